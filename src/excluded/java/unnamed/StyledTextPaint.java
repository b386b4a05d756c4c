/*
 * TextPaint that caches the last style values applied to it and touches the paint only when a new
 * value differs, so repeating the same style costs little. The PaintAdapter is created lazily once
 * and reused. Brushes come in three cases: null clears the shader, a solid brush becomes a color
 * with alpha, and a gradient brush builds derived shader state keyed on brush and size. Setting a
 * solid color clears the brush state, and a gradient clears the cached solid color, so one of the
 * two is in effect at a time.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import ir.dorravo.sentry.f_2;

public final class StyledTextPaint extends TextPaint {
    public PaintAdapter nativePaint;
    public DecorationMask textDecoration;
    public int color;
    public TextShadow shadow;
    public ColorValue solidColor;
    public PaintBrush brush;
    public DerivedValue shaderState;
    public PaintSize shaderSize;
    public MathRounding drawStyle;

    public StyledTextPaint(final int n) {
        super(n);
    }

    public final PaintAdapter getNativePaint() {
        final PaintAdapter nativePaint = this.nativePaint;
        // Created on first use; every later call returns the same adapter.
        if (nativePaint != null) {
            return nativePaint;
        }
        final PaintAdapter nativePaint2 = new PaintAdapter(this);
        return this.nativePaint = nativePaint2;
    }

    public final void setTextColor(final int n) {
        // The cached color starts at 0, so calling this with 0 on a new paint does nothing.
        if (n == this.color) {
            return;
        }
        this.getNativePaint().setMode(n);
        this.color = n;
    }

    public final void setBrush(final PaintBrush brush, final long size, final float alpha) {
        // A null brush clears brush, size, derived shader and shader, but leaves the cached solid
        // color as it is.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader((Shader) null);
            return;
        }
        if (brush instanceof SolidBrush) {
            // A solid brush becomes a solid color with alpha combined in, so it goes through the
            // same change check as setSolidColor.
            this.setSolidColor(ColorMath.withAlpha(((SolidBrush) brush).color, alpha));
            return;
        }
        if (brush instanceof GradientBrush) {
            update: {
                // Shader state is kept only when both the brush and the packed size equal the
                // cached ones; the labeled break then skips the rebuild.
                if (OffsetMappingUtils.equalsNullable(this.brush, brush)) {
                    final PaintSize shaderSize = this.shaderSize;
                    if (shaderSize == null ? false : PaintSize.equalsSize(shaderSize.packed, size)) {
                        break update;
                    }
                }
                // 9205357640488583168L is a size packed from two NaN floats
                if (size != 9205357640488583168L) {
                    // Only a specified size rebuilds the state. Otherwise the previous derived
                    // shader, or none, is applied again below.
                    this.brush = brush;
                    this.shaderSize = new PaintSize(size);
                    // The derived state computes the shader from ShaderProvider lazily when first
                    // read and caches it.
                    this.shaderState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ShaderProvider(brush, size, 0));
                }
            }
            final PaintAdapter df = this.getNativePaint();
            final DerivedValue shaderState = this.shaderState;
            Shader value;
            if (shaderState != null) {
                value = (Shader) shaderState.getValue();
            } else {
                value = null;
            }
            // The shader is set on every gradient call, even when unchanged. Clearing solidColor
            // means a later setSolidColor with the previous color is not skipped.
            df.setShader(value);
            this.solidColor = null;
            PaintAlpha.apply(this, alpha);
            return;
        }
        f_2.a();
    }

    public final void setSolidColor(final long a) {
        final ColorValue solidColor = this.solidColor;
        // Applies only when the color differs from the cached one and is not 16. It also clears
        // every piece of brush state, so a solid color replaces any gradient.
        if (((solidColor == null) ? true : !ColorValue.equalsColor(solidColor.value, a)) && a != 16L) {
            this.solidColor = new ColorValue(a);
            this.setColor(ColorConversions.toArgb(a));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader((Shader) null);
        }
    }

    public final void setDrawStyle(final MathRounding mathRounding) {
        if (mathRounding != null) {
            if (!OffsetMappingUtils.equalsNullable(this.drawStyle, mathRounding)) {
                this.drawStyle = mathRounding;
                // Fill maps straight to Paint.Style.FILL. A stroke sets width, miter, cap and join
                // from StrokeStyle and removes any path effect.
                if (mathRounding.equals(FillStyle.INSTANCE)) {
                    this.setStyle(Paint.Style.FILL);
                } else if (mathRounding instanceof StrokeStyle) {
                    this.getNativePaint().setPaintStyle(1);
                    final PaintAdapter df = this.getNativePaint();
                    final StrokeStyle stroke = (StrokeStyle) mathRounding;
                    df.setStrokeWidth(stroke.width);
                    this.getNativePaint().paint.setStrokeMiter(stroke.miter);
                    this.getNativePaint().setStrokeCap(stroke.cap);
                    this.getNativePaint().setStrokeJoin(stroke.join);
                    this.getNativePaint().setPathEffect(null);
                } else {
                    f_2.a();
                }
            }
        }
    }

    public final void setShadow(final TextShadow shadow) {
        if (shadow != null) {
            if (!OffsetMappingUtils.equalsNullable(this.shadow, shadow)) {
                this.shadow = shadow;
                if (shadow.equals(TextShadow.NONE)) {
                    this.clearShadowLayer();
                } else {
                    final TextShadow current = this.shadow;
                    final float blurRadius = current.blurRadius;
                    // A blur of 0 is replaced by Float.MIN_VALUE, because Android removes the
                    // shadow layer when the radius is 0. The offset packs x in its high 32 bits
                    // and y in its low 32 bits as float bits.
                    this.setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius,
                            Float.intBitsToFloat((int) (current.offset >> 32)),
                            Float.intBitsToFloat((int) (this.shadow.offset & 0xFFFFFFFFL)),
                            ColorConversions.toArgb(this.shadow.color));
                }
            }
        }
    }

    public final void setTextDecoration(final DecorationMask decoration) {
        if (decoration != null) {
            if (!OffsetMappingUtils.equalsNullable(this.textDecoration, decoration)) {
                this.textDecoration = decoration;
                final int mask = decoration.mask;
                // Bit 1 turns on underline and bit 2 turns on strike-through. For example, mask 3
                // sets both, while mask 2 sets strike-through only.
                this.setUnderlineText((mask | 1) == mask);
                final int currentMask = this.textDecoration.mask;
                this.setStrikeThruText((currentMask | 2) == currentMask);
            }
        }
    }
}
