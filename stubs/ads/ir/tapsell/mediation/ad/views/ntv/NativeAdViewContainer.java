package ir.tapsell.mediation.ad.views.ntv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * STAND-IN for the Tapsell mediation SDK's native ad container (see ir.tapsell.mediation.Tapsell):
 * a plain FrameLayout. The constructor with the defaults mask and DefaultConstructorMarker is the
 * one the app calls (Kotlin's default-arguments constructor); bit 1 defaults attrs, bits 2 and 3
 * the style arguments.
 */
public class NativeAdViewContainer extends FrameLayout {

    public NativeAdViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NativeAdViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
}
