package unnamed;

/**
 * Adds no members to Modifier; only the type itself distinguishes it.
 */
public interface ScopeMarker extends Modifier {

}
