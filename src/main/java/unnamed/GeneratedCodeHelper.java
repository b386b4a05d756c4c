package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Small steps the models' generated equals/hashCode/writeToParcel code shares.
 */
public final class GeneratedCodeHelper {

    private GeneratedCodeHelper() {
    }

    /** Adds the float's bits to the running hash and multiplies by multiplier. */
    public static int hashFloat(int hash, float value, int multiplier) {
        return HashHelper.hashFloat(hash, value, multiplier);
    }

    /** Writes the list's size, then returns an iterator for the caller to write each element. */
    public static <T> Iterator<T> writeSizeAndIterator(Collection<T> list, Parcel parcel) {
        return FormatUtils.writeListSize(list, parcel);
    }
}
