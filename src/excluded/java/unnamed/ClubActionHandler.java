/*
 * Binds one data item to one row binding, with type choosing the kind of row: param1 is always the
 * model and param2 the binding, and a mismatched type throws ClassCastException. Club rows (type 0
 * and any unlisted type) and prize rows (types 1 and 2) go to the adapter's bind methods and
 * differ only in the resource passed along. Type 3 fills the title row directly. Every branch
 * returns Unit.
 */
package unnamed;

import app.bravito.cloopy.R;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.Prize;
import kotlin.Unit;

public final class ClubActionHandler implements TwoArgCallback {
    /**
     * Values 0 to 3 have their own branch; any other value binds a club row like type 0 but with a
     * different resource id.
     */
    public final int type;
    public final ClubItemAdapter adapter;

    public ClubActionHandler(ClubItemAdapter adapter, int accelStartTimeout) {
        this.type = accelStartTimeout;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        ClubItemAdapter itemAdapter = this.adapter;
        switch (this.type) {
            case 0: {
                ClubModel club = (ClubModel) param1;
                ClubRowBinding holder = (ClubRowBinding) param2;
                // These getClass() calls throw NullPointerException for a null model or binding
                // before anything is bound.
                club.getClass();
                holder.getClass();
                itemAdapter.bindClub(holder, club, 2132017230);
                return unit;
            }
            case 1: {
                Prize prize = (Prize) param1;
                PrizeRowBinding holder = (PrizeRowBinding) param2;
                prize.getClass();
                holder.getClass();
                // Types 1 and 2 share this prize binding and differ only in the cup drawable
                // handed to the adapter.
                itemAdapter.bindPrize(holder, prize, R.drawable.ic_ccl_cup_1th);
                return unit;
            }
            case 2: {
                Prize prize = (Prize) param1;
                PrizeRowBinding holder = (PrizeRowBinding) param2;
                prize.getClass();
                holder.getClass();
                itemAdapter.bindPrize(holder, prize, R.drawable.ic_ccl_cup_2th);
                return unit;
            }
            case 3: {
                TitledItem model = (TitledItem) param1;
                TitleRowBinding viewBinding = (TitleRowBinding) param2;
                model.getClass();
                viewBinding.getClass();
                viewBinding.titleView.setText(model.getTitle());
                // The listener captures both the adapter and this row's model, so a click acts on
                // the item bound here.
                viewBinding.clickTarget.setOnClickListener(new MultiActionClickListener(25, itemAdapter, model));
                return unit;
            }
            default: {
                ClubModel club = (ClubModel) param1;
                ClubRowBinding viewHolder = (ClubRowBinding) param2;
                club.getClass();
                viewHolder.getClass();
                itemAdapter.bindClub(viewHolder, club, 2132018026);
                return unit;
            }
        }
    }
}
