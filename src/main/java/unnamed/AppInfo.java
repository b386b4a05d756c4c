package unnamed;

/**
 * What the build gives the app at run time (its version, flavour, debug flag), as the injected
 * app environment provides it.
 */
public interface AppInfo {
    /**
     * The installed version code, sent with the settings request.
     */
    int getVersionCode();

    /**
     * The server the app talks to in place of its fixed hosts (scheme, host and port, e.g. a
     * stand-in on this machine); null to use the fixed hosts.
     */
    String getServerUrl();

    /**
     * Whether this is a debug build (start helper: ClubLineupFragment, the maintenance dialog).
     */
    boolean isDebug();

    /**
     * The app's page in its store (start helper: the update and review prompts).
     */
    String getStoreLink();
}
