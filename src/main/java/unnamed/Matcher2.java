/*
 * Tests whether an object matches and exposes an associated value.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object obj);
    Object getValue();
}
