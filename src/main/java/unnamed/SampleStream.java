/*
 * Declares five operations over Compose layout measuring. getSeekPoints turns a scope, a
 * measurable and a long into a MeasureResult. The other four each take a NodeCoordinator, a
 * Measurable and an int and return an int.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.NodeCoordinator;

public interface SampleStream extends ScopeMarker {
    androidx.compose.ui.layout.MeasureResult getSeekPoints(MeasureScope scope, Measurable measurable, long value);

    int peekData(NodeCoordinator nodeCoordinator, Measurable measurable, int value);

    int readData(NodeCoordinator nodeCoordinator, Measurable measurable, int value);

    int readFormatChange(NodeCoordinator nodeCoordinator, Measurable measurable, int value);

    int skipData(NodeCoordinator nodeCoordinator, Measurable measurable, int value);
}
