/*
 * Mutable holder for one string, null until it is assigned.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
