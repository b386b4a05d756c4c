/*
 * Combines an ongoing-training model, a training-items model and an optional list of hint strings
 * into an immutable parcelable value. withHints returns a copy with new hints, and equality and
 * hashing cover all three fields. writeToParcel writes ongoing and then items, each through its
 * own writeToParcel, followed by the hints as a string list.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyTrainingDetailsModel implements Parcelable {

    private final AcademyOngoingTrainingModel ongoing;
    private final AcademyTrainingItemsModel items;
    /**
     * Only this field is null-checked in hashCode. Parcel.writeStringList also accepts a null
     * list, so the hints may be absent.
     */
    private final List<String> hints;
    public static final int $stable;
    public static final Parcelable.Creator<AcademyTrainingDetailsModel> CREATOR;

    public AcademyTrainingDetailsModel(AcademyOngoingTrainingModel ongoing, AcademyTrainingItemsModel items, List hints) {
        this.ongoing = ongoing;
        this.items = items;
        this.hints = hints;
    }

    /**
     * Keeps the ongoing and items references of the given details and swaps in the new hints. The
     * original instance is not changed.
     */
    public static AcademyTrainingDetailsModel withHints(AcademyTrainingDetailsModel details, List hints) {
        AcademyTrainingDetailsModel model;
        AcademyOngoingTrainingModel ongoing = details.ongoing;
        AcademyTrainingItemsModel items = details.items;
        model = new AcademyTrainingDetailsModel(ongoing, items, hints);
        return model;
    }

    public final List getHints() {
        return this.hints;
    }

    public final AcademyTrainingItemsModel getItems() {
        return this.items;
    }

    public final AcademyOngoingTrainingModel getOngoing() {
        return this.ongoing;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyTrainingDetailsModel)) {
            return false;
        }
        AcademyTrainingDetailsModel details = (AcademyTrainingDetailsModel) other;
        if (!Intrinsics.areEqual(this.ongoing, details.ongoing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, details.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hints, details.hints)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as (31 * ongoing + items) * 31 + hints, where null hints count as 0. For
     * example, ongoing hash 1, items hash 2 and null hints give (31 + 2) * 31 = 1023.
     */
    public int hashCode() {
        int i = this.ongoing.hashCode() * 31;
        int hashCode = (this.items.hashCode() + i) * 31;
        List list = this.hints;
        int hashCode2 = 0;
        if (list != null) {
            hashCode2 = list.hashCode();
        }
        return hashCode + hashCode2;
    }

    public String toString() {
        AcademyOngoingTrainingModel ongoing = this.ongoing;
        AcademyTrainingItemsModel items = this.items;
        List list = this.hints;
        StringBuilder sb = new StringBuilder("AcademyTrainingDetailsModel(ongoing=");
        sb.append(ongoing);
        sb.append(", items=");
        sb.append(items);
        sb.append(", hints=");
        return HashHelper.appendListAndString(sb, list, ")");
    }

    /**
     * The three writes run in a fixed order, and a reader must rebuild ongoing, items and hints in
     * that same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        this.ongoing.writeToParcel(dest, flags);
        this.items.writeToParcel(dest, flags);
        dest.writeStringList(this.hints);
    }

    static {
        // $stable is copied straight from Assets.$stable.
        $stable = Assets.$stable;
    }

    static {
        CREATOR = new ParcelCreator(12);
    }
}
