/*
 * Replaces a range of text with the same text drawn at a fixed size over a filled rounded
 * rectangle. getSize sets the width to the measured text plus horizontal padding on both sides.
 * When font metrics are passed, it also sets the line box to textSize plus twice the vertical
 * padding. draw paints a rectangle of the same size, centred between the line's top and bottom,
 * and then draws the text centred inside it.
 */
package unnamed;

import kotlin.math.MathKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final float cornerRadius;
    public final int backgroundColor;
    public final int textColor;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float textSize;

    public RoundedBackgroundSpan(float textSize, float horizontalPadding, float verticalPadding, float cornerRadius, int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        charSequence.getClass();
        paint.getClass();
        // Integer average of the line's top and bottom, used as the vertical centre of the
        // rectangle.
        int centerY = (bottom + top) / 2;
        // Drawing uses copies of the paint, so the caller's paint keeps its size and colour.
        Paint shapePaint = new Paint(paint);
        float size = this.textSize;
        shapePaint.setTextSize(size);
        // The rectangle is filled with backgroundColor, and the glyphs are drawn with textColor
        // through textPaint.
        shapePaint.setColor(this.backgroundColor);
        TextPaint textPaint = new TextPaint(shapePaint);
        textPaint.setColor(this.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float vertical = this.verticalPadding;
        float measureText = shapePaint.measureText(charSequence.subSequence(start, end).toString());
        float horizontal = this.horizontalPadding;
        // Example: text measuring 40 with horizontal padding 8 gives a width of 56, the same value
        // getSize reports.
        float width = measureText + horizontal + horizontal;
        float center = centerY;
        // Example: textSize 30 with vertical padding 5 gives a half-height of 20, so the rectangle
        // spans 40.
        float halfHeight = ((size + vertical) + vertical) / 2.0f;
        RectF rectF = new RectF(x, center - halfHeight, x + width, center + halfHeight);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, shapePaint);
        // With CENTER alignment, x plus half the width is the rectangle's middle; the baseline is
        // the centre plus the descent.
        canvas.drawText(charSequence, start, end, (width / 2.0f) + x, center + textPaint.descent(), textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        charSequence.getClass();
        Paint sizedPaint = new Paint(paint);
        float size = this.textSize;
        sizedPaint.setTextSize(size);
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            // The centre comes from the caller's paint metrics, not the resized paint. Example:
            // ascent -28, descent 8 gives 18 + (-28) = -10; with a half-height of 20, top and
            // ascent become -30 and bottom and descent become 10.
            float center = ((paintMetrics.descent - paintMetrics.ascent) / 2) + paintMetrics.ascent;
            float vertical = this.verticalPadding;
            float halfHeight = ((size + vertical) + vertical) / 2.0f;
            fontMetricsInt.top = MathKt.roundToInt(center - halfHeight);
            fontMetricsInt.ascent = MathKt.roundToInt(center - halfHeight);
            fontMetricsInt.bottom = MathKt.roundToInt(center + halfHeight);
            fontMetricsInt.descent = MathKt.roundToInt(center + halfHeight);
        }
        float measureText = sizedPaint.measureText(charSequence.subSequence(start, end).toString());
        float horizontal = this.horizontalPadding;
        // The float width is truncated toward zero by the cast.
        return (int) (measureText + horizontal + horizontal);
    }
}
