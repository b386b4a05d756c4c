package net.obvario.clupy.ui.player.healing;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/**
 * Where the healing of an injured player was asked from: the champions league, the cups, or a free
 * healing (the club's own players). Passed to the healing dialog as an argument; the parcel holds
 * the constant's name.
 */
public enum HealingSource implements Parcelable {
    CHAMPIONS_LEAGUE,
    CUPS,
    FREE;

    /**
     * The bench's name for its source: the healing dialog knows the three above (its `when` has no
     * other branch), and the club's bench heals its own players, as the player detail does.
     */
    public static final HealingSource CLUB_BENCH = FREE;

    public static final Parcelable.Creator<HealingSource> CREATOR = new ParcelCreatorDispatch(20);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
