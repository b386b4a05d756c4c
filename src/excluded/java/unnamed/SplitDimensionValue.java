package unnamed;

import java.util.List;

/**
 * Animates x and y separately from two number sources.
 */
public final class SplitDimensionValue implements AnimatableSource {
    public final AnimatableNumber xPath;
    public final AnimatableNumber yPath;

    public SplitDimensionValue(AnimatableNumber xPath, AnimatableNumber yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final ListStrategy createAnimation() {
        return new SplitAnimation(xPath.createAnimation(), yPath.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // A split value has no combined keyframes, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both parts are static.
        return xPath.isStatic() && yPath.isStatic();
    }
}
