package net.obvario.clupy.ui.auth.action;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/**
 * What a club action does: delete the club, replace it (delete it and make a new one) or switch
 * to it. Passed to the action's dialogs as an argument; the parcel holds the constant's name.
 */
public enum ClubActionType implements Parcelable {
    DELETE,
    REPLACE,
    SWITCH;

    public static final Parcelable.Creator<ClubActionType> CREATOR = new ParcelCreatorDispatch(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
