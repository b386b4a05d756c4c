/*
 * Value type pairing a SeasonProgress with a list of TitledItem tabs, with equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MissionCenter {
    private final SeasonProgress seasonProgress;
    private final List<TitledItem> tabs;

    public MissionCenter(SeasonProgress seasonProgress, ArrayList tabs) {
        this.seasonProgress = seasonProgress;
        // Keeps the given list itself, and getTabs returns that same list.
        this.tabs = tabs;
    }

    public final SeasonProgress getSeasonProgress() {
        return this.seasonProgress;
    }

    public final List<TitledItem> getTabs() {
        return this.tabs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissionCenter)) {
            return false;
        }

        MissionCenter compare = (MissionCenter) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.seasonProgress, compare.seasonProgress)) {
            return false;
        }

        return Intrinsics.areEqual(this.tabs, compare.tabs);
    }

    public String toString() {
        SeasonProgress seasonProgress2 = seasonProgress;
        List listTabs = tabs;
        return "MissionCenter(seasonProgress=" + seasonProgress2 + ", tabs=" + listTabs + ")";

    }

    public int hashCode() {
        // The result is the seasonProgress hash times 31 plus the tabs hash; for hashes 2 and 5
        // that gives 67. Both fields are dereferenced, so neither may be null here.
        int hashResultCode = this.seasonProgress.hashCode() * 31;
        return hashResultCode + this.tabs.hashCode();
    }
}
