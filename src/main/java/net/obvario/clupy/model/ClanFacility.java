/*
 * Abstract clan facility whose subclasses supply cost, upkeep, image, capacity, level and
 * progress; the two final checks combine those values the same way for every subclass.
 */
package net.obvario.clupy.model;

import android.os.Parcelable;

public abstract class ClanFacility implements Parcelable {
    public abstract Assets getCost();

    public abstract String getImageUrl();

    public abstract int getCapacity();

    public abstract String getName();

    public abstract Integer getRequiredLevel();

    public abstract Assets getUpkeep();

    public abstract ClanFacility getNextLevel();

    public abstract int getLevel();

    public abstract float getProgress();

    public abstract boolean isMaxLevel();

    /**
     * True only at progress exactly 100.0f with a further level available; 99.5f gives false.
     */
    public final boolean isCompleted() {
        return getProgress() == 100.0f && hasNextLevel();
    }

    public final boolean hasNextLevel() {
        return getNextLevel() != null && !isMaxLevel();
    }
}
