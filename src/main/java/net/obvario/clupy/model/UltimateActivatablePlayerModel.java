/*
 * Player offered for ultimate activation, pairing a PlayerModel with its required tickets, a
 * duplicate count, an activation length in days and optional user ticket info. Two convenience
 * constructors fill in a 14-day duration and, by mask, a null ticket, then delegate to the full
 * constructor. equals, hashCode and writeToParcel cover all five fields and dereference player, so
 * player must not be null.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;

public final class UltimateActivatablePlayerModel implements Parcelable {
    private final PlayerModel player;
    private final int requiredTicket;
    private final int duplicateCount;
    private final int activationDurationDays;
    private final ActivationTicketInfo userTicket;

    public UltimateActivatablePlayerModel(PlayerModel player, int requiredTicket, int duplicateCount, int activationDurationDays, ActivationTicketInfo userTicket) {
        this.player = player;
        this.requiredTicket = requiredTicket;
        this.duplicateCount = duplicateCount;
        this.activationDurationDays = activationDurationDays;
        this.userTicket = userTicket;
    }

    public final int getDuplicateCount() {
        return this.duplicateCount;
    }

    public final boolean getHasDuplicates() {
        // Strictly more than one: duplicateCount 1 gives false, 2 gives true.
        return this.duplicateCount > 1;
    }

    public final int getPlayerScore() {
        return this.player.getId();
    }

    public final PlayerModel getPlayer() {
        return this.player;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final int getRequiredTicket() {
        return this.requiredTicket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UltimateActivatablePlayerModel)) {
            return false;
        }
        UltimateActivatablePlayerModel other = (UltimateActivatablePlayerModel) o;
        if (!Intrinsics.areEqual(this.player, other.player)) {
            return false;
        }
        if (this.requiredTicket != other.requiredTicket) {
            return false;
        }
        if (this.duplicateCount != other.duplicateCount) {
            return false;
        }
        if (this.activationDurationDays != other.activationDurationDays) {
            return false;
        }
        return Intrinsics.areEqual(this.userTicket, other.userTicket);
    }

    public final ActivationTicketInfo getUserTicket() {
        return this.userTicket;
    }

    @Override
    public int hashCode() {
        // Combines player, requiredTicket, duplicateCount and activationDurationDays with
        // multiplier 31 in equals order; a null userTicket adds 0.
        int result = (((this.player.hashCode() * 31 + this.requiredTicket) * 31 + this.duplicateCount) * 31 + this.activationDurationDays) * 31;
        return result + (this.userTicket == null ? 0 : this.userTicket.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UltimateActivatablePlayerModel(player=");
        builder.append(this.player);
        builder.append(", requiredTicket=");
        builder.append(this.requiredTicket);
        builder.append(", duplicateCount=");
        HashHelper.appendTwoInts(builder, this.duplicateCount, ", activationDurationDays=", this.activationDurationDays, ", userTicket=");
        return builder.append(this.userTicket).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The player is written first with no null flag, so the reader starts with a PlayerModel.
        this.player.writeToParcel(parcel, i);
        parcel.writeInt(this.requiredTicket);
        parcel.writeInt(this.duplicateCount);
        parcel.writeInt(this.activationDurationDays);
        ActivationTicketInfo userTicket = this.userTicket;
        // userTicket is the only nullable field: a 0 flag alone for null, or 1 followed by the
        // ticket.
        if (userTicket == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userTicket.writeToParcel(parcel, i);
        }
    }

    /**
     * Android rebuilds this model through the creator, which must read in the order written above.
     */
    public static final Parcelable.Creator<UltimateActivatablePlayerModel> CREATOR = new ParcelCreator2(19);
    public static final int $stable = PlayerModel.$stable;

    // Defaults: a 14-day activation, and no user ticket when bit 0x10 of the mask is set
    public UltimateActivatablePlayerModel(PlayerModel player, int requiredTicket, int duplicateCount, ActivationTicketInfo userTicket, int defaultsMask) {
        // Only bit 0x10 is tested: mask 0 keeps userTicket, while 16 or 17 drop it. The 14-day
        // duration applies whatever the mask, and the other arguments pass through unchanged.
        this(player, requiredTicket, duplicateCount, 14, (defaultsMask & 16) != 0 ? null : userTicket);
    }

    /** With both defaults: a 14-day activation and no user ticket. */
    public UltimateActivatablePlayerModel(PlayerModel player, int requiredTicket, int duplicateCount) {
        // Goes through the masked constructor with mask 16, so the null ticket argument is
        // discarded either way.
        this(player, requiredTicket, duplicateCount, null, 16);
    }
}
