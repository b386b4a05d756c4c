/*
 * Lottie animatable position made from separate x and y float values. createAnimation pairs their
 * two animations into a SplitDimensionPathKeyframeAnimation. The value counts as static only when
 * both parts are, and asking for its keyframes always throws.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final AnimatableFloatValue xPath;
    public final AnimatableFloatValue yPath;

    public SplitDimensionValue(AnimatableFloatValue xPath, AnimatableFloatValue yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(xPath.createAnimation(), yPath.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes live in the two component values, so no combined list exists; callers must go
        // through createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return xPath.isStatic() && yPath.isStatic();
    }
}
