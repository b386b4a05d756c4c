package unnamed;

import com.bravito.setting.model.AppSettings;
import com.jalvaren.obvario.model.user.UserData;
import com.jalvaren.obvario.model.user.UserModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import net.obvario.clupy.dto.ClupyAppSettings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each provider is created with a numeric id that SwitchingProvider uses to select the binding, so
 * a field's id, not its name or position, decides what it yields.
 */
public final class AppComponentImpl extends BaseAppComponent {
    /**
     * Passed to child builders so they are bound to this exact component.
     */
    public final AppComponentImpl self = this;
    public final BitmapTarget bitmapTarget;
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    public final InterceptorModule interceptorModule;
    public final MultiTypeNode secondaryNode;
    public final SettingRepositoryHolder settingRepositoryHolder;
    public final MultiTypeNode primaryNode;
    public final ApiModule apiModule;
    public final UserModule userModule;
    public final LazyValue provider0;
    public final LazyValue provider2;
    public final LazyValue provider3;
    public final LazyValue provider4;
    public final LazyValue provider5;
    public final LazyValue serviceProvider;
    public final LazyValue provider8;
    public final LazyValue provider7;
    public final SwitchingProvider switchingProvider9;
    public final LazyValue provider6;
    public final LazyValue provider14;
    public final LazyValue provider17;
    public final LazyValue provider16;
    public final LazyValue okHttpClientProvider;
    public final LazyValue gsonConverterFactoryProvider;
    public final DelegateValue delegateProvider13;
    public final LazyValue provider20;
    public final SwitchingProvider switchingProvider19;
    public final SwitchingProvider appSettingsProvider;
    public final LazyValue provider11;
    public final LazyValue provider25;
    public final LazyValue provider26;
    public final LazyValue retrofitProvider;
    public final LazyValue provider23;
    public final LazyValue provider27;
    public final SwitchingProvider switchingProvider22;
    public final LazyValue cachedProvider22;
    public final LazyValue secondCachedProvider22;
    public final SwitchingProvider switchingProvider21;
    public final LazyValue provider28;
    public final LazyValue provider10;
    public final LazyValue provider31;
    public final LazyValue provider32;
    public final LazyValue provider33;
    public final LazyValue userDataProvider;
    public final LazyValue provider34;
    public final LazyValue provider35;
    public final LazyValue provider37;
    public final LazyValue provider36;

    public AppComponentImpl(MultiTypeNode primaryNode, ApplicationContextModule applicationContextModule, AppModule appModule, ApiModule apiModule, MultiTypeNode secondaryNode, BitmapTarget bitmapTarget, InterceptorModule interceptorModule, SettingRepositoryHolder settingRepositoryHolder, UserModule userModule) {
        this.bitmapTarget = bitmapTarget;
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.interceptorModule = interceptorModule;
        this.secondaryNode = secondaryNode;
        this.settingRepositoryHolder = settingRepositoryHolder;
        this.primaryNode = primaryNode;
        this.apiModule = apiModule;
        this.userModule = userModule;
        this.provider0 = CachedValues.memoize(new SwitchingProvider(this, 0));
        this.provider2 = ComponentHelpers.cachedProvider(this, 2);
        this.provider3 = ComponentHelpers.cachedProvider(this, 3);
        this.provider4 = ComponentHelpers.cachedProvider(this, 4);
        this.provider5 = ComponentHelpers.cachedProvider(this, 5);
        // The id does not follow field order: serviceProvider uses id 1 but is assigned after ids
        // 2 to 5.
        this.serviceProvider = ComponentHelpers.cachedProvider(this, 1);
        this.provider8 = ComponentHelpers.cachedProvider(this, 8);
        this.provider7 = ComponentHelpers.cachedProvider(this, 7);
        this.switchingProvider9 = new SwitchingProvider(this, 9);
        this.provider6 = ComponentHelpers.cachedProvider(this, 6);
        this.provider14 = ComponentHelpers.cachedProvider(this, 14);
        this.provider17 = ComponentHelpers.cachedProvider(this, 17);
        this.provider16 = ComponentHelpers.cachedProvider(this, 16);
        this.okHttpClientProvider = ComponentHelpers.cachedProvider(this, 15);
        this.gsonConverterFactoryProvider = ComponentHelpers.cachedProvider(this, 18);
        // Created unbound so providers built before it is bound can already reference it; it is
        // bound to the id-13 provider further down.
        this.delegateProvider13 = new DelegateValue();
        this.provider20 = ComponentHelpers.cachedProvider(this, 20);
        this.switchingProvider19 = new SwitchingProvider(this, 19);
        DelegateValue delegateValue = this.delegateProvider13;
        LazyValue delegateTarget = ComponentHelpers.cachedProvider(this, 13);
        // The delegate may only be assigned once.
        if (((LazyValue) delegateValue.delegate) != null) {
            ImmutableGuard.alreadySet();
            throw null;
        }
        // From here on the delegate forwards to the id-13 provider; a second assignment is refused
        // by the check above.
        delegateValue.delegate = delegateTarget;
        this.appSettingsProvider = new SwitchingProvider(this, 12);
        this.provider11 = ComponentHelpers.cachedProvider(this, 11);
        this.provider25 = ComponentHelpers.cachedProvider(this, 25);
        this.provider26 = ComponentHelpers.cachedProvider(this, 26);
        this.retrofitProvider = CachedValues.memoize(new SwitchingProvider(this, 24));
        this.provider23 = ComponentHelpers.cachedProvider(this, 23);
        this.provider27 = ComponentHelpers.cachedProvider(this, 27);
        this.switchingProvider22 = new SwitchingProvider(this, 22);
        // Both fields wrap the same id-22 provider, each through its own memoize call.
        this.cachedProvider22 = CachedValues.memoize(this.switchingProvider22);
        this.secondCachedProvider22 = CachedValues.memoize(this.switchingProvider22);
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
    }

    /**
     * Every call builds a service instance from the one Retrofit held by retrofitProvider.
     */
    public final ClubService createApiService() {
        Retrofit apiRetrofit = (Retrofit) this.retrofitProvider.get();
        Object create = apiRetrofit.create(ClubService.class);
        return (ClubService) create;
    }

    public final ClupyAppSettings createClupyAppSettings() {
        AppSettings settings = (AppSettings) this.appSettingsProvider.get();
        // Null settings still produce a ClupyAppSettings, with both of its parts null.
        return new ClupyAppSettings(settings != null ? settings.getClupySettings() : null,
                settings != null ? settings.getImages() : null);
    }

    public final Retrofit createRetrofit() {
        OkHttpClient client = (OkHttpClient) this.okHttpClientProvider.get();
        GsonConverterFactory gsonConverter = (GsonConverterFactory) this.gsonConverterFactoryProvider.get();
        // Retrofit requires the base URL to end in "/"; relative endpoint paths resolve under the
        // v2 segment.
        Retrofit build = new Retrofit.Builder().baseUrl("https://api.service.example/api/v2/").client(client)
                .addConverterFactory(gsonConverter).build();
        return build;
    }

    public final ServiceWrapper createServiceWrapper() {
        // Wraps whatever the id-1 provider yields; each call creates a new wrapper.
        return new ServiceWrapper((BaseService) this.serviceProvider.get());
    }

    @Override
    public final UserData getUserData() {
        return (UserData) this.userDataProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ComponentBuilderImpl(this.self, 10);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.self);
    }
}
