/*
 * Shows a player's details in a dialog: the player is read from the fragment arguments and drawn
 * by PlayerDetailContent inside the fragment's ComposeView. onViewReady makes the background
 * transparent and installs content that calls renderPlayerDetail. renderPlayerDetail works out
 * change flags, runs or skips the content, and registers itself so the composer can rerun it.
 */
package net.obvario.clupy.ui.academy.squad;

import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.jalvaren.obvario.utils.extension.FragmentExtensionsKt;

import net.obvario.clupy.model.PlayerModel;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import androidx.compose.ui.platform.ComposeView;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AcademyPlayerDetailDialog extends Hilt_AcademyPlayerDetailDialog {
    /**
     * Despite its name this holds no view model. On first getValue it reads the PlayerModel parcel
     * stored under "player", and requireArguments throws IllegalStateException if the fragment has
     * no arguments.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> (PlayerModel) requireArguments().getParcelable("player"));

    public final void renderPlayerDetail(PlayerModel playerModel, Composer composer, int i) {
        int flags;
        boolean changed;
        composer.startRestartGroup(-174747207);
        // When bits 1 and 2 of i are clear, the caller gave no change state, so it is computed
        // here: a changed model yields 4 and an unchanged one yields 2, then i is OR'd in. Bit 3
        // picks changedInstance over changed. With i = 0 and an unchanged model, flags is 2, so
        // the check below lets the body skip.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                changed = composer.changed(playerModel);
            } else {
                changed = composer.changedInstance(playerModel);
            }
            if (changed) {
                flags = 4;
            } else {
                flags = 2;
            }
            flags |= i;
        } else {
            flags = i;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Only bits 1 to 3 of flags (mask 0xe) are forwarded, combined with PlayerModel.$stable.
            AcademyPlayerDetailContentKt.PlayerDetailContent(playerModel, composer, PlayerModel.$stable | (flags & 0xe));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The stored restart captures the original i, not the derived flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, restartFlags) -> {
                // Bit 0 is set on restart, and shouldExecute receives it through flags & 1.
                renderPlayerDetail(playerModel, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        FragmentExtensionsKt.setTransparentBackground(this);
        ComposeView composeView = getComposeView();
        // With no ComposeView, no content is set.
        if (composeView != null) {
            composeView.setContent((Function2) new ComposableLambdaImpl(-1030637412, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                renderPlayerDetail((PlayerModel) viewModel.getValue(), c, PlayerModel.$stable);
                return Unit.INSTANCE;
            }));
        }
    }

    @Override
    public final float getHeightFraction() {
        return 0.0f;
    }
}
