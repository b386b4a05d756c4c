/*
 * Pairs a snackbar data key with a composable transition lambda. The key is stored as Object,
 * although the constructor accepts only SnackbarData.
 */
package unnamed;

import androidx.compose.material.SnackbarData;

public final class FadeInFadeOutAnimationItem {

    public final Object key;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl transition;

    public FadeInFadeOutAnimationItem(SnackbarData key, androidx.compose.runtime.internal.ComposableLambdaImpl transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else {
            // transition is compared by reference, so two distinct lambda instances make the items
            // unequal even when their keys match.
            return other instanceof FadeInFadeOutAnimationItem
                    && OffsetMappingUtils.equalsNullable(this.key, ((FadeInFadeOutAnimationItem) other).key)
                    && this.transition == ((FadeInFadeOutAnimationItem) other).transition;
        }
    }

    @Override
    public int hashCode() {
        // A null key contributes 0.
        return (this.key == null ? 0 : this.key.hashCode()) * 31 + this.transition.hashCode();
    }

    @Override
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
