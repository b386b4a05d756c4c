package net.obvario.clupy.baseClasses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bravito.cloopy.R;

import unnamed.ComposeContainerView;
import unnamed.CompositionStrategies;
import unnamed.Hook;
import unnamed.ThemedContext;
import unnamed.ViewUtils;

/**
 * Compose-based dialog fragment for the Clupy module. Overrides
 * {@link #onCreateView} to create a {@link ComposeContainerView} with the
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
        ThemedContext themedContext = new ThemedContext(context, R.style.Theme_Clupy_DayNight);
        ComposeContainerView composeView = new ComposeContainerView(themedContext);
        // The strategy is set before the view is returned, so it applies from the first attach.
        composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy);
        return composeView;
    }

    /** Returns the compose host view, or {@code null} if the fragment view is not a compose view. */
    public final ComposeContainerView getComposeView() {
        return I instanceof ComposeContainerView ? (ComposeContainerView) I : null;
    }

    /**
     * Shows a styled toast with the hook's text, if it has one.
     */
    public final void showToast(Hook hook) {
        String text = hook.getText();
        if (text != null) {
            Context context = requireContext();
            View view = ViewUtils.inflate(context, R.layout.widget_club_toast, null);
            // Same toast layout and arguments as showResultToast, so all Clupy toasts look alike.
            ViewUtils.showToast(40,
                    ViewUtils.createToast((TextView) view.findViewById(R.id.toast_textView), text, context, view, 0),
                    80, 0);
        }
    }
}
