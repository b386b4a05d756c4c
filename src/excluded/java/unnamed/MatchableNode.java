/*
 * Abstract AppContextHolder whose subclasses decide whether another MatchableNode matches them.
 */
package unnamed;

public abstract class MatchableNode extends AppContextHolder {
    public abstract boolean matches(MatchableNode other);
}
