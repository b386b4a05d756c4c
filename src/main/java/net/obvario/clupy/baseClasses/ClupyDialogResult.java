package net.obvario.clupy.baseClasses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result types emitted by Clupy dialog fragments back to their caller.
 *
 * <p>Use {@link Success} when the dialog completed an action and produced data. Use {@link Cancelled} when the
 * user dismissed without a result.</p>
 */
public abstract class ClupyDialogResult<T> implements Parcelable {

    /** Emitted when the user successfully completed the dialog's action. */
    public static final class Success<T> extends ClupyDialogResult<T> {
        public static final Parcelable.Creator<Success<?>> CREATOR = new SuccessResultCreator();
        /**
         * May be null; equals treats two null values as equal and hashCode gives 0 for null.
         */
        public final Object data;
        public Success(Object data) {
            this.data = data;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Object obj2 = ((Success<?>) obj).data;
            Object obj3 = this.data;
            if (obj3 == null) {
                if (obj2 == null) {
                    return true;
                }
            } else if (obj2 != null) {
                return obj3.equals(obj2);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Object obj = this.data;
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Data of a type Parcel.writeValue cannot write throws when the result is parcelled.
            dest.writeValue(data);
        }
    }

    /** Emitted when the user dismissed the dialog without completing an action. */
    public static final class Cancelled extends ClupyDialogResult {
        /**
         * Shared instance; equals matches any Cancelled, so copies restored from a parcel still
         * compare equal to it.
         */
        public static final ClupyDialogResult.Cancelled INSTANCE = new ClupyDialogResult.Cancelled();
        public static final Parcelable.Creator<ClupyDialogResult.Cancelled> CREATOR = new CancelledResultCreator();

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ClupyDialogResult.Cancelled;
        }

        public final int hashCode() {
            // Constant, matching equals, which treats every Cancelled as equal.
            return -1413935032;
        }

        public final String toString() {
            return "Cancelled";
        }

        public final void writeToParcel(Parcel dest, int flags) {
            // SuccessResultCreator and CancelledResultCreator must each read back exactly what
            // their class writes.
            dest.writeInt(1);
        }
    }

}
