/*
 * Holds one achievement as an immutable parcelable value: an int type and count, an optional image
 * string and a title. Equality and hashing are based on the fields, and the fields are written to
 * a Parcel in declaration order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;

public final class Achievement implements Parcelable {

    /**
     * The type takes part in equals, hashCode, toString and the parcel, but it has no getter here.
     */
    private final int type;
    private final int count;
    private final String image;
    private final String title;
    public static final Parcelable.Creator<Achievement> CREATOR;

    public Achievement(int type, int count, String image, String title) {
        this.type = type;
        this.count = count;
        this.image = image;
        this.title = title;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Achievement)) {
            return false;
        }
        Achievement achievement = (Achievement) other;
        if (this.type != achievement.type) {
            return false;
        }
        if (this.count != achievement.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, achievement.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, achievement.title)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as ((31 * type + count) * 31 + image) * 31 + title, with a null image
     * counting 0, while the title is dereferenced and must be non-null. For example, type 1, count
     * 2, a null image and a title hash of 3 give (33 * 31) * 31 + 3 = 31716.
     */
    public int hashCode() {
        int i = ((this.type * 31) + this.count) * 31;
        String image = this.image;
        int hashCode = 0;
        if (image != null) {
            hashCode = image.hashCode();
        }
        return this.title.hashCode() + ((i + hashCode) * 31);
    }

    public String toString() {
        int type = this.type;
        int count = this.count;
        String image = this.image;
        String title = this.title;
        return HashHelper.appendFour(FormatUtils.buildWithTwoInts(type, count, "Achievement(type=", ", count=", ", image="), image, ", title=", title, ")");
    }

    /**
     * Both strings use writeString, which accepts null, so a reader takes two ints and then two
     * strings in this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
        dest.writeString(this.image);
        dest.writeString(this.title);
    }

    static {
        CREATOR = new ParcelCreator(16);
    }
}
