/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException once it is set.
 */
package unnamed;

public final class ReleasableResource {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        throw new IllegalStateException("Already released");
    }
}
