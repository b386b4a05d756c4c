/*
 * Value record of one list change: flag chooses add, remove, update or move (1, 2, 4, 8, as
 * toString shows), with a start position and a count. Equality compares these fields, with one
 * move exception.
 */
package unnamed;

public final class ChangeRecord {
	public int flag;
	public int positionStart;
	public int itemCount;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChangeRecord)) {
			return false;
		}
		ChangeRecord changeRecord = (ChangeRecord) obj;
		int i = this.flag;
		if (i != changeRecord.flag) {
			return false;
		}
		// Moves between adjacent positions also match when swapped, e.g. (start 3, count 4) equals
		// (start 4, count 3).
		if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == changeRecord.positionStart && this.positionStart == changeRecord.itemCount) {
			return true;
		}
		if (this.itemCount != changeRecord.itemCount) {
			return false;
		}
		if (this.positionStart != changeRecord.positionStart) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return (((this.flag * 31) + this.positionStart) * 31) + this.itemCount;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
		int i = this.flag;
		// Flags 1, 2, 4 and 8 print as add, rm, up and mv, and any other value as ??.
		return HashHelper.finishWithInt(builder.append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:").append(this.positionStart).append("c:"), this.itemCount, ",p:null]");
	}
}
