package unnamed;

import com.jalvaren.obvario.model.user.UserData;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's type as Hilt's managers see it: they ask it for the builders of the
 * activity-retained and service components; the app's code outside injection asks it for UserData,
 * the application context and the build's values (its entry points).
 */
public abstract class BaseAppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        UserData.UserDataEntryPoint, ContextEntryPoint, AppConfigEntryPoint {

    public abstract UserData getUserData();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
