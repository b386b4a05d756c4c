package com.jalvaren.obvario.controller.db;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import app.bravito.cloopy.ui.host.HostDriver;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.BaseApplication;

/**
 * The Application's start plans the local database's cleaner once a day, and WorkManager runs
 * it at once, made by the app's worker factory: WorkManager logs its success (a worker its default
 * factory would have to make can't be made, and fails).
 */
@RunWith(RobolectricTestRunner.class)
public class DbCleanerWorkerTest {

    @Test
    public void theAppsStartRunsTheCleaner() throws ReflectiveOperationException {
        // WorkManager keeps one instance a process, made by the first Application that asks: in a
        // test run, an earlier test's, on that test's database. It is dropped, and this Application
        // starts again as the app's process does on a device.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        BaseApplication app = ApplicationProvider.getApplicationContext();
        app.onCreate();

        assertTrue(HostDriver.waitUntil(() -> ShadowLog.getLogsForTag("WM-WorkerWrapper").stream().anyMatch(log ->
                log.msg.startsWith("Worker result SUCCESS") && log.msg.contains(DbCleanerWorker.class.getName()))));
    }
}
