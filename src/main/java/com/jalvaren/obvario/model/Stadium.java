/*
 * Holds a stadium's id and names and passes it between Android components as a Parcel. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. getName picks a display
 * name from the three name fields.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BundleFactory;
import com.google.gson.annotations.SerializedName;

public class Stadium implements Parcelable {
    /**
     * Reads id, nameEn, nameFa, name. This must stay in the same order as writeToParcel, or the
     * strings land in the wrong fields.
     */
    public Stadium(Parcel parcel) {
        this.id = parcel.readInt();
        this.nameEn = parcel.readString();
        this.nameFa = parcel.readString();
        this.name = parcel.readString();
    }

    public static final Creator<Stadium> CREATOR = new Creator<Stadium>() {
        @Override
        public Stadium createFromParcel(Parcel parcel) {
            return new Stadium(parcel);
        }

        @Override
        public Stadium[] newArray(int i) {
            return new Stadium[i];
        }
    };
    private int id;
    private String nameEn;
    private String nameFa;
    /**
     * Only this name has an explicit JSON key, "localized_name". The other fields use Gson's
     * default field-name mapping.
     */
    @SerializedName(value = "localized_name")
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        // Passes name, nameEn and nameFa to BundleFactory.firstNonEmpty in that order, the same
        // order Team.getName uses.
        return BundleFactory.firstNonEmpty(this.name, this.nameEn, this.nameFa);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameFa);
        parcel.writeString(this.name);
    }

    /**
     * A no-arg constructor lets Gson create the object. Without it, the Parcel constructor would
     * be the only way in.
     */
    public Stadium() {
    }
}
