package ir.dorravo.data;

import android.content.Context;

import unnamed.ObjectWrapper;
import unnamed.WorkConfiguration;
import unnamed.WorkScheduler;

public final class WorkManagerProvider {
    public static final WorkManagerProvider INSTANCE = new WorkManagerProvider();

    /**
     * Synchronized so concurrent callers cannot both see no instance and initialize twice.
     * Initialization runs once, then the shared instance is returned.
     */
    public static final synchronized WorkScheduler getWorkManager(Context context) {
        if (androidx.work.impl.b.c() == null) {
            androidx.work.impl.b.e(context, new WorkConfiguration(new ObjectWrapper(14, false)));
        }
        androidx.work.impl.b instance = androidx.work.impl.b.d(context);
        return instance;
    }
}
