/*
 * Four callbacks for a client stream's events; onClose carries the final CallStatus, the gRPC
 * RpcProgress and trailing HeaderMetadata.
 */
package unnamed;

import io.grpc.internal.ClientStreamListener;

public interface ClientStreamCallback {
    void onHeaders(MessageSource source);

    void onMessage(HeaderMetadata metadata);

    void onReady();

    void onClose(CallStatus status, ClientStreamListener.RpcProgress progress, HeaderMetadata trailers);
}
