/*
 * Joins StateHolder and ValueSource into one type and adds no members.
 */
package unnamed;

public interface Loadable extends StateHolder, ValueSource {
}
