/*
 * Shows a platform Magnifier from packed coordinates: each long holds two floats as raw bits, the
 * first in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierApi28 extends MagnifierBase {
    @Override
    public final void show(long j, long j2) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        Magnifier magnifier = this.magnifier;
        // A size packed as two NaN halves means "unspecified"; then only the position is passed.
        if ((j2 & 9223372034707292159L) != 9205357640488583168L) {
            // For example, the position long is split so that its high half becomes the x argument
            // and its low half the y argument, and the size long is split the same way.
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    public MagnifierApi28(Magnifier magnifier) {
        super(magnifier);
    }
}
