/*
 * Static wrappers around Android text APIs, for adding a visible line bound to a CursorAnchorInfo
 * builder, casting an object to SegmentFinder and creating a grapheme-cluster segment finder over
 * text and paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorCompat {
    public static void doNothing() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static SegmentFinder toSegmentFinder(Object obj) {
        // The cast throws ClassCastException for any non-null object that is not a SegmentFinder.
        return (SegmentFinder) obj;
    }

    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
