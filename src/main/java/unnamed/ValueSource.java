/*
 * Single-method interface whose get supplies an Object on demand.
 */
package unnamed;

public interface ValueSource {
    Object get();
}
