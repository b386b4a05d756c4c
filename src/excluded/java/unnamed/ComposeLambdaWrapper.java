/*
 * Supplies the body of a two-argument composable whose kind picks one of four outputs: an academy
 * player card or transfer confirmation, the authentication content, a message dialog, or a layout
 * node that wraps context-menu content. invoke receives the Composer and an Integer of changed
 * flags. The four Object slots and action hold captured values whose meaning depends on kind. Only
 * the general constructor takes kind as a parameter; the other two always set kind 1 and kind 2.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.ui.auth.CloopyAuthUIKt;

import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademyConfirmTransferringToClub;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class ComposeLambdaWrapper implements Invokable2 {
    /**
     * Values 0 to 2 select their own branches; any other value runs the default layout-node
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Goes to renderContent in kind 0, to authContent or messageDialog as the first callback in
     * kinds 1 and 2, and to the provider in the default branch.
     */
    public final ComposeFunction action;

    /**
     * Sets up kind 1: the state and four callbacks reach authContent in the order action, second,
     * third, fourth.
     */
    public ComposeLambdaWrapper(AuthViewState first, ComposeFunction action, ComposeFunction second, ComposeFunction third, ComposeFunction fourth, int i) {
        this.kind = 1;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AcademyPlayerModel model = (AcademyPlayerModel) first;
                AcademyConfirmTransferringToClub club = (AcademyConfirmTransferringToClub) second;
                String text = (String) third;
                Assets assets = (Assets) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits of the flags are exactly
                // 2, for example 6 & 3 = 2; in that case the composer may skip by calling
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (model.isTransferred()) {
                        // Each branch opens its own replace group with a distinct key, so flipping
                        // between transferred and untransferred states replaces the previous
                        // branch's slots instead of reusing them.
                        composer.startReplaceGroup(-1163157767);
                        PlayerCards.playerCard(model.getPlayer(), false, true, true, ComposableLambdas.rememberLambda(-85427897, new PlayerCardLambda(model, 0), composer), composer,
                                PlayerModel.$stable | 0x6d80, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1160329482);
                        club.renderContent(AcademyPlayerModel.$stable | Assets.$stable << 6, action, composer, text, model, assets);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AuthViewState state = (AuthViewState) first;
                ComposeFunction secondAction = (ComposeFunction) second;
                ComposeFunction thirdAction = (ComposeFunction) third;
                ComposeFunction fourthAction = (ComposeFunction) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangedFlags.update(9);
                CloopyAuthUIKt.authContent(state, action, secondAction, thirdAction, fourthAction, composer, flags);
                return unit;
            }
            case 2: {
                // The title comes from third and the message from first, matching the two-String
                // constructor, which stores its first argument in third.
                String title = (String) third;
                String message = (String) first;
                ComposeFunction secondAction = (ComposeFunction) second;
                ComposeFunction fourthAction = (ComposeFunction) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangedFlags.update(1);
                MessageDialogs.messageDialog(title, message, action, secondAction, fourthAction, composer, flags);
                return unit;
            }
            default: {
                UiModifier modifier = (UiModifier) first;
                ContextMenuState menuState = (ContextMenuState) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                androidx.compose.foundation.text.contextmenu.provider.a provider = (androidx.compose.foundation.text.contextmenu.provider.a) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The StateLambda is created only on first composition and then stored, so
                    // later recompositions pass the same function instance to withCallback.
                    if (remembered == ComposerMarkers.EMPTY) {
                        remembered = new StateLambda(menuState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    UiModifier callbackModifier = ModifierExtensions.withCallback(modifier, (Function1) remembered);
                    LayoutPolicy layoutPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), true);
                    long compoundKey = composer.getCompoundKeyHash();
                    // Folds the 64-bit key into an int by XORing its high and low halves:
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, callbackModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the current node between startNode and endNode.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyValue = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    NodeUpdater.finishKey(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Called inside the node and before endNode, so anything emitted here lands
                    // under it.
                    content.invoke(composer, 0);
                    provider.b(6, action, composer);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeLambdaWrapper(Object first, Object second, Object third, Object fourth, ComposeFunction action, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    /**
     * Sets up kind 2: the first String is stored in third and read as the title, and the second is
     * stored in first and read as the message.
     */
    public ComposeLambdaWrapper(String third, String first, ComposeFunction action, ComposeFunction second, ComposeFunction fourth, int i) {
        this.kind = 2;
        this.third = third;
        this.first = first;
        this.action = action;
        this.second = second;
        this.fourth = fourth;
    }
}
