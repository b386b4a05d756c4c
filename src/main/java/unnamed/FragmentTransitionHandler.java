/*
 * Base callback class with empty hooks for transition start and end on a fragment, and for a
 * fragment manager, fragment and view; subclasses override only what they need.
 */
package unnamed;

import android.view.View;

public abstract class FragmentTransitionHandler {

    public void onTransitionStart(androidx.fragment.app.Fragment transition) {
    }

    public void onTransitionEnd(androidx.fragment.app.Fragment transition) {
    }

    public void onTransitionView(androidx.fragment.app.FragmentManager fragment, androidx.fragment.app.Fragment transition, View view) {
    }

}
