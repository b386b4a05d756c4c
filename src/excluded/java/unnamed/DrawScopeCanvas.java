/*
 * Declares a drawing surface: shape, path, image, point and text primitives, plus queries for the
 * draw context, layout direction, size and center. Colors, sizes and most offsets are passed as
 * long values, while alpha, radius, angles and text start coordinates are floats. Implementations
 * also supply the density members inherited from DensityHolder.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

public interface DrawScopeCanvas extends DensityHolder {
    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, ArcStyle style);

    void drawCircle(long color, float radius, long center, MathRounding style);

    void drawImage(BitmapWrapper image, long srcOffset, long srcSize, long dstSize, float alpha, BlendFilter filter, int blendMode);

    void drawOval(long color, long topLeft, long size, float alpha, int mode);

    void drawPath(DrawPath path, long color, float alpha, MathRounding style);

    void drawPathWithBrush(DrawPath path, y40 brush, float alpha, MathRounding style, int blendMode);

    /**
     * Points arrive as a raw ArrayList, so their element type is not checked at compile time.
     */
    void drawPoints(float strokeWidth, long color, ArrayList points);

    void drawRect(long color, long topLeft, long size, long cornerRadius, MathRounding style);

    void drawRoundRect(long color, long topLeft, long size, float alpha, MathRounding style, BlendFilter filter, int blendMode);

    void drawText(TextLayoutData text, float startX, float startY, long offset, long color, MathRounding style);

    FeatureRepository getDrawContext();

    LayoutDirection getLayoutDirection();

    long getSize();

    long getCenter();
}
