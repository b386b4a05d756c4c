/*
 * Value object for a mission tab, holding an id, a title, a list of sections and a flag. The
 * constructor always sets the flag to true, and isEnabled reports it. equals, hashCode and
 * toString all cover the same four fields, so tabs with equal fields compare and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StandardMissionTab implements TitledItem {

    private final String               id;
    private final String               title;
    private final boolean              showSeasonHeader;
    private final List<MissionSection> sections;

    /**
     * The list is stored by reference, so later changes to it show in getSections, equals and
     * hashCode.
     */
    public StandardMissionTab(String id, String title, ArrayList sections) {
        this.id = id;
        this.title = title;
        this.showSeasonHeader = true;
        this.sections = sections;
    }

    @Override
    public boolean isEnabled() {
        return this.showSeasonHeader;
    }

    public final List<MissionSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StandardMissionTab)) {
            return false;
        } else {
            StandardMissionTab that = (StandardMissionTab)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual( this.id, that.id )) {
                return false;
            } else if (!Intrinsics.areEqual( this.title, that.title )) {
                return false;
            } else if (this.showSeasonHeader != that.showSeasonHeader) {
                return false;
            } else if (!Intrinsics.areEqual( this.sections, that.sections )) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // id and sections are dereferenced here, so both must be non-null for hashing, while
        // equals accepts nulls for them.
        int result = (HashHelper.combine( this.id.hashCode() * 31, 31, this.title ) + (this.showSeasonHeader ? 1231 : 1237)) * 31;
        return this.sections.hashCode() + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        boolean showSeasonHeader = this.showSeasonHeader;
        List<MissionSection> sections = this.sections;
        StringBuilder builder = HashHelper.startBuilderWithStrings(
                "StandardMissionTab(id=",
                id,
                ", title=",
                title,
                ", showSeasonHeader=" ).append( showSeasonHeader ).append( ", sections=" ).append( sections ).append( ")" );
        return builder.toString();
    }
}
