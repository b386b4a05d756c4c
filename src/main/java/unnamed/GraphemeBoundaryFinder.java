/*
 * Finds grapheme cluster boundaries with a character BreakIterator over a String copy made at
 * construction, so later edits to a mutable CharSequence are not seen.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBoundaryFinder extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final BreakIterator breakIterator;

    public GraphemeBoundaryFinder(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int next(int i) {
        // Returns BreakIterator.DONE when no boundary follows the offset, and previous does the
        // same when none precedes it.
        return this.breakIterator.following(i);
    }

    @Override
    public final int previous(int i) {
        return this.breakIterator.preceding(i);
    }
}
