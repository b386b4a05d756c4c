/*
 * Contract for filters that decide whether a single object is accepted.
 */
package unnamed;

public interface ItemFilter extends Filter {
    boolean accepts(Object obj);
}
