package unnamed;

/**
 * A screen that names itself for the screen-view analytics and the error environment.
 */
public interface ScreenNameProvider {
    String getScreenName();
}
