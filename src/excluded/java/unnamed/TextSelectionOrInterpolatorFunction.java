/*
 * A Function1 with two behaviours, chosen by type. Type 0 adds the text selection path for the
 * offsets start to end into a PathHolder's path, shifted by the text's top padding and vertical
 * offset. Any other type maps a Float fraction through an Interpolator to a rounded int between
 * end and start.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.animation.Interpolator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionOrInterpolatorFunction implements Function1 {
    public final int type;
    public final Object kind;
    public final int start;
    public final int end;

    public TextSelectionOrInterpolatorFunction(Object obj, int i, int i2, int i3) {
        this.type = i3;
        this.kind = obj;
        this.start = i;
        this.end = i2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        int i2 = this.end;
        int i3 = this.start;
        Object obj2 = this.kind;
        switch (i) {
            case 0:
                // Adds the selection path between start and end to the target path
                PathHolder rect = (PathHolder) obj2;
                TextLayoutHolder textLayoutHolder = (TextLayoutHolder) obj;
                androidx.compose.ui.text.a aVar = textLayoutHolder.text;
                int transformOffset = textLayoutHolder.transformOffset(i3);
                int transformOffset2 = textLayoutHolder.transformOffset(i2);
                CharSequence charSequence = aVar.e;
                boolean z = false;
                // The offsets are checked after transformation. Both must lie within 0 to the text
                // length, with start not after end; otherwise an IllegalArgumentException message
                // is built and thrown.
                if (transformOffset >= 0 && transformOffset <= transformOffset2 && transformOffset2 <= charSequence.length()) {
                    z = true;
                }
                if (!z) {
                    int length = charSequence.length();
                    StringBuilder append = StringBuilderUtils.create(transformOffset, transformOffset2, "start(", ") or end(", ") is out of range [0..");
                    append.append(length);
                    append.append("], or start > end!");
                    ArgumentChecks.throwIllegalArgument(append.toString());
                }
                Path destination = new Path();
                TextLayoutInfo textDelegate = aVar.d_2;
                textDelegate.layout.getSelectionPath(transformOffset, transformOffset2, destination);
                int i4 = textDelegate.topPadding;
                // The padding shift is skipped when the padding is zero or the selection produced
                // no path.
                if (i4 != 0 && !destination.isEmpty()) {
                    destination.offset(0.0f, i4);
                }
                // x is packed as 0 and y as verticalOffset, then unpacked again, so the net effect
                // is a translation of (0, verticalOffset).
                long j = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(textLayoutHolder.verticalOffset) & 4294967295L);
                Matrix matrix = new Matrix();
                matrix.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                destination.transform(matrix);
                rect.path.addPath(destination, 0.0f, 0.0f);
                return Unit.INSTANCE;
            default:
                // The result moves linearly from end to start. For start 100, end 20 and an
                // interpolated value of 0.5, it gives 0.5*80+20 = 60.
                return MathRounding.roundToInt(((Interpolator) obj2).getInterpolation((Float) obj) * (i3 - i2) + i2);
        }
    }
}
