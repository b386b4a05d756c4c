/*
 * Holds a team as parsed from JSON and lets it be sent as a Parcel. Two teams are the same when
 * their teamId matches, and equals and hashCode both rest on that id alone. The parcel constructor
 * and writeToParcel must keep the same field order and the same byte encoding for booleans.
 * Display helpers pick a name from three name fields and turn the color string into a color int.
 */
package com.jalvaren.obvario.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.enums.FollowType;

import unnamed.BundleFactory;
import com.google.gson.annotations.SerializedName;

public class Team implements Parcelable {
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel source) {
            return new Team(source);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    /**
     * The team's identity. getId, getServerId, getTeamId, equals and hashCode all read this one
     * field.
     */
    @SerializedName(value = "team_id")
    private int teamId;
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "logo")
    private String logo;
    @SerializedName(value = "is_national")
    private boolean isNational;
    @SerializedName(value = "name_fa")
    private String nameFa;
    @SerializedName(value = "name_en")
    private String nameEn;

    @SerializedName(value = "localized_name")
    private String name;

    @SerializedName(value = "has_transfer")
    private boolean hasTransfer;
    @SerializedName(value = "has_standing")
    private boolean hasStanding;
    @SerializedName(value = "is_home")
    private boolean isHome;
    /**
     * Filled from "new_primary_color" or, if that key is missing, from "primary_color". It is kept
     * as the raw string, and getPrimaryColor parses it.
     */
    @SerializedName(value = "new_primary_color", alternate = {"primary_color"})
    private String primaryColor;

    /**
     * Foundation, description, popularId and teamCompetitions have no annotation. They are still
     * carried through the Parcel in full.
     */
    private String foundation;
    private String description;

    private int popularId;

    private int[] teamCompetitions;

    /**
     * No-arg constructor for Gson.
     */
    public Team() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Each boolean is one byte, and any
     * nonzero value reads as true. Reordering either side shifts every later field.
     */
    public Team(Parcel parcel) {
        this.teamId = parcel.readInt();
        this.country = parcel.readString();
        this.logo = parcel.readString();
        this.isNational = parcel.readByte() != 0;
        this.nameFa = parcel.readString();
        this.nameEn = parcel.readString();
        this.name = parcel.readString();
        this.hasTransfer = parcel.readByte() != 0;
        this.hasStanding = parcel.readByte() != 0;
        this.isHome = parcel.readByte() != 0;
        this.primaryColor = parcel.readString();
        this.foundation = parcel.readString();
        this.description = parcel.readString();
        this.popularId = parcel.readInt();
        this.teamCompetitions = parcel.createIntArray();
    }

    /**
     * Sets the JSON-backed fields only. Foundation, description, teamCompetitions stay null and
     * popularId stays 0.
     */
    public Team(int id, String country, String logo, boolean isNational, String nameFa, String nameEn, String name, boolean hasTransfer, boolean hasStanding, boolean isHome, String primaryColor) {
        this.teamId = id;
        this.country = country;
        this.logo = logo;
        this.isNational = isNational;
        this.nameFa = nameFa;
        this.nameEn = nameEn;
        this.name = name;
        this.hasTransfer = hasTransfer;
        this.hasStanding = hasStanding;
        this.isHome = isHome;
        this.primaryColor = primaryColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two Teams with the same teamId are equal even if their names or colors differ. A
        // non-Team argument falls through to Object.equals, which is false, since it cannot be
        // this object.
        return (o instanceof Team) ? ((Team) o).teamId == this.teamId : super.equals(o);
    }

    public String getCountry() {
        return this.country;
    }

    public String getDescription() {
        return this.description;
    }

    public FollowType getFollowType() {
        // Always TEAM for this class.
        return FollowType.TEAM;
    }

    public int getId() {
        return this.teamId;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getLogoUrl() {
        return getLogo();
    }

    /**
     * Passes name, nameEn and nameFa to BundleFactory.firstNonEmpty in that order.
     */
    public String getName() {
        return BundleFactory.firstNonEmpty(this.name, this.nameEn, this.nameFa);
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameFa() {
        return this.nameFa;
    }

    /**
     * Returns null when no color was given, so callers must handle a missing color.
     */
    public Integer getPrimaryColor() {
        if (this.primaryColor == null) {
            return null;
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB". For example, "#FF0000" gives
            // opaque red, 0xFFFF0000, boxed as an Integer.
            return Integer.valueOf(Color.parseColor(this.primaryColor));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the same teamId as getId.
     */
    @Deprecated
    public int getServerId() {
        return this.teamId;
    }

    @Deprecated
    public int getTeamId() {
        return this.teamId;
    }

    public boolean hasStanding() {
        return this.hasStanding;
    }

    public boolean hasTransfer() {
        return this.hasTransfer;
    }

    @Override
    public int hashCode() {
        // Uses teamId alone, matching equals, so equal teams always share a hash in sets and maps.
        return this.teamId;
    }

    public boolean isHome() {
        return this.isHome;
    }

    public boolean isNational() {
        return this.isNational;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.teamId);
        parcel.writeString(this.country);
        parcel.writeString(this.logo);
        // Booleans are written as 1 or 0 bytes, which the parcel constructor reads back with != 0.
        parcel.writeByte((byte) (this.isNational ? 1 : 0));
        parcel.writeString(this.nameFa);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.hasTransfer ? 1 : 0));
        parcel.writeByte((byte) (this.hasStanding ? 1 : 0));
        parcel.writeByte((byte) (this.isHome ? 1 : 0));
        parcel.writeString(this.primaryColor);
        parcel.writeString(this.foundation);
        parcel.writeString(this.description);
        parcel.writeInt(this.popularId);
        // The last value written. Fields added later must be appended here and read at the end of
        // the parcel constructor.
        parcel.writeIntArray(this.teamCompetitions);
    }
}
