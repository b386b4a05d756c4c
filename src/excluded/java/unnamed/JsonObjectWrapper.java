/*
 * Wraps a JSON object as a map from member names to values. Two wrappers are equal, and hash
 * alike, exactly when their member maps are.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectWrapper extends JsonValue {
    public final LinkedTreeMap members;

    public JsonObjectWrapper() {
        KeyComparator comparator = LinkedTreeMap.i;
        members = new LinkedTreeMap<>(false);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectWrapper) && ((JsonObjectWrapper) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final JsonValue getMember(String str) {
        // Returns null when no member has that name, as the Map contract specifies.
        return (JsonValue) this.members.get(str);
    }
}
