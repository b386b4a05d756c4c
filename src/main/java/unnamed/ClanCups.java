/*
 * Holds three lists of clan cups, finished, ongoing and requested, and compares them by value. The
 * lists are stored as given, not copied, so changes made through the caller's ArrayLists show
 * through the getters and alter equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ClanCups {
    private final List<ClanCupArgs> finishedCups;
    private final List<ClanCupArgs> ongoingCups;
    private final List<ClanCupArgs> requestedCups;

    public ClanCups(ArrayList<ClanCupArgs> finishedCups, ArrayList<ClanCupArgs> ongoingCups, ArrayList<ClanCupArgs> requestedCups) {
        this.finishedCups = finishedCups;
        this.ongoingCups = ongoingCups;
        this.requestedCups = requestedCups;
    }

    public final List<ClanCupArgs> getFinishedCups() {
        return this.finishedCups;
    }

    public final List<ClanCupArgs> getOngoingCups() {
        return this.ongoingCups;
    }

    public final List<ClanCupArgs> getRequestedCups() {
        return this.requestedCups;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClanCups)) {
            return false;
        }
        ClanCups clanCups = (ClanCups) other;
        // The lists compare element by element in order, so the same cups in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.finishedCups, clanCups.finishedCups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ongoingCups, clanCups.ongoingCups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedCups, clanCups.requestedCups)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.finishedCups.hashCode();
        // The finished list's hash, times 31, is mixed with the ongoing list by
        // HashHelper.hashWithObject, and the requested list's hash is added last. Every field that
        // equals uses feeds into the hash, so equal objects hash alike.
        return this.requestedCups.hashCode() + HashHelper.hashWithObject(result * 31, 31, this.ongoingCups);
    }

    public String toString() {
        List<ClanCupArgs> list = this.finishedCups;
        List<ClanCupArgs> list2 = this.ongoingCups;
        List<ClanCupArgs> list3 = this.requestedCups;
        StringBuilder builder = new StringBuilder("ClanCups(finishedCups=");
        builder.append(list);
        builder.append(", ongoingCups=");
        builder.append(list2);
        builder.append(", requestedCups=");
        return HashHelper.appendAndBuild(builder, list3, ")");
    }
}
