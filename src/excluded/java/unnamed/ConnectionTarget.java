/*
 * Wraps a vk4 target, compares and hashes only by that target, and w() returns a new rd4 built
 * from the target's fields a, b, c and d.
 */
package unnamed;

public final class ConnectionTarget extends td {
    public final kf credentials;
    public final vk4 target;

    public ConnectionTarget(vk4 target) {
        this.target = target;
        kf created;
        // credentials is created and filled from the target only when yk4.d(target) is false;
        // otherwise it stays null.
        if (!yk4.d(target)) {
            created = mf.a();
            bx3.e(created, target);
        } else {
            created = null;
        }
        this.credentials = created;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // credentials plays no part here, so two instances with equal targets are equal.
        if (object instanceof ConnectionTarget && this.target.equals(((ConnectionTarget) object).target)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final rd4 w() {
        vk4 bounds = this.target;
        return new rd4(bounds.a, bounds.b, bounds.c, bounds.d);
    }
}
