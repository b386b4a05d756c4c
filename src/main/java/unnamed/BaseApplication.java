package unnamed;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.google.firebase.FirebaseApp;
import com.jalvaren.obvario.controller.db.DbCleanerWorker;

import com.jalvaren.obvario.model.user.UserModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.concurrent.TimeUnit;

/**
 * The app's Application: holds the singleton component (AppComponentImpl) that the activities,
 * fragments, services and receivers get their objects from.
 */
public class BaseApplication extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    /**
     * Builds the component once, on first use, the way ObjectWrapper.get() does (ObjectWrapper is
     * the same supplier among other callbacks; it stays out of the build with them).
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            ApplicationContextModule module = new ApplicationContextModule(BaseApplication.this);
            // The three module slots ObjectWrapper fills with MultiTypeNode and BitmapTarget objects
            // hold nothing the component reads.
            return new AppComponentImpl(null, module, new AppModule(), new DataModule(),
                    null, null, new ServiceModule(),
                    new SettingRepositoryHolder(), new UserModule());
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppUtils' context, which its resource and network helpers read (nothing else sets it).
        AppUtils.appContext = this;
        // The start-up initializers (the component's id-1 AppInitializer): the application context
        // for code that is not handed one (ApplicationContext.kt), AppMetrica, the HTTP cache.
        ((AppInitializer) ((AppComponentImpl) generatedComponent()).serviceProvider.get()).init(this);
        // Firebase (push messaging) from the app's google-services values; on a device its
        // start-up provider has done it already, and this returns the same app.
        FirebaseApp.initializeApp(this);
        // The local database's cleaner (DbCleanerWorker), once a day; kept when already planned.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("DbCleanerWorker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(DbCleanerWorker.class, 1, TimeUnit.DAYS).build());
    }

    /** WorkManager builds the app's workers with the component's worker factory (its id-0 binding). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory((WorkerFactory) ((AppComponentImpl) generatedComponent()).provider0.get())
                .build();
    }
}
