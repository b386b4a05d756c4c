/*
 * Passes its int straight to the FeatureRepository constructor and adds nothing else.
 */
package unnamed;

public final class IntValueWrapper extends FeatureRepository {
    public IntValueWrapper(int n) {
        super(n);
    }
}
