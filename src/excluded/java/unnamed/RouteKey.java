/*
 * Value key built from a host, transport attributes and an HTTP CONNECT proxy address, giving
 * equality and hashing over those parts.
 */
package unnamed;

import io.grpc.HttpConnectProxiedSocketAddress;

import java.util.Arrays;

public final class RouteKey {
    public String host;
    public TransportAttributes endpoint;
    public HttpConnectProxiedSocketAddress proxy;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RouteKey) {
            RouteKey routeKey = (RouteKey) obj;
            // host and endpoint are compared with equals and need to be non-null; proxy goes
            // through ObjectUtils.equal.
            return this.host.equals(routeKey.host) && this.endpoint.equals(routeKey.endpoint) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.proxy, routeKey.proxy);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same slots that equals compares, in a fixed order, so keys that are equal
        // hash alike.
        Object[] objArr = new Object[]{this.host, this.endpoint, null, this.proxy};
        return Arrays.hashCode(objArr);
    }
}
