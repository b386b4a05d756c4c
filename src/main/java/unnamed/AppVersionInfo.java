package unnamed;

/**
 * The build's values (AppInfo) as the in-app review reads them: the version code.
 */
public interface AppVersionInfo extends AppInfo {
}
