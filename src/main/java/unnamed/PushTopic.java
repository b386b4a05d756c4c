/*
 * Value type for a push topic identified only by its name. The localized and environment-aware
 * flags are fixed, so equality compares names alone, and the flags show up only as constants in
 * the hash and the text.
 */
package unnamed;

public final class PushTopic {
	public final String name;

	public PushTopic(String str) {
		this.name = str;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof PushTopic) && this.name.equals(((PushTopic) obj).name);
	}

	public final int hashCode() {
		// 1237 and 1231 are Boolean.hashCode(false) and Boolean.hashCode(true), matching the fixed
		// flags shown in toString.
		return ((this.name.hashCode() * 31) + 1237) * 31 + 1231;
	}

	public final String toString() {
		return ViewUtils.concat3("PushTopic(name=", this.name, ", isLocalized=false, isEnvironmentAware=true)");
	}
}
