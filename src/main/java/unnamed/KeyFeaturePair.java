/*
 * Pairs an ApiKey with a Feature as a value object: equality, hash code and string form are all
 * built from these two fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class KeyFeaturePair {

    public final ApiKey key;
    public final Feature feature;

    public KeyFeaturePair(ApiKey apiKey, Feature feature) {
        this.key = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof KeyFeaturePair)) {
            KeyFeaturePair pair = (KeyFeaturePair) obj;
            // Objects.equal accepts nulls, so two pairs whose fields are both null compare equal
            // instead of throwing.
            if (Objects.equal(key, pair.key)
                    && Objects.equal(feature, pair.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal pairs always hash
        // alike.
        return Arrays.hashCode(new Object[] {key, feature});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper table = Objects.toStringHelper(this);
        table.add("key", key);
        table.add("feature", feature);
        return table.toString();
    }
}
