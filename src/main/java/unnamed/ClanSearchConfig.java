/*
 * Value type for clan search limits: equality and hashing use membersMax, scoreMax and the mutable
 * inProgress flag, while toString prints fixed values for the other filters.
 */
package unnamed;

public final class ClanSearchConfig {
    public final int membersMax;
    public final int scoreMax;
    /**
     * Mutable and part of equals and hashCode, so changing it while the instance is a hash key
     * makes that key unfindable.
     */
    public boolean inProgress;

    public ClanSearchConfig(int membersmax, int scoremax) {
        this.membersMax = membersmax;
        this.scoreMax = scoremax;
        this.inProgress = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ClanSearchConfig) {
                ClanSearchConfig config = (ClanSearchConfig) other;
                if (this.membersMax == config.membersMax && this.scoreMax == config.scoreMax && this.inProgress == config.inProgress) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash codes for true and false. 961 is 31*31, so
        // the zero term between membersMax and scoreMax adds nothing. int overflow wraps silently.
        return (((1237 * 31 + 1) * 31 + this.membersMax) * 961 + this.scoreMax) * 31 + (this.inProgress ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean inProgress = this.inProgress;
        return "ClanSearchConfig(query=null, onlyFreeSpaceClans=false, membersMin=1, membersMax=" + this.membersMax + ", scoreMin=0, scoreMax=" + this.scoreMax + ", inProgress=" + inProgress + ")";
    }
}
