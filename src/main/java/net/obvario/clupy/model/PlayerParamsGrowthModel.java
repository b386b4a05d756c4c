/*
 * Holds seven float growth values for a player's attributes as an immutable Parcelable value.
 * Equality compares the floats with Float.compare and hashing works on their bit patterns, so the
 * two stay in agreement. writeToParcel emits the seven floats in field order, and CREATOR must
 * read them back in that same order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ModelCreator;
import unnamed.PlayerParamsGrowthCompanion;
import unnamed.HashHelper;

public final class PlayerParamsGrowthModel implements Parcelable {
    public static final int $stable = 8;
    public static final PlayerParamsGrowthCompanion Companion = new PlayerParamsGrowthCompanion();
    public static final Parcelable.Creator<PlayerParamsGrowthModel> CREATOR;

    static {
        // The creator is built once, when the class loads. Whatever it reads has to come in the
        // same seven-float order that writeToParcel emits.
        CREATOR = new ModelCreator(19);
    }

    private final float control;
    private final float flexibility;
    private final float pass;
    private final float shoot;
    private final float speed;
    private final float strength;
    private final float technique;

    /**
     * Values are stored as given with no range check, so negative, infinite or NaN growth values
     * are kept as they are.
     */
    public PlayerParamsGrowthModel(float control, float flexibility, float pass, float shoot, float speed, float strength, float technique) {
        super();
        this.control = control;
        this.flexibility = flexibility;
        this.pass = pass;
        this.shoot = shoot;
        this.speed = speed;
        this.strength = strength;
        this.technique = technique;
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
        if(!(o instanceof PlayerParamsGrowthModel)) {
            return false;
        }
        // Float.compare treats two NaN values as equal and treats 0.0f and -0.0f as different,
        // unlike ==. This keeps equals consistent with hashCode, which uses floatToIntBits.
        if(Float.compare(this.control, ((PlayerParamsGrowthModel)o).control) != 0) {
            return false;
        }
        if(Float.compare(this.flexibility, ((PlayerParamsGrowthModel)o).flexibility) != 0) {
            return false;
        }
        if(Float.compare(this.pass, ((PlayerParamsGrowthModel)o).pass) != 0) {
            return false;
        }
        if(Float.compare(this.shoot, ((PlayerParamsGrowthModel)o).shoot) != 0) {
            return false;
        }
        if(Float.compare(this.speed, ((PlayerParamsGrowthModel)o).speed) != 0) {
            return false;
        }
        if(Float.compare(this.strength, ((PlayerParamsGrowthModel)o).strength) != 0) {
            return false;
        }
        return Float.compare(this.technique, ((PlayerParamsGrowthModel)o).technique) == 0;
    }

    public final float getControl() {
        return this.control;
    }

    public final float getFlexibility() {
        return this.flexibility;
    }

    public final float getPass() {
        return this.pass;
    }

    public final float getShoot() {
        return this.shoot;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final float getStrength() {
        return this.strength;
    }

    public final float getTechnique() {
        return this.technique;
    }

    @Override
    public final int hashCode() {
        // The control bits times 31 seed a chain of HashHelper.hashFloat calls with multiplier 31.
        // The chain folds in flexibility, pass, shoot, speed and strength in that order, and
        // technique's bits are then added with no further multiply. Any field added to equals has
        // to feed in here too.
        int result = HashHelper.hashFloat(HashHelper.hashFloat(HashHelper.hashFloat(HashHelper.hashFloat(HashHelper.hashFloat(Float.floatToIntBits(this.control) * 0x1F, this.flexibility, 0x1F), this.pass, 0x1F), this.shoot, 0x1F), this.speed, 0x1F), this.strength, 0x1F);
        return Float.floatToIntBits(this.technique) + result;
    }

    @Override
    public final String toString() {
        return "PlayerParamsGrowthModel(control=" + this.control + ", flexibility=" + this.flexibility + ", pass=" + this.pass + ", shoot=" + this.shoot + ", speed=" + this.speed + ", strength=" + this.strength + ", technique=" + this.technique + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException at once for a null parcel, before anything is written.
        parcel.getClass();
        // The order of these writes is the wire format. Reordering or adding a write means the
        // reading side behind CREATOR must change in the same way.
        parcel.writeFloat(this.control);
        parcel.writeFloat(this.flexibility);
        parcel.writeFloat(this.pass);
        parcel.writeFloat(this.shoot);
        parcel.writeFloat(this.speed);
        parcel.writeFloat(this.strength);
        parcel.writeFloat(this.technique);
    }
}
