/*
 * Two composable functions built directly on the Compose runtime's group and node calls. Function
 * a keeps a BalloonComposeView and an instance of class a across recompositions and hands the
 * balloon content to that instance. While the instance has no layout info yet, a also passes
 * padding, margin and screen width with the content to androidx.compose.ui.window.a.b. It then
 * emits a layout node whose content receives that same instance. Function b emits one layout node
 * measured by policy b.a and composes its content inside it. Both match every start call with an
 * end call and register a restart lambda carrying their own arguments.
 */
package com.skydoves.balloon.compose;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import app.bravito.cloopy.R;

import java.util.Objects;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.BalloonComposeView;
import unnamed.BalloonConfig;
import unnamed.BoxMeasurePolicy;
import unnamed.BoxPolicies;
import unnamed.ComposeNode;
import unnamed.ComposeNodes;
import unnamed.ComposerBlock;
import unnamed.CompositionHelpers;
import unnamed.CompositionLocalDefaults;
import unnamed.Density;
import unnamed.DialogProperties;
import unnamed.DisplayMetricsProvider;
import unnamed.ExecutorChainFactory;
import unnamed.FocusUtil;
import unnamed.InvalidationScope;
import unnamed.LifecycleOwners;
import unnamed.LocalTextStyle;
import unnamed.MathUtils;
import unnamed.MiscUtils2;
import unnamed.NodeUpdater;
import unnamed.OffsetMappingUtils;
import unnamed.PaddingValues;
import unnamed.RangeLabelSource;
import unnamed.SaveableUtils;
import unnamed.SavedStateRegistryOwners;
import unnamed.Sentinel;
import unnamed.SharedExecutors;
import unnamed.ThemeColors;
import unnamed.UiHelpers;
import unnamed.ViewModelStoreOwners;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class c {
    public static final void a(final Modifier modifier,
                                    final BalloonConfig balloonConfig, final Function2 balloonContent,
                                    final androidx.compose.runtime.internal.ComposableLambdaImpl content, final Composer composer, final int changed) {
        // A null config is rejected here, before any group is started, so no group is left open by
        // the exception.
        balloonConfig.getClass();
        // Each start call in this method has a matching end call further down; the keys identify
        // the groups to the composer, and an unmatched start or end breaks group tracking for the
        // rest of the composition.
        composer.startRestartGroup(-781623843);
        final Context context = (Context)composer.consume(CompositionLocalDefaults.localContext);
        final View view = (View)composer.consume(CompositionLocalDefaults.localView);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        final Sentinel empty = SharedExecutors.EMPTY;
        // The composer returns SharedExecutors.EMPTY for a slot that was never filled, so the view
        // is created on the first composition only and reused after that.
        if (rememberedValue == empty) {
            final BalloonComposeView balloonComposeView = new BalloonComposeView(context);
            rememberedValue = balloonComposeView;
            // Copies the host view's lifecycle, view-model-store and saved-state-registry owners
            // onto the new view under the view-tree tag ids, so lookups that start from the
            // balloon view find the host's owners.
            balloonComposeView.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwners.get(view));
            balloonComposeView.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreOwners.get(view));
            balloonComposeView.setTag(R.id.view_tree_saved_state_registry_owner, SavedStateRegistryOwners.get(view));
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        final BalloonComposeView balloonComposeView2 = (BalloonComposeView)rememberedValue;
        final androidx.compose.runtime.a compositionContext = CompositionHelpers.rememberCompositionContext(composer);
        // Example: changed = 0x4000 shifts to 0x20; the content call below masks this with 0x70
        // and adds 0x8, giving 0x28, so bits 13 to 15 of changed reach bits 4 to 6 of the
        // content's flags.
        final int shiftedChanged = changed >> 9;
        // The instance of a is built only once, so its content block reads balloonContent through
        // this updated state; a new lambda passed on a later recomposition reaches it without
        // rebuilding the instance.
        final RangeLabelSource contentState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(balloonContent, composer, 0);
        final boolean hasBalloonContent = balloonContent != null;
        // The id is remembered with no inputs, so it is made once for this call site and reused;
        // requireNonNull below turns a null id into an immediate NullPointerException.
        final UUID uuid = (UUID)SaveableUtils.rememberSaveableValue(new Object[0], null, BalloonKt$Balloon$id$1.e, composer, 3080, 6);
        composer.startReplaceableGroup(1157296644);
        final boolean keyChanged = composer.changed(null);
        Object rememberedHolder = composer.rememberedValue();
        if (keyChanged || rememberedHolder == empty) {
            final a balloonLayoutHolder = new a(balloonComposeView2, hasBalloonContent, balloonConfig, Objects.requireNonNull(uuid));
            rememberedHolder = balloonLayoutHolder;
            // A null balloonContent still produces an instance of a, but l is never called on it
            // and the block further down is skipped.
            if (hasBalloonContent) {
                final BalloonKt$Balloon$balloonComposeView$1$1$1 contentBlock = new BalloonKt$Balloon$balloonComposeView$1$1$1(contentState);
                balloonLayoutHolder.l(compositionContext, new androidx.compose.runtime.internal.ComposableLambdaImpl(-2017364548, true, contentBlock));
            }
            composer.updateRememberedValue(rememberedHolder);
        }
        composer.endReplaceGroup();
        final a balloonLayoutHolder2 = (a)rememberedHolder;
        composer.startReplaceableGroup(986535961);
        // Runs only while the layout info value read from the instance is still null; once that
        // value is set, this block is skipped.
        if (hasBalloonContent && balloonLayoutHolder2.getBalloonLayoutInfo$balloon_compose_release().getValue() == null) {
            final Configuration configuration = (Configuration)composer.consume(CompositionLocalDefaults.localConfiguration);
            final Density density = (Density)composer.consume(LocalTextStyle.localDensity);
            composer.startReplaceableGroup(-492369756);
            Object screenWidth = composer.rememberedValue();
            // Remembered without keys, so the screen width in pixels is computed on the first pass
            // through this group and not recomputed while the group stays in the composition, even
            // if the configuration changes.
            if (screenWidth == empty) {
                screenWidth = (int)density.roundToPx(configuration.screenWidthDp);
                composer.updateRememberedValue(screenWidth);
            }
            composer.endReplaceGroup();
            final int screenWidthPx = ((Number)screenWidth).intValue();
            composer.startReplaceableGroup(-492369756);
            Object paddingValue = composer.rememberedValue();
            if (paddingValue == empty) {
                // Start and end padding are added before conversion, so the stored value is the
                // total horizontal padding in pixels; the margin below is built the same way from
                // the two margins.
                final float padding = density.toPx(balloonConfig.paddingStart + balloonConfig.paddingEnd);
                final PaddingValues paddingValues = new PaddingValues(padding);
                composer.updateRememberedValue(paddingValues);
                paddingValue = paddingValues;
            }
            composer.endReplaceGroup();
            final float padding = ((PaddingValues)paddingValue).value;
            composer.startReplaceableGroup(-492369756);
            Object marginValue = composer.rememberedValue();
            if (marginValue == empty) {
                final float margin = density.toPx(balloonConfig.marginStart + balloonConfig.marginEnd);
                marginValue = new PaddingValues(margin);
                composer.updateRememberedValue(marginValue);
            }
            composer.endReplaceGroup();
            final float margin = ((PaddingValues)marginValue).value;
            androidx.compose.ui.window.a.b(null, new DialogProperties(57, 0), AppUtils
                    .rememberLambdaInstance(composer, 231147653, new BalloonKt$Balloon$1(padding, margin, screenWidthPx, balloonLayoutHolder2, balloonContent)), composer, 27648);
        }
        composer.endReplaceGroup();
        // The caller's modifier is extended with a callback object that holds the balloon view,
        // and the node below receives this extended modifier, not the original one.
        final Modifier positionedModifier = FocusUtil.onGloballyPositioned(modifier, new BalloonKt$Balloon$2(balloonComposeView2));
        composer.startReplaceableGroup(733328855);
        final BoxMeasurePolicy rememberBoxMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(composer);
        composer.startReplaceableGroup(-1323940314);
        final int currentCompositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer);
        final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeNode.Companion.getClass();
        final androidx.compose.runtime.internal.ComposableLambdaImpl wrappedContent = ThemeColors.wrapContent(positionedModifier);
        composer.startNode();
        // On insertion a fresh UI node is created from the ComposeUiNode constructor; on
        // recomposition the existing node is reused, so the setters that follow update it in
        // place.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        }
        else {
            composer.useNode();
        }
        ComposeNodes.set(DisplayMetricsProvider.bindingListProvider, composer, rememberBoxMeasurePolicy);
        ComposeNodes.set(DisplayMetricsProvider.emptyListProvider, composer, currentCompositionLocalMap);
        final NodeUpdater scopeListProvider = DisplayMetricsProvider.scopeListProvider;
        // The composite key hash is written only on first insertion or when it differs from the
        // stored value, which avoids a redundant write on each recomposition.
        if (composer.getInserting() || !OffsetMappingUtils.equalsNullable(composer.rememberedValue(), currentCompositeKeyHash)) {
            MiscUtils2.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, scopeListProvider);
        }
        wrappedContent.invoke(new ComposerBlock(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        final Modifier wrapWithDefaults = ExecutorChainFactory.instance.wrapWithDefaults(Modifier.Companion);
        // Composed inside the node ahead of the caller's content, with a block that holds the
        // balloon view and a default-wrapped empty modifier.
        UiHelpers.ProvideLocalsContentWrapper(new BalloonKt$Balloon$3$1(balloonComposeView2), wrapWithDefaults, null, composer, 0);
        // The caller's content gets the same instance of a that was built above as its receiver
        // argument.
        content.invoke(balloonLayoutHolder2, composer, shiftedChanged & 0x70 | 0x8);
        // Together with the two end calls after endNode, this closes the groups keyed 2058660585,
        // -1323940314 and 733328855 in reverse order of opening.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        // Runs after the node is closed and receives both the instance of a and the balloon view.
        MathUtils.ObserveEffect(null, new BalloonKt$Balloon$4(balloonLayoutHolder2, balloonComposeView2), composer);
        final InvalidationScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When only this scope recomposes, the composer calls this lambda, which runs a again
            // with the five arguments captured here.
            endRestartGroup.updateScope = new BalloonKt$Balloon$5(modifier, balloonConfig, balloonContent, content, changed);
        }
    }
    
    /**
     * Emits one layout node measured by b.a and composes content inside it; the body is skipped
     * when neither argument changed and the composer allows skipping.
     */
    public static final void b(final Modifier modifier, final androidx.compose.runtime.internal.ComposableLambdaImpl content, final Composer composer, final int changed) {
        composer.startRestartGroup(-1755950697);
        int dirty;
        // When the caller has not supplied state bits for modifier (bits 1 to 3 are zero), the
        // composer is asked: 4 means changed and 2 means unchanged; content uses bits 4 to 6 the
        // same way with 32 and 16.
        if ((changed & 0xE) == 0x0) {
            int n2;
            if (composer.changed(modifier)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            dirty = (n2 | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0x0) {
            int n3;
            if (composer.changedInstance(content)) {
                n3 = 32;
            }
            else {
                n3 = 16;
            }
            dirty |= n3;
        }
        // Example: both arguments unchanged give dirty = 2 | 16 = 0x12, and 0x12 & 0x5B = 0x12, so
        // while skipping the body is skipped; a changed modifier gives 4 | 16 = 0x14, which masks
        // to 0x10, so the body runs.
        if ((dirty & 0x5B) != 0x12 || !composer.getSkipping()) {
            // Example: dirty 0x12 gives (0x12 << 3) & 0x70 = 0x10 and (0x12 >> 3) & 0xE = 0x2, so
            // groupChanged = 0x192; the content's state bits 4 to 6 of dirty now sit in bits 1 to
            // 3.
            final int groupChanged = dirty << 3 & 0x70 | (dirty >> 3 & 0xE | 0x180);
            composer.startReplaceableGroup(-1323940314);
            final int currentCompositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            final androidx.compose.runtime.internal.ComposableLambdaImpl wrappedContent = ThemeColors.wrapContent(modifier);
            // Continuing the example, 0x192 << 9 masked by 0x1C00 is 0x400, plus 6 gives 0x406,
            // and the content call shifts it back by 9 and masks with 0xE to pass 2; a changed
            // content (dirty 0x22) would pass 4.
            final int contentChanged = groupChanged << 9 & 0x1C00 | 6;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            // Installs the shared policy from b, so the children are measured with common
            // constraints and the node takes the largest child's size.
            ComposeNodes.set(DisplayMetricsProvider.bindingListProvider, composer, b.a);
            ComposeNodes.set(DisplayMetricsProvider.emptyListProvider, composer, currentCompositionLocalMap);
            final NodeUpdater scopeListProvider = DisplayMetricsProvider.scopeListProvider;
            if (composer.getInserting() || !OffsetMappingUtils.equalsNullable(composer.rememberedValue(), currentCompositeKeyHash)) {
                MiscUtils2.setCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, scopeListProvider);
            }
            wrappedContent.invoke(new ComposerBlock(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            content.invoke(composer, contentChanged >> 9 & 0xE);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        else {
            // When skipping, the composer jumps past this group's contents and keeps what was
            // emitted last time.
            composer.skipToGroupEnd();
        }
        final InvalidationScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new BalloonKt$BalloonLayout$2(modifier, content, changed);
        }
    }
}
