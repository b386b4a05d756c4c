package unnamed;

/**
 * Adds no members to Modifier2; only the type itself distinguishes it.
 */
public interface ScopeMarker extends Modifier2 {

}
