package unnamed;

/**
 * The network's state as ConnectivityMonitor posts it: whether a network is connected or
 * connecting.
 */
public final class ConnectionStatus {
    public final boolean connected;

    public ConnectionStatus(boolean connected) {
        this.connected = connected;
    }
}
