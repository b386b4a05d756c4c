/*
 * Checkable item that also exposes an int id and accepts an internal MaterialCheckable
 * checked-change listener.
 */
package unnamed;

import android.widget.Checkable;

import com.google.android.material.internal.MaterialCheckable;

public interface CheckableItem2 extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(MaterialCheckable.OnCheckedChangeListener listener);
}
