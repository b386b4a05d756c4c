/*
 * Banner record with an optional id, a title, a background URL and an optional TopCupsBannerType,
 * passed as a Parcelable. equals, hashCode and toString handle null in every field without
 * failing. writeToParcel marks the nullable id and type with a 0/1 flag.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.FormatUtils;

public final class TopCupsBanner implements Parcelable {
    private final Integer id;
    private final String title;
    private final String backgroundUrl;
    private final TopCupsBannerType type;

    public TopCupsBanner(Integer id, String title, String backgroundUrl, TopCupsBannerType type) {
        this.id = id;
        this.title = title;
        this.backgroundUrl = backgroundUrl;
        this.type = type;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TopCupsBannerType getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopCupsBanner)) {
            return false;
        }
        TopCupsBanner other = (TopCupsBanner) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, other.backgroundUrl)) {
            return false;
        }
        // type is compared by reference, which suits enum constants and also matches two nulls.
        return this.type == other.type;
    }

    @Override
    public int hashCode() {
        // id, title and backgroundUrl are mixed with multiplier 31 in equals order; a null id or
        // type adds 0.
        int result = HashHelper.mixHash(HashHelper.mixHash((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.title), 31, this.backgroundUrl);
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TopCupsBanner(id=" + this.id + ", title=" + this.title + ", backgroundUrl=" + this.backgroundUrl + ", type=" + this.type
                + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Integer id = this.id;
        // A null id writes a lone 0; otherwise flag 1 and the value go through the helper, so the
        // reader checks the flag first.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, id);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.backgroundUrl);
        TopCupsBannerType type = this.type;
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The type travels as its constant name, so renaming a TopCupsBannerType constant
            // changes the written form.
            parcel.writeString(type.name());
        }
    }

    /**
     * Android reads banners back through this creator, whose read order must match writeToParcel.
     */
    public static final Parcelable.Creator<TopCupsBanner> CREATOR = new ParcelCreator2(11);
}
