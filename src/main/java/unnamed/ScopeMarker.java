package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adds no members to Modifier; only the type itself distinguishes it.
 */
public interface ScopeMarker extends Modifier {

}
