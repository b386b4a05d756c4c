/*
 * Pairs a display text with a deeplink string in an immutable value that can cross Android
 * Parcels, is compared by both fields and prints both.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class DeeplinkAction implements Parcelable {
    /**
     * The creator must read text first and then deeplink, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<DeeplinkAction> CREATOR = new ParcelCreatorDispatch(13);
    private final String deeplink;
    private final String text;

    public DeeplinkAction(String text, String deeplink) {
        this.text = text;
        this.deeplink = deeplink;
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getText() {
        return this.text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.deeplink);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkAction)) {
            return false;
        }
        DeeplinkAction deeplinkAction = (DeeplinkAction) obj;
        if (!Intrinsics.areEqual(this.text, deeplinkAction.text) || !Intrinsics.areEqual(this.deeplink, deeplinkAction.deeplink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both strings directly, so hashing needs text and deeplink to be
        // non-null even though equals tolerates nulls; for example, text "a" (97) and deeplink "b"
        // (98) give 97*31+98 = 3105.
        return this.deeplink.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "DeeplinkAction(text=" + this.text + ", deeplink=" + this.deeplink + ")";
    }
}
