/*
 * Layer that draws a model's shape list as one group, optionally with a drop shadow. The
 * constructor wraps the shapes in a container group. When the model carries a drop-shadow effect,
 * it also builds a ShadowLayer, which supplies shadow parameters at draw time and receives the
 * shadow value callbacks. Bounds, drawing and key-path lookup are passed on to the group.
 * getBounds lets the base layer run first, then the group adds its shapes using boundsMatrix. Blur
 * comes from this layer's model, or from the parent composition's model when this layer has none.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedCompositionLayer extends BaseDrawingLayer {
    public final ParentCompositionLayer composition;
    public final GroupContent contents;
    /**
     * Null when the model has no drop-shadow effect. Every use below checks for this, so shadow
     * keys are then ignored.
     */
    public ShadowLayer transform;

    public NestedCompositionLayer(com.airbnb.lottie.b lottieDrawable, LayerModel layerModel, ParentCompositionLayer hiddenSolid, AnimationComposition hiddenImages) {
        super(lottieDrawable, layerModel);
        this.composition = hiddenSolid;
        // Wraps the layer's shapes in a single group so GroupContent can draw, measure and resolve
        // them as one unit.
        ShapeGroupModel shapeGroup = new ShapeGroupModel("__container", layerModel.shapes, false);
        this.contents = new GroupContent(lottieDrawable, this, shapeGroup, hiddenImages);
        List emptyList = Collections.EMPTY_LIST;
        this.contents.setContents(emptyList, emptyList);
        ShadowEffectModel shadow = this.layerModel.dropShadowEffect;
        if (shadow != null) {
            this.transform = new ShadowLayer(this, this, shadow);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean flattenTransform) {
        super.getBounds(outBounds, parentMatrix, flattenTransform);
        this.contents.getBounds(outBounds, this.boundsMatrix, flattenTransform);
    }

    @Override
    public final void addValueCallback(IndexTable indexTable, Object drawable) {
        super.addValueCallback(indexTable, drawable);
        PointF point = LottieProperties.defaultPoint;
        Integer valueOf = 5;
        // Keys are compared by identity, and the boxed 5 key selects the shadow color source. The
        // first match returns, so one call updates at most one shadow source.
        if (drawable == valueOf && this.transform != null) {
            this.transform.colorSource.setValueCallback(indexTable);
            return;
        }
        if (drawable == LottieProperties.shadowFilterKey && this.transform != null) {
            this.transform.setShadowFilter(indexTable);
            return;
        }
        if (drawable == LottieProperties.shadowDistanceKey && this.transform != null) {
            this.transform.distanceSource.setValueCallback(indexTable);
        } else if (drawable == LottieProperties.shadowOffsetKey && this.transform != null) {
            this.transform.offsetSource.setValueCallback(indexTable);
        } else if (drawable == LottieProperties.shadowBlurKey && this.transform != null) {
            this.transform.blurSource.setValueCallback(indexTable);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams debugPaint) {
        ShadowParams active;
        // When a shadow exists, its parameters, built from the parent matrix and alpha, replace
        // the ones passed in. Otherwise the caller's parameters are used unchanged.
        if (this.transform != null) {
            active = this.transform.createShadow(parentMatrix, parentAlpha);
        } else {
            active = debugPaint;
        }
        this.contents.draw(canvas, parentMatrix, parentAlpha, active);
    }

    @Override
    public final BlurEffectModel getBlurEffect() {
        // A blur set on this layer wins over the parent composition's blur. The result can still
        // be null when neither sets one.
        if (this.layerModel.blurEffect != null) {
            return this.layerModel.blurEffect;
        }
        return this.composition.layerModel.blurEffect;
    }

    @Override
    public final void resolveChildKeyPath(KeyPathModel keyPath, int depth, ArrayList accumulator, KeyPathModel currentPartialKeyPath) {
        // Key-path matching below this layer is left to the group, which holds all the drawable
        // content.
        this.contents.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
