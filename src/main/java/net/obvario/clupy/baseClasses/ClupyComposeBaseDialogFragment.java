package net.obvario.clupy.baseClasses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.bravito.cloopy.R;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.Hook;
import androidx.appcompat.view.ContextThemeWrapper;
import units.Dimensions;

/**
 * Compose-based dialog fragment for the Clupy module. Overrides
 * {@link #onCreateView} to create a {@link ComposeView} with the
 * Clupy day/night theme.
 *
 * Extends {@link ClupyBaseDialogFragment} — inherits dialog theme, size, result API
 * and toast helpers.
 */
public abstract class ClupyComposeBaseDialogFragment extends ClupyBaseDialogFragment {

    /**
     * The passed inflater and container are not used; the view is a compose host on a Clupy-themed
     * context.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Context context = requireContext();
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_Clupy_DayNight);
        ComposeView composeView = new ComposeView(themedContext);
        // The strategy is set before the view is returned, so it applies from the first attach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    /** Returns the compose host view, or {@code null} if the fragment view is not a compose view. */
    public final ComposeView getComposeView() {
        return getView() instanceof ComposeView ? (ComposeView) getView() : null;
    }

    /**
     * Shows a styled toast with the hook's text, if it has one.
     */
    public final void showToast(Hook hook) {
        String text = hook.getText();
        if (text != null) {
            Context context = requireContext();
            View view = View.inflate(context, R.layout.widget_club_toast, null);
            // Same toast layout and arguments as showResultToast, so all Clupy toasts look alike.
            ((TextView) view.findViewById(R.id.toast_textView)).setText(text);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(80, 0, Dimensions.dpToPx(40));
            toast.show();
        }
    }
}
