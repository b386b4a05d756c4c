package unnamed;

import java.util.List;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import net.obvario.clupy.ui.academy.train.AcademyPlayerTrainableItemsDialog;

// Re-invokes one of several composables; kind selects which one.
public final class ComposableInvoker implements r72 {
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int kind;

    /**
     * Fixes kind 1. activeSquad goes into second and benchAndReserve into first, the reverse of
     * parameter order. Case 1 reads them back the same crossed way, so both places must change
     * together.
     */
    public ComposableInvoker(AcademySquadFragment playerManager, List activeSquad, List benchAndReserve,
                             o72 onBuyPlayer, o72 onSell, int $changed) {
        this.kind = 1;
        this.receiver = playerManager;
        this.second = activeSquad;
        this.first = benchAndReserve;
        this.third = onBuyPlayer;
        this.fourth = onSell;
        this.changedFlags = $changed;
    }

    /**
     * Each slot's runtime type must match the casts in the case chosen by kind. Otherwise invoke
     * throws ClassCastException.
     */
    public ComposableInvoker(Object receiver, Object first, Object second, Object third, Object fourth,
                             int changedFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (this.kind) {
            case 0: {
                AcademyPlayerTrainableItemsDialog dialog =
                        (AcademyPlayerTrainableItemsDialog)this.receiver;
                PlayerModel player = (PlayerModel)this.first;
                List items = (List)this.second;
                r72 onItem = (r72)this.third;
                n72 onDismiss = (n72)this.fourth;
                m82 $currentComposer = (m82)composer;
                dialog.renderItems( player, items, onItem, onDismiss, $currentComposer,
                        da1.H( this.changedFlags | 1 ) );
                return sm5.a;
            }
            case 1: {
                AcademySquadFragment fragment =
                        (AcademySquadFragment)this.receiver;
                List activeSquad = (List)this.second;
                List benchAndReserve = (List)this.first;
                o72 onBuyPlayer = (o72)this.third;
                o72 onSell = (o72)this.fourth;
                m82 $currentComposer = (m82)composer;
                fragment.renderSquad( activeSquad, benchAndReserve, onBuyPlayer, onSell, $currentComposer,
                        da1.H( this.changedFlags | 1 ) );
                return sm5.a;
            }
            case 2: {
                DailyStrike strike = (DailyStrike)this.receiver;
                q35 firstState = (q35)this.first;
                q35 secondState = (q35)this.second;
                pj3 modifier = (pj3)this.third;
                o72 onClick = (o72)this.fourth;
                m82 $currentComposer = (m82)composer;
                CoroutineBuilders.render( strike, firstState, secondState, modifier, onClick, $currentComposer,
                        da1.H( this.changedFlags | 1 ) );
                return sm5.a;
            }
            case 3: {
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a)this.receiver;
                m82 $currentComposer = (m82)composer;
                // Unlike the other cases, the 1 is ORed in after da1.H rather than before. Keep
                // this order if the case is edited.
                int $changed = da1.H( this.changedFlags ) | 1;

                lambda.l( this.first, this.second, this.third, this.fourth, $currentComposer, $changed );
                return sm5.a;
            }
            // Any kind other than 0 to 3 lands here. second and third are passed without casts.
            default: {
                si5 host = (si5)this.receiver;
                mi5 state = (mi5)this.first;
                au1 spec = (au1)this.fourth;
                m82 $currentComposer = (m82)composer;
                int $changed = da1.H( this.changedFlags | 1 );

                gu4.a( host, state, this.second, this.third, spec, $currentComposer, $changed );
                return sm5.a;
            }
        }
    }
}
