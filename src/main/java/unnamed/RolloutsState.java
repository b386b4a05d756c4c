/*
 * Value wrapper around a set of rollout assignments. Two states are equal when their sets hold the
 * same elements, whatever the order. The hash is the set's hash XORed with 1000003, so equal
 * states always hash alike.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutsState)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
