/*
 * A matcher that holds only a description string, which toString returns; the single shared
 * whitespace instance is created when the class loads.
 */
package unnamed;

public final class NamedCharMatcher extends MathRounding {

    public static final NamedCharMatcher whitespace;
    public final String description;

    static {
        Integer.numberOfLeadingZeros(31);
        whitespace = new NamedCharMatcher("CharMatcher.whitespace()");
    }

    public NamedCharMatcher(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
