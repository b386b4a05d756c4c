package net.obvario.clupy.baseClasses;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.protobuf.m;

import java.util.List;

import unnamed.AppTheme;
import unnamed.BuildersKt;
import unnamed.ComponentSizes;
import unnamed.ComponentUtils;
import unnamed.ComposeContainerView;
import unnamed.ComposeNodes;
import unnamed.ComposeSetter;
import unnamed.ComposerConstants;
import unnamed.CompositionLocals;
import unnamed.CornerTreatment;
import unnamed.Defaults;
import unnamed.DisplayMetricsProvider;
import unnamed.EmptyArrays;
import unnamed.InvalidationScope;
import unnamed.LayoutDirectionFunction;
import unnamed.LayoutHelpers;
import unnamed.MeasurePolicy;
import unnamed.MenuComposables;
import unnamed.MenuContentLambda;
import unnamed.MenuItemModel;
import unnamed.NodeConstructor;
import unnamed.ThemeValues;
import unnamed.VerticalArrangement;
import unnamed.ViewUtils;

/**
 * Compose dialog drawing getMenuTitle above one row per entry of getMenuItems.
 */
public abstract class ClupyMenuDialogBaseFragment extends ClupyComposeBaseDialogFragment {

    /**
     * Elements must be MenuItemModel; MenuContent casts each one and fails with ClassCastException
     * otherwise.
     */
    public abstract List getMenuItems();

    public abstract String getMenuTitle();

    /** Column with the menu title, a spacer and one row per menu item. */
    public final void MenuContent(int $changed1, Composer $composer) {
        $composer.startRestartGroup(1460145102);
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed1;
        // When the low bits of $dirty are 2 and nothing is forced, the body is skipped and
        // skipToGroupEnd runs instead.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            LayoutDirectionFunction centerAlignment = CornerTreatment.centerHorizontally;
            Modifier columnModifier = ComponentSizes.toModifier(ComponentSizes.fullWidth);
            VerticalArrangement arrangement = Defaults.top;
            MeasurePolicy columnPolicy = LayoutHelpers.columnMeasurePolicy(arrangement, centerAlignment, $composer, 48);
            long columnPosition = $composer.getCompoundKeyHash();
            // Folds the 64-bit key hash to 32 bits by XOR of its halves; 0x1_00000002 gives 3.
            int columnHash = (int) (columnPosition ^ columnPosition >>> 32);
            CompositionLocals columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnComposedModifier = ComponentUtils.materializeModifier($composer, columnModifier);
            ComposerConstants.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the node on first composition and reuses it when recomposing.
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeSetter setMeasurePolicy = DisplayMetricsProvider.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeSetter setLocals = DisplayMetricsProvider.setCompositionLocalMap;
            ComposeNodes.set(setLocals, $composer, columnLocals);
            Integer valueOf = columnHash;
            ComposeSetter setCount = DisplayMetricsProvider.setCompositeKeyHash;
            ComposeNodes.set(setCount, $composer, valueOf);
            ComposeNodes.flush($composer);
            ComposeSetter setModifier = DisplayMetricsProvider.setModifier;
            ComposeNodes.set(setModifier, $composer, columnComposedModifier);
            // Order is title, an 8 dp spacer, then the item column.
            MenuComposables.MenuTitle(getMenuTitle(), $composer, 0);
            Modifier.Companion modifierBase = Modifier.Companion;
            m.b($composer, ComponentSizes.height(modifierBase, 8.0f));
            $composer.startReplaceGroup(611776917);
            Modifier modifier = BuildersKt.paddingSides(BuildersKt.paddingSymmetric(modifierBase, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            ((ThemeValues) $composer.consume(AppTheme.iconsLocal)).getClass();
            // Item column background is ThemeValues.palette.background.
            Modifier modifier2 = EmptyArrays.background(modifier, ThemeValues.palette.background);
            // Inner column aligns items to the start, while the outer column centres its children.
            MeasurePolicy measurePolicy = LayoutHelpers.columnMeasurePolicy(arrangement, CornerTreatment.start, $composer, 0);
            long position = $composer.getCompoundKeyHash();
            int hash = (int) (position >>> 32 ^ position);
            CompositionLocals composerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComponentUtils.materializeModifier($composer, modifier2);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, $composer, measurePolicy);
            ComposeNodes.set(setLocals, $composer, composerLocals);
            ViewUtils.setCompositeKeyHash(hash, $composer, setCount, $composer);
            ComposeNodes.set(setModifier, $composer, composedModifier);
            $composer.startReplaceGroup(-1798137829);
            // Rows follow list order; an empty list still draws the title and spacer.
            for (MenuItemModel item : (List<MenuItemModel>) getMenuItems()) {
                MenuComposables.MenuItem(item.icon, item.title, item.onClick, $composer, 0);
            }
            // These close, in reverse, the inner replace group, inner node, outer replace group
            // and outer node; ends must match the starts above.
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose rerun MenuContent alone with the same $changed1 when this scope is
            // invalidated.
            endRestartGroup.tracker = new MenuContentLambda(this, $changed1);
        }
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        ComposeContainerView composeView = getComposeView();
        // Content is set only when the view is a ComposeContainerView; otherwise no menu is drawn.
        if (composeView != null) {
            composeView.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(815325501, true,
                    new MenuContentLambda(this, 0, (byte) 0)));
        }
    }
}
