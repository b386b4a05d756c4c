/*
 * Mutable pair of an enabled flag and a label; the no-argument constructor leaves them false and
 * null.
 */
package unnamed;

public final class StatusHolder {
    public boolean enabled;
    public String label;

    public StatusHolder(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public StatusHolder() {}
}
