/*
 * Immutable parcelable value for one reel entry: an id, a caption, cover, source and playback
 * URLs, an optional seen time, a selection flag and a measurement source. equals, hashCode and
 * toString use all eight fields, so two entries match only when every field matches. writeToParcel
 * fixes the order the creator must read back: the id, four strings, a presence flag with an
 * optional long, the selection flag as an int, then the measurement source.
 */
package com.jalvaren.obvario.controller.reel.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.HashHelper;

public final class ReelModel implements Parcelable {
    public static final Parcelable.Creator<ReelModel> CREATOR = new ParcelCreator2(1);
    public final String caption;
    public final String coverUrl;
    public final int id;
    public final boolean isSelected;
    public final String measurementSource;
    /**
     * Boxed so that it can be null, and parcelled behind a presence flag.
     */
    public final Long seenTimestamp;
    public final String sourceUrl;
    public final String url;

    public ReelModel(int id, String caption, String coverUrl, String sourceUrl, String url, Long seenTimestamp, boolean isSelected, String measurementSource) {
        this.id = id;
        this.caption = caption;
        this.coverUrl = coverUrl;
        this.sourceUrl = sourceUrl;
        this.url = url;
        this.seenTimestamp = seenTimestamp;
        this.isSelected = isSelected;
        this.measurementSource = measurementSource;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The int id comparison is folded into the type check, so entries with different ids exit
        // before any string is compared.
        if (!(other instanceof ReelModel) || this.id != ((ReelModel) other).id) {
            return false;
        }
        ReelModel reelModel = (ReelModel) other;
        return Intrinsics.areEqual(this.caption, reelModel.caption) && Intrinsics.areEqual(this.coverUrl, reelModel.coverUrl) && Intrinsics.areEqual(this.sourceUrl, reelModel.sourceUrl) && Intrinsics.areEqual(this.url, reelModel.url) && Intrinsics.areEqual(this.seenTimestamp, reelModel.seenTimestamp) && this.isSelected == reelModel.isSelected && Intrinsics.areEqual(this.measurementSource, reelModel.measurementSource);
    }

    @Override
    public final int hashCode() {
        // Starts from id*31, then for each later field adds its hash (0 for null) and multiplies
        // by 31, in wrapping int arithmetic. For example, id 2 with every nullable field null and
        // isSelected false gives 2*31^7 + 1237*31.
        int hash = this.id * 31;
        String caption = this.caption;
        int hash2 = (hash + (caption == null ? 0 : caption.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        int hash3 = (hash2 + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String sourceUrl = this.sourceUrl;
        int hash4 = (hash3 + (sourceUrl == null ? 0 : sourceUrl.hashCode())) * 31;
        String url = this.url;
        int hash5 = (hash4 + (url == null ? 0 : url.hashCode())) * 31;
        Long seenTimestamp = this.seenTimestamp;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hash6 = (((hash5 + (seenTimestamp != null ? seenTimestamp.hashCode() : 0)) * 31) + (this.isSelected ? 1231 : 1237)) * 31;
        String measurementSource = this.measurementSource;
        return hash6 + (measurementSource != null ? measurementSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is built in constructor field order. The helpers supply the id, caption, cover
        // and source parts, and the remaining fields are appended directly.
        StringBuilder buildIntString = HashHelper.buildIntString("ReelModel(id=", this.id, ", caption=", this.caption, ", coverUrl=");
        HashHelper.appendStrings(buildIntString, this.coverUrl, ", sourceUrl=", this.sourceUrl, ", url=");
        buildIntString.append(this.url);
        buildIntString.append(", seenTimestamp=");
        buildIntString.append(this.seenTimestamp);
        buildIntString.append(", isSelected=");
        buildIntString.append(this.isSelected);
        buildIntString.append(", measurementSource=");
        buildIntString.append(this.measurementSource);
        buildIntString.append(")");
        return buildIntString.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.caption);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.sourceUrl);
        parcel.writeString(this.url);
        Long seenTimestamp = this.seenTimestamp;
        // A 1 or a 0 comes before the timestamp so the reader knows whether a long follows. A null
        // value writes only the 0.
        if (seenTimestamp != null) {
            parcel.writeInt(1);
            parcel.writeLong(seenTimestamp.longValue());
        } else {
            parcel.writeInt(0);
        }
        // The flag is written as an int, 1 for true and 0 for false, and must be read back the
        // same way.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeString(this.measurementSource);
    }
}
