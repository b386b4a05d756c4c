/*
 * Holds rollout assignments behind methods synchronized on this instance. addAssignments replaces
 * the whole list and keeps at most maxEntries of the new items, while getAssignments returns an
 * unmodifiable snapshot copy. Example: with maxEntries 128, a list of 130 items keeps only the
 * first 128.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutsStore
{
    public ArrayList assignments;
    public int maxEntries;
    
    public synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }
    
    public synchronized boolean addAssignments(final List list) {
        this.assignments.clear();
        if (list.size() > this.maxEntries) {
            Log.w("FirebaseCrashlytics", "Ignored " + 0 + " entries when adding rollout assignments. Maximum allowable: " + this.maxEntries, (Throwable)null);
            return this.assignments.addAll(list.subList(0, this.maxEntries));
        }
        // The return value is that of addAll, so it is false when nothing was added.
        return this.assignments.addAll(list);
    }
}
