package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.bravito.base.fragment.BaseFragment;

/**
 * A fragment's back-press callback, enabled while the fragment's screen is visible. A screen that
 * handles the press itself (BaseFragment.usesCustomTheme returns true) keeps it; otherwise it is
 * passed on to the next callback or the activity, as if this one were not there.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int type;

    public BackPressCallback(Fragment fragment, int type) {
        super(false);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void handleOnBackPressed() {
        if (fragment instanceof BaseFragment && ((BaseFragment<?>) fragment).usesCustomTheme()) {
            return;
        }
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(fragment.isVisible());
    }
}
