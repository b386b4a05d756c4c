/*
 * Joins SharedSource and SharingCollector into one interface and adds no members.
 */
package unnamed;

public interface ComposedType extends SharedSource, SharingCollector {
}
