/*
 * Routes several callbacks of ClupyMatchPreparationFragment through one Function1, with the id
 * fixed at construction picking the handler. Id 0 refetches through the view model on a view
 * event, and 1 binds an effect state to the state view. Id 2 forwards a tapped preparation task.
 * Any other id rebuilds the adapter list from a match model.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.Preparation;
import net.obvario.clupy.model.PreparationTask;
import net.obvario.clupy.ui.match.detail.ClubMatchViewModel;
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchPreparationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serves several fragment callbacks, picked by id. Every branch returns
 * Unit.INSTANCE.
 */
public final class MatchPreparationCallback implements Function1<Object, Unit> {
    public final int id;
    public final ClupyMatchPreparationFragment fragment;
    
    public MatchPreparationCallback(final ClupyMatchPreparationFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke(final Object o) {
        final int id = this.id;
        final Unit unit = Unit.INSTANCE;
        final ClupyMatchPreparationFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                final View view = (View)o;
                // getClass() acts as a null check: a null argument throws before any fetch.
                view.getClass();
                fragment.getViewModel().fetch();
                return unit;
            }
            case 1: {
                final ClubEffectState clubEffectState = (ClubEffectState)o;
                // The supplied lambda ignores its data and just returns Unit.
                ClanFacilityHelpersKt.bindResult(fragment.getBinding().stateView, clubEffectState, data -> Unit.INSTANCE, 30);
                return unit;
            }
            case 2: {
                final PreparationTask preparationTask = (PreparationTask)o;
                preparationTask.getClass();
                fragment.getViewModel().onTaskClick(fragment, preparationTask);
                return unit;
            }
            default: {
                final ClubMatchModel clubMatchModel = (ClubMatchModel)o;
                clubMatchModel.getClass();
                // A new list is built on each call and submitted even when empty, so a match
                // without preparation clears the adapter.
                final ArrayList list = new ArrayList<>();
                final Preparation preparation = clubMatchModel.getPreparation();
                if (preparation != null) {
                    // Adds, in this order, the preparation under code 9, string resource
                    // 2132017593 under code 10, and each task under code 7.
                    ItemAdder.add(list, 9, preparation);
                    ItemAdder.add(list, 10, fragment.getString(2132017593));
                    final List<PreparationTask> preparationTasks = preparation.getPreparationTasks();
                    // A null task list leaves just the first two entries.
                    if (preparationTasks != null) {
                        final Iterator<PreparationTask> iterator = preparationTasks.iterator();
                        while (iterator.hasNext()) {
                            ItemAdder.add(list, 7, iterator.next());
                        }
                    }
                }
                fragment.getAdapter().submitList(list);
                return unit;
            }
        }
    }
}
