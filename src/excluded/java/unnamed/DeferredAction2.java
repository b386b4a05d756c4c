/*
 * Runs a deferred call on the host's target with the stored integer argument: kind 0 calls q, and
 * any other kind calls d.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
    public final int argument;
    public final ActionHost host;
    public final int kind;

    public DeferredAction2(ActionHost host, int argument, int kind) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.target.q(this.argument);
                return;
            // Every kind other than 0, including negative values, takes this branch.
            default:
                this.host.target.d(this.argument);
                return;
        }
    }
}
