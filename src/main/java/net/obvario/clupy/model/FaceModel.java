/*
 * Holds the integer indices of seven face parts (eye, chin, hair, nose, mouth, eyebrow, head) plus
 * an optional url string, and carries them across Parcels. A second constructor takes a bit mask
 * that zeroes chosen parts and leaves the url null, then delegates to the full constructor. Parcel
 * writing, equals, hashCode and toString all walk the fields in the same order, eye first and url
 * last.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class FaceModel implements Parcelable {
    public static final int $stable = 8;
    /**
     * The creator must read seven ints in the order eye, chin, hair, nose, mouth, eyebrow, head,
     * and then the nullable url string.
     */
    public static final Parcelable.Creator<FaceModel> CREATOR = new ParcelCreatorDispatch(15);
    private final int chin;
    private final int eye;
    private final int eyebrow;
    private final int hair;
    private final int head;
    private final int mouth;
    private final int nose;
    private final String url;

    public final int getChin() {
        return this.chin;
    }

    public final int getEye() {
        return this.eye;
    }

    public final int getEyebrow() {
        return this.eyebrow;
    }

    public final int getHair() {
        return this.hair;
    }

    public final int getHead() {
        return this.head;
    }

    public final int getMouth() {
        return this.mouth;
    }

    public final int getNose() {
        return this.nose;
    }

    public final String getUrl() {
        return this.url;
    }

    // Bits of defaultsMask select which parts fall back to 0; the url is always null
    public FaceModel(int eye, int chin, int hair, int nose, int mouth, int eyebrow, int head, int defaultsMask) {
        // The mask bits are 1 for eye, 2 for chin, 8 for nose, 16 for mouth, 32 for eyebrow and 64
        // for head; bit 4 is never tested, so hair always passes through. For example, mask 65
        // zeroes eye and head and keeps the rest.
        this((defaultsMask & 1) != 0 ? 0 : eye, (defaultsMask & 2) != 0 ? 0 : chin, hair, (defaultsMask & 8) != 0 ? 0 : nose, (defaultsMask & 16) != 0 ? 0 : mouth, (defaultsMask & 32) != 0 ? 0 : eyebrow, (defaultsMask & 64) != 0 ? 0 : head, null);
    }

    public FaceModel(int eye, int chin, int hair, int nose, int mouth, int eyebrow, int head, String url) {
        this.eye = eye;
        this.chin = chin;
        this.hair = hair;
        this.nose = nose;
        this.mouth = mouth;
        this.eyebrow = eyebrow;
        this.head = head;
        this.url = url;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.eye);
        dest.writeInt(this.chin);
        dest.writeInt(this.hair);
        dest.writeInt(this.nose);
        dest.writeInt(this.mouth);
        dest.writeInt(this.eyebrow);
        dest.writeInt(this.head);
        // writeString accepts null, so a missing url round-trips as null.
        dest.writeString(this.url);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // In this inverted layout an identical reference falls through to true at the end, a
        // non-FaceModel returns false, and otherwise every field must match.
        if (this != obj) {
            if (obj instanceof FaceModel) {
                FaceModel faceModel = (FaceModel) obj;
                if (this.eye != faceModel.eye || this.chin != faceModel.chin || this.hair != faceModel.hair || this.nose != faceModel.nose || this.mouth != faceModel.mouth || this.eyebrow != faceModel.eyebrow || this.head != faceModel.head || !Intrinsics.areEqual(this.url, faceModel.url)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the seven ints with multiplier 31 and wraps on int overflow; for example, head 1
        // with all other parts 0 and a null url gives 31.
        int result = ((((((((((((this.eye * 31) + this.chin) * 31) + this.hair) * 31) + this.nose) * 31) + this.mouth) * 31) + this.eyebrow) * 31) + this.head) * 31;
        String url = this.url;
        return result + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        int eye = this.eye;
        int chin = this.chin;
        int hair = this.hair;
        int nose = this.nose;
        int mouth = this.mouth;
        int eyebrow = this.eyebrow;
        int head = this.head;
        String url = this.url;
        // Every field, including url, is printed.
        StringBuilder sb = new StringBuilder("FaceModel(eye=");
        sb.append(eye);
        sb.append(", chin=");
        sb.append(chin);
        sb.append(", hair=");
        sb.append(hair);
        sb.append(", nose=");
        sb.append(nose);
        sb.append(", mouth=");
        sb.append(mouth);
        sb.append(", eyebrow=");
        sb.append(eyebrow);
        sb.append(", head=");
        sb.append(head);
        sb.append(", url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
