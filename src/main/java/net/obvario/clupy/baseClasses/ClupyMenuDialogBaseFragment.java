/*
 * Base for menu dialogs. Subclasses supply a title and items, and onViewReady sets a composable
 * lambda on the ComposeView. That lambda renders them through MenuComposables.MenuContent.
 * MenuContent follows the Compose restart-group pattern: it skips work when nothing changed and
 * registers itself to rerun.
 */
package net.obvario.clupy.baseClasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.MenuComposables;
import unnamed.MenuContentLambda;
import unnamed.MenuItemModel;

public abstract class ClupyMenuDialogBaseFragment extends ClupyComposeBaseDialogFragment {

    /**
     * Returns a raw list that is cast to MenuItemModel elements when rendered.
     */
    public abstract List getMenuItems();

    public abstract String getMenuTitle();

    /** Column with the menu title, a spacer and one row per menu item. */
    public final void MenuContent(int $changed1, Composer $composer) {
        $composer.startRestartGroup(1460145102);
        // Sets 4 if this fragment changed and 2 otherwise, merged with the caller's flags.
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed1;
        // Runs the body unless the low bits say nothing changed and skipping is allowed.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            MenuComposables.MenuContent(getMenuTitle(), (List<MenuItemModel>) getMenuItems(), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that recomposes this group with the same flags.
            endRestartGroup.updateScope(new MenuContentLambda(this, $changed1));
        }
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        ComposeView composeView = getComposeView();
        // Content is set only when the view is a ComposeView; otherwise no menu is drawn.
        if (composeView != null) {
            composeView.setContent((Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(815325501, true,
                    new MenuContentLambda(this, 0, (byte) 0)));
        }
    }
}
