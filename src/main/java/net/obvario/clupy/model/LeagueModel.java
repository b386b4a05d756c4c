/*
 * Describes a league by id, level, group number and name, and builds display text that appends a
 * localized group label at every level except 1. Equality, hashing and toString cover all four
 * fields. The parcel order is id, name, level, groupNumber, which differs from the constructor
 * order, so a reader must follow the writeToParcel order.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class LeagueModel implements Parcelable {

    public static final int $stable = 8;

    public static final Parcelable.Creator<LeagueModel> CREATOR = new ParcelCreatorDispatch(24);

    private final int id;
    private final int level;
    private final int groupNumber;
    @NotNull private final String name;

    public LeagueModel(final int id, final int level, final int groupNumber, @NotNull final String name) {
        this.id = id;
        this.level = level;
        this.groupNumber = groupNumber;
        this.name = name;
    }

    @NotNull
    public String getDisplayName(final Context context) {
        // Level 1 shows the bare name. Any other level, for example level 2 with group 3, gives
        // the name, a space, and the resource string formatted with 3.
        if (level == 1) return name;
        return name + " " + context.getString(2132017527, groupNumber);
    }

    @Nullable
    public String getGroupLabel(final Context context) {
        // Returns null for level 1 and otherwise the same group label that getDisplayName appends,
        // so callers must handle null.
        if (level == 1) return null;
        return context.getString(2132017527, groupNumber);
    }

    public int getId() {return this.id;}

    public int getLevel() {return this.level;}

    @NotNull
    public String getName() {return this.name;}

    @Override
    public int describeContents() {return 0;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeagueModel)) return false;
        LeagueModel model = (LeagueModel) o;
        if (id != model.id) return false;
        if (!Intrinsics.areEqual(name, model.name)) return false;
        if (level != model.level) return false;
        return groupNumber == model.groupNumber;
    }

    @Override
    public int hashCode() {
        // Combines id, name, level and groupNumber with multiplier 31, covering the same fields as
        // equals.
        return (HashHelper.hashStep(id * 31, 31, name) + level) * 31 + groupNumber;
    }

    @Override
    public String toString() {
        return FormatUtils.finishToString(HashHelper.newBuilder("LeagueModel(id=", id, ", name=", name, ", level="), level,
                ", groupNumber=", groupNumber, ")");
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        // name goes second here even though it is the constructor's last parameter.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.level);
        dest.writeInt(this.groupNumber);
    }
}
