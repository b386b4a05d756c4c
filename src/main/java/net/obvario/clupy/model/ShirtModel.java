/*
 * Describes a shirt's look with four int settings (colour index, pattern index, pattern colour
 * index and collar) as an immutable Parcelable value. The constructor takes collar last, unlike
 * the field declarations. hashCode, toString and writeToParcel all follow the constructor's order
 * rather than the declaration order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class ShirtModel implements Parcelable {

    public static final Parcelable.Creator<ShirtModel> CREATOR = new ParcelCreator2(5);
    private final int colorIndex;
    private final int collar;
    private final int patternIndex;
    private final int patternColorIndex;

    /**
     * Default shirt, given in constructor order: colorIndex 0, patternIndex 3, patternColorIndex
     * 3, collar 0.
     */
    public ShirtModel() {
        this(0, 3, 3, 0);
    }

    /**
     * Argument order is colorIndex, patternIndex, patternColorIndex, collar. Collar comes last
     * although it is declared second.
     */
    public ShirtModel(int colorIndex, int patternIndex, int patternColorIndex, int collar) {
        this.colorIndex = colorIndex;
        this.patternIndex = patternIndex;
        this.patternColorIndex = patternColorIndex;
        this.collar = collar;
    }

    public final int getColorIndex() {
        return this.colorIndex;
    }

    public final int getPatternIndex() {
        return this.patternIndex;
    }

    public final int getPatternColorIndex() {
        return this.patternColorIndex;
    }

    public final int getCollar() {
        return this.collar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShirtModel)) {
            return false;
        }
        ShirtModel ShirtModel = (ShirtModel) other;
        if (this.colorIndex != ShirtModel.colorIndex) {
            return false;
        }
        if (this.patternIndex != ShirtModel.patternIndex) {
            return false;
        }
        if (this.patternColorIndex != ShirtModel.patternColorIndex) {
            return false;
        }
        if (this.collar != ShirtModel.collar) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step. For (1, 2, 3, 4)
        // this gives ((1*31+2)*31+3)*31+4 = 31810.
        int i = this.colorIndex;

        int result = this.patternIndex + i * 31;
        result = this.patternColorIndex + result * 31;
        return this.collar + result * 31;
    }

    @Override
    public final String toString() {
        int colorIndex = this.colorIndex;
        int patternIndex = this.patternIndex;
        int patternColorIndex = this.patternColorIndex;
        int collar = this.collar;
        StringBuilder sb = new StringBuilder("ShirtModel(colorIndex=");
        sb.append(colorIndex);
        sb.append(", patternIndex=");
        sb.append(patternIndex);
        sb.append(", patternColorIndex=");
        sb.append(patternColorIndex);
        sb.append(", collar=");
        sb.append(collar);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes four ints in constructor order with no flags, and a reader must read them back in
        // this same order.
        dest.writeInt(this.colorIndex);
        dest.writeInt(this.patternIndex);
        dest.writeInt(this.patternColorIndex);
        dest.writeInt(this.collar);
    }
}
