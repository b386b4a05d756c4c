package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reading a parcelled list one element at a time.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Reads one element with creator, adds it to list and returns index + step. */
    public static <T> int readNext(Parcelable.Creator<T> creator, Parcel parcel, List list, int index, int step) {
        return FormatUtils.readItem(creator, parcel, list, index, step);
    }
}
