package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

//Paint Manipulation
public final class CompatPaint extends Paint {
    // 0 clamps alpha and ignores text locales, any other value behaves like a plain Paint
    public final int variant;

    public CompatPaint() {
        super();
        variant = 0;
    }

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    /**
     * Creates a paint with {@link Paint#ANTI_ALIAS_FLAG} set that forwards the given
     * mode as {@link PorterDuffXfermode}.
     *
     * @param mode Porter-Duff mode that is applied for paint operations
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Any nonzero variant passes alpha through unchanged.
        if (variant != 0) {
            super.setAlpha(alpha);
            return;
        }
        // Before API 30 the alpha is written into the color directly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // The clamped alpha replaces the top byte and RGB is kept. For example, alpha 0x80 on
            // color 0xFF336699 gives 0x80336699.
            setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | (color & 0x00FFFFFF));
        } else {
            super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Variant 0 drops every locale change, so the paint keeps its default text locales.
        if (variant == 0) {
            return;
        }
        super.setTextLocales(locales);
    }
}
