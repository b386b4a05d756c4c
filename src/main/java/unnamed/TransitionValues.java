/*
 * Pairs a view with a map of named values captured for it; equality needs the same view instance
 * and equal maps, and the hash combines both.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {

    public final View view;

    public final HashMap values = new HashMap();

    public final ArrayList c = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherTransitionValues = (TransitionValues)other;
            return this.view == otherTransitionValues.view && this.values.equals(otherTransitionValues.values);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Consistent with equals, since the same view instance always has the same hash.
        int result = this.view.hashCode();
        result = result * 31 + this.values.hashCode();
        return result;
    }

    public String toString() {
        String returnValue = new StringBuilder("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n").append("    view = ")
                .append(this.view).append("\n").toString().concat("    values:");
        HashMap values = this.values;

        // Keys are cast to String on iteration, so a non-String key throws ClassCastException;
        // each entry is added as one indented line.
        for (String s : (Set<String>) values.keySet()) {
            returnValue = returnValue + "    " + s + ": " + values.get(s) + "\n";
        }

        return returnValue;
    }
}
