package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.http.HttpResponseCache;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start-up runs each initializer the app component hands it: the context holder
 * makes the application context the shared one, the local cache installs the HTTP response cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @Test
    public void runsEveryInitializer() {
        Application application = RuntimeEnvironment.getApplication();
        ServiceHolder holder = new ServiceHolder(new LinkedHashSet<Initializer>(Arrays.asList(
                new ServiceHolder(application), new LocalCache())));

        new AppInitializer(holder).init(application);

        assertSame(application, ApplicationContextKt.getApplicationContext());
        assertNotNull(HttpResponseCache.getInstalled());
    }

    @Test
    public void applicationStartActivatesAnalytics() {
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.equals("activated")));
        assertSame(RuntimeEnvironment.getApplication(), ApplicationContextKt.getApplicationContext());
    }
}
