package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface OrientedDraggable extends GestureNode {
    Orientation getOrientation();
}
