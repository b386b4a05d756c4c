package net.obvario.clupy.baseClasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Compose-based fragment for the Clupy module. Overrides
 * {@link #onCreateView} to create a {@link ComposeView} on the
 * themed context of the fragment.
 *
 * Extends {@link ClupyBaseFragment} so theme and toast logic
 * stays consistent with the rest of the Clupy module.
 */
public class ClupyComposeFragment extends ClupyBaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Throws NullPointerException if wrapWithTheme returns null, rather than building a view
        // on a null context.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(wrapWithTheme(requireContext())));
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }
}
