/*
 * Bundles one MatchOverallScoreModel with a list of ClubMatchModel entries as a Parcelable value.
 * equals and hashCode cover both fields, and writeToParcel writes the score first and then the
 * list, which is the order the reading side must follow. hashCode and writeToParcel dereference
 * both fields, so neither may be null there.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import unnamed.ParcelCreatorDispatch;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FormatUtils;

public final class ClubMatchesModel implements Parcelable {
    public static final int $stable = MatchOverallScoreModel.$stable;
    /**
     * The creator keyed with 6 must read exactly what writeToParcel writes, in the same order.
     */
    public static final Creator<ClubMatchesModel> CREATOR = new ParcelCreatorDispatch(6);
    private final MatchOverallScoreModel overallScore;
    private final List<ClubMatchModel> matches;

    public ClubMatchesModel(MatchOverallScoreModel matchOverallScoreModel, List matches) {
        this.overallScore = matchOverallScoreModel;
        this.matches = matches;
    }

    public final List getMatches() {
        return this.matches;
    }

    public final MatchOverallScoreModel getOverallScore() {
        return this.overallScore;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubMatchesModel)) {
            return false;
        }
        ClubMatchesModel clubMatchesModel = (ClubMatchesModel) obj;
        if (!Intrinsics.areEqual(this.overallScore, clubMatchesModel.overallScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matches, clubMatchesModel.matches)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // overallScore's hash is weighted by 31 and the list's hash is added. For example, hashes
        // 2 and 5 give 2 * 31 + 5 = 67, so swapping the values between the fields changes the
        // result.
        return this.matches.hashCode() + (this.overallScore.hashCode() * 31);
    }

    public final String toString() {
        MatchOverallScoreModel matchOverallScoreModel = this.overallScore;
        List list = this.matches;
        return "ClubMatchesModel(overallScore=" + matchOverallScoreModel + ", matches=" + list + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        this.overallScore.writeToParcel(parcel, flags);
        // The helper gets the list and the parcel and returns an iterator over matches. Each
        // ClubMatchModel then writes itself in list order after whatever the helper placed on the
        // parcel.
        Iterator iterator = FormatUtils.writeSizeAndIterate(this.matches, parcel);
        while (iterator.hasNext()) {
            ((ClubMatchModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
