/*
 * Holds a notification's int type, long id, optional deeplink and optional list of Action objects
 * as a Parcelable value. equals and hashCode cover all four fields null-safely. writeToParcel
 * writes type, id, deeplink and then actions, and writes a lone 0 marker when actions is null.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class ClupyNotification implements Parcelable {
    public static final Creator<ClupyNotification> CREATOR = new ParcelCreatorDispatch(8);
    private final long id;
    private final String deeplink;
    private final List<Action> actions;
    private final int type;

    public ClupyNotification(int type, long id, String deeplink, ArrayList actions) {
        this.type = type;
        this.id = id;
        this.deeplink = deeplink;
        this.actions = actions;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClupyNotification)) {
            return false;
        }
        ClupyNotification clupyNotification = (ClupyNotification) obj;
        if (this.type != clupyNotification.type) {
            return false;
        }
        if (this.id != clupyNotification.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, clupyNotification.deeplink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, clupyNotification.actions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int actionsHash;
        long id = this.id;
        String deeplink = this.deeplink;
        // This is the usual 31-multiplier fold. The long id becomes an int by XOR of its halves,
        // so id 1 gives 1, and a null deeplink counts as 0.
        int result = ((this.type * 31 + (int) (id ^ (id >>> 32))) * 31 + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        List<Action> list = this.actions;
        if (list == null) {
            actionsHash = 0;
        } else {
            actionsHash = list.hashCode();
        }
        return result + actionsHash;
    }

    public final String toString() {
        int type = this.type;
        return "ClupyNotification(type=" + type + ", id=" + this.id + ", deeplink=" + this.deeplink + ", actions=" + this.actions + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeLong(this.id);
        parcel.writeString(this.deeplink);
        List<Action> list = this.actions;
        // A null list writes only 0 and stops, so the reader must check this marker before
        // expecting any elements.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // In the non-null case the helper gets the presence value 1 and the list, and returns an
        // iterator over the actions.
        Iterator iterator = FormatUtils.writePresentList(parcel, 1, list);
        while (iterator.hasNext()) {
            // writeParcelable records each Action's class name before its data, unlike the direct
            // writeToParcel calls in the other models. The reading side therefore needs
            // readParcelable with a class loader that can find Action.
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
