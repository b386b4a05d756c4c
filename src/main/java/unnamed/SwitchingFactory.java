package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.jalvaren.obvario.controller.db.DbCleanerWorker;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The app's worker factory (AppComponentImpl id 0): builds the app's workers with what the
 * component gives them; other workers are left to WorkManager's default (null).
 */
public final class SwitchingFactory extends WorkerFactory {
    /** The app component's provider that built this factory (a SwitchingProvider). */
    public final Provider provider;

    public SwitchingFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (DbCleanerWorker.class.getName().equals(workerClassName)) {
            // The component binds no database cleaners: the set is empty.
            return new DbCleanerWorker(appContext, workerParameters, Collections.emptySet());
        }
        return null;
    }
}
