package unnamed;

import android.widget.Checkable;

/**
 * A Checkable that also exposes an id and accepts a CheckedStateListener.
 */
public interface CheckableItem2 extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(CheckedStateListener listener);
}
