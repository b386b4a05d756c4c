/*
 * Handles call events. Only onStart acts, and only for variant values other than 0 and 1.
 */
package unnamed;

public final class StatusListener extends CallEventListener {
    public final int variant;

    public StatusListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onReady() {
        int current = this.variant;
    }

    @Override
    public final void onComplete() {
        int current = this.variant;
    }

    @Override
    public final void onMessage(StreamPayload message) {
        int current = this.variant;
    }

    @Override
    public final void onStart(FaceRenderer headers, ci3 info) {
        switch (this.variant) {
            case 0:
            case 1:
                return;
            default:
                // For any other variant, the given object is closed at once with
                // io.grpc.internal.g.e0 and a freshly created ci3.
                headers.close(io.grpc.internal.g.e0, new ci3());
                return;
        }
    }

    @Override
    public final void onError(String type, Throwable message) {
        int current = this.variant;
    }
}
