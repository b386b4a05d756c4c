/*
 * Shows an academy's level info as Compose content inside a dialog fragment. onViewReady looks for
 * an AcademyModel under "academy_id" in the bundle held in g_2, then sets the fragment's
 * ComposeView content. showLevelInfoContent is a composable body: it wraps LevelInfoContent for
 * the given academy in AppTheme and registers itself to be rerun with the same arguments when its
 * scope recomposes.
 */
package net.obvario.clupy.ui.academy.upgrade;

import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;
import net.obvario.clupy.model.AcademyModel;

import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BundleReader;
import androidx.compose.ui.platform.ComposeView;
import unnamed.DispatchingLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LevelInfoContent;
import unnamed.TaskLambda;

public final class AcademyUpgradeLevelInfoDialog extends ClupyComposeBaseDialogFragment {
    @Override
    public final float getHeightFraction() {
        return 0.0f;
    }

    public final void showLevelInfoContent(AcademyModel academy, Composer composer, int i) {
        composer.startRestartGroup(-420913662);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // When the bits valued 2 and 4 in i are clear, the caller has not said whether academy
        // changed, so the composer is asked. Bit 8 picks an instance comparison, and the result
        // puts 4 (changed) or 2 (unchanged) into the low bits.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(academy) : composer.changedInstance(academy)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The body runs unless the low two bits equal exactly 2. For example, dirty 2 skips, while
        // dirty 4 or 3 executes.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppTheme.ApplyThemeContent(false, AppUtils.rememberComposableLambda(418646432, new LevelInfoContent(academy, 1), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing can trigger a rerun; otherwise the scope gets a
        // TaskLambda that captures this dialog, academy and i.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new TaskLambda(this, academy, i, 10));
        }
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        // getClass() throws on a null view, so it acts as a non-null check.
        view.getClass();
        Bundle bundle2 = this.g_2;
        // Missing arguments or no AcademyModel under "academy_id" leads to dismiss(); there
        // is no return, so the content below is still set.
        if ((bundle2 != null ? (AcademyModel) BundleReader.getParcelable(bundle2, "academy_id", AcademyModel.class) : null) == null) {
            dismiss();
        }
        ComposeView composeView = getComposeView();
        // Without a ComposeView nothing is shown; with one, its content becomes a composable
        // lambda built around DispatchingLambda.
        if (composeView != null) {
            DispatchingLambda content2 = new DispatchingLambda(this, 12);
            composeView.setContent(new ComposableLambdaImpl(-683629089, true, content2));
        }
    }
}
