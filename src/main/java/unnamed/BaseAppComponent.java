package unnamed;

import com.google.common.collect.ImmutableSet;
import com.jalvaren.obvario.model.user.UserData;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The singleton component's type as Hilt's managers see it: they ask it for the builders of the
 * activity-retained and service components; the app's code outside injection asks it for UserData,
 * the application context and the build's values (its entry points).
 */
public abstract class BaseAppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        UserData.UserDataEntryPoint, ContextEntryPoint, AppConfigEntryPoint,
        AppComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract UserData getUserData();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /** The app binds no @DisableFragmentGetContextFix value (as UiUtils.isDisableFragmentGetContextFix has it). */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }
}
