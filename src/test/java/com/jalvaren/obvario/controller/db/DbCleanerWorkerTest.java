package com.jalvaren.obvario.controller.db;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J48: the DB cleaner worker runs its (injected, empty) set of cleaners and succeeds; an element
 * in that set, which can hold none, ends the work with an exception.
 */
@RunWith(RobolectricTestRunner.class)
public class DbCleanerWorkerTest {

    private static DbCleanerWorker worker(Set<Object> cleaners) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, Dispatchers.getUnconfined(),
                null, null, null, null);
        return new DbCleanerWorker(RuntimeEnvironment.getApplication(), params, cleaners);
    }

    @Test
    public void runsAndSucceeds() {
        assertEquals(ListenableWorker.Result.success(), worker(Collections.emptySet()).doWork());
    }

    @Test(expected = KotlinNothingValueException.class)
    public void aRegisteredCleanerEndsTheWork() {
        worker(Collections.singleton(new Object())).doWork();
    }
}
