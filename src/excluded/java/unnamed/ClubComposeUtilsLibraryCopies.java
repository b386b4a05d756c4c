/*
 * Static helpers for Android views and Jetpack Compose: sizing views, reading pointer changes,
 * capping text length, building popup, selection-handle and player-card composables, drawing a
 * shadow bitmap, and looking up pager sizes, list indexes, Hilt entry points and navigator names.
 * The composables share one shape: they fold each argument's change state into a dirty bitmask,
 * run their body only when something changed, rebuild remembered objects only when the relevant
 * bits say so, and register a restart lambda with the same arguments. DirectionalLabel builds its
 * content and hands it to PopupMenuContent, which places it through a remembered positioner.
 * createBlurredShadow reuses a bitmap, canvas and draw scope held in static fields of
 * NavigationExtensions.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.bravito.base.FragmentContainerActivity;

import dagger.hilt.android.internal.Contexts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

// Library code that R8 merged into ClubComposeUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
// PlayerClubCard and BlurredBackground are the app's own composables; PlayerClubCard waits with its Java-Compose
// callers (ListItemContentLambda, BuyPlayerComposable).
public abstract class ClubComposeUtilsLibraryCopies {

    /**
     * Bounds expansion that stylusHandwriting hands to BoundsExpansionModifier when expandBounds
     * is set; it is created once in the static initializer.
     */
    public static final DpTouchBoundsExpansion defaultInstance;

    static {
        INITIAL_FLAGS = 0;
        // The empty content lambda is wrapped once here, so every reader of EMPTY_CONTENT gets the
        // same instance.
        EmptyContentLambda emptyContent = new EmptyContentLambda(0);
        EMPTY_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-959811746, false, emptyContent);
        EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
        // A shared zero-length stack trace, so callers need not allocate a new empty array each
        // time.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        defaultInstance = new DpTouchBoundsExpansion();
    }

    /**
     * widthMode and heightMode must be View.MeasureSpec mode constants, because makeMeasureSpec
     * packs the mode into the top two bits and the size into the rest; the size is logged before
     * and after measuring so the two can be compared.
     */
    public static void measureChild(View view, int width, int height, int widthMode, int heightMode) {
        MeasureLog.logSize("\tdesired (w,h)", view.getMeasuredWidth(), view.getMeasuredHeight());
        // A gone view is measured with zero size
        if (view.getVisibility() == 8) {
            width = 0;
            height = 0;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode), View.MeasureSpec.makeMeasureSpec(height, heightMode));
        MeasureLog.logSize("\tactual (w,h)", view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The result is a packed offset, position minus previousPosition. A consumed change yields 0L,
     * which unpacks to (0, 0), unless ignoreConsumed is true.
     */
    public static final long positionChangeInternal(PointerChange change, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        long delta = Offsets.subtract(change.position, previous);
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    /**
     * The node must be attached; otherwise an illegal-state error is raised with the message
     * below. The View is found through the node's owner, not the node itself.
     */
    public static final View requireView(NodeHandle node) {
        if (!((ModifierNode) node).node.isAttached) {
            Errors.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) OwnerViews.asView(NodeUtils.requireOwner(node));
    }

    /**
     * Returns the plain Modifier when handwriting is disabled or unsupported. Otherwise the bounds
     * expansion, when requested, is placed in the chain ahead of the handwriting element.
     */
    public static final Modifier stylusHandwriting(boolean enabled, boolean expandBounds, Function0 onHandwriting) {
        Modifier base = Modifier.Companion;
        if (enabled && HandwritingSupport.SUPPORTED) {
            return (expandBounds ? new BoundsExpansionModifier(defaultInstance) : base)
                    .then(new StylusHandwritingElement(onHandwriting));
        }
        return base;
    }

    /**
     * Caps text at 5000 chars. Example: a 6000-char string with a high surrogate at index 4999 and
     * a low surrogate at 5000 keeps 4999 chars, so the pair is dropped whole; any string of 5000
     * or fewer chars is returned unchanged.
     */
    public static final CharSequence limitLength(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Do not cut a surrogate pair in half
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return CharSequences.take(text, 4999);
        }
        return CharSequences.take(text, 5000);
    }

    public static ParentJob createJob() {
        // Attaching to a null parent makes the new job a root with no parent to cancel it.
        ParentJob job = new ParentJob(true);
        job.attachParent(null);
        return job;
    }

    public static final void PopupMenuContent(MenuState menuState, Alignment anchor,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int changed) {
        // In the changed bits, each parameter has a three-bit slot starting at bit 1: a slot value
        // of 2 means unchanged, 4 means changed and 8 marks an unstable value. Bit 0 forces
        // execution.
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not already reported menuState, the composer is asked, using
            // instance equality if the unstable bit is set.
            dirty = (((changed & 8) == 0 ? composer.changed(menuState) : composer.changedInstance(menuState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(anchor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged (0x92 = 146 under the mask
        // 0x93) and the force bit is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The positioner is rebuilt when the anchor changed or menuState changed, and also on
            // first composition, when the remembered slot still holds the empty marker.
            boolean invalid = (dirty & 0x70) == 32
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(menuState));
            Object positioner = composer.rememberedValue();
            if (invalid || positioner == Composer.Companion.getEmpty()) {
                positioner = new HandlePopupPositioner(anchor, menuState);
                composer.updateRememberedValue(positioner);
            }
            // dirty << 3 masked by 0x1c00 moves the content slot (bits 7 to 9) into the fourth
            // parameter slot of the callee, and 0x180 reports the null third argument as static.
            androidx.compose.ui.window.a.a((HandlePopupPositioner) positioner, null, new PopupOptions(15, 0), content,
                    composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; the lambda carries the same
        // arguments so it can replay this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PopupRestartLambda(menuState, anchor, content, changed, 4));
        }
    }

    /**
     * Uses the same three-bit slot layout as PopupMenuContent. style is in the seventh slot, at
     * 0x180000.
     */
    public static final void DirectionalLabel(MenuState menuState, boolean isStartHandle,
            ResolvedTextDirection direction, boolean handlesCrossed, long touchSize, float height, LabelStyle style,
            Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(menuState) : composer.changedInstance(menuState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // touchSize is marked unchanged when the caller has not reported it, so it never
            // triggers recomposition by itself.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(style) ? 1048576 : 524288;
        }
        long resolvedSize;
        // 0x82493 checks bit 0 and the low bit of slots one to five and seven. The body runs
        // unless all of those read unchanged (533650) and the force bit is clear.
        if (composer.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // When defaults were already resolved for this group and are still valid, touchSize is
            // kept as passed. Otherwise the default constant replaces it. Both paths clear the
            // touchSize slot bits.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe000;
            } else {
                defaultsDirty = dirty & ~0xe000;
                touchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean isLeft;
            // The start handle sits on the left for left-to-right text with uncrossed handles, or
            // right-to-left text with crossed handles, and the end handle takes the other side.
            // Example: Ltr with crossed handles puts the start handle on the right.
            if (isStartHandle) {
                ComposeMarker marker = ComposeMarkers.DEFAULT;
                isLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed
                        || direction == ResolvedTextDirection.Rtl && handlesCrossed;
            } else {
                ComposeMarker marker = ComposeMarkers.DEFAULT;
                isLeft = !(direction == ResolvedTextDirection.Ltr && !handlesCrossed
                        || direction == ResolvedTextDirection.Rtl && handlesCrossed);
            }
            AlignmentSpec handleSpec = isLeft ? AppContextHolder.LEFT_HANDLE_SPEC : AppContextHolder.RIGHT_HANDLE_SPEC;
            int stateBits = defaultsDirty & 0xe;
            // The provider is rebuilt when menuState changed, isStartHandle changed (slot 0x70
            // equals 32), or the computed side flipped, as well as on first composition.
            boolean invalid = (stateBits == 4 || (defaultsDirty & 8) != 0 && composer.changedInstance(menuState))
                    | (defaultsDirty & 0x70) == 32 | composer.changed(isLeft);
            Object positionProvider = composer.rememberedValue();
            if (invalid || positionProvider == Composer.Companion.getEmpty()) {
                positionProvider = new HandlePositionProvider(menuState, isStartHandle, isLeft);
                composer.updateRememberedValue(positionProvider);
            }
            // The remembered provider also serves as the semantics property block, so semantics
            // follow the same state as positioning.
            Modifier semanticsModifier = SemanticsModifiers.semantics(style, false, (Function1) positionProvider);
            TouchConfig touchConfig = (TouchConfig) composer.consume(CompositionLocals.LOCAL_TOUCH_CONFIG);
            // Only menuState's slot bits are forwarded, because menuState is the only argument
            // passed through unchanged; the handle spec and content are new arguments for the
            // callee.
            PopupMenuContent(menuState, handleSpec,
                    AppUtils.composableLambda(1365123137,
                            new HandleDrawLambda(touchConfig, resolvedSize = touchSize, isLeft, semanticsModifier,
                                    menuState),
                            composer),
                    composer, stateBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            // resolvedSize records the touchSize actually used, so a later restart replays the
            // defaulted value rather than the caller's.
            resolvedSize = touchSize;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleRestartLambda(menuState, isStartHandle, direction, handlesCrossed, resolvedSize,
                    height, style, changed));
        }
    }

    public static final void BlurredBackground(Modifier modifier, Function0 action, boolean enabled, Composer composer,
            int changed) {
        composer.startRestartGroup(2111672474);
        // Unlike the other composables, action and enabled are always compared through the
        // composer, whatever the caller reported.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(action) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeMarker marker = ComposeMarkers.DEFAULT;
            // The given modifier is first sized to 25 by 25 and then gets a draw block built from
            // action and enabled, so the drawing covers that fixed area.
            androidx.datastore.preferences.protobuf.m.b(composer, ModifierUtils.drawWith(
                    SizeModifiers.size(modifier, 25.0F, 25.0F), new BlurContentLambda(action, enabled)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlurRestartLambda(modifier, action, enabled, changed));
        }
    }

    /**
     * In defaults, bit 2 means onMoreClick was omitted and becomes null, and bit 3 means
     * academyTransfer was omitted and becomes false. An omitted argument's slot is marked static
     * instead of being compared.
     */
    public static final void PlayerClubCard(PlayerModel playerModel, Modifier modifier, Function0 onMoreClick,
            boolean academyTransfer, Function0 onCardClick, Composer composer, int changed, int defaults) {
        Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
        composer.startRestartGroup(2122338048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(playerModel) : composer.changedInstance(playerModel)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int moreDefault = defaults & 4;
        if (moreDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 256 : 128;
        }
        int transferDefault = defaults & 8;
        if (transferDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(academyTransfer) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 16384 : 8192;
        }
        Function0 resolvedMoreClick;
        // The body runs unless playerModel, modifier, onMoreClick, academyTransfer and onCardClick
        // all read unchanged (9362 under 0x2493) and the force bit is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            Function0 moreClick;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                moreClick = onMoreClick;
            } else {
                moreClick = moreDefault != 0 ? null : onMoreClick;
                if (transferDefault != 0) {
                    academyTransfer = false;
                }
            }
            composer.endDefaults();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The steps from here to endNode build a Box-style layout node: a new node is created
            // on first insertion and reused afterwards, then the measure policy, composition
            // locals, key hash and modifier are set on it in that order.
            BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(startAlignment, false);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key is folded to 32 bits by XOR of its halves. Example:
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer hashValue = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            NodeUpdater.applyKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The card fills the box. dirty << 15 masked by 0x70000000 moves onCardClick's slot
            // (bits 13 to 15) to bits 28 to 30 of the callee's changed value.
            NavigationExtensions.playerCard(SizeModifiers.FILL, playerModel.getName(), playerModel.getFace(),
                    playerModel.getPosition(), playerModel.getAge(), playerModel.getOverall(), 0, false, false,
                    onCardClick, AppUtils.composableLambda(1669316185, new DispatchingLambda(playerModel, 10), composer),
                    composer, FaceModel.$stable << 6 | 6 | dirty << 15 & 0x70000000, 6, 448);
            Modifier.Companion modifiers = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            ExecutorChainFactory boxScope = ExecutorChainFactory.INSTANCE;
            if (moreClick != null) {
                // The two branches use separate replace groups with different keys, so the slot
                // table stays consistent when onMoreClick switches between null and a lambda.
                composer.startReplaceGroup(313746952);
                PainterHandle dotsPainter = PainterResources.load(R.drawable.ic_club_dots_vertical, 0, composer);
                Modifier dotsModifier = PaddingModifiers.padding(boxScope.align(modifiers, endAlignment), 4.0F);
                // The click wrapper is rebuilt only when onMoreClick was reported changed (slot
                // value 256) or nothing is remembered yet.
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object clickHandler = composer.rememberedValue();
                if (clickChanged == 0 && clickHandler != empty) {
                    resolvedMoreClick = moreClick;
                } else {
                    clickHandler = new LineupLambda(3, resolvedMoreClick = moreClick);
                    composer.updateRememberedValue(clickHandler);
                }
                Images.image(dotsPainter, "more",
                        ClickableModifiers.clickable(dotsModifier, false, null, (Function0) clickHandler, 15), null, null,
                        0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            } else {
                resolvedMoreClick = moreClick;
                composer.startReplaceGroup(314042940);
                composer.endReplaceGroup();
            }
            // academyTransfer takes priority over a sale price. When neither applies, no badge is
            // drawn, though an empty group is still opened.
            Integer badgeRes = academyTransfer ? Integer.valueOf(R.drawable.ic_club_academy_transfer)
                    : playerModel.getSalePrice() != null ? Integer.valueOf(R.drawable.ic_club_sale_price) : null;
            if (badgeRes == null) {
                composer.startReplaceGroup(314277981);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(314277982);
                PainterHandle badgePainter = PainterResources.load(badgeRes.intValue(), 0, composer);
                Modifier badgeSize = SizeModifiers.size(PaddingModifiers.padding(modifiers, 4.0F), 18.0F);
                DefaultShape shape = ShapeDefaults.DEFAULT_SHAPE;
                Images.image(badgePainter, "badge",
                        boxScope.align(PaddingModifiers.padding(BackgroundModifiers.background(
                                ClipModifiers.clip(badgeSize, shape), ColorUtils.BADGE_BACKGROUND, shape), 1.0F),
                                startAlignment),
                        null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the original onMoreClick is replayed, since no defaults
            // were resolved.
            resolvedMoreClick = onMoreClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerCardRestartLambda(playerModel, modifier, resolvedMoreClick, academyTransfer,
                    onCardClick, changed, defaults));
        }
    }

    /**
     * The plain variant reports a press only for an unconsumed change that went from up to down;
     * the IgnoreConsumed variant drops the consumed check.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * The plain variant reports a release only for an unconsumed change that went from down to up;
     * the IgnoreConsumed variant drops the consumed check.
     */
    public static final boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static final BitmapWrapper createBlurredShadow(ListenerEvent density, float radius) {
        // The side length is twice the rounded-up radius. Example: radius 4.3 gives ceil 5, so 10
        // pixels.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapWrapper bitmapWrapper = NavigationExtensions.shadowBitmap;
        Callback2Canvas canvas = NavigationExtensions.shadowCanvas;
        ComposeRecord drawScope = NavigationExtensions.shadowDrawScope;
        // Reuse the cached bitmap only while it is large enough
        if (bitmapWrapper == null || canvas == null || size > bitmapWrapper.bitmap.getWidth()
                || size > bitmapWrapper.bitmap.getHeight()) {
            bitmapWrapper = UiHelpers.createBitmap(size, size, 1);
            NavigationExtensions.shadowBitmap = bitmapWrapper;
            canvas = UiHelpers.createCanvas(bitmapWrapper);
            NavigationExtensions.shadowCanvas = canvas;
        }
        if (drawScope == null) {
            drawScope = new ComposeRecord();
            NavigationExtensions.shadowDrawScope = drawScope;
        }
        ComposeState drawParams = drawScope.drawParams;
        LayoutDirection layoutDirection = density.cacheParams.getLayoutDirection();
        Bitmap bitmap = bitmapWrapper.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Width goes in the high 32 bits and height in the low 32 bits, each as raw float bits.
        // Example: a 10 by 10 bitmap packs both halves as the bits of 10.0f.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

        // The shared draw scope's parameters are saved, swapped for this bitmap's canvas and size,
        // and restored after drawing, so other users of the scope see their own values again.
        DensityProvider savedDensity = drawParams.density;
        LayoutDirection savedDirection = drawParams.layoutDirection;
        DrawCanvas savedCanvas = drawParams.canvas;
        long savedSize = drawParams.size;
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = packedSize;
        canvas.save();
        DrawScopeUtils.drawRect(drawScope, ColorUtils.CLEAR, drawScope.drawContext.getSize(), 0.0F, null, 58);

        DrawScopeUtils.drawRect(drawScope, FocusUtil.color(4278190080L),
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                0.0F, null, 120);
        // The packed (radius, radius) value places the circle so it spans 0 to 2 times radius on
        // each axis, which matches the bitmap side computed above.
        DrawScopeUtils.drawCircle(drawScope, FocusUtil.color(4278190080L),
                radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                null, 120);
        canvas.restore();
        drawParams.density = savedDensity;
        drawParams.layoutDirection = savedDirection;
        drawParams.canvas = savedCanvas;
        drawParams.size = savedSize;
        return bitmapWrapper;
    }

    /**
     * Reads the high 32 bits of the packed size for a horizontal pager and the low 32 bits
     * otherwise, each as a float.
     */
    public static final float mainAxisViewportSize(androidx.compose.foundation.pager.e state) {
        if (state.m().e == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (state.q() >> 32));
        }
        return Float.intBitsToFloat((int) (state.q() & 0xffffffffL));
    }

    /**
     * Looks up the key only when it is non-null, the map is not empty, and lastIndex is out of
     * range or no longer holds that key. Example: an item moved from index 3 to 5 returns 5, and a
     * removed key (-1) falls back to 3.
     */
    public static final int findIndexByKey(KeyIndexMap map, Object key, int lastIndex) {
        if (key != null && map.getItemCount() != 0
                && (lastIndex >= map.getItemCount() || !key.equals(map.getKey(lastIndex)))) {
            int index = map.getIndex(key);
            if (index != -1) {
                return index;
            }
        }
        return lastIndex;
    }

    public static final Object fromApplication(Context context, Class entryPoint) {
        // The application context is used, so the entry point always comes from the
        // application-level component, even when an activity context is passed in.
        return EntryPointAccess.get(entryPoint, Contexts.getApplication(context.getApplicationContext()));
    }

    /**
     * Names are cached per class in a shared map. Only found names are stored, so a class without
     * a usable annotation is checked again on every call and reaches the error call with a null
     * result.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap names = NavigatorNameCache.NAMES;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            NavigatorNameAnnotation annotation =
                    (NavigatorNameAnnotation) navigatorClass.getAnnotation(NavigatorNameAnnotation.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                Checks.illegalArgument("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
                return null;
            }
            names.put(navigatorClass, name);
        }
        return name;
    }

    public static final boolean isOutOfBounds(PointerChange change, long size, long extendedTouchPadding) {
        // Only touch pointers get the extended padding
        int isTouch = change.type == 1 ? 1 : 0;
        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        // isTouch is 1 or 0, so the multiplication keeps or zeroes the padding. Example: size 100
        // by 50 with padding 10: a touch at x = 105 is inside because the limit is 110, while a
        // mouse at x = 105 is out.
        float factor = isTouch;
        float horizontal = paddingX * factor;
        float vertical = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * factor;
        // The size halves are read as ints, while the position and padding halves are read as
        // floats.
        return x > (int) (size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int) (size & 0xffffffffL) + vertical;
    }

    public static final boolean isNonPositiveScroll(androidx.compose.foundation.pager.e state, float delta) {
        state.m();
        // The delta is negated when state.r() is true, and the result is true for zero or negative
        // values. Example: delta 3 with the flag set gives -3, so true. NaN also gives true, since
        // the comparison fails.
        return !((state.r() ? -delta : delta) > 0.0F);
    }

    public static final Modifier withLambdaElement(Modifier modifier, ModifierBlock block) {
        // The lambda element goes after the existing chain, so it sees the modifiers applied
        // before it.
        return modifier.then(new LambdaModifierElement(block));
    }

    public abstract void render(Renderable target, float x, float y);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl EMPTY_CONTENT;

    public static final String[] EASING_NAMES;

    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static void measureChildAtMost(View view, int width, int height) {
        // Integer.MIN_VALUE equals View.MeasureSpec.AT_MOST, so width and height act as upper
        // bounds for both axes.
        measureChild(view, width, height, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static final int INITIAL_FLAGS;
}
