/*
 * Turns five animated properties into a drop shadow for a layer. The constructor builds a keyframe
 * animation from each of the color, opacity, direction, distance and radius fields of the third
 * argument, listens to each one and registers it with the layer, so any keyframe change calls
 * onValueChanged and invalidates the first animatable. createShadow samples the current values of
 * all five and returns a DropShadow mapped through the given matrix and back out of the layer's
 * own transform. setShadowFilter swaps the value callback of the opacity-backed animation.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowLayer
implements AnimationListener {
    public Matrix matrix;
    public final BaseAnimation allowFlatAdjustedPositioning;
    public final BaseAnimation transform;
    public final IndexedListStrategy colorSource;
    public final ListStrategy angleSource;
    public final ListStrategy distanceSource;
    public final ListStrategy offsetSource;
    public final ListStrategy blurSource;

    public ShadowLayer(BaseAnimation shapeAnimatable, BaseAnimation layer, ViewModelDelegate shapeTrimPath) {
        this.allowFlatAdjustedPositioning = shapeAnimatable;
        this.transform = layer;
        KeyframeAnimation colorAnimation = ((ListStrategyFactory) shapeTrimPath.color).createListStrategy();
        this.colorSource = (IndexedListStrategy) colorAnimation;
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
        this.angleSource = ((Options) shapeTrimPath.opacity).createAnimation();
        this.angleSource.addListener(this);
        layer.addAnimation(this.angleSource);
        this.distanceSource = ((Options) shapeTrimPath.direction).createAnimation();
        this.distanceSource.addListener(this);
        layer.addAnimation(this.distanceSource);
        this.offsetSource = ((Options) shapeTrimPath.distance).createAnimation();
        this.offsetSource.addListener(this);
        layer.addAnimation(this.offsetSource);
        this.blurSource = ((Options) shapeTrimPath.radius).createAnimation();
        this.blurSource.addListener(this);
        layer.addAnimation(this.blurSource);
    }

    @Override
    public final void onValueChanged() {
        this.allowFlatAdjustedPositioning.invalidateSelf();
    }

    public final DropShadow createShadow(Matrix matrix, int rotation) {
        // 0.017453292 is π/180, so the direction-backed value is read as degrees and turned into
        // radians.
        float angle = this.distanceSource.getFloatValue() * 0.017453292f;
        float distance = ((Float) this.offsetSource.getValue()).floatValue();
        double angleRadians = angle;
        // Offsets are sin and −cos of the angle times distance: at 90° and distance 10, x = 10 and
        // y ≈ 0; at 0°, x = 0 and y = −10.
        float x = (float) Math.sin(angleRadians) * distance;
        float y = (float) Math.cos(angleRadians + Math.PI) * distance;
        float blurRadius = ((Float) this.blurSource.getValue()).floatValue();
        int color = (Integer) this.colorSource.getValue();
        // Alpha is the opacity-backed value times rotation over 255, rounded; a value of 255 with
        // rotation 128 gives alpha 128, which then replaces the alpha of the animated color.
        int alpha = Math.round(((Float) this.angleSource.getValue()).floatValue() * rotation / 255.0f);
        color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        DropShadow shadow = new DropShadow();
        shadow.radius = blurRadius * 0.33f;
        shadow.dx = x;
        shadow.dy = y;
        shadow.color = color;
        shadow.paint = null;
        // The shadow is mapped by the caller's matrix first, then by the inverse of the layer
        // transform, which is written into the matrix field; that field is allocated on first use
        // and reused afterward.
        shadow.transformBy(matrix);
        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        this.transform.layerTransform.getMatrix().invert(this.matrix);
        shadow.transformBy(this.matrix);
        return shadow;
    }

    public final void setShadowFilter(ValueCallback shadowFilter) {
        KeyframeAnimation angleSource = this.angleSource;
        // A non-null callback is wrapped in ScaledValueCallback before it reaches the animation;
        // null is passed through unchanged.
        ScaledValueCallback shadowFilter2 = shadowFilter != null ? new ScaledValueCallback(shadowFilter) : null;
        angleSource.setValueCallback(shadowFilter2);
    }
}
