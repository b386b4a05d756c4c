package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): starts the app under Robolectric with the game-server
 * stand-in, optionally with a deep link (-Dlink=app://links.example/shop), waits for the first
 * screen and writes a screenshot of the window (-Dscreenshot=FILE, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        HostDriver.startServer();
        String link = System.getProperty("link");
        CloopyHostActivity activity = HostDriver.launch(link == null || link.isEmpty() ? null : link);
        HostDriver.waitUntil(() -> HostDriver.route(activity) != null || HostDriver.maintenanceDialog(activity) != null);
        File file = HostDriver.screenshot(activity, new File(System.getProperty("screenshot", "target/start.png")));
        System.out.println("first screen: " + HostDriver.route(activity) + ", screenshot: " + file.getAbsolutePath());
        assertTrue(file.length() > 0);
    }
}
