/*
 * Wraps a list of PlayerModel squads as a parcelable value whose equality, hash and parcel form
 * all come straight from that list.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;
import unnamed.FormatUtils;

public final class AcademyTrainingItemsModel implements Parcelable {

    private final List<PlayerModel> squads;
    public static final Parcelable.Creator<AcademyTrainingItemsModel> CREATOR;

    /**
     * Takes an ArrayList but stores it behind the List interface. The reference is kept rather
     * than copied, so later changes to the caller's list show through this model.
     */
    public AcademyTrainingItemsModel(ArrayList squads) {
        this.squads = squads;
    }

    public final List getSquads() {
        return this.squads;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyTrainingItemsModel)) {
            return false;
        }
        AcademyTrainingItemsModel items = (AcademyTrainingItemsModel) other;
        if (!Intrinsics.areEqual(this.squads, items.squads)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.squads.hashCode();
    }

    public String toString() {
        return HashHelper.concatWithList("AcademyTrainingItemsModel(squads=", ")", this.squads);
    }

    /**
     * After the helper call, each player writes its own fields in list order through the returned
     * iterator. A reader must rebuild the players in that same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Iterator iterator = FormatUtils.writeListSize(this.squads, dest);
        while (iterator.hasNext()) {
            ((PlayerModel) iterator.next()).writeToParcel(dest, flags);
        }
    }

    static {
        CREATOR = new ParcelCreator(13);
    }
}
