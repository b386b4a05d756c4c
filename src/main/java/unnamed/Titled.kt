/*
 * Lets an implementing type expose a read-only title as a CharSequence.
 */
package unnamed;

public interface Titled {
	val title: CharSequence
}
