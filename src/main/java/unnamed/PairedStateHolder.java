/*
 * Two separate mutable object lists, empty at creation and never replaced because the fields are
 * final.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public final class PairedStateHolder {
    public final MutableObjectList loadingStartStates = new MutableObjectList();
    public final MutableObjectList loadingEndStates = new MutableObjectList();
}
