package unnamed;

import android.view.View;

/**
 * All callbacks are empty so subclasses override only the ones they need.
 */
public abstract class FragmentTransitionHandler {

    public void onTransitionStart(androidx.fragment.app.b transition) {
    }

    public void onTransitionEnd(androidx.fragment.app.b transition) {
    }

    public void onTransitionView(androidx.fragment.app.e fragment, androidx.fragment.app.b transition, View view) {
    }

}
