/*
 * Turns the optional animated transform properties of a TransformConfig (anchor, position, scale,
 * rotation, skew, skew angle and three opacities) into animations and composes their current
 * values into a single reused Matrix. A host registers the animations with addAnimationsTo and
 * subscribes through addUpdateListener; setValueCallback later overrides a property by key,
 * creating it when absent. getMatrix builds the full transform and getMatrixForRepeater a scaled
 * one for repeated copies, both into resultMatrix, so each call overwrites what the previous one
 * returned.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformKeyframes {
    public final Matrix resultMatrix = new Matrix();
    /**
     * When true, getMatrix rotates along the direction of the position path and ignores the
     * rotation animation.
     */
    public final boolean autoOrient;
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    /**
     * Nine entries of a 3x3 matrix in row-major order, as Matrix.setValues reads them; shared by
     * the three skew matrices.
     */
    public final float[] matrixValues;

    public ListStrategy anchor;
    public ListStrategy position;
    public ListStrategy scale;
    public ListStrategy rotation;
    /**
     * Both are read with getFloatValue in getMatrix, so they stay KeyframeList rather than the
     * general strategy type.
     */
    public KeyframeList skew;
    public KeyframeList skewAngle;

    /**
     * Opacity created by setValueCallback starts at the integer 100, while start and end opacity
     * start at 100f.
     */
    public ListStrategy opacity;
    public ListStrategy startOpacity;
    public ListStrategy endOpacity;

    public TransformKeyframes(TransformConfig transformConfig) {
        AnchorConfig animatableAnchorPoint = transformConfig.anchorPoint;
        // Each property missing from the config leaves its field null until setValueCallback may
        // fill it.
        anchor = animatableAnchorPoint == null ? null : animatableAnchorPoint.createAnimation();
        PositionConfig animatablePathValue = transformConfig.position;
        position = animatablePathValue == null ? null : animatablePathValue.createAnimation();
        ListStrategyFactory animatableScaleValue = transformConfig.scale;
        scale = animatableScaleValue == null ? null : animatableScaleValue.createListStrategy();
        Options animatableFloatValue = transformConfig.rotation;
        rotation = animatableFloatValue == null ? null : animatableFloatValue.createAnimation();
        Options animatableFloatValue1 = transformConfig.skew;
        skew = animatableFloatValue1 == null ? null : animatableFloatValue1.createAnimation();
        autoOrient = transformConfig.autoOrient;
        // The three scratch matrices and the nine-value array are always allocated, because skew
        // may also be added later by setValueCallback, and clearMatrixValues and the skew block
        // in getMatrix need them.
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            matrixValues = new float[9];
        } else {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            matrixValues = new float[9];
        }
        Options animatableFloatValue2 = transformConfig.skewAngle;
        skewAngle = animatableFloatValue2 == null ? null : animatableFloatValue2.createAnimation();
        ListStrategyFactory animatableIntegerValue = transformConfig.opacity;
        if (animatableIntegerValue != null) {
            opacity = animatableIntegerValue.createListStrategy();
        }
        Options animatableFloatValue3 = transformConfig.startOpacity;
        if (animatableFloatValue3 != null) {
            startOpacity = animatableFloatValue3.createAnimation();
        } else {
            startOpacity = null;
        }
        Options animatableFloatValue4 = transformConfig.endOpacity;
        if (animatableFloatValue4 != null) {
            endOpacity = animatableFloatValue4.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Null fields are passed too, unlike addUpdateListener, which skips them.
     */
    public void addAnimationsTo(AnimationHost layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchor);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    public void addUpdateListener(UpdateListener t) {
        if (opacity != null) {
            opacity.addUpdateListener(t);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(t);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(t);
        }
        if (anchor != null) {
            anchor.addUpdateListener(t);
        }
        if (position != null) {
            position.addUpdateListener(t);
        }
        if (scale != null) {
            scale.addUpdateListener(t);
        }
        if (rotation != null) {
            rotation.addUpdateListener(t);
        }
        if (skew != null) {
            skew.addUpdateListener(t);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(t);
        }
    }

    /**
     * Returns true when the key is recognized and the callback stored, false for any other key. A
     * missing anchor, position, scale, rotation or opacity becomes a ValueAnimation started from a
     * new PointF, a new Size, 0f, 100 or 100f; a missing skew or skew angle becomes a one-keyframe
     * list at 0 before the callback is set.
     */
    public boolean setValueCallback(IndexTable callback, Object key) {
        if (key == ConnectionFactory.TRANSFORM_ANCHOR_POINT) {
            if (anchor == null) {
                anchor = new ValueAnimation(callback, new PointF());
            } else {
                anchor.setValueCallback(callback);
            }
        } else if (key == ConnectionFactory.TRANSFORM_POSITION) {
            if (position == null) {
                position = new ValueAnimation(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else {
            // X and Y callbacks are stored only when position is a PointAnimation with split
            // components; otherwise the key moves on to the checks below and returns false unless
            // one matches.
            if (key == ConnectionFactory.TRANSFORM_POSITION_X && position instanceof PointAnimation) {
                ((PointAnimation) position).xValueCallback = callback;
                return true;
            }
            if (key == ConnectionFactory.TRANSFORM_POSITION_Y && position instanceof PointAnimation) {
                PointAnimation animatableSplitDimensionPathValue = (PointAnimation) position;
                animatableSplitDimensionPathValue.yValueCallback = callback;
                return true;
            }
            if (key == ConnectionFactory.TRANSFORM_SCALE) {
                if (scale == null) {
                    scale = new ValueAnimation(callback, new Size());
                } else {
                    scale.setValueCallback(callback);
                }
            } else if (key == ConnectionFactory.TRANSFORM_ROTATION) {
                if (rotation == null) {
                    rotation = new ValueAnimation(callback, 0f);
                } else {
                    rotation.setValueCallback(callback);
                }
            } else if (key == Integer.valueOf(3)) {
                // the opacity key is the boxed integer 3, compared by identity
                if (opacity == null) {
                    opacity = new ValueAnimation(callback, 100);
                } else {
                    opacity.setValueCallback(callback);
                }
            } else if (key == ConnectionFactory.TRANSFORM_START_OPACITY) {
                if (startOpacity == null) {
                    startOpacity = new ValueAnimation(callback, 100f);
                } else {
                    startOpacity.setValueCallback(callback);
                }
            } else if (key == ConnectionFactory.TRANSFORM_END_OPACITY) {
                if (endOpacity == null) {
                    endOpacity = new ValueAnimation(callback, 100f);
                } else {
                    endOpacity.setValueCallback(callback);
                }
            } else if (key == ConnectionFactory.TRANSFORM_SKEW) {
                if (skew == null) {
                    // Creating skew here also switches on the skew block of getMatrix, which runs
                    // whenever skew is non-null.
                    skew = new KeyframeList(Collections.singletonList(new ConstantKeyframe(0f)));
                }
                skew.setValueCallback(callback);
            } else if (key == ConnectionFactory.TRANSFORM_SKEW_ANGLE) {
                if (skewAngle == null) {
                    skewAngle = new KeyframeList(Collections.singletonList(new ConstantKeyframe(0f)));
                }
                skewAngle.setValueCallback(callback);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Zeroes the shared array so each matrix filled in getMatrix starts from no leftover entries,
     * e.g. entry 1 set for skewMatrix1 would otherwise survive into skewMatrix2.
     */
    public void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Composes the transform with pre-operations, each applied before what the matrix already
     * holds, so points are mapped in reverse call order: shifted by minus the anchor, scaled,
     * skewed, rotated, then translated to the position.
     */
    public Matrix getMatrix() {
        Matrix matrix = resultMatrix;
        matrix.reset();

        PointF position = this.position == null ? null : (PointF) this.position.getValue();
        if (position != null) {
            float px = position.x, py = position.y;
            if (px != 0f || py != 0f) {
                matrix.preTranslate(px, py);
            }
        }

        if (autoOrient) {
            if (this.position != null) {
                float t = this.position.progress;
                PointF pointA = (PointF) this.position.getValue();
                float x1 = pointA.x;
                // x1 and y1 are copied out before the probe in case getValue reuses the same
                // PointF.
                float y1 = pointA.y;

                // sample the path slightly ahead to get the direction of travel
                this.position.setProgress(t + 0.0001f);
                PointF pointB = (PointF) this.position.getValue();
                // Restoring t leaves the animation's progress as it was before the call.
                this.position.setProgress(t);

                float xD = pointB.x - x1;
                float yD = pointB.y - y1;
                // The heading comes from atan2 of the small step: a step of (1, 1) gives 45
                // degrees, a step of (0, -1) gives -90.
                float angle = (float) Math.toDegrees(Math.atan2(yD, xD));
                matrix.preRotate(angle);
            }
        } else if (rotation != null) {
            // A ValueAnimation's value is cast to float; any other strategy is cast to
            // KeyframeList, which throws ClassCastException if it is neither.
            float rotation = this.rotation instanceof ValueAnimation ? (float) this.rotation.getValue() : ((KeyframeList) this.rotation).getFloatValue();
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // angle and sAngle are the cosine and sine of 90 minus the skew angle; with no skew
            // angle they are 0 and 1, the values for 90 degrees. A skew angle of 90 gives 1 and 0.
            float angle = skewAngle == null ? 0f : ((float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90)));
            float sAngle = skewAngle == null ? 1f : ((float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90)));
            float tan = ((float) Math.tan(Math.toRadians(skew.getFloatValue())));

            clearMatrixValues();
            matrixValues[0] = angle;
            matrixValues[1] = sAngle;
            matrixValues[3] = -sAngle;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            skewMatrix1.setValues(matrixValues);

            clearMatrixValues();
            matrixValues[0] = 1;
            matrixValues[3] = tan;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            // tan sits in entry 3, the y-skew slot, so this step maps (x, y) to (x, y + tan * x);
            // a skew of 45 degrees gives tan 1.
            skewMatrix2.setValues(matrixValues);

            clearMatrixValues();
            matrixValues[0] = angle;
            matrixValues[1] = -sAngle;
            matrixValues[3] = sAngle;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            // skewMatrix3 is the transpose of skewMatrix1, which is its inverse rotation since
            // cosine squared plus sine squared is 1.
            skewMatrix3.setValues(matrixValues);

            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            // After the two preConcat calls skewMatrix3 holds skewMatrix3 * skewMatrix2 *
            // skewMatrix1, so points are rotated, sheared along the skew-angle direction, then
            // rotated back.
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            Size scale = (Size) this.scale.getValue();
            if (scale != null) {
                float sx = scale.width, sy = scale.height;
                // A scale of exactly (1, 1) changes nothing and is skipped; a null Size is skipped
                // too.
                if (sx != 1f || sy != 1f) {
                    matrix.preScale(sx, sy);
                }
            }
        }

        PointF anchor = this.anchor == null ? null : (PointF) this.anchor.getValue();
        if (anchor != null) {
            float px = anchor.x, py = anchor.y;
            if (px != 0f || py != 0f) {
                matrix.preTranslate(-px, -py);
            }
        }
        return matrix;
    }

    /**
     * Builds the transform for one copy of a repeater: position is multiplied by amount, scale
     * raised to the power amount and rotation multiplied by amount about the anchor, or the origin
     * when there is none. Example: amount 2 with position (10, 0), scale (1.5, 1.5) and rotation
     * 30 gives translate (20, 0), scale 2.25 and rotate 60. Skew, auto-orient and the anchor
     * translation are not applied.
     */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : (PointF) this.position.getValue();
        Size scale = this.scale == null ? null : (Size) this.scale.getValue();

        resultMatrix.reset();
        if (position != null) {
            resultMatrix.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            double scaleX = scale.width;
            double scaleY = scale.height;
            resultMatrix.preScale((float) Math.pow(scaleX, amount), (float) Math.pow(scaleY, amount));
        }
        if (rotation != null) {
            float rotation = (float) this.rotation.getValue();
            PointF anchorPoint = anchor == null ? null : (PointF) anchor.getValue();
            resultMatrix.preRotate(rotation * amount, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
        }
        return resultMatrix;
    }
}
