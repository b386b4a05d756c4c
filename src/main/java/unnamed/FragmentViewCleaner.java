package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Held by a fragment for its whole life; clear() lets go of the fragment's view tree, so a
 * destroyed fragment keeps no views alive through the listeners set on them.
 */
public final class FragmentViewCleaner {
    public final Fragment fragment;

    public FragmentViewCleaner(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void clear() {
        View view = fragment.getView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }
}
