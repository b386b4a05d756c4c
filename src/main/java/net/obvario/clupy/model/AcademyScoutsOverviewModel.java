/*
 * Bundles an academy scouting summary into an immutable parcelable value: an int capacity, four
 * lists (scouts, grouped reports, sell requests and purchase requests) and an optional list of
 * hint texts. withHints builds a new instance that reuses every field except the hints, so hints
 * can be attached without touching the original. Equality and hashing cover all six fields, and in
 * hashCode and writeToParcel the hints are the only field checked for null. writeToParcel emits
 * the fields in declaration order, hands each list element to its own writeToParcel, and writes
 * hints as CharSequence entries behind a presence flag.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyScoutsOverviewModel implements Parcelable {

    private final int capacity;
    private final List<AcademyScoutModel> scouts;
    private final List<AcademyScoutsOverviewGroupedReport> reports;
    private final List<AcademyTransferPlayerRequestModel> sellRequests;
    private final List<AcademyTransferPlayerRequestModel> purchaseRequests;
    /**
     * Nullable, since both hashCode and writeToParcel branch on null here. The entries are
     * CharSequence rather than String, so they can carry Spanned styling through
     * TextUtils.writeToParcel.
     */
    private final List<CharSequence> hints;
    public static final int $stable;
    public static final Parcelable.Creator<AcademyScoutsOverviewModel> CREATOR;

    public AcademyScoutsOverviewModel(int capacity, List scouts, List reports, List sellRequests, List purchaseRequests, List hints) {
        this.capacity = capacity;
        this.scouts = scouts;
        this.reports = reports;
        this.sellRequests = sellRequests;
        this.purchaseRequests = purchaseRequests;
        this.hints = hints;
    }

    /**
     * Copies capacity and the four lists from the given model and pairs them with the new hints.
     * The list references are shared with the original rather than copied, and the original
     * instance is left unchanged.
     */
    public static AcademyScoutsOverviewModel withHints(AcademyScoutsOverviewModel academyScoutOverviewModel, List hints) {
        int capacity = academyScoutOverviewModel.capacity;
        List<AcademyScoutModel> scouts = academyScoutOverviewModel.scouts;
        List<AcademyScoutsOverviewGroupedReport> reports = academyScoutOverviewModel.reports;
        List<AcademyTransferPlayerRequestModel> sellRequests = academyScoutOverviewModel.sellRequests;
        List<AcademyTransferPlayerRequestModel> purchaseRequests = academyScoutOverviewModel.purchaseRequests;
        AcademyScoutsOverviewModel model = new AcademyScoutsOverviewModel(capacity, scouts, reports, sellRequests, purchaseRequests, hints);
        return model;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final List getHints() {
        return this.hints;
    }

    public final List getPurchaseRequests() {
        return this.purchaseRequests;
    }

    public int describeContents() {
        return 0;
    }

    public final List getReports() {
        return this.reports;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyScoutsOverviewModel)) {
            return false;
        }
        AcademyScoutsOverviewModel model = (AcademyScoutsOverviewModel) other;
        if (this.capacity != model.capacity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scouts, model.scouts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reports, model.reports)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellRequests, model.sellRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseRequests, model.purchaseRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hints, model.hints)) {
            return false;
        }
        return true;
    }

    public final List getScouts() {
        return this.scouts;
    }

    public final List getSellRequests() {
        return this.sellRequests;
    }

    /**
     * Each step folds one more list into the running 31-based hash. Null hints add 0, while an
     * empty hints list adds 1 (the hash of an empty List), so the two hash differently, just as
     * equals tells them apart.
     */
    public int hashCode() {
        int i = this.capacity * 31;
        int i2 = HashHelper.addHashCode(i, 31, this.scouts);
        int i3 = HashHelper.addHashCode(i2, 31, this.reports);
        int i4 = HashHelper.addHashCode(i3, 31, this.sellRequests);
        int i5 = HashHelper.addHashCode(i4, 31, this.purchaseRequests);
        List hintsList = this.hints;
        int hashCode = 0;
        if (hintsList != null) {
            hashCode = hintsList.hashCode();
        }
        return i5 + hashCode;
    }

    public String toString() {
        int capacity = this.capacity;
        List scouts = this.scouts;
        List reports = this.reports;
        List sellRequests = this.sellRequests;
        List purchaseRequests = this.purchaseRequests;
        List hints = this.hints;
        return "AcademyScoutsOverviewModel(capacity=" + capacity + ", scouts=" + scouts + ", reports=" + reports + ", sellRequests=" + sellRequests + ", purchaseRequests=" + purchaseRequests + ", hints=" + hints + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Iterator iterator;
        Iterator iterator2;
        Iterator iterator3;
        Iterator iterator4;

        // Capacity goes first. A reader must then take scouts, reports, sell requests, purchase
        // requests and hints in exactly this order.
        dest.writeInt(this.capacity);

        iterator4 = FormatUtils.writeListSize(this.scouts, dest);
        while (iterator4.hasNext()) {
            ((AcademyScoutModel) iterator4.next()).writeToParcel(dest, flags);
        }

        iterator3 = FormatUtils.writeListSize(this.reports, dest);
        while (iterator3.hasNext()) {
            ((AcademyScoutsOverviewGroupedReport) iterator3.next()).writeToParcel(dest, flags);
        }

        iterator2 = FormatUtils.writeListSize(this.sellRequests, dest);
        while (iterator2.hasNext()) {
            ((AcademyTransferPlayerRequestModel) iterator2.next()).writeToParcel(dest, flags);
        }

        iterator = FormatUtils.writeListSize(this.purchaseRequests, dest);
        while (iterator.hasNext()) {
            ((AcademyTransferPlayerRequestModel) iterator.next()).writeToParcel(dest, flags);
        }

        List list = this.hints;
        // A lone 0 marks absent hints and nothing follows it, so a reader has to check this int
        // before expecting any list data.
        if (list == null) {
            dest.writeInt(0);
            return;
        }

        // writes the non-null marker, then the list size
        Iterator iterator5 = FormatUtils.writeIntAndListSize(dest, 1, list);
        while (iterator5.hasNext()) {
            // Each hint goes through TextUtils.writeToParcel instead of writeString, so styled
            // text is written in the CharSequence form.
            TextUtils.writeToParcel((CharSequence) iterator5.next(), dest, flags);
        }
    }

    static {
        $stable = 0;
        CREATOR = new ParcelCreator(10);
    }
}
