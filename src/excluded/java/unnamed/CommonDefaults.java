/*
 * Holds one shared default TaskHelper, created once with argument 29.
 */
package unnamed;

public final class CommonDefaults {
    public static final TaskHelper DEFAULT_CONFIG = new TaskHelper(29);
}
