/*
 * Forwards proxy lookups and failure reports to the system default ProxySelector, falling back to
 * a direct connection when a lookup throws.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DelegatingProxySelector extends ProxySelector {
    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException ioe) {
        getDefault().connectFailed(uri, address, ioe);
    }

    @Override
    public final List select(URI uri) {
        try {
            List l = getDefault().select(uri);
            return l;
        } catch (Exception e) {
        }
        // Any exception from the default selector, including a NullPointerException when no
        // default is set, yields a single NO_PROXY entry.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
