/*
 * Fixes the installed version code at 120 before each test, then builds ForceUpdate values with
 * chosen appVersion and forcedVersion and checks both flags against that installed version.
 */
package com.bravito.setting.model.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationContextKt;

/**
 * The update rules the entry screen rests on: an update is forced while the installed version is
 * at or below forcedVersion, and offered while it is at or below appVersion.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    @Before
    public void installVersion120() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationContextKt.setApplicationContext(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 120;
    }

    private static ForceUpdate update(int appVersion, int forcedVersion) {
        return new ForceUpdate(appVersion, forcedVersion, "message", "title", null, null, null, null, null, false, null);
    }

    @Test
    public void forcedWhenTheInstalledVersionIsAtOrBelowTheForcedOne() {
        assertTrue(update(130, 120).isForceUpdate());
        // 125 lies above the installed 120, and the update is still forced, since 120 ≤ 125.
        assertTrue(update(130, 125).isForceUpdate());
    }

    @Test
    public void notForcedButOfferedWhenOnlyTheAppVersionIsNewer() {
        // 120 > 119, so the update is not forced; 120 ≤ 121, so it is offered.
        ForceUpdate update = update(121, 119);
        assertFalse(update.isForceUpdate());
        assertTrue(update.isNormalUpdate());
    }

    @Test
    public void neitherWhenTheInstalledVersionIsNewerThanBoth() {
        // The installed 120 is above both 119 and 100.
        ForceUpdate update = update(119, 100);
        assertFalse(update.isForceUpdate());
        assertFalse(update.isNormalUpdate());
    }
}
