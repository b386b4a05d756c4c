/*
 * Returns the process-wide WorkManager, creating it with a default Configuration on first use; the
 * class-level lock keeps two concurrent first calls from both seeing no instance and both
 * initializing.
 */
package ir.dorravo.data;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

public final class WorkManagerProvider {
    public static final WorkManagerProvider INSTANCE = new WorkManagerProvider();

    public static final synchronized WorkManager getWorkManager(Context context) {
        if (WorkManagerImpl.getInstance() == null) {
            WorkManagerImpl.initialize(context, new Configuration(new Configuration.Builder()));
        }
        WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
        return instance;
    }
}
