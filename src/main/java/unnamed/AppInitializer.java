package unnamed;

import android.app.Application;

/**
 * The app's start-up (the app component's id-1 binding): runs every initializer the component
 * hands it for the Application.
 */
public final class AppInitializer {
    public final ServiceHolder holder;

    public AppInitializer(ServiceHolder holder) {
        this.holder = holder;
    }

    public void init(Application application) {
        holder.initialize(application);
    }
}
