/*
 * Makes one call on the stream of each StreamEntry passed in, chosen by action: 0 flushes, 1
 * closes, 2 resumes and any other value calls request.
 */
package unnamed;

public final class StreamRequestAction implements ResultCallback {
    public final int action;

    public StreamRequestAction(int i) {
        this.action = i;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(StreamEntry streamer) {
        switch (this.action) {
            case 0:
                streamer.stream.flush();
                return;
            case 1:
                streamer.stream.close();
                return;
            case 2:
                streamer.stream.resume();
                return;
            default:
                streamer.stream.request();
                return;
        }
    }
}
