/*
 * Holds invite details (a link, message, text and picture, plus remaining, chance and invite
 * counts) and carries them between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must keep the same field order. Only remain and chance can change after creation,
 * through setters that return this for chaining.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteInfo implements Parcelable {
    /**
     * Rebuilds instances through the parcel constructor and creates typed arrays of the requested
     * size.
     */
    public static final Parcelable.Creator<InviteInfo> CREATOR = new Parcelable.Creator<InviteInfo>() {
        @Override // android.os.Parcelable.Creator
        public InviteInfo createFromParcel(Parcel parcel) {
            return new InviteInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public InviteInfo[] newArray(int i) {
            return new InviteInfo[i];
        }
    };
    private int chance;
    private String invitationLink;
    private int invites;
    private String inviteMessage;
    private String invitePicture;
    private String inviteText;
    private int remain;

    /**
     * Reads fields in exactly the order writeToParcel writes them: link, remain, chance, invites,
     * message, text, picture. Swapping any two reads would put one field's value into another or
     * misalign the rest.
     */
    public InviteInfo(Parcel parcel) {
        this.invitationLink = parcel.readString();
        this.remain = parcel.readInt();
        this.chance = parcel.readInt();
        this.invites = parcel.readInt();
        this.inviteMessage = parcel.readString();
        this.inviteText = parcel.readString();
        this.invitePicture = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getChance() {
        return this.chance;
    }

    public String getInvitationLink() {
        return this.invitationLink;
    }

    public String getInviteMessage() {
        return this.inviteMessage;
    }

    public String getInvitePicture() {
        return this.invitePicture;
    }

    public String getInviteText() {
        return this.inviteText;
    }

    public int getInvites() {
        return this.invites;
    }

    public int getRemain() {
        return this.remain;
    }

    public InviteInfo setChance(int chance) {
        this.chance = chance;
        return this;
    }

    public InviteInfo setRemain(int remain) {
        this.remain = remain;
        return this;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.invitationLink);
        parcel.writeInt(this.remain);
        parcel.writeInt(this.chance);
        parcel.writeInt(this.invites);
        parcel.writeString(this.inviteMessage);
        parcel.writeString(this.inviteText);
        parcel.writeString(this.invitePicture);
    }
}
