/*
 * A Parcelable record of one match event: the minute, an optional player, a first-half flag, an
 * optional EventType (Goal or Injury), and a home-side flag. Unlike the other models here, its
 * creator is a MatchEventModelCreator. writeToParcel writes the fields in constructor order, with
 * booleans as 1 or 0 and each nullable field behind a presence int. equals, hashCode and toString
 * cover all five fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class MatchEventModel implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<MatchEventModel> CREATOR;

    private final EventType eventType;

    private final boolean isFirstHalf;

    private final boolean isHome;

    private final int minute;

    private final PlayerModel player;

    public enum EventType {
        Goal,
        Injury;

        /**
         * A Kotlin entries list built from values(), so it follows declaration order: Goal, then
         * Injury.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        EventType() {
        }
    }

    static {
        CREATOR = new MatchEventModelCreator();
        $stable = PlayerModel.$stable;
    }

    public MatchEventModel(int minute, PlayerModel playerModel, boolean isFirstHalf, EventType eventType, boolean isHome) {
        this.minute = minute;
        this.player = playerModel;
        this.isFirstHalf = isFirstHalf;
        this.eventType = eventType;
        this.isHome = isHome;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final PlayerModel getPlayer() {
        return this.player;
    }

    public final boolean isFirstHalf() {
        return this.isFirstHalf;
    }

    public final boolean isHome() {
        return this.isHome;
    }

    /**
     * Compares minute, player, first-half flag, event type and home flag. The player goes through
     * the null-safe Intrinsics.areEqual, and the enum is compared by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchEventModel)) {
            return false;
        }
        MatchEventModel matchEventModel = (MatchEventModel) obj;
        if (this.minute != matchEventModel.minute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, matchEventModel.player)) {
            return false;
        }
        if (this.isFirstHalf != matchEventModel.isFirstHalf) {
            return false;
        }
        if (this.eventType != matchEventModel.eventType) {
            return false;
        }
        return this.isHome == matchEventModel.isHome;
    }

    /**
     * A null player or event type adds 0, and booleans add 1231 for true and 1237 for false. For
     * minute 10, null player, first half, null type and away: 310, then (310*31+1231)*31=336071,
     * then 336071*31+1237=10419438.
     */
    @Override
    public final int hashCode() {
        int i = this.minute * 31;
        PlayerModel playerModel = this.player;
        int hashCode = ((i + (playerModel == null ? 0 : playerModel.hashCode())) * 31 + (this.isFirstHalf ? 1231 : 1237)) * 31;
        EventType eventType = this.eventType;
        return ((hashCode + (eventType != null ? eventType.hashCode() : 0)) * 31) + (this.isHome ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int minute = this.minute;
        PlayerModel playerModel = this.player;
        boolean isFirstHalf = this.isFirstHalf;
        EventType eventType = this.eventType;
        boolean isHome = this.isHome;
        StringBuilder sb = new StringBuilder();
        sb.append("MatchEventModel(minute=");
        sb.append(minute);
        sb.append(", player=");
        sb.append(playerModel);
        sb.append(", isFirstHalf=");
        sb.append(isFirstHalf);
        sb.append(", eventType=");
        sb.append(eventType);
        sb.append(", isHome=");
        return HashHelper.appendAndBuild(sb, isHome, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The player and the eventType are each a lone 0 when null, or a 1 followed by their data. The
     * eventType data is its name, so renaming Goal or Injury changes the parceled text.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.minute);
        PlayerModel playerModel = this.player;
        if (playerModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            playerModel.writeToParcel(parcel, flags);
        }
        // Booleans are written as ints 1 or 0, so the reader must map them back from ints.
        parcel.writeInt(this.isFirstHalf ? 1 : 0);
        EventType eventType = this.eventType;
        if (eventType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(eventType.name());
        }
        parcel.writeInt(this.isHome ? 1 : 0);
    }
}
