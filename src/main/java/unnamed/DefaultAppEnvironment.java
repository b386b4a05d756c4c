package unnamed;

/**
 * The build's values (AppInfo under all its names), as the app component provides them. The
 * servers are the fixed hosts unless the system property "app.server" (scheme://host:port/) names
 * another: the start command and the tests point it at the game-server stand-in on this machine.
 */
public final class DefaultAppEnvironment extends DefaultAppInfo {
    @Override
    public String getServerUrl() {
        String server = System.getProperty("app.server");
        return server == null || server.isEmpty() ? null : server;
    }
}
