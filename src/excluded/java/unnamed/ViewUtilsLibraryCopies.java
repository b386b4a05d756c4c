/*
 * Static helpers that each forward one call to a drawing scope, a density, a composer, a string
 * builder or a factory, and keep no state of their own. Many draw methods take a trailing int mask
 * whose set bits swap an argument for a fixed default before the call is made. Many longs hold two
 * floats, one in the high 32 bits and one in the low 32 bits. drawLineWithPaint is the one method
 * that writes shared state: it caches a stroke paint on the scope's drawParams.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.perf.util.Timer;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.DerivedState;

// Library code (and Java-written Compose content) that R8 merged into ViewUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
public final class ViewUtilsLibraryCopies {

    /**
     * The key comes first and the receiver's string form follows it.
     */
    public static String appendToString(KeyToken receiver, String key) {
        return new StringBuilder(key).append(receiver).toString();
    }

    /**
     * Emits on one composer, then ends on the second; callers rely on that order.
     */
    public static void applyBorder(int changed, Composer composer, DerivedState derivedStateOf, Composer xitiManager) {
        KrNodes.emit(derivedStateOf, composer, changed);
        KrNodes.end(xitiManager);
    }

    /**
     * The separator is appended after the value, so every value is followed by one.
     */
    public static void appendLong(long receiver, String separator, StringBuilder buffer) {
        buffer.append((Object) ColorUtils.toDisplayString(receiver));
        buffer.append(separator);
    }

    /**
     * The response end time is set before record runs, so record sees the updated value.
     */
    public static void recordTimer(Timer timer, NetworkMetrics destination, NetworkMetrics endTimer) {
        destination.setResponseEndTime(timer.a());
        ResponseHeaders.record(endTimer);
    }

    /**
     * An infinite result is clamped to Integer.MAX_VALUE. Math.round would otherwise return
     * Integer.MAX_VALUE or MIN_VALUE by sign. A finite result rounds half up, so 2.5 becomes 3 and
     * 2.4 becomes 2.
     */
    public static int toPixelsInt(DensityScope density, float f) {
        float px = density.toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /**
     * Only the value's unit type is checked here, and a mismatch is reported through checkState.
     */
    public static float spToPixels(long value, DensityScope density) {
        if (!UnitType.equalsType(TextUnit.getType(value), 4294967296L)) {
            Preconditions3.checkState("Only Sp can convert to Px");
        }
        float[] nativeFloatArray = FontScaleConverters.SCALES;
        float amount;
        float fontScale;
        // From a font scale of 1.03, a converter for that scale takes over when one exists, and
        // its result is returned as is. Otherwise the amount is scaled linearly: 14 at scale 1.0
        // gives 14.
        if (density.getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            amount = TextUnit.getValue(value);
            if (converter != null) {
                return converter.convertSpToDp(amount);
            }
            fontScale = density.getFontScale();
        } else {
            amount = TextUnit.getValue(value);
            fontScale = density.getFontScale();
        }
        return fontScale * amount;
    }

    /**
     * Any packed value other than the constant has each half converted with toDp and is repacked.
     * The constant itself passes through unchanged.
     */
    public static long toPixelSize(long packed, DensityScope density) {
        if (packed != 9205357640488583168L) {
            // The high 32 bits become the first argument of packSize and the low 32 bits the
            // second.
            return WindowStyler.packSize(density.toDp(Float.intBitsToFloat((int) (packed >> 32))),
                    density.toDp(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }

    public static float spToPixelFloat(long sp, DensityScope density) {
        if (!UnitType.equalsType(TextUnit.getType(sp), 4294967296L)) {
            Preconditions3.checkState("Only Sp can convert to Px");
        }
        // Converts sp to dp first, then dp to px, using the same density for both steps.
        return density.toPx(density.spToDp(sp));
    }

    public static long toPackedPixels(long packed, DensityScope density) {
        if (packed == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float f = density.toPx(PackedDpSize.unpackWidth(packed));
        float f2 = density.toPx(PackedDpSize.unpackHeight(packed));
        // Width goes in the high half and height in the low half. The mask drops the sign
        // extension of the int bits. Without it, a negative height would fill the high half with
        // ones and corrupt the width.
        return (long) Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(f) << 32;
    }

    /**
     * Mirrors spToPixels in reverse: at scale 1.0, 28 gives 28. A scale's converter is used from
     * 1.03 upward when one exists, and division by the scale is used otherwise.
     */
    public static long pixelsToSpPacked(DensityScope density, float pixels) {
        float[] nativeFloatArray = FontScaleConverters.SCALES;
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            return DimensionUnits.pack(4294967296L, converter != null ? converter.convertDpToSp(pixels) : pixels / density.getFontScale());
        }
        return DimensionUnits.pack(4294967296L, pixels / density.getFontScale());
    }

    public static void drawRoundRect(DrawScopeCanvas canvas, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PathStyle style, int mask) {
        // Mask bit 0x40 forces full alpha, 1.0.
        canvas.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0f : alpha, style);
    }

    public static void drawCircleAt(DrawScopeCanvas gradientColors, long offset, float labelText, long paint, MathRounding arcLength, int totalValues) {
        // Bit 4 replaces the given center with the canvas center, and bit 0x10 forces the fill
        // style.
        if ((totalValues & 4) != 0) {
            paint = gradientColors.getCenter();
        }
        if ((totalValues & 0x10) != 0) {
            arcLength = DrawStyles.FILL;
        }
        gradientColors.drawCircle(offset, labelText, paint, arcLength);
    }

    public static void drawImageAt(DrawScopeCanvas canvas, BitmapImage image, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        // The image is drawn at offset 0L. Bit 0x10 reuses srcSize as the destination size, bit
        // 0x20 forces alpha 1.0, and bit 0x200 forces filter quality 1.
        canvas.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha,
                colorFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    /**
     * Every paint property is reset to this line's values. A paint left configured by an earlier
     * call would otherwise carry its shader, filter or stroke settings into this line.
     */
    public static void drawLineWithPaint(DrawScopeImpl scope, ScrollState animateColorAsState, long user, long borderWidth, float cornerRadius, float startDelta, int containerColor) {
        float f = (containerColor & 0x40) != 0 ? 1.0f : startDelta;
        DrawParams drawContext = scope.drawParams;
        CanvasWrapper canvas = drawContext.canvasHolder.canvas;
        PaintWrapper params = drawContext.strokePaint;
        // The stroke paint is created once, given style 1, and stored on drawParams, so later
        // calls reuse the same object.
        if (params == null) {
            params = GlobalConfigManager.createPaint();
            params.setStyle(1);
            drawContext.strokePaint = params;
        }
        Paint paint = params.paint;
        if (animateColorAsState != null) {
            animateColorAsState.applyTo(f, drawContext.context.getSize(), params);
        } else if (paint.getAlpha() / 255.0f != f) {
            params.setAlpha(f);
        }
        if (animateColorAsState == null && !OffsetMappingUtils.equalsNullable(params.shader, null)) {
            params.setShader(null);
        }
        if (paint.getColorFilter() != null) {
            paint.setColorFilter(null);
        }
        if (params.blendMode != 3) {
            params.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != cornerRadius) {
            params.setStrokeWidth(cornerRadius);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (params.getStrokeCap() != 0) {
            params.setStrokeCap(0);
        }
        if (params.getStrokeJoin() != 0) {
            params.setStrokeJoin(0);
        }
        if (!OffsetMappingUtils.equalsNullable(params.pathEffect, null)) {
            params.setPathEffect(null);
        }
        // Filter quality is set only while bitmap filtering is off.
        if (!paint.isFilterBitmap()) {
            params.setFilterQuality(1);
        }
        canvas.drawLine(user, borderWidth, params);
    }

    public static void drawPoints(DrawScopeCanvas canvas, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Mask bit 0x10 replaces the cap with 0.
        canvas.drawOval(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap);
    }

    public static void drawPathWithBrush(DrawScopeCanvas viewKeyValues, PathData prefs, ScrollState cacheDisplay, float _disabled, PathStyle showDebugStats, int configPaints) {
        int n;
        DrawScopeCanvas drawScope2 = viewKeyValues;
        float f = _disabled;
        // Bit 4 forces alpha 1.0, bit 8 forces the fill style, and bit 0x20 passes 3 instead of 0
        // as the last argument.
        if ((configPaints & 4) != 0) {
            f = 1.0f;
        }
        int totalValues = 8;
        PathStyle style = (configPaints & totalValues) != 0 ? DrawStyles.FILL : showDebugStats;
        int tabs = 0x20;
        if ((configPaints & tabs) != 0) {
            n = 3;
        } else {
            n = 0;
        }
        drawScope2.drawPathWithBrush(prefs, cacheDisplay, f, style, n);
    }

    public static void drawPathAt(DrawScopeCanvas canvas, PathData path, long color, float alpha, PathStyle style, int mask) {
        // Bit 4 forces alpha 1.0, and bit 8 forces the fill style.
        float f2 = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 8) != 0) {
            style = DrawStyles.FILL;
        }
        canvas.drawPath(path, color, f2, style);
    }

    public static void drawLine(DrawScopeImpl scope, ScrollState startOffset, long scaleFactor, long angle, float cornerRadius, MathRounding startColor, int containerColor) {
        // Bit 2 moves the offset to 0L. Bit 4 then sizes the rectangle to the remaining scope
        // area, so it depends on the offset already being final.
        if ((containerColor & 2) != 0) {
            scaleFactor = 0L;
        }
        if ((containerColor & 4) != 0) {
            angle = ViewUtils.subtractOffsets(scope.getSize(), scaleFactor);
        }
        float alpha = (containerColor & 8) != 0 ? 1.0f : cornerRadius;
        MathRounding arcLength = (containerColor & 0x10) != 0 ? DrawStyles.FILL : startColor;
        DrawParams params = scope.drawParams;
        CanvasWrapper canvas = params.canvasHolder.canvas;
        int leftBits = (int) (scaleFactor >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (scaleFactor & 0xFFFFFFFFL);
        float top = Float.intBitsToFloat(topBits);
        float x = Float.intBitsToFloat(leftBits);
        float right = Float.intBitsToFloat((int) (angle >> 32)) + x;
        float y = Float.intBitsToFloat(topBits);
        // The rectangle spans from the offset to offset plus size. For example, offset (10, 20)
        // with size (30, 40) draws from 10,20 to 40,60.
        canvas.drawRect(left, top, right, Float.intBitsToFloat((int) (angle & 0xFFFFFFFFL)) + y,
                params.configurePaint(startOffset, arcLength, alpha, null, 3, 1));
    }

    public static void drawRectWithColor(DrawScopeCanvas canvas, long circleView, long circleSize, float sizeChanged, ColorFilterSpec colorFilter, int drawStyle) {
        // The style is always fill. Bit 4 sizes the rectangle to the whole canvas, bit 8 forces
        // alpha 1.0, bit 0x20 drops the color filter, and bit 0x40 passes 3 instead of 0.
        canvas.drawRect(circleView, 0L, (drawStyle & 4) != 0 ? ViewUtils.subtractOffsets(canvas.getSize(), 0L) : circleSize,
                (drawStyle & 8) != 0 ? 1.0f : sizeChanged, DrawStyles.FILL, (drawStyle & 0x20) != 0 ? null : colorFilter,
                (drawStyle & 0x40) != 0 ? 3 : 0);
    }

    public static void drawArcShape(DrawScopeImpl startOffset, ScrollState startAngle, long sweepAngle, long scaleFactor, long color, MathRounding center, int radius) {
        // Applies the same offset and size defaults as drawLine, with the size computed after the
        // offset.
        if ((radius & 2) != 0) {
            sweepAngle = 0L;
        }
        if ((radius & 4) != 0) {
            scaleFactor = ViewUtils.subtractOffsets(startOffset.getSize(), sweepAngle);
        }
        MathRounding style = (radius & 0x20) != 0 ? DrawStyles.FILL : center;
        DrawParams params = startOffset.drawParams;
        CanvasWrapper canvas = params.canvasHolder.canvas;
        int leftBits = (int) (sweepAngle >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (sweepAngle & 0xFFFFFFFFL);
        float top = Float.intBitsToFloat(topBits);
        float x = Float.intBitsToFloat(leftBits);
        float right = Float.intBitsToFloat((int) (scaleFactor >> 32)) + x;
        float y = Float.intBitsToFloat(topBits);
        // The color long is unpacked like an offset: its high half becomes the first corner value
        // and its low half the second. Alpha is fixed at 1.0.
        canvas.drawRoundRect(left, top, right, Float.intBitsToFloat((int) (scaleFactor & 0xFFFFFFFFL)) + y,
                Float.intBitsToFloat((int) (color >> 32)), Float.intBitsToFloat((int) (color & 0xFFFFFFFFL)),
                params.configurePaint(startAngle, style, 1.0f, null, 3, 1));
    }

    public static void drawRectAt(DrawScopeCanvas newSize, long measurables, long key, long textVisible, long paint, MathRounding padding, int maxSize) {
        // Mask bit 2 replaces the second long with 0L.
        newSize.drawRoundRect(measurables, (maxSize & 2) != 0 ? 0L : key, textVisible, paint, padding);
    }

    public static LazyValue createFlow(AppComponentImpl flowLocator, int month) {
        // The int goes unchanged to SwitchingProvider, and the result is wrapped by
        // DelegateFactory.create.
        return DelegateFactory.create(new SwitchingProvider(flowLocator, month));
    }

    public static String formatWithFlag(Composer composer, int first, int low, Composer tripleResult, boolean high) {
        // The string is looked up between the group's start and end, so the lookup is recorded
        // inside that group.
        composer.startReplaceGroup(first);
        String resolvedString = StringResources.stringResource(low, tripleResult);
        composer.endGroup(high);
        return resolvedString;
    }
}
