package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reading a parcelled list one element at a time.
 */
public final class ParcelLists {

    private ParcelLists() {
    }

    /** Reads one element with creator, adds it to list and returns index + step. */
    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, List list, int index, int step) {
        return ParcelHelper.readNext(creator, parcel, list, index, step);
    }
}
