/*
 * Fragment-level dependency component. It keeps the app-wide component and the owning activity's
 * component, and builds fragment dependencies from their providers. Each factory method builds a
 * fresh object on every call, pulling shared instances such as the API service from the
 * singleton's providers; this class caches none of them. Default view-model factories come from
 * the activity component.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.obvario.clupy.MyClub;

public final class HiltActivityComponent extends ComponentBaseFragment {
   public final Fragment fragmentHost;
   public final ActivityComponent activityComponent;

   public HiltActivityComponent(AppComponentImpl appComponentImpl, HiltModule service, ActivityComponent activityComponentImpl, Fragment fragment) {
      super();
      // All three singleton fields point at the same app component.
      this.singletonComponent = appComponentImpl;
      this.activityComponent = activityComponentImpl;
      this.fragmentHost = fragment;
      // The names the fragments' Hilt bases read (FragmentComponentImpl).
      this.appComponent = appComponentImpl;
      this.singletonC = appComponentImpl;
      this.activity = activityComponentImpl.activity;
   }

   /**
    * Each call builds a new ProfileRepository from the singleton's preferences and its ClubService
    * provider.
    */
   public final ProfileRepository get() {
      return new ProfileRepository(
         this.singletonComponent.userPreferences(),
         (ClubService) this.singletonComponent.apiServiceProvider.get()
      );
   }

   /**
    * Builds a new FeatureRepository on each call from the singleton's API service, local store and
    * club providers.
    */
   public final FeatureRepository newFeatureFactory() {
      return new FeatureRepository(
         (ClubService) this.singletonComponent.apiServiceProvider.get(),
         (PreferencesStore) this.singletonComponent.localStoreProvider.get(),
         (MyClub) this.singletonComponent.provideMyClubProvider.get(),
         new ClanFacilityAruvSubscriptionAdapter(29)
      );
   }

   /**
    * Maps the key "club" to a fresh view model provider built from the activity component's
    * singleton, paired with the activity's shared view model holder.
    */
   public final HiltViewModelMap newClubViewModelMap() {
      return new HiltViewModelMap(
         ImmutableMap.of(
            "club",
            new ClubViewModelProvider(
               this.activityComponent.singletonComponent.clubPreferences(),
               (MyClub) this.activityComponent.singletonComponent.provideMyClubProvider.get()
            )
         ),
         (ClubViewModelHolder) this.activityComponent.clubViewModelHolderProvider.get()
      );
   }

   /**
    * CloopyAuthFragment's view model factory: what ViewModelFactoryImpl.createHiltFactory() builds.
    */
   public final ClanSettingsView newViewModelBuilder() {
      return new ClanSettingsView(this.singletonComponent.createClupyAppSettings(), this.singletonComponent.provider02.get());
   }

   /**
    * Delegates, so fragments use the same default view-model factories as their activity.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.activityComponent.getHiltInternalFactoryFactory();
   }

   /**
    * Returns a new wrapper on each call.
    */
   @Override
   public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ComponentWrapper(16);
   }
}
