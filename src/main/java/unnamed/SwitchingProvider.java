/*
 * Resolves one dependency per integer id for an application-wide component. get() switches on the
 * id fixed at construction, fetches its inputs from the shared AppComponentImpl's other providers,
 * modules and context, and then builds or returns the object. Ids are linked through the
 * component, so one get() can trigger others, as in the HTTP client chain where one client is
 * derived from another by copying its builder. Some cases pass a provider itself rather than its
 * value, deferring that resolution to the consumer. An id with no case throws an AssertionError
 * carrying that id.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvaren.obvario.model.user.DeviceIdProvider;
import com.jalvaren.obvario.model.user.FirebaseTokenManager;
import com.jalvaren.obvario.model.user.UserApiService;
import com.jalvaren.obvario.model.user.UserData;
import com.jalvaren.obvario.model.user.UserModule_ProvideUserApiServiceFactory;

import com.bravito.push.pubsub.palang.PushPalangWebSocket;
import com.bravito.setting.repository.SettingRepository;
import app.bravito.cloopy.common.CloopyAuthManager;
import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.report.ClupyBlockManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.UserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import net.obvario.clupy.ClupyDatabase;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchingProvider implements Provider {
  public final AppComponentImpl singletonC;

  /**
   * Selects the case in get(); it is fixed for the provider's lifetime, so a given instance always
   * builds the same kind of object.
   */
  public final int id;

  public SwitchingProvider(AppComponentImpl singletonC, int id) {
    this.singletonC = singletonC;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object get() {
    int id = this.id;
    // Only the id-16 case uses these two locals, to hold the debug interceptors when they apply.
    ImmutableSet selected = null;
    Object extra = null;
    switch (id) {
      case 0:
        // Returns a factory that keeps a reference to this provider rather than a built value.
        return new SwitchingFactory(this);

      case 1: {
        AppComponentImpl component = this.singletonC;
        AppModule appModule = component.appModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        AppEnvironment environment = (AppEnvironment) component.appEnvironmentProvider.get();
        // Each initializer provider is wrapped for single resolution and then resolved at once, in
        // a fixed order. ImmutableSet.copyOf keeps that order, drops duplicates and throws if any
        // entry is null.
        Lazy firstProvider = DoubleCheck.lazy(component.firstInitializerProvider);
        Lazy secondProvider = DoubleCheck.lazy(component.secondInitializerProvider);
        Lazy thirdProvider = DoubleCheck.lazy(component.thirdInitializerProvider);
        Object[] initializers = new Initializer[3];
        initializers[0] = firstProvider.get();
        initializers[1] = secondProvider.get();
        initializers[2] = thirdProvider.get();
        ImmutableSet initializerSet = ImmutableSet.copyOf(initializers);
        // The set is wrapped in a ServiceHolder before the AppInitializer receives it.
        ServiceHolder holder = new ServiceHolder(initializerSet);
        return new AppInitializer(holder);
      }

      case 2:
        return new DefaultAppEnvironment();

      case 3: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
        // This ServiceHolder constructor takes the application context instead of an initializer
        // set.
        return new ServiceHolder(context);
      }

      case 4: {
        AppComponentImpl component = this.singletonC;
        AppModule appModule = component.appModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        // The returned tracker is created first, but AppMetrica is set up separately below, and
        // the tracker is not passed into any of those calls.
        AppSettings2 tracker = new AppSettings2();
        UserProfile.Builder profileBuilder = UserProfile.newBuilder();
        Context appContext = context.getApplicationContext();
        // The language comes from the application context, not from the injected context, and is
        // a BCP 47 tag such as "en-US".
        String language = LocaleUtils.getLocale(appContext).toLanguageTag();
        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("<APPMETRICA_API_KEY>")
            .withCrashReporting(true).withNativeCrashReporting(false).withLocationTracking(false)
            .withErrorEnvironmentValue("app_language", language).build();
        // Activation comes before auto-tracking and profile reporting, so those later calls go to
        // a configured reporter. The cast to Application holds for an Android app's application
        // context.
        AppMetrica.activate(context.getApplicationContext(), config);
        Context applicationContext = context.getApplicationContext();
        AppMetrica.enableActivityAutoTracking((Application) applicationContext);
        // The profile carries the same language tag that was set as the error environment value,
        // so both report one value.
        profileBuilder.apply(Attribute.customString("app_language").withValue(language));
        AppMetrica.reportUserProfile(profileBuilder.build());
        AppMetrica.setUserProfileID(null);
        return tracker;
      }

      case 5:
        return new LocalCache();

      case 6: {
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        FirebaseMessaging messaging = (FirebaseMessaging) this.singletonC.firebaseMessagingProvider.get();
        return new FirebaseTokenManager(preferences, messaging);
      }

      case 7: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
        Gson gson = (Gson) this.singletonC.gsonProvider.get();
        return new PreferencesStore(context, gson);
      }

      // Field names map to lower case with underscores, so a Java field named userId reads and
      // writes the JSON key user_id.
      case 8: {
        NetworkModule networkModule = this.singletonC.networkModule;
        // (Gson's own builder does the assembly: its constructor is not public.)
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
      }

      case 9: {
        ServicesModule servicesModule = this.singletonC.servicesModule;
        FirebaseMessaging instance;
        // The library's shared instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
          instance = FirebaseMessaging.getInstance();
        }
        return instance;
      }

      case 10: {
        AppComponentImpl component = this.singletonC;
        Lazy messagingProvider = DoubleCheck.lazy(component.firebaseMessagingProvider);
        PushTokenRegistrar registrar = (PushTokenRegistrar) component.pushTokenRegistrarProvider.get();
        // Two token sources are built, tagged 0 and 1, each with its own lazy provider and a
        // registrar fetched separately. The set keeps the tag-0 source first.
        PushTokenSource firebaseSource = new PushTokenSource(messagingProvider, registrar, 0);
        Lazy secondaryProvider = DoubleCheck.lazy(component.secondaryPushProvider);
        PushTokenRegistrar secondaryRegistrar = (PushTokenRegistrar) component.pushTokenRegistrarProvider.get();
        ImmutableSet sources = ImmutableSet.of(firebaseSource, new PushTokenSource(secondaryProvider, secondaryRegistrar, 1));
        // The sync object is resolved last and given to the push manager together with the source
        // set.
        PushTokenSync sync = (PushTokenSync) this.singletonC.pushTokenSyncProvider.get();
        return new PushManager(sources, sync);
      }

      case 11: {
        AppComponentImpl component = this.singletonC;
        SwitchingProvider registrarFactory = component.registrarFactory;
        Provider environmentProvider = component.appEnvironmentProvider;
        // Both arguments are providers, not values, so the registrar resolves the factory and the
        // environment only when it asks for them.
        return new PushTokenRegistrar(registrarFactory, environmentProvider);
      }

      case 12: {
        AppComponentImpl component = this.singletonC;
        SettingModule settingModule = component.settingModule;
        SettingRepository repository = (SettingRepository) component.settingRepositoryProvider.get();
        // Only the repository's settings field is handed out, not the repository itself.
        return repository.settings;
      }

      case 13: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
        CoroutineScope scope = (CoroutineScope) this.singletonC.coroutineScopeProvider.get();
        ServicesModule servicesModule = this.singletonC.servicesModule;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The IO dispatcher, checked for null, is the one handed to the repository.
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        AppEnvironment environment = (AppEnvironment) this.singletonC.appEnvironmentProvider.get();
        AppComponentImpl component = this.singletonC;
        SettingModule settingModule = component.settingModule;
        Retrofit retrofit = component.retrofit();
        Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        AppEnvironment apiEnvironment = (AppEnvironment) component.appEnvironmentProvider.get();
        // The settings API is generated from the component's main Retrofit instance; the settings
        // factory below is passed as a provider for later resolution.
        AppSettingsApi api = (AppSettingsApi) retrofit.create(AppSettingsApi.class);
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        SwitchingProvider settingFactory = this.singletonC.settingFactory;
        // The constructor takes its arguments in this order: context, scope, IO dispatcher,
        // environment, API, preferences, then the settings factory provider.
        return new SettingRepository(context, scope, ioDispatcher, environment, api, preferences, settingFactory);
      }

      case 14: {
        ServicesModule servicesModule = this.singletonC.servicesModule;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // SupervisorJob lets one child coroutine fail without cancelling its siblings or the
        // scope, and the work runs on the default dispatcher.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
      }

      case 15: {
        AppComponentImpl component = this.singletonC;
        AppModule appModule = component.appModule;
        // The base client is id 16's (mended: this read id 15's own provider, which called itself).
        OkHttpClient client = (OkHttpClient) component.provider16.get();
        DefaultAppEnvironment environment = (DefaultAppEnvironment) this.singletonC.appEnvironmentProvider.get();
        // newBuilder copies the base client's configuration and shares its connection pool and
        // cache, so this client adds one interceptor without rebuilding the rest.
        OkHttpClient.Builder builder = client.newBuilder();
        List<Interceptor> interceptors = builder.interceptors();
        EnvironmentInterceptor environmentInterceptor = new EnvironmentInterceptor(environment);
        if (interceptors != null) {
          // Index 0 makes the environment interceptor run before every application interceptor
          // already on the base client.
          interceptors.add(0, environmentInterceptor);
        }
        OkHttpClient environmentClient = builder.build();
        // checkNotNullFromProvides throws if the built client is null, so callers of this id never
        // receive null.
        Preconditions.checkNotNullFromProvides(environmentClient);
        return environmentClient;
      }

      case 16: {
        AppComponentImpl component = this.singletonC;
        NetworkModule networkModule = component.networkModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        File cacheDir = context.getCacheDir();
        // 10 MiB HTTP cache
        Cache cache = new Cache(cacheDir, 10485760L);
        DefaultAppEnvironment environment = (DefaultAppEnvironment) this.singletonC.appEnvironmentProvider.get();
        NetworkModule networkInterceptorModule = this.singletonC.networkModule;
        EmptySet empty = EmptySet.INSTANCE;
        Iterable networkInterceptors = ImmutableSet.copyOf(empty);
        NetworkModule interceptorModule = this.singletonC.networkModule;
        Iterable applicationInterceptors = ImmutableSet.copyOf(empty);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        ImmutableSet loggingInterceptors = ImmutableSet.of(loggingInterceptor);
        AppComponentImpl debugComponent = this.singletonC;
        ImmutableSet debugInterceptors = ImmutableSet.of(debugComponent.debugInterceptorProvider.get());
        // A default client's builder is the starting point; the cache, ten-second connect and read
        // timeouts and the proxy selector are layered on top of it.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().cache(cache);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder timedBuilder = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
            .proxySelector(new DelegatingProxySelector());
        // Both interceptor sets are copied from an empty set, so these loops add nothing here.
        for (Interceptor interceptor : (Iterable<Interceptor>) networkInterceptors) {
          timedBuilder.addNetworkInterceptor(interceptor);
        }
        for (Interceptor interceptor : (Iterable<Interceptor>) applicationInterceptors) {
          timedBuilder.addInterceptor(interceptor);
        }
        // Debug interceptors are only attached in debug environments
        if (environment.debug) {
          // The debug interceptor is resolved above regardless of the flag; only attaching it
          // depends on debug. extra is set here so the check below passes exactly when the flag is
          // set.
          selected = debugInterceptors;
          extra = selected;
        }
        if (extra != null) {
          Iterator iterator = selected.iterator();
          while (iterator.hasNext()) {
            // Debug interceptors are added after the application set, so they run later in the
            // application chain.
            timedBuilder.addInterceptor((Interceptor) iterator.next());
          }
        }
        OkHttpClient client = timedBuilder.build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
      }

      case 17: {
        AppComponentImpl component = this.singletonC;
        AppModule appModule = component.appModule;
        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        return new DeviceInfo();
      }

      case 18: {
        AppComponentImpl component = this.singletonC;
        NetworkModule networkModule = component.networkModule;
        Gson gson = (Gson) component.gsonProvider.get();
        // The converter uses the component's Gson, so that Gson's field naming policy applies to
        // request and response bodies.
        return GsonConverterFactory.create(gson);
      }

      case 19:
        // A one-element set wrapping the analytics manager.
        return ImmutableSet.of((AnalyticsManager) this.singletonC.analyticsManagerProvider.get());

      case 20: {
        // The manager receives the application itself, not just a context, plus the settings
        // repository and the settings factory provider.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonC.applicationContextModule);
        SettingRepository repository = (SettingRepository) this.singletonC.settingRepositoryProvider.get();
        // The id-19 provider (the settings observers' set); mended: this read new ValueHolder(19).
        SwitchingProvider value = this.singletonC.settingFactory;
        ServicesModule analyticsModule = this.singletonC.analyticsModule;
        // ImmutableSet keeps the reporters in this listed order and would drop a repeated one.
        ImmutableSet reporters = ImmutableSet.copyOf((new AnalyticsReporter[]{Reporters.primary, DefaultReporter.INSTANCE, Reporters.secondary, Reporters.tertiary}));
        return new AnalyticsManager(application, repository, value, reporters);
      }

      case 21: {
        OkHttpClient client = (OkHttpClient) this.singletonC.okHttpClientProvider.get();
        Gson gson = (Gson) this.singletonC.gsonProvider.get();
        PubSubHolder firstChannel = (PubSubHolder) this.singletonC.firstChannelProvider.get();
        PubSubHolder secondChannel = (PubSubHolder) this.singletonC.secondChannelProvider.get();
        // The socket shares the component's main HTTP client and Gson and receives the two channel
        // holders in first, second order.
        return new PushPalangWebSocket(client, gson, firstChannel, secondChannel);
      }

      case 22: {
        AppComponentImpl component = this.singletonC;
        SwitchingProvider registrarFactory = component.registrarFactory;
        Command sessionState = (Command) component.sessionStateProvider.get();
        LoggingHolder queue = (LoggingHolder) this.singletonC.messageQueueProvider.get();
        Gson gson = (Gson) this.singletonC.gsonProvider.get();
        // The session's device (PubSubDevice reads it as the session does), the push repository
        // and the settings, in PubSubHolder's order.
        return new PubSubHolder(gson, queue, new PubSubDevice(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), registrarFactory);
      }

      case 23: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        FirebaseTokenManager manager = (FirebaseTokenManager) this.singletonC.firebaseTokenManagerProvider.get();
        Retrofit retrofit = (Retrofit) this.singletonC.clubRetrofitProvider.get();
        // This API comes from the club Retrofit, not the component's main one, so its calls use
        // the club base URL and client.
        CloopyApi api = (CloopyApi) retrofit.create(CloopyApi.class);
        CoroutineScope scope = (CoroutineScope) this.singletonC.coroutineScopeProvider.get();
        return new CloopyAuthManager(context, preferences, manager, api, scope);
      }

      case 24: {
        AppComponentImpl component = this.singletonC;
        ClubModule clubModule = component.clubModule;
        ClubEnvironment environment = (ClubEnvironment) component.clubEnvironmentProvider.get();
        OkHttpClient client = (OkHttpClient) this.singletonC.clubOkHttpClientProvider.get();
        GsonConverterFactory factory = (GsonConverterFactory) this.singletonC.gsonConverterFactoryProvider.get();
        // Retrofit requires the base URL's path to end in a slash. Relative endpoint paths resolve
        // against it, and the club client and converter factory apply to every call.
        return new Retrofit.Builder().baseUrl("https://clubs.example/api/")
            .client(client).addConverterFactory(factory).build();
      }

      case 25:
        return new ClubEnvironment();

      case 26: {
        AppComponentImpl component = this.singletonC;
        ClubModule clubModule = component.clubModule;
        // The club client starts from the main client provider's client and inherits its
        // configuration.
        OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
        AppComponentImpl headerComponent = this.singletonC;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(headerComponent.applicationContextModule);
        AppEnvironment environment = (AppEnvironment) headerComponent.appEnvironmentProvider.get();
        // The header interceptor is built from the context and environment and inserted first on a
        // copy of the main client's builder, so it runs before that client's own application
        // interceptors.
        ClubHeaderInterceptor headerInterceptor = new ClubHeaderInterceptor(context, environment);
        AppComponentImpl gsonComponent = this.singletonC;
        Context gsonContext = ApplicationContextModule_ProvideContextFactory.provideContext(gsonComponent.applicationContextModule);
        Gson gson = (Gson) gsonComponent.gsonProvider.get();
        OkHttpClient.Builder builder = client.newBuilder();
        List<Interceptor> interceptors = builder.interceptors();
        if (interceptors != null) {
          interceptors.add(0, headerInterceptor);
        }
        OkHttpClient clubClient = builder.build();
        Preconditions.checkNotNullFromProvides(clubClient);
        return clubClient;
      }

      case 27:
        return new LoggingHolder();

      case 28: {
        PushTokenRegistrar registrar = (PushTokenRegistrar) this.singletonC.pushTokenRegistrarProvider.get();
        return new PushTokenSync(registrar);
      }

      case 29:
        // Same construction as id 14, a supervisor job on the default dispatcher, but without the
        // null check on the dispatcher.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

      case 30: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
        AppEnvironment environment = (AppEnvironment) this.singletonC.appEnvironmentProvider.get();
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        UserApiService service = (UserApiService) this.singletonC.userApiServiceProvider.get();
        UserHolder userState = (UserHolder) this.singletonC.userStateHolderProvider.get();
        DeviceIdProvider provider = (DeviceIdProvider) this.singletonC.deviceIdProviderProvider.get();
        return new UserData(context, environment, preferences, service, userState, provider);
      }

      case 31: {
        AppComponentImpl component = this.singletonC;
        // The user API service is created from the component's main Retrofit, like the settings
        // API.
        return UserModule_ProvideUserApiServiceFactory.provideUserApiService(component.userModule, component.retrofit());
      }

      case 32:
        return new UserHolder();

      case 33: {
        AppModule appModule = this.singletonC.appModule;
        return new ClientInfo();
      }

      case 34: {
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        // The club API service comes from the component's own factory method rather than from a
        // provider.
        ClubService api = this.singletonC.createApiService();
        CoroutineScope scope = (CoroutineScope) this.singletonC.coroutineScopeProvider.get();
        Command sessionState = (Command) this.singletonC.sessionStateProvider.get();
        return new MyClub(preferences, api, scope, sessionState);
      }

      case 35: {
        PreferencesStore preferences = (PreferencesStore) this.singletonC.preferenceStoreProvider.get();
        AppEnvironment environment = (AppEnvironment) this.singletonC.appEnvironmentProvider.get();
        return new AuthStore(preferences, environment);
      }

      case 36: {
        MyClub myClub = (MyClub) this.singletonC.myClubProvider.get();
        AppComponentImpl component = this.singletonC;
        ClubModule clubModule = component.clubModule;
        ClupyDatabase database = (ClupyDatabase) component.clupyDatabaseProvider.get();
        BlockedClubDao dao = database.getBlockedClubDao();
        // The DAO returned by the database is checked for null before it reaches the block
        // manager.
        Preconditions.checkNotNullFromProvides(dao);
        CoroutineScope scope = (CoroutineScope) this.singletonC.coroutineScopeProvider.get();
        return new ClupyBlockManager(myClub, dao, scope);
      }

      case 37: {
        AppComponentImpl component = this.singletonC;
        ClubModule clubModule = component.clubModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        // The database file name is fixed, so every build opens the same on-disk database.
        androidx.room.RoomDatabase.Builder databaseBuilder = androidx.room.Room.databaseBuilder(context, ClupyDatabase.class, "ClupyDatabase.db");
        // Registering the migration gives Room a path to upgrade an existing file to the current
        // schema version instead of failing to open it.
        databaseBuilder.addMigrations(ClupyMigrations.migration);
        return (ClupyDatabase) databaseBuilder.build();
      }

      default: {
        // An id outside 0 to 37 is a wiring error; the error carries the id to show which provider
        // was created with it.
        throw new AssertionError(id);
      }
    }
  }
}
