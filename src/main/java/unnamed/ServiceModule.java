package unnamed;

/**
 * A module of the app component: it holds no state; the component's providers (SwitchingProvider)
 * make what it binds.
 */
public final class ServiceModule {
}
