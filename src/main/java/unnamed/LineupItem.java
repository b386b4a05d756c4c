/*
 * Immutable value that pairs a player with a point position; equality, hashing and the text form
 * all come from both fields.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.model.PlayerModel;

public final class LineupItem {
    public final PointF position;
    public final PlayerModel player;

    public LineupItem(PointF position, PlayerModel playerModel) {
        // getClass acts as a null check: a null position or player throws NullPointerException
        // here.
        position.getClass();
        playerModel.getClass();
        this.position = position;
        this.player = playerModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupItem)) {
            return false;
        }
        LineupItem lineupItem = (LineupItem) obj;
        // Positions compare through PointF equality, so two items match when their coordinates and
        // players are equal.
        if (!Intrinsics.areEqual(this.position, lineupItem.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, lineupItem.player)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a position hash of 2 and a player hash of 5 give 2 × 31 + 5 = 67. Equal items
        // always hash alike because both parts come from the compared fields.
        return this.player.hashCode() + (this.position.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LineupItem(position=" + this.position + ", player=" + this.player + ")";
    }
}
