/*
 * Describes one news image that Gson reads from url or path, with its width, height and main flag,
 * and parcels these in the same order it reads them back. getUrl turns a relative path into an
 * absolute storage URL containing an @s placeholder, and getUrl(int) swaps that placeholder for a
 * pixel width.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewsImage implements Parcelable {

    @SerializedName(alternate = {"path"}, value = "url")
    private String url;

    private boolean isMain;

    private int height;

    private int width;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl(int width) {
        // For a relative path and width 300, the @s segment of the storage prefix becomes 300; an
        // absolute URL without @s comes back unchanged.
        return getUrl().replace("@s", width + "");
    }

    public String getUrl() {
        // Any value containing "http" anywhere counts as absolute and is returned unchanged.
        if (url.contains("http")) {
            return url;
        }
        return "https://storage.app.example/@s/news/" + url;
    }

    public boolean isMain() {
        return isMain;
    }

    public static final Parcelable.Creator<NewsImage> CREATOR = new Parcelable.Creator<NewsImage>() {
        @Override
        public NewsImage createFromParcel(Parcel in) {
            return new NewsImage(in);
        }

        @Override
        public NewsImage[] newArray(int size) {
            return new NewsImage[size];
        }
    };

    public NewsImage(Parcel in) {
        url = in.readString();
        isMain = in.readByte() != 0;
        height = in.readInt();
        width = in.readInt();
    }

    public NewsImage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeByte((byte) (isMain ? 1 : 0));
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
