package unnamed;

import java.util.List;
import java.util.Map;

import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxFragment;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxLinkClickHandler;

/**
 * Row content for lazy lists: kind 0 draws academy players, kind 1 inbox items, and any other kind
 * players with a count taken from extra.
 */
public final class ListItemContentLambda implements RetryPredicate {
    public final int kind;
    public final List items;
    public final Object extra;
    public final Callback2 onItemClick;

    /**
     * Fixes kind at 2, so playerPoints must map player IDs to lists.
     */
    public ListItemContentLambda(List items, Map playerPoints, Callback2 onItemClick) {
        this.kind = 2;
        this.items = items;
        this.extra = playerPoints;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case casts extra differently: kind 0 needs a Callback2, kind 1 an
        // AcademyInboxFragment, and other kinds a Map. kind and extra must agree, or a
        // ClassCastException follows.
        int kind = this.kind;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.X;
        sm5 unit = sm5.a;
        SlotMarker empty = SharedExecutors.sharedExecutor;
        Object extra = this.extra;
        List items = this.items;
        int unchangedBit = 2;
        Callback2 onItemClick = this.onItemClick;
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                m82 composer = (m82) obj3;
                int changed = ((Number) obj4).intValue();
                Callback2 onPlayerOpen = (Callback2) extra;
                int flags;
                // Only when the caller left bits 0x06 unset, they record the scope check: 4 if f
                // reports true, otherwise 2. Bits 0x30 do the same for the index, with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.d(iIntValue) ? 32 : 16;
                }
                // The masked flags equal 146 (0x92) only when bits 0x02, 0x10 and 0x80 are set and
                // bit 0 is clear; otherwise the row body runs, and if N returns false, Q is
                // called.
                if (composer.N(flags & 1, (flags & 0x93) != 146)) {
                    // iIntValue must be a valid index into items, or get throws.
                    AcademyPlayerModel academyPlayerModel = (AcademyPlayerModel) items.get(iIntValue);
                    composer.V(-1969550561);
                    // locked is 0 only for an unpromoted player with no price, and only such a
                    // player gets a select action.
                    int locked = !academyPlayerModel.isPromoted() && academyPlayerModel.getPlayerModel().getPrice() == null ? 0 : 1;
                    LayoutPolicy layoutPolicy = BoxLayouts.rememberPolicy(Alignments.defaultAlignment, false);
                    long keyHash = composer.T;
                    // Folds the 64-bit key into an int as Long.hashCode does; for example,
                    // 0x100000002 gives 3.
                    int compoundHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalsMap locals = composer.l();
                    Modifier2 modifier = ComponentUtils.materialize(composer, Modifiers.EMPTY);
                    NodeDefaults.companion.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    ComposeNodes.set(DisplayMetricsProvider.bindingListProvider, composer, layoutPolicy);
                    ComposeNodes.set(DisplayMetricsProvider.emptyListProvider, composer, locals);
                    Integer hashValue = compoundHash;
                    ComposeNodes.set(DisplayMetricsProvider.scopeListProvider, composer, hashValue);
                    ComposeNodes.commitHash(composer);
                    ComposeNodes.set(DisplayMetricsProvider.nonEmptyListProvider, composer, modifier);
                    PlayerModel playerModel = academyPlayerModel.getPlayerModel();
                    Action2 onSelect;
                    // Each branch calls V with its own key and then p(false), so the calls stay
                    // paired on either path.
                    if (locked != 0) {
                        composer.V(-1915420525);
                        composer.p(false);
                        onSelect = null;
                    } else {
                        composer.V(-1915352263);
                        // A new select lambda is made only when onItemClick or the player changed,
                        // or when K returned the empty marker; otherwise the earlier object is
                        // reused.
                        boolean zF = composer.f(onItemClick) | composer.h(academyPlayerModel);
                        Object objK = composer.K();
                        if (zF || objK == empty) {
                            objK = new AcademyPlayerLambda(onItemClick, academyPlayerModel, 0);
                            composer.f0(objK);
                        }
                        onSelect = (Action2) objK;
                        composer.p(false);
                    }
                    boolean zIsPromoted = academyPlayerModel.isPromoted();
                    DensityScale densityVarA = ComponentSizes.defaultSize;
                    // Same reuse rule for the open action, keyed on onPlayerOpen and the player.
                    boolean zF2 = composer.f(onPlayerOpen) | composer.h(academyPlayerModel);
                    Object objK2 = composer.K();
                    if (zF2 || objK2 == empty) {
                        objK2 = new AcademyPlayerLambda(onPlayerOpen, academyPlayerModel, 1);
                        composer.f0(objK2);
                    }
                    ClubComposeUtils.PlayerClubCard(playerModel, densityVarA, onSelect, zIsPromoted, (Action2) objK2, composer, PlayerModel.$stable | 0x30, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                AnimatedItemScope scope = (AnimatedItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                m82 composer = (m82) obj3;
                int changed = ((Number) obj4).intValue();
                AcademyInboxFragment fragment = (AcademyInboxFragment) extra;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.d(iIntValue) ? 32 : 16;
                }
                if (composer.N(flags & 1, (flags & 0x93) != 146)) {
                    Measurement measurement = (Measurement) items.get(iIntValue);
                    composer.V(-1272126556);
                    AnimationCurve fadeInCurve = ComposeHelpers.springSpec(0.0f, 400.0f, null, 5);
                    Map thresholds = VisibilityThresholds.thresholds;
                    // All three springs take the same 0 and 400 arguments. Placement also gets
                    // 4294967297, which is 1 in each 32-bit half.
                    AnimationCurve placementCurve = ComposeHelpers.springSpec(0.0f, 400.0f, new PackedSize(4294967297L), 1);
                    AnimationCurve fadeOutCurve = ComposeHelpers.springSpec(0.0f, 400.0f, null, 5);
                    // Fails fast on a null scope.
                    scope.getClass();
                    ItemAnimationModifier animationModifier = new ItemAnimationModifier(fadeInCurve, placementCurve, fadeOutCurve);
                    LayoutPolicy layoutPolicy = BoxLayouts.rememberPolicy(Alignments.defaultAlignment, false);
                    long keyHash = composer.T;
                    int compoundHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalsMap locals = composer.l();
                    Modifier2 modifier = ComponentUtils.materialize(composer, animationModifier);
                    NodeDefaults.companion.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    ComposeNodes.set(DisplayMetricsProvider.bindingListProvider, composer, layoutPolicy);
                    ComposeNodes.set(DisplayMetricsProvider.emptyListProvider, composer, locals);
                    Integer hashValue = compoundHash;
                    ComposeNodes.set(DisplayMetricsProvider.scopeListProvider, composer, hashValue);
                    ComposeNodes.commitHash(composer);
                    ComposeNodes.set(DisplayMetricsProvider.nonEmptyListProvider, composer, modifier);
                    // The click lambda is rebuilt only when onItemClick or the item changed, and
                    // the link handler only when the item or the fragment changed.
                    boolean n2 = composer.f(onItemClick) | composer.h(measurement);
                    Object value = composer.K();
                    if (n2 || value == empty) {
                        value = new SelectionLambda(1, onItemClick, measurement);
                        composer.f0(value);
                    }
                    Callback2 st = (Callback2) value;
                    boolean st1 = composer.h(measurement) | composer.h(fragment);
                    Object linkHandler = composer.K();
                    if (st1 || linkHandler == empty) {
                        linkHandler = new AcademyInboxLinkClickHandler(measurement, fragment);
                        composer.f0(linkHandler);
                    }
                    InboxItemComposables.InboxItem(measurement, st, (Callback2) linkHandler, composer, Measurement.$stable, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                m82 composer = (m82) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : unchangedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.d(iIntValue) ? 32 : 16;
                }
                if (composer.N(flags & 1, (flags & 0x93) != 146)) {
                    PlayerModel player = (PlayerModel) items.get(iIntValue);
                    composer.V(-240951150);
                    // A player absent from the map shows a count of 0.
                    List list2 = (List) ((Map) extra).get(player.getId());
                    int size = list2 != null ? list2.size() : 0;
                    boolean changedInputs = composer.f(onItemClick) | composer.h(player);
                    Object objK = composer.K();
                    if (changedInputs || objK == empty) {
                        objK = new PlayerLambda(1, onItemClick, player);
                        composer.f0(objK);
                    }
                    ClubImageComposable.PlayerCard(player, size, (Action2) objK, composer, PlayerModel.$stable);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; note that the callback comes before the value here, unlike the field
     * order in the other constructor.
     */
    public ListItemContentLambda(List list, Callback2 callback, Object value, int i) {
        this.kind = i;
        this.items = list;
        this.onItemClick = callback;
        this.extra = value;
    }
}
