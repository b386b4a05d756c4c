/*
 * Callbacks for a view being bound, attached and changed; subclasses may skip attach handling,
 * which does nothing by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewEventListener {
    public abstract void onViewBound(View view);

    public void onViewAttached(View view) {
    }

    public abstract void onViewChanged(View view, int i);
}
