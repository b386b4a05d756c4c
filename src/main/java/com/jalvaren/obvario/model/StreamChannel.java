/*
 * Holds a stream channel's id, name and image and lets it travel in a Parcel. The parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StreamChannel implements Parcelable {
    /**
     * Reads id, nameFa, image. This matches the write order in writeToParcel, and the two must
     * change together.
     */
    public StreamChannel(Parcel parcel) {
        this.id = parcel.readInt();
        this.nameFa = parcel.readString();
        this.image = parcel.readString();
    }

    public static final Creator<StreamChannel> CREATOR = new Creator<StreamChannel>() {
        @Override
        public StreamChannel createFromParcel(Parcel parcel) {
            return new StreamChannel(parcel);
        }

        @Override
        public StreamChannel[] newArray(int i) {
            return new StreamChannel[i];
        }
    };
    private int id;
    private String image;
    private String nameFa;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * The only name this class has is nameFa, so getName returns it directly with no fallback.
     */
    public String getName() {
        return this.nameFa;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes nameFa before image. Swapping these without also swapping the constructor's reads
        // would exchange the two strings on the receiving side.
        parcel.writeInt(this.id);
        parcel.writeString(this.nameFa);
        parcel.writeString(this.image);
    }
}
