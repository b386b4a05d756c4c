/*
 * Pairs a div value with a list of numeric factors in a Parcelable with value equality. Both
 * fields are required. On writing, div is serialized first, then the factors go out one by one as
 * floats.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import unnamed.ModelCreator;
import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPostPositionFactor implements Parcelable {
    public static final Parcelable.Creator<PlayerPostPositionFactor> CREATOR;

    static {
        CREATOR = new ModelCreator(21);
    }

    private final Pair div;
    private final List factors;

    /**
     * Both arguments are required, and a null throws NullPointerException here. The list is kept
     * by reference, so later changes made through the caller's reference show through.
     */
    public PlayerPostPositionFactor(Pair div, List factors) {
        div.getClass();
        factors.getClass();
        this.div = div;
        this.factors = factors;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof PlayerPostPositionFactor)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.div, ((PlayerPostPositionFactor)o).div)) {
            return false;
        }
        return Intrinsics.areEqual(this.factors, ((PlayerPostPositionFactor)o).factors);
    }

    public final Pair getDiv() {
        return this.div;
    }

    public final List getFactors() {
        return this.factors;
    }

    @Override
    public final int hashCode() {
        // div's hash times 31, plus the list's hash. Lists with equal elements in the same order
        // give the same value.
        return this.factors.hashCode() + this.div.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "PlayerPostPositionFactor(div=" + this.div + ", factors=" + this.factors + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // kotlin.Pair implements Serializable, so div goes through Java serialization. Its two
        // components must themselves be serializable or this call fails.
        parcel.writeSerializable(this.div);
        // The helper takes the list and the parcel and returns the iterator that the loop below
        // walks.
        Iterator iterator = FormatUtils.writeListSize(this.factors, parcel);
        while(iterator.hasNext()) {
            Object factor = iterator.next();
            // Every element must be a Number, or the cast throws ClassCastException. Each one is
            // narrowed to float, so a Double such as 0.1 loses precision on the way out.
            parcel.writeFloat(((Number)factor).floatValue());
        }
    }
}
