/*
 * Wrapper of a raw resource id; two wrappers are equal only when their ids match, and the id
 * itself is the hash.
 */
package unnamed;

public final class RawResId {
	public final int resId;

	public RawResId(int resId) {
		this.resId = resId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof RawResId) || this.resId != ((RawResId) obj).resId) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.resId;
	}

	@Override
	public final String toString() {
		// Wraps the id between the RawRes(resId= prefix and the closing parenthesis through
		// FormatUtils.wrap.
		return FormatUtils.wrap(this.resId, "RawRes(resId=", ")");
	}
}
