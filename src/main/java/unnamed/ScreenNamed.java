package unnamed;

/**
 * A screen that reports its name (BaseFragmentActivity: its class's simple name).
 */
public interface ScreenNamed {
    String getScreenName();
}
