package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * Built two ways by the app component: with the application context (the first initializer, which
 * makes that context the one for code that is not handed one), or with the set of all initializers,
 * which it runs in turn for AppInitializer.
 */
public final class ServiceHolder implements Initializer {
    public final Context context;
    public final Set<Initializer> initializers;

    public ServiceHolder(Context context) {
        this.context = context;
        this.initializers = Collections.emptySet();
    }

    public ServiceHolder(Set<Initializer> initializers) {
        this.context = null;
        this.initializers = initializers;
    }

    @Override
    public void initialize(Application application) {
        if (context != null) {
            ApplicationContextKt.setApplicationContext(context.getApplicationContext());
        }
        for (Initializer initializer : initializers) {
            initializer.initialize(application);
        }
    }
}
