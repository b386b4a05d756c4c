/*
 * Declares callbacks that work with Compose measurement types. They are a long-valued cost
 * computed from three counts and a flag, a setup step that receives index arrays and a
 * MeasureScope, and a step that builds a MeasureResult from Placeables and size arrays. Two
 * further int size queries each take a Placeable.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface BlockCodec {
    long computeCost(int initialized, int breakout, int markCount, boolean breakoutFlushed);

    void setupFrame(int firstMarkIndex, int[] startOffsets, int[] firstMarkIndices, MeasureScope scope);

    MeasureResult encodeBlock(
            Placeable[] breakouts,
            MeasureScope scope,
            int[] oldSizes,
            int oldSizesStartIndex,
            int oldSizesEndIndex,
            int[] availableMarkSpace,
            int firstMarkIndex,
            int lastMarkIndex,
            int maxContentWidth);

    int getSizeOf(Placeable breakout);

    int getMaxSize(Placeable breakout);
}
