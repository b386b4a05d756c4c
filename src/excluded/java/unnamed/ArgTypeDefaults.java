/*
 * Holds the two ArgType constants as a fixed array, first then second.
 */
package unnamed;

public abstract class ArgTypeDefaults {

    public static final ArgType[] entries = {ArgTypeConstants.first, ArgTypeConstants.second};
}
