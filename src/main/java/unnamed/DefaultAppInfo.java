package unnamed;

/**
 * The build's values: release build, the installed version, the store page of the app.
 */
public abstract class DefaultAppInfo extends FlavorAppInfo {
    /** Read by the network setup: debug builds log the HTTP traffic. */
    public final boolean debug = false;

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public int getVersionCode() {
        // The installed version (the manifest's versionCode).
        return ApplicationContextKt.getPackageInfo2().versionCode;
    }

    @Override
    public String getStoreLink() {
        return "market://details?id=app.bravito.cloopy";
    }
}
