/*
 * Stores the arguments of one composable call, a receiver plus four untyped slots, so that Compose
 * can call it again as a Function2 of composer and changed value. invoke switches on kind and
 * casts the receiver and slots to the types that case's target expects. It passes the stored flags
 * through RecomposeScopeImplKt.updateChangedFlags, and every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import net.obvario.clupy.ui.academy.train.AcademyPlayerTrainableItemsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Re-invokes one of several composables; kind selects which one.
public final class ComposableInvoker implements Function2 {
    /**
     * Holds the render method's owner in cases 0 and 1, the first argument of the static render
     * call in case 2, the called lambda in case 3, and the host in the default case.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the changed flags captured from the original call; invoke rebuilds its changed value
     * from these alone.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * Fixes kind 1. activeSquad goes into second and benchAndReserve into first, the reverse of
     * parameter order. Case 1 reads them back the same crossed way, so both places must change
     * together.
     */
    public ComposableInvoker(AcademySquadFragment playerManager, List activeSquad, List benchAndReserve,
                             Function1 onBuyPlayer, Function1 onSell, int $changed) {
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

    /**
     * The changed argument Compose passes in is never read; only changedFlags reaches the target.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {

        // The casts run before any call, so a slot of the wrong type throws before anything is
        // rendered.
        switch (this.kind) {
            case 0: {
                AcademyPlayerTrainableItemsDialog dialog =
                        (AcademyPlayerTrainableItemsDialog)this.receiver;
                PlayerModel player = (PlayerModel)this.first;
                List items = (List)this.second;
                Function2 onItem = (Function2)this.third;
                Function0 onDismiss = (Function0)this.fourth;
                Composer $currentComposer = (Composer)composer;
                // ORing 1 sets the lowest bit before updateChangedFlags adjusts the value; for
                // example, changedFlags 6 becomes 7 going in.
                dialog.renderItems( player, items, onItem, onDismiss, $currentComposer,
                        RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 ) );
                return Unit.INSTANCE;
            }
            case 1: {
                AcademySquadFragment fragment =
                        (AcademySquadFragment)this.receiver;
                List activeSquad = (List)this.second;
                List benchAndReserve = (List)this.first;
                Function1 onBuyPlayer = (Function1)this.third;
                Function1 onSell = (Function1)this.fourth;
                Composer $currentComposer = (Composer)composer;
                // The crossed reads above restore parameter order, so renderSquad gets activeSquad
                // first and benchAndReserve second.
                fragment.renderSquad( activeSquad, benchAndReserve, onBuyPlayer, onSell, $currentComposer,
                        RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 ) );
                return Unit.INSTANCE;
            }
            case 2: {
                DailyStrike strike = (DailyStrike)this.receiver;
                q35 firstState = (q35)this.first;
                q35 secondState = (q35)this.second;
                Modifier modifier = (Modifier)this.third;
                Function1 onClick = (Function1)this.fourth;
                Composer $currentComposer = (Composer)composer;
                // Unlike cases 0 and 1, the receiver is not the call target here; it is passed as
                // the first argument to a static render method.
                CoroutineBuilders.render( strike, firstState, secondState, modifier, onClick, $currentComposer,
                        RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 ) );
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.internal.ComposableLambdaImpl lambda = (androidx.compose.runtime.internal.ComposableLambdaImpl)this.receiver;
                Composer $currentComposer = (Composer)composer;
                // Unlike the other cases, the 1 is ORed in after updateChangedFlags rather than before. Keep
                // this order if the case is edited.
                int $changed = RecomposeScopeImplKt.updateChangedFlags( this.changedFlags ) | 1;

                // The four slots go to the lambda in stored order with no casts, so this case
                // accepts slot values of any type.
                lambda.invoke( this.first, this.second, this.third, this.fourth, $currentComposer, $changed );
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 lands here. second and third are passed without casts.
            default: {
                si5 host = (si5)this.receiver;
                mi5 state = (mi5)this.first;
                au1 spec = (au1)this.fourth;
                Composer $currentComposer = (Composer)composer;
                int $changed = RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 );

                // The uncast second and third slots sit between state and spec in the argument
                // list, and the fourth slot comes after them.
                gu4.a( host, state, this.second, this.third, spec, $currentComposer, $changed );
                return Unit.INSTANCE;
            }
        }
    }
}
