/*
 * ShapeableImageView that sizes itself to a width-to-height ratio of xRatio to yRatio, read from
 * its styled attributes or set in code. When one side is fixed or capped, onMeasure keeps that
 * side and derives the other from the ratio. If either ratio is zero or below, or no case applies,
 * measuring falls back to the superclass.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import app.bravito.cloopy.R;

public class AspectRatioImageView extends ShapeableImageView {
    /**
     * -1 means unset, and any value at or below zero turns the ratio off in onMeasure.
     */
    public float xRatio = -1.0F;
    public float yRatio = -1.0F;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices 0 and 1 of the styleable array hold the x and y ratio. The recycle in finally
        // frees the array even if reading throws.
        final TypedArray attr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, 0, 0);
        attr.getClass();
        try {
            xRatio = attr.getFloat(0, -1.0F);
            yRatio = attr.getFloat(1, -1.0F);
        } finally {
            attr.recycle();
        }
    }

    public final float getXRatio() {
        return xRatio;
    }

    /** The width/height ratio: xRatio / yRatio. */
    public final float getAspectRatio() {
        return xRatio / yRatio;
    }

    public final void setAspectRatio(float aspectRatio) {
        // Stores a single ratio as x over 1, so setAspectRatio(1.5F) makes a 300 px wide view 200
        // px tall.
        xRatio = aspectRatio;
        yRatio = 1.0F;
    }

    public final void setXRatio(float xRatio) {
        this.xRatio = xRatio;
    }

    public final float getYRatio() {
        return yRatio;
    }

    public final void setYRatio(float yRatio) {
        this.yRatio = yRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if ((xRatio <= 0.0F) || (yRatio <= 0.0F)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // Exact width with free height: 300 px at 16:9 gives (int)(300 / 16 × 9) = 168 px of
            // height.
            if (widthMode == MeasureSpec.EXACTLY && (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED)) {
                this.setMeasuredDimension(widthSize, (int)((double)widthSize / (double)this.xRatio * (double)this.yRatio));
                return;
            }
            // Exact height with free width: 90 px at 16:9 gives a width of 160 px.
            if (heightMode == MeasureSpec.EXACTLY && (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED)) {
                this.setMeasuredDimension((int)((double)heightSize / (double)this.yRatio * (double)this.xRatio), heightSize);
                return;
            }
            // Width is tried before height, so when both are AT_MOST the width limit decides and
            // the height follows the ratio.
            if (widthMode == MeasureSpec.AT_MOST) {
                this.setMeasuredDimension(widthSize, (int)((double)widthSize / (double)this.xRatio * (double)this.yRatio));
                return;
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                this.setMeasuredDimension((int)((double)heightSize / (double)this.yRatio * (double)this.xRatio), heightSize);
                return;
            }
            // Reached when both sides are EXACTLY or both are UNSPECIFIED, which leaves the
            // measured size to the superclass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
