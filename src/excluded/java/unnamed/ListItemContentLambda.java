/*
 * Renders one row of a lazy list per call. Its four arguments are the item scope, the row index,
 * the Composer and the change flags, and it returns Unit. kind picks among three rows: kind 0
 * draws an academy player card, kind 1 an animated inbox entry, and any other kind a player card
 * showing a count read from a Map. Every branch first works out whether its inputs changed and
 * then either emits the row or skips the group, so each group it opens must be closed on the same
 * path. Click handlers are remembered in the composition and rebuilt only when their inputs
 * change.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxFragment;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxLinkClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

public final class ListItemContentLambda implements RetryPredicate {
    /**
     * Chooses the branch in invoke; the Map constructor always sets 2, which takes the default
     * branch.
     */
    public final int kind;
    public final List items;
    /**
     * Its type depends on kind: a Function1, an AcademyInboxFragment, or a Map from player id to
     * List.
     */
    public final Object extra;
    public final Function1 onItemClick;

    /**
     * Builds the player-list row; playerPoints is read by player id, and a missing id counts as
     * zero.
     */
    public ListItemContentLambda(List items, Map playerPoints, Function1 onItemClick) {
        this.kind = 2;
        this.items = items;
        this.extra = playerPoints;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case casts extra differently: kind 0 needs a Function1, kind 1 an
        // AcademyInboxFragment, and other kinds a Map. kind and extra must agree, or a
        // ClassCastException follows.
        int kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        List items = this.items;
        int unchangedBit = 2;
        Function1 onItemClick = this.onItemClick;
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onPlayerOpen = (Function1) extra;
                int flags;
                // Bits 0x6 hold the scope's state; when the caller left them zero, the composer is
                // asked, and 4 (changed) or 2 (same) is merged in.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                // Bits 0x30 do the same for the index, with 32 for changed and 16 for same.
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when the values 2, 16 and 128 are all set and the value
                // 1 is clear. With changed=0 and neither input changed, flags is 18, and 18 & 0x93
                // is 18, not 146, so the row still runs.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // items.get throws IndexOutOfBoundsException when the index falls outside the
                    // list.
                    AcademyPlayerModel academyPlayerModel = (AcademyPlayerModel) items.get(iIntValue);
                    composer.startReplaceGroup(-1969550561);
                    // A player is locked unless unpromoted and without a price, so promoted or
                    // priced players get no select handler.
                    int locked = !academyPlayerModel.isPromoted() && academyPlayerModel.getPlayerModel().getPrice() == null ? 0 : 1;
                    LayoutPolicy layoutPolicy = BoxLayouts.rememberPolicy(Alignments.defaultAlignment, false);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit key hash into an int by xoring its two halves.
                    int compoundHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    NodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hashValue = compoundHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    ComposeNodes.commitHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    PlayerModel playerModel = academyPlayerModel.getPlayerModel();
                    Function0 onSelect;
                    // Both paths open and close a replace group with a distinct key, which keeps
                    // the slot layout of locked and unlocked rows apart.
                    if (locked != 0) {
                        composer.startReplaceGroup(-1915420525);
                        composer.endReplaceGroup();
                        onSelect = null;
                    } else {
                        composer.startReplaceGroup(-1915352263);
                        boolean zF = composer.changed(onItemClick) | composer.changedInstance(academyPlayerModel);
                        Object objK = composer.rememberedValue();
                        // The remembered lambda is rebuilt when the callback or the player
                        // changed, or when the slot is still empty on first composition.
                        if (zF || objK == empty) {
                            objK = new AcademyPlayerLambda(onItemClick, academyPlayerModel, 0);
                            composer.updateRememberedValue(objK);
                        }
                        onSelect = (Function0) objK;
                        composer.endReplaceGroup();
                    }
                    boolean zIsPromoted = academyPlayerModel.isPromoted();
                    DensityScale densityVarA = ComponentSizes.defaultSize;
                    // The open handler is built for every row, whether locked or not.
                    boolean zF2 = composer.changed(onPlayerOpen) | composer.changedInstance(academyPlayerModel);
                    Object objK2 = composer.rememberedValue();
                    if (zF2 || objK2 == empty) {
                        objK2 = new AcademyPlayerLambda(onPlayerOpen, academyPlayerModel, 1);
                        composer.updateRememberedValue(objK2);
                    }
                    ClubComposeUtils.PlayerClubCard(playerModel, densityVarA, onSelect, zIsPromoted, (Function0) objK2, composer, PlayerModel.$stable | 0x30, 0);
                    // endNode closes the node begun by startReusableNode, and endReplaceGroup
                    // closes the row's group; removing either unbalances the composition.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps what was emitted for this row last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AnimatedItemScope scope = (AnimatedItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                AcademyInboxFragment fragment = (AcademyInboxFragment) extra;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(iIntValue) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    Measurement measurement = (Measurement) items.get(iIntValue);
                    composer.startReplaceGroup(-1272126556);
                    // The three specs go to ItemAnimationModifier in this order, and only the
                    // middle one takes a PackedSize argument.
                    AnimationCurve fadeInCurve = ComposeHelpers.springSpec(0.0f, 400.0f, null, 5);
                    Map thresholds = VisibilityThresholds.thresholds;
                    AnimationCurve placementCurve = ComposeHelpers.springSpec(0.0f, 400.0f, new PackedSize(4294967297L), 1);
                    AnimationCurve fadeOutCurve = ComposeHelpers.springSpec(0.0f, 400.0f, null, 5);
                    // Throws NullPointerException on a null scope before anything is emitted.
                    scope.getClass();
                    ItemAnimationModifier animationModifier = new ItemAnimationModifier(fadeInCurve, placementCurve, fadeOutCurve);
                    LayoutPolicy layoutPolicy = BoxLayouts.rememberPolicy(Alignments.defaultAlignment, false);
                    long keyHash = composer.getCompoundKeyHash();
                    int compoundHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Unlike case 0, the node's modifier comes from the animation modifier rather
                    // than the empty Modifier.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, animationModifier);
                    NodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hashValue = compoundHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    ComposeNodes.commitHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    boolean n2 = composer.changed(onItemClick) | composer.changedInstance(measurement);
                    Object value = composer.rememberedValue();
                    if (n2 || value == empty) {
                        value = new SelectionLambda(1, onItemClick, measurement);
                        composer.updateRememberedValue(value);
                    }
                    Function1 st = (Function1) value;
                    // The link handler is keyed on both the item and the fragment, so a new
                    // fragment instance rebuilds it.
                    boolean st1 = composer.changedInstance(measurement) | composer.changedInstance(fragment);
                    Object linkHandler = composer.rememberedValue();
                    if (st1 || linkHandler == empty) {
                        linkHandler = new AcademyInboxLinkClickHandler(measurement, fragment);
                        composer.updateRememberedValue(linkHandler);
                    }
                    InboxItemComposables.InboxItem(measurement, st, (Function1) linkHandler, composer, Measurement.$stable, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(iIntValue) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    PlayerModel player = (PlayerModel) items.get(iIntValue);
                    composer.startReplaceGroup(-240951150);
                    // Counts the entries listed under the player's id; a missing id or a null list
                    // gives 0, and a list of three gives 3.
                    List list2 = (List) ((Map) extra).get(player.getId());
                    int size = list2 != null ? list2.size() : 0;
                    boolean changedInputs = composer.changed(onItemClick) | composer.changedInstance(player);
                    Object objK = composer.rememberedValue();
                    if (changedInputs || objK == empty) {
                        objK = new PlayerLambda(1, onItemClick, player);
                        composer.updateRememberedValue(objK);
                    }
                    // This branch opens no layout node of its own, only the replace group around
                    // the card.
                    ClubImageComposable.PlayerCard(player, size, (Function0) objK, composer, PlayerModel.$stable);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; kind must match the type of value in the way invoke expects.
     */
    public ListItemContentLambda(List list, Function1 callback, Object value, int i) {
        this.kind = i;
        this.items = list;
        this.onItemClick = callback;
        this.extra = value;
    }
}
