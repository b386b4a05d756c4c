/*
 * Immutable proxy settings made of a type, a host and a port.
 */
package com.bravito.setting.model;

import java.net.Proxy;

public final class ProxyConfig {

    private final Proxy.Type type;
    private final String host;
    private final int port;

    public ProxyConfig(Proxy.Type type, String host, int port) {
        // These getClass calls throw NullPointerException for a null type or host; the port is
        // stored as given.
        type.getClass();
        host.getClass();
        this.type = type;
        this.host = host;
        this.port = port;
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final Proxy.Type getType() {
        return type;
    }
}
