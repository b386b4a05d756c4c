/*
 * Builds the application-wide dependency graph. The constructor stores the modules, creates one
 * provider for each SwitchingProvider id, and then exposes the same providers under extra field
 * names that callers use. DoubleCheck wrappers build their object on the first get and return that
 * same object afterwards. The factory methods are not cached: each call makes a new Retrofit,
 * ClubService proxy or wrapper from the cached pieces. The constructor never calls get, so all
 * values are built later, once every field is set.
 */
package unnamed;

import android.content.Context;

import com.bravito.setting.model.AppSettings;
import com.jalvaren.obvario.model.user.UserData;
import com.jalvaren.obvario.model.user.UserModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.ClupyAppSettings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl extends BaseAppComponent {
    /**
     * Refers to this component; handed to the component builders below.
     */
    public final AppComponentImpl self = this;
    public final Object bitmapTarget;
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    public final ServiceModule interceptorModule;
    public final Object secondaryNode;
    public final SettingRepositoryHolder settingRepositoryHolder;
    public final Object primaryNode;
    public final DataModule apiModule;
    public final UserModule userModule;
    /**
     * Numbered fields carry their SwitchingProvider id in their names. The others map as the
     * constructor shows: serviceProvider is 1, okHttpClientProvider 15,
     * gsonConverterFactoryProvider 18, appSettingsProvider 12, retrofitProvider 24 and
     * userDataProvider 30, while delegateProvider13 forwards to 13.
     */
    public final Provider provider0;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider serviceProvider;
    public final Provider provider8;
    public final Provider provider7;
    public final SwitchingProvider switchingProvider9;
    public final Provider provider6;
    public final Provider provider14;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider okHttpClientProvider;
    public final Provider gsonConverterFactoryProvider;
    public final DelegateFactory delegateProvider13;
    public final Provider provider20;
    public final SwitchingProvider switchingProvider19;
    public final SwitchingProvider appSettingsProvider;
    public final Provider provider11;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider retrofitProvider;
    public final Provider provider23;
    public final Provider provider27;
    public final SwitchingProvider switchingProvider22;
    public final Provider cachedProvider22;
    public final Provider secondCachedProvider22;
    public final SwitchingProvider switchingProvider21;
    public final Provider provider28;
    public final Provider provider10;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider userDataProvider;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider37;
    public final Provider provider36;

    // The component's stateless modules, as SwitchingProvider reads them.
    public final NetworkModule networkModule = new NetworkModule();
    public final ServicesModule servicesModule = new ServicesModule();
    /**
     * The same instance as servicesModule, not a second module.
     */
    public final ServicesModule analyticsModule = servicesModule;
    public final SettingModule settingModule = new SettingModule();
    public final ClubModule clubModule = new ClubModule();

    // The same providers under the names their callers use (SwitchingProvider, ActivityInjector,
    // the fragments' Hilt bases).
    public final Provider appEnvironmentProvider;
    public final Provider appInfoProvider;
    public final Provider<AppEnvironment> provider02;
    public final Provider appConfigProvider;
    public final Provider firstInitializerProvider;
    public final Provider secondInitializerProvider;
    public final Provider thirdInitializerProvider;
    public final Provider provider04;
    public final Provider crashReporterProvider;
    public final Provider firebaseTokenManagerProvider;
    public final Provider tokenManagerProvider;
    public final Provider preferenceStoreProvider;
    public final Provider preferencesStoreProvider;
    public final Provider gsonProvider;
    public final SwitchingProvider firebaseMessagingProvider;
    public final Provider pushTokenRegistrarProvider;
    public final SwitchingProvider registrarFactory;
    public final SwitchingProvider settingsProvider;
    public final Provider settingRepositoryProvider;
    public final Provider coroutineScopeProvider;
    public final Provider appScopeProvider;
    public final Provider debugInterceptorProvider;
    public final SwitchingProvider settingFactory;
    public final Provider analyticsManagerProvider;
    public final SwitchingProvider secondaryPushProvider;
    public final Provider firstChannelProvider;
    public final Provider secondChannelProvider;
    public final Provider sessionStateProvider;
    public final Provider authManagerProvider;
    public final Provider clubRetrofitProvider;
    public final Provider clubEnvironmentProvider;
    public final Provider clubOkHttpClientProvider;
    public final Provider messageQueueProvider;
    public final Provider pushRepositoryProvider;
    public final Provider pushTokenSyncProvider;
    public final Provider userApiServiceProvider;
    public final Provider userStateHolderProvider;
    public final Provider deviceIdProviderProvider;
    public final Provider myClubProvider;
    public final Provider provideMyClubProvider;
    public final Provider authStoreProvider;
    public final Provider clupyDatabaseProvider;
    /** The screens' analytics (AuthInterceptorHolder), one for the app. */
    public final Provider authInterceptorHolderProvider;
    public final Provider clientProvider;
    /** The screens' analytics again (AuthInterceptorHolder), as some fragments' Hilt bases name it. */
    public final Provider appControllerProvider;
    /** The in-app review's usage counter (TimedPayload: the preferences and the build's values). */
    public final Provider usageTrackerProvider;
    public final Provider apiServiceProvider;
    /** The block/report manager (ClupyBlockManager, id 36), as the report, chat and wall view models read it. */
    public final Provider reportManagerProvider;
    /** The app-wide coroutine scope (id 14), as the lineup, report and club view models read it. */
    public final Provider sharedStateProvider;
    /** The app's local store: the preferences store (id 7). */
    public final Provider localStoreProvider;
    /** The HTTP inspector's interceptor, which the messaging service's push echo puts on its client. */
    public final Provider chuckSettingsProvider = DoubleCheck.provider(ChuckSettings::new);

    /**
     * Stores the modules first and then the providers. Nothing here calls get, so provider order
     * matters only where one field copies another.
     */
    public AppComponentImpl(Object primaryNode, ApplicationContextModule applicationContextModule, AppModule appModule, DataModule apiModule, Object secondaryNode, Object bitmapTarget, ServiceModule interceptorModule, SettingRepositoryHolder settingRepositoryHolder, UserModule userModule) {
        this.bitmapTarget = bitmapTarget;
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.interceptorModule = interceptorModule;
        this.secondaryNode = secondaryNode;
        this.settingRepositoryHolder = settingRepositoryHolder;
        this.primaryNode = primaryNode;
        this.apiModule = apiModule;
        this.userModule = userModule;
        // DoubleCheck keeps one id-0 object for the life of the component.
        this.provider0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.provider2 = ComponentHelpers.cachedProvider(this, 2);
        this.provider3 = ComponentHelpers.cachedProvider(this, 3);
        this.provider4 = ComponentHelpers.cachedProvider(this, 4);
        this.provider5 = ComponentHelpers.cachedProvider(this, 5);
        this.serviceProvider = ComponentHelpers.cachedProvider(this, 1);
        this.provider8 = ComponentHelpers.cachedProvider(this, 8);
        this.provider7 = ComponentHelpers.cachedProvider(this, 7);
        // Not wrapped in a cache here, so each get goes straight to SwitchingProvider for id 9.
        this.switchingProvider9 = new SwitchingProvider(this, 9);
        this.provider6 = ComponentHelpers.cachedProvider(this, 6);
        this.provider14 = ComponentHelpers.cachedProvider(this, 14);
        this.provider17 = ComponentHelpers.cachedProvider(this, 17);
        this.provider16 = ComponentHelpers.cachedProvider(this, 16);
        this.okHttpClientProvider = ComponentHelpers.cachedProvider(this, 15);
        this.gsonConverterFactoryProvider = ComponentHelpers.cachedProvider(this, 18);
        // The delegate exists before the id-20, id-19 and id-13 providers are made, so any of them
        // can already hold it. A get on it before setDelegate below throws IllegalStateException.
        this.delegateProvider13 = new DelegateFactory();
        this.provider20 = ComponentHelpers.cachedProvider(this, 20);
        this.switchingProvider19 = new SwitchingProvider(this, 19);
        DelegateFactory delegateValue = this.delegateProvider13;
        Provider delegateTarget = ComponentHelpers.cachedProvider(this, 13);
        // The delegate may only be assigned once: setDelegate refuses a second assignment.
        // From here on the delegate forwards to the id-13 provider.
        DelegateFactory.setDelegate(delegateValue, delegateTarget);
        // Left unwrapped; createClupyAppSettings and both aliases below call through to id 12 on
        // every get.
        this.appSettingsProvider = new SwitchingProvider(this, 12);
        this.provider11 = ComponentHelpers.cachedProvider(this, 11);
        this.provider25 = ComponentHelpers.cachedProvider(this, 25);
        this.provider26 = ComponentHelpers.cachedProvider(this, 26);
        // One Retrofit for id 24, shared by createApiService and the clubRetrofitProvider alias.
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.provider23 = ComponentHelpers.cachedProvider(this, 23);
        this.provider27 = ComponentHelpers.cachedProvider(this, 27);
        this.switchingProvider22 = new SwitchingProvider(this, 22);
        // Two separate DoubleCheck wrappers over one SwitchingProvider each cache their own
        // object, so the two channel names can hold two distinct id-22 instances.
        this.cachedProvider22 = DoubleCheck.provider(this.switchingProvider22);
        this.secondCachedProvider22 = DoubleCheck.provider(this.switchingProvider22);
        this.switchingProvider21 = new SwitchingProvider(this, 21);
        this.provider28 = ComponentHelpers.cachedProvider(this, 28);
        this.provider10 = ComponentHelpers.cachedProvider(this, 10);
        this.provider31 = ComponentHelpers.cachedProvider(this, 31);
        this.provider32 = ComponentHelpers.cachedProvider(this, 32);
        this.provider33 = ComponentHelpers.cachedProvider(this, 33);
        this.userDataProvider = ComponentHelpers.cachedProvider(this, 30);
        this.provider34 = ComponentHelpers.cachedProvider(this, 34);
        this.provider35 = ComponentHelpers.cachedProvider(this, 35);
        this.provider37 = ComponentHelpers.cachedProvider(this, 37);
        this.provider36 = ComponentHelpers.cachedProvider(this, 36);

        // The providers' other names.
        this.appEnvironmentProvider = this.provider2;
        this.appInfoProvider = this.provider2;
        // Assigned from a raw provider, so the id-2 object must really be an AppEnvironment for
        // callers of this typed name.
        this.provider02 = this.provider2;
        this.appConfigProvider = this.provider2;
        this.firstInitializerProvider = this.provider3;
        this.secondInitializerProvider = this.provider4;
        this.thirdInitializerProvider = this.provider5;
        this.provider04 = this.provider4;
        this.crashReporterProvider = this.provider4;
        this.firebaseTokenManagerProvider = this.provider6;
        this.tokenManagerProvider = this.provider6;
        this.preferenceStoreProvider = this.provider7;
        this.preferencesStoreProvider = this.provider7;
        this.gsonProvider = this.provider8;
        this.firebaseMessagingProvider = this.switchingProvider9;
        this.pushTokenRegistrarProvider = this.provider11;
        this.registrarFactory = this.appSettingsProvider;
        this.settingsProvider = this.appSettingsProvider;
        // Aliases the delegate rather than the id-13 provider itself, so its gets depend on
        // setDelegate having run.
        this.settingRepositoryProvider = this.delegateProvider13;
        this.coroutineScopeProvider = this.provider14;
        this.appScopeProvider = this.provider14;
        this.debugInterceptorProvider = this.provider17;
        this.settingFactory = this.switchingProvider19;
        this.analyticsManagerProvider = this.provider20;
        this.secondaryPushProvider = this.switchingProvider21;
        this.firstChannelProvider = this.cachedProvider22;
        this.secondChannelProvider = this.secondCachedProvider22;
        this.sessionStateProvider = this.provider23;
        this.authManagerProvider = this.provider23;
        this.clubRetrofitProvider = this.retrofitProvider;
        this.clubEnvironmentProvider = this.provider25;
        this.clubOkHttpClientProvider = this.provider26;
        this.messageQueueProvider = this.provider27;
        this.pushRepositoryProvider = this.provider27;
        this.pushTokenSyncProvider = this.provider28;
        this.userApiServiceProvider = this.provider31;
        this.userStateHolderProvider = this.provider32;
        this.deviceIdProviderProvider = this.provider33;
        this.myClubProvider = this.provider34;
        this.provideMyClubProvider = this.provider34;
        this.authStoreProvider = this.provider35;
        this.clupyDatabaseProvider = this.provider37;
        // One AuthInterceptorHolder, made on the first get through any of its three names.
        this.authInterceptorHolderProvider = DoubleCheck.provider(AuthInterceptorHolder::new);
        this.clientProvider = this.authInterceptorHolderProvider;
        this.appControllerProvider = this.authInterceptorHolderProvider;
        // On the first get, reads the preferences store (id 7) and app info (id 2) and builds one
        // TimedPayload, which DoubleCheck then keeps.
        this.usageTrackerProvider = DoubleCheck.provider(() -> new TimedPayload((PreferencesStore) this.provider7.get(), (AppInfo) this.provider2.get()));
        // A method reference with no cache, so every get yields a new ClubService proxy.
        this.apiServiceProvider = this::createApiService;
        this.reportManagerProvider = this.provider36;
        this.sharedStateProvider = this.provider14;
        this.localStoreProvider = this.provider7;
    }

    /**
     * Asks the id-24 provider for its one Retrofit and creates a new ClubService proxy on each
     * call.
     */
    public final ClubService createApiService() {
        Retrofit apiRetrofit = (Retrofit) this.retrofitProvider.get();
        Object create = apiRetrofit.create(ClubService.class);
        return (ClubService) create;
    }

    /**
     * Passes null for both parts when the id-12 provider yields no AppSettings.
     */
    public final ClupyAppSettings createClupyAppSettings() {
        AppSettings settings = (AppSettings) this.appSettingsProvider.get();
        return new ClupyAppSettings(settings != null ? settings.getClupySettings() : null,
                settings != null ? settings.getImages() : null);
    }

    /**
     * Builds a new Retrofit on every call from the cached HTTP client (id 15) and Gson converter
     * (id 18). The base URL ends in a slash, which Retrofit requires for relative endpoint paths.
     */
    public final Retrofit createRetrofit() {
        OkHttpClient client = (OkHttpClient) this.okHttpClientProvider.get();
        GsonConverterFactory gsonConverter = (GsonConverterFactory) this.gsonConverterFactoryProvider.get();
        Retrofit build = new Retrofit.Builder().baseUrl("https://api.service.example/api/v2/").client(client)
                .addConverterFactory(gsonConverter).build();
        return build;
    }

    /**
     * A new analytics logger (ComponentWrapper over the app's AnalyticsManager, id 20), as the view
     * models and fragments get it: they log their events through it (logEvent, trackPurchaseFailure...).
     */
    public final ComponentWrapper createRepository() {
        // Each call wraps the id-20 object in a new ComponentWrapper; the wrapper is not shared.
        return new ComponentWrapper((BundleListener) this.analyticsManagerProvider.get());
    }

    /**
     * The analytics logger again (createRepository), under the names the fragments' Hilt bases
     * use for it (my club, match detail, match events).
     */
    public final ComponentWrapper createMyClubHelper() {
        return createRepository();
    }

    /**
     * Same as createRepository: a new wrapper around the one id-20 object.
     */
    public final ComponentWrapper createMatchDetailHelper() {
        return createRepository();
    }

    /**
     * Same as createRepository.
     */
    public final ComponentWrapper provideEventsFragmentDependency() {
        return createRepository();
    }

    /** The game server's API, as the league screen gets it. */
    public final ClubService leagueService() {
        // A new ClubService proxy from the shared Retrofit on each call.
        return createApiService();
    }

    /** A new profile repository (as HiltActivityComponent.get()), for the profile status dialog. */
    public final ProfileRepository createProfileRepository() {
        // The preferences store is the cached id-7 instance; the repository and its API proxy are
        // new on each call.
        return new ProfileRepository(userPreferences(), createApiService());
    }

    /** The game server's API, as the purchase overlay's "club" invoice managers get it. */
    public final ClubService repository() {
        // Same result as leagueService.
        return createApiService();
    }

    /** The game server's API, as the fragments' "club" invoice managers get it. */
    public final ClubService clubPreferences() {
        // Same result as leagueService.
        return createApiService();
    }

    /** The app's preferences store (id 7), as the profile repository gets it. */
    public final PreferencesStore userPreferences() {
        return (PreferencesStore) this.provider7.get();
    }

    public final ComponentWrapper createClubRepository() {
        // Same as createRepository.
        return createRepository();
    }

    /**
     * The settings and user APIs' Retrofit (https://api.service.example/api/v2/).
     */
    public final Retrofit retrofit() {
        // Builds a new Retrofit each call, separate from the cached id-24 one.
        return createRetrofit();
    }

    public final ServiceWrapper createServiceWrapper() {
        // A new wrapper per call around the id-1 service.
        return new ServiceWrapper((BaseService) this.serviceProvider.get());
    }

    @Override
    public final Context context() {
        // Returns the application context held by the context module.
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    }

    @Override
    public final AppInfo appConfig() {
        // appInfoProvider is provider2, so this returns the id-2 object.
        return (AppInfo) this.appInfoProvider.get();
    }

    @Override
    public final UserData getUserData() {
        // Returns the id-30 object.
        return (UserData) this.userDataProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ComponentBuilderImpl(this.self, 10);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ServiceComponentBuilderImpl(this.self);
    }

    /** The remote settings, for SettingEntryPoint (the my-club screen's ad zone). */
    @Override
    public final com.bravito.setting.repository.SettingRepository settingRepository() {
        // Goes through the delegate, so it works only after the constructor's setDelegate call and
        // returns what id 13 supplies.
        return (com.bravito.setting.repository.SettingRepository) settingRepositoryProvider.get();
    }
}
