package net.obvario.clupy.ui.player.healing;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/**
 * Where the healing of an injured player was asked from: the champions league, the cups, the
 * club's bench, or a free healing. Passed to the healing dialog as an argument; the parcel holds
 * the constant's name.
 */
public enum HealingSource implements Parcelable {
    CHAMPIONS_LEAGUE,
    CUPS,
    CLUB_BENCH,
    FREE;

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
