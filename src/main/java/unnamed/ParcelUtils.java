package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Parcel writing steps of the models.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /** Writes the presence marker and the list's size; the caller writes the elements. */
    public static <T> Iterator<T> writeListHeader(Parcel parcel, int marker, Collection<T> list) {
        return FormatUtils.writeListHeader(parcel, marker, list);
    }
}
