/*
 * Holds one player that Gson reads from JSON and that Android components pass to each other as a
 * Parcelable. Names and positions arrive in several variants, and getName and getPosition pick
 * among them with the localized value first. id stays -1 when the JSON has no player_id or when
 * the no-arg constructor is used.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvaren.obvario.model.enums.FollowType;

import unnamed.BundleFactory;

public class Player implements Parcelable {

    /**
     * -1 marks a player whose id was never set.
     */
    @SerializedName("player_id")
    private int id = -1;

    @SerializedName("image")
    private String image;

    @SerializedName("number")
    private String number;

    @SerializedName("name_fa")
    private String nameFa;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("localized_name")
    private String name;

    @SerializedName("position_fa")
    private String positionFa;

    @SerializedName("localized_position")
    private String localizedPosition;

    @SerializedName("has_transfer")
    private boolean hasTransfer;

    public Player(int id, String nameFa, String nameEn, String image, boolean hasTransfer) {
        this.id = id;
        this.nameFa = nameFa;
        this.nameEn = nameEn;
        this.image = image;
        this.hasTransfer = hasTransfer;
    }

    public Player() {
    }

    public int getId() {
        return id;
    }

    public boolean hasTransfer() {
        return hasTransfer;
    }

    public String getName() {
        // Passes name, nameEn and nameFa to BundleFactory.firstNonNull, in that order.
        return BundleFactory.firstNonNull(name, nameEn, nameFa);
    }

    public String getPosition() {
        // Falls back to positionFa only when localizedPosition is null, so an empty localized
        // value is still returned.
        return localizedPosition != null ? localizedPosition : positionFa;
    }

    /**
     * @see #getName()
     */
    @Deprecated
    public String getNameFa() {
        return nameFa;
    }

    /**
     * @see #getName()
     */
    @Deprecated
    public String getNameEn() {
        return nameEn;
    }

    public FollowType getFollowType() {
        // A fixed value that does not depend on the instance's data.
        return FollowType.PLAYER;
    }

    public String getImage() {
        return image;
    }

    public String getLogoUrl() {
        // Returns the same value as getImage.
        return getImage();
    }

    public String getNumber() {
        return number;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every value that follows.
     */
    public Player(Parcel in) {
        id = in.readInt();
        image = in.readString();
        number = in.readString();
        nameFa = in.readString();
        nameEn = in.readString();
        name = in.readString();
        positionFa = in.readString();
        localizedPosition = in.readString();
        // hasTransfer travels as a single byte, where any nonzero value means true.
        hasTransfer = in.readByte() != 0;
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(number);
        dest.writeString(nameFa);
        dest.writeString(nameEn);
        dest.writeString(name);
        dest.writeString(positionFa);
        dest.writeString(localizedPosition);
        dest.writeByte((byte) (hasTransfer ? 1 : 0));
    }
}
