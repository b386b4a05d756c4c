package unnamed;

/**
 * The build's values (AppInfo) as the network and user setup take them.
 */
public interface AppEnvironment extends AppInfo {
}
