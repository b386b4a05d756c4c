/*
 * Holds a single static SharedPrefsStore, built from SettingsSource.DEFAULT when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final SharedPrefsStore defaults;

    static {
        defaults = new SharedPrefsStore(SettingsSource.DEFAULT);
    }
}
