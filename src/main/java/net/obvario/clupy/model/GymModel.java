/*
 * Models one gym with its slot counts, price and an optional clan gym that extends player
 * capacity. Every field is final except hasAffordability, which can change through its setter.
 * withClanGym builds a copy with a different clanGym rather than changing the original.
 * getPlayerCapacity adds the clan gym's extra slots to the base slots, and isTrainable compares
 * the trained count against that total. equals, hashCode, toString and writeToParcel cover all
 * twelve constructor fields, and the parcel follows constructor order with a 0/1 flag before the
 * optional clan gym.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class GymModel implements Parcelable {

    public static final int $stable = 8;

    @NotNull
    public static final Parcelable.Creator<GymModel> CREATOR = new ParcelCreatorDispatch(19);

    private final int id;
    @NotNull
    private final String name;
    private final int level;
    private final int remainingDays;
    @NotNull
    private final Assets price;
    private final boolean isReserved;
    private final int playerSlots;
    private final int playerTrained;
    private final int paramsSlots;
    @Nullable
    private final ClanGym clanGym;

    /**
     * This is the only mutable field. Because equals and hashCode read it, changing it changes how
     * the object compares and hashes.
     */
    private boolean hasAffordability;
    private final boolean hasClaimableStrike;

    public GymModel(
        int id, @NotNull String name,
        int level, int remainingDays,
        @NotNull Assets price, boolean isReserved,
        int playerSlots, int playerTrained,
        int paramsSlots,
        boolean hasAffordability,
        @Nullable ClanGym clanGym,
        boolean hasClaimableStrike
    ) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.remainingDays = remainingDays;
        this.price = price;
        this.isReserved = isReserved;
        this.playerSlots = playerSlots;
        this.playerTrained = playerTrained;
        this.paramsSlots = paramsSlots;
        this.hasAffordability = hasAffordability;
        this.clanGym = clanGym;
        this.hasClaimableStrike = hasClaimableStrike;
    }

    public int getId() {return this.id;}

    @NotNull
    public String getName() {
        return this.name;
    }

    public int getPlayerSlots() {return this.playerSlots;}

    public int getPlayerTrained() {return this.playerTrained;}

    /**
     * May return null when no clan gym is attached.
     */
    public ClanGym getClanGym() { return this.clanGym; }

    @NotNull
    public Assets getPrice() {
        return this.price;
    }

    public boolean isReserved() {
        return this.isReserved;
    }

    public boolean hasClaimableStrike()
    {
        return this.hasClaimableStrike;
    }

    public int getRemainingDays() {
        return this.remainingDays;
    }

    /**
     * Returns the same value as getParamsSlots.
     */
    public int getParamsSlotCount() {
        return paramsSlots;
    }

    public int getParamsSlots() {
        return paramsSlots;
    }

    // Base slots plus the extra slots granted by the clan gym
    public int getPlayerCapacity() {
        // A null clanGym contributes 0, so capacity falls back to playerSlots alone.
        return playerSlots + (clanGym != null ? clanGym.getExtraPlayerSlots() : 0);
    }

    /**
     * True while some capacity is unused. For example, 3 base slots plus 2 extra give 5, so 4
     * trained is trainable and 5 is not.
     */
    public boolean isTrainable() {
        return playerTrained < getPlayerCapacity();
    }

    public boolean getHasAffordability() {
        return hasAffordability;
    }

    public void setHasAffordability(boolean hasAffordability) {
        this.hasAffordability = hasAffordability;
    }

    /**
     * Copies every field of gym except clanGym, which is replaced by the argument, and leaves gym
     * itself untouched. Passing null gives a copy with no clan gym, whose capacity is playerSlots.
     */
    public static GymModel withClanGym(GymModel gym, ClanGym clanGym) {
        return new GymModel(
            gym.id,
            gym.name,
            gym.level,
            gym.remainingDays,
            gym.price,
            gym.isReserved,
            gym.playerSlots,
            gym.playerTrained,
            gym.paramsSlots,
            gym.hasAffordability,
            clanGym,
            gym.hasClaimableStrike
        );
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GymModel)) return false;
        GymModel model = (GymModel) o;
        if (id != model.id) return false;
        if (!Intrinsics.areEqual(name, model.name)) return false;
        if (level != model.level) return false;
        if (remainingDays != model.remainingDays) return false;
        if (!Intrinsics.areEqual(price, model.price)) return false;
        if (isReserved != model.isReserved) return false;
        if (playerSlots != model.playerSlots) return false;
        if (playerTrained != model.playerTrained) return false;
        if (paramsSlots != model.paramsSlots) return false;
        if (hasAffordability != model.hasAffordability) return false;
        if (!Intrinsics.areEqual(clanGym, model.clanGym)) return false;
        return hasClaimableStrike == model.hasClaimableStrike;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals with multiplier 31; booleans count as 1231
        // or 1237, and a null clanGym counts as 0.
        int i = (((((HashHelper.hashStep(((HashHelper.hashStep(id * 31, 31, name) + level) * 31 + remainingDays) * 31, 31, price)
                + (isReserved ? 1231 : 1237)) * 31 + playerSlots) * 31 + playerTrained) * 31 + paramsSlots) * 31
                + (hasAffordability ? 1231 : 1237)) * 31;
        return (i + (clanGym == null ? 0 : clanGym.hashCode())) * 31 + (hasClaimableStrike ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Field text is emitted in the same order as the constructor parameters, matching the
        // parcel layout.
        StringBuilder builder = HashHelper.newBuilder("GymModel(id=", id, ", name=", name, ", level=");
        HashHelper.appendIntPair(builder, level, ", remainingDays=", remainingDays, ", price=");
        builder.append(price);
        builder.append(", isReserved=");
        builder.append(isReserved);
        builder.append(", playerSlots=");
        HashHelper.appendIntPair(builder, playerSlots, ", playerTrained=", playerTrained, ", paramsSlots=");
        return builder.append(paramsSlots).append(", hasAffordability=").append(hasAffordability).append(", clanGym=")
                .append(clanGym).append(", hasClaimableStrike=").append(hasClaimableStrike).append(")").toString();
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.level);
        dest.writeInt(this.remainingDays);
        // price is non-null by contract and is written inline with no presence flag.
        this.price.writeToParcel(dest, flags);
        dest.writeInt(this.isReserved ? 1 : 0);
        dest.writeInt(this.playerSlots);
        dest.writeInt(this.playerTrained);
        dest.writeInt(this.paramsSlots);
        dest.writeInt(this.hasAffordability ? 1 : 0);

        // A 0 flag marks a missing clan gym; 1 is followed by its own parcel data, so a reader
        // must check the flag before reading it.
        if (this.clanGym == null) dest.writeInt(0);
        else {
            dest.writeInt(1);
            this.clanGym.writeToParcel(dest, flags);
        }

        // Written last, after the optional clan gym block, so its byte position depends on whether
        // that block was present.
        dest.writeInt(this.hasClaimableStrike ? 1 : 0);
    }
}
