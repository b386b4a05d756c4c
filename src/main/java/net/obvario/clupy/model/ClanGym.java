/*
 * Small Parcelable value holding a clan gym's level and two counts of extra slots, with field-wise
 * equality, a display label for the level and a three-int parcel form.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

import net.obvario.clupy.R;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import unnamed.ParcelCreatorDispatch;

public final class ClanGym implements Parcelable {

    public static final Parcelable.Creator<ClanGym> CREATOR = new ParcelCreatorDispatch(1);
    private final int extraPlayerSlots;
    private final int extraPramSlots;
    private final int level;

    public ClanGym(int level, int extraPramSlots, int extraPlayerSlots) {
        this.level = level;
        this.extraPramSlots = extraPramSlots;
        this.extraPlayerSlots = extraPlayerSlots;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClanGym)) {
            return false;
        }
        ClanGym clanGym = (ClanGym) other;
        return this.level == clanGym.level && this.extraPramSlots == clanGym.extraPramSlots && this.extraPlayerSlots == clanGym.extraPlayerSlots;
    }

    public final int getExtraPlayerSlots() {
        return this.extraPlayerSlots;
    }

    public final int getExtraPramSlots() {
        return this.extraPramSlots;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Formats the clan_facility_level resource string with the level as its only argument under
     * Locale.US, so numbers use ASCII digits whatever the device locale; a level of 3 fills the
     * placeholder with 3.
     */
    public final String getLevelText(Context context) {
        Locale locale = Locale.US;
        String string = context.getString(R.string.clan_facility_level);
        return String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(this.level)}, 1));
    }

    /**
     * Standard 31-multiplier fold in field order; level 2, extraPramSlots 1 and extraPlayerSlots 4
     * give (2*31+1)*31+4 = 1957.
     */
    public int hashCode() {
        return (((this.level * 31) + this.extraPramSlots) * 31) + this.extraPlayerSlots;
    }

    public String toString() {
        int level = this.level;
        int extraPramSlots = this.extraPramSlots;
        int extraPlayerSlots = this.extraPlayerSlots;
        // The helpers append the labels and the three ints, giving text such as "ClanGym(level=2,
        // extraPramSlots=1, extraPlayerSlots=4)".
        return HashHelper.appendAndBuild(FormatUtils.appendTwoInts(level, extraPramSlots, "ClanGym(level=", ", extraPramSlots=", ", extraPlayerSlots="), extraPlayerSlots, ")");
    }

    /**
     * The reader must take the three ints back in this order, because nothing in the parcel labels
     * them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeInt(this.extraPramSlots);
        dest.writeInt(this.extraPlayerSlots);
    }
}
