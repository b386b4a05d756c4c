package unnamed;

/**
 * The host activity's permission request state; the kind tells which request it serves.
 */
public final class PermissionHelper {
    public final int kind;

    public PermissionHelper(int kind) {
        this.kind = kind;
    }
}
