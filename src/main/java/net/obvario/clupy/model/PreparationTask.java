/*
 * Holds one task within a preparation: two integer type codes, a title, a done flag, an optional
 * Assets cost and a required Action. equals, hashCode and writeToParcel all go over the fields in
 * the same order. Only cost gets null handling.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.Action;

import unnamed.HashHelper;
import unnamed.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PreparationTask implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PreparationTask> CREATOR = new ModelCreator(24);

    private final Action action;
    private final Assets cost;
    private final boolean isDone;
    private final int subType;
    private final String title;
    private final int type;

    /**
     * title and action are required, and a null throws NullPointerException. cost may be null.
     */
    public PreparationTask(int type, int subType, String title, boolean isDone, Assets cost, Action action) {
        title.getClass();
        action.getClass();
        this.type = type;
        this.subType = subType;
        this.title = title;
        this.isDone = isDone;
        this.cost = cost;
        this.action = action;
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
        if(!(o instanceof PreparationTask)) {
            return false;
        }
        PreparationTask task = (PreparationTask)o;
        if(this.type != task.type) {
            return false;
        }
        if(this.subType != task.subType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, task.title)) {
            return false;
        }
        if(this.isDone != task.isDone) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cost, task.cost)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, task.action);
    }

    public final Action getAction() {
        return this.action;
    }

    public final Assets getCost() {
        return this.cost;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    @Override
    public final int hashCode() {
        // type and subType are folded with 31, then HashHelper.hashString mixes in title. The done
        // flag adds 1231 or 1237 (0x4CF or 0x4D5), the values Boolean.hashCode uses. Cost is
        // folded in next, counting 0 when null, and action's hash is added last.
        int result = (HashHelper.hashString((this.type * 0x1F + this.subType) * 0x1F, 0x1F, this.title) + (this.isDone ? 0x4CF : 0x4D5)) * 0x1F;
        Assets cost = this.cost;
        result = (result + (cost == null ? 0 : cost.hashCode())) * 0x1F;
        return this.action.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PreparationTask(type=" + this.type + ", subType=" + this.subType + ", title=" + this.title + ", isDone=" + this.isDone + ", cost=" + this.cost + ", action=" + this.action + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.type);
        parcel.writeInt(this.subType);
        parcel.writeString(this.title);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(this.isDone ? 1 : 0);
        Assets cost = this.cost;
        // A 0 marks a missing cost. A 1 is followed by the Assets written inline, so the reader
        // must check this marker before reading an Assets.
        if(cost == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            cost.writeToParcel(parcel, flags);
        }
        // Unlike cost, action goes through writeParcelable, which records its class name. It is
        // therefore read back through a class loader rather than inline.
        parcel.writeParcelable(this.action, flags);
    }
}
