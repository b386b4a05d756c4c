/*
 * Single-method callback that is handed a Set when the selection changes.
 */
package unnamed;

import java.util.Set;

public interface SelectionListener {

    void onSelectionChanged(Set set);
}
