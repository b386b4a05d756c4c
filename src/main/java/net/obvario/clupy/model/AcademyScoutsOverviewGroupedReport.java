/*
 * Holds one AcademyScoutModel with a list of AcademyScoutReportItemModel entries as an immutable
 * value. Equality and hashing compare both fields, and writeToParcel flattens the scout first and
 * the list after it, with each element writing its own fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.FormatUtils;

public final class AcademyScoutsOverviewGroupedReport implements Parcelable {

    private final AcademyScoutModel scout;
    private final List<AcademyScoutReportItemModel> reports;
    public static final int $stable;
    public static final Parcelable.Creator<AcademyScoutsOverviewGroupedReport> CREATOR;

    public AcademyScoutsOverviewGroupedReport(AcademyScoutModel scout, List reports) {
        this.scout = scout;
        this.reports = reports;
    }

    public final List getReports() {
        return this.reports;
    }

    public final AcademyScoutModel getScout() {
        return this.scout;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyScoutsOverviewGroupedReport)) {
            return false;
        }
        AcademyScoutsOverviewGroupedReport report = (AcademyScoutsOverviewGroupedReport) other;
        if (!Intrinsics.areEqual(this.scout, report.scout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reports, report.reports)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as 31 * scout + reports, so a scout hash of 2 and a reports hash of
     * 5 give 67. Both fields are dereferenced directly, so neither may be null here.
     */
    public int hashCode() {
        int i = this.scout.hashCode() * 31;
        return this.reports.hashCode() + i;
    }

    public String toString() {
        AcademyScoutModel scout = this.scout;
        List reports = this.reports;
        return "AcademyScoutsOverviewGroupedReport(scout=" + scout + ", reports=" + reports + ")";
    }

    /**
     * The scout is written before the list, and a reader must consume them in that same order. The
     * helper call comes before the elements and returns the iterator that writes them one by one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        this.scout.writeToParcel(dest, flags);
        Iterator iterator = FormatUtils.writeListSize(this.reports, dest);
        while (iterator.hasNext()) {
            ((AcademyScoutReportItemModel) iterator.next()).writeToParcel(dest, flags);
        }
    }

    static {
        int hashCode = Assets.$stable;
        // OR with 0 leaves the value unchanged, so $stable is a copy of Assets.$stable.
        $stable = hashCode | 0;
    }

    static {
        CREATOR = new ParcelCreator(9);
    }
}
