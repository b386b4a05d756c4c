/*
 * Holds seven integer attribute scores for a player in an immutable Parcelable with value
 * equality. hashCode folds the fields in the same order that equals checks them. writeToParcel
 * writes seven ints in field order for CREATOR to read back.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ModelCreator;
import unnamed.PlayerParamsCompanion;

public final class PlayerParamsModel implements Parcelable {
    public static final PlayerParamsCompanion Companion = new PlayerParamsCompanion();
    public static final Parcelable.Creator<PlayerParamsModel> CREATOR = new ModelCreator(20);
    private final int control;
    private final int flexibility;
    private final int pass;
    private final int shoot;
    private final int speed;
    private final int strength;
    private final int technique;

    /**
     * All-zero default. Its hashCode is 0, since every term of the fold is zero.
     */
    public PlayerParamsModel() {
        this(0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * No range checks are made, so any int, including a negative one, is stored.
     */
    public PlayerParamsModel(int control, int flexibility, int pass, int shoot, int speed, int strength, int technique) {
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
        if(!(o instanceof PlayerParamsModel)) {
            return false;
        }
        if(this.control != ((PlayerParamsModel)o).control) {
            return false;
        }
        if(this.flexibility != ((PlayerParamsModel)o).flexibility) {
            return false;
        }
        if(this.pass != ((PlayerParamsModel)o).pass) {
            return false;
        }
        if(this.shoot != ((PlayerParamsModel)o).shoot) {
            return false;
        }
        if(this.speed != ((PlayerParamsModel)o).speed) {
            return false;
        }
        if(this.strength != ((PlayerParamsModel)o).strength) {
            return false;
        }
        return this.technique == ((PlayerParamsModel)o).technique;
    }

    public final int getControl() {
        return this.control;
    }

    public final int getFlexibility() {
        return this.flexibility;
    }

    public final int getPass() {
        return this.pass;
    }

    public final int getShoot() {
        return this.shoot;
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final int getStrength() {
        return this.strength;
    }

    public final int getTechnique() {
        return this.technique;
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 fold runs from control through technique. For example, control 1 with
        // every other field 0 gives 31^6 = 887503681. Larger scores overflow and wrap silently,
        // which only changes the hash value.
        return (((((this.control * 0x1F + this.flexibility) * 0x1F + this.pass) * 0x1F + this.shoot) * 0x1F + this.speed) * 0x1F + this.strength) * 0x1F + this.technique;
    }

    @Override
    public final String toString() {
        return "PlayerParamsModel(control=" + this.control + ", flexibility=" + this.flexibility + ", pass=" + this.pass + ", shoot=" + this.shoot + ", speed=" + this.speed + ", strength=" + this.strength + ", technique=" + this.technique + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails with NullPointerException before any write.
        parcel.getClass();
        // The seven ints go out in field order, and the reader behind CREATOR has to consume them
        // in this same order.
        parcel.writeInt(this.control);
        parcel.writeInt(this.flexibility);
        parcel.writeInt(this.pass);
        parcel.writeInt(this.shoot);
        parcel.writeInt(this.speed);
        parcel.writeInt(this.strength);
        parcel.writeInt(this.technique);
    }
}
