/*
 * Mutable pair of a label, null until set, and its own list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class LabeledItems {
    public String label;
    public final ArrayList items = new ArrayList();
}
