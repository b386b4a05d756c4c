package com.jalvaren.obvario.model.user;

import android.content.Context;

import unnamed.AppInfo;
import unnamed.LazyValue;
import unnamed.PreferencesStore;
import unnamed.UserHolder;

/**
 * Each get() builds a separate UserData and resolves all six providers at that moment, in
 * constructor order.
 */
public final class UserData_Factory implements LazyValue<UserData> {
	private final LazyValue<Context> contextProvider;

	private final LazyValue<AppInfo> appInfoProvider;

	private final LazyValue<PreferencesStore> prefHelperProvider;

	private final LazyValue<UserApiService> serviceProvider;

	private final LazyValue<UserHolder> responseHeaderInterceptorProvider;

	private final LazyValue<DeviceIdProvider> deviceIdProvider;

	private UserData_Factory(LazyValue<Context> contextProvider, LazyValue<AppInfo> appInfoProvider, LazyValue<PreferencesStore> prefHelperProvider, LazyValue<UserApiService> serviceProvider, LazyValue<UserHolder> responseHeaderInterceptorProvider, LazyValue<DeviceIdProvider> deviceIdProvider) {
		this.contextProvider = contextProvider;
		this.appInfoProvider = appInfoProvider;
		this.prefHelperProvider = prefHelperProvider;
		this.serviceProvider = serviceProvider;
		this.responseHeaderInterceptorProvider = responseHeaderInterceptorProvider;
		this.deviceIdProvider = deviceIdProvider;
	}

	@Override
	public UserData get() {
		return new UserData(contextProvider.get(), appInfoProvider.get(), prefHelperProvider.get(), serviceProvider.get(), responseHeaderInterceptorProvider.get(), deviceIdProvider.get());
	}

	/**
	 * This is the only way to build the factory, since the constructor is private.
	 */
	public static UserData_Factory create(LazyValue<Context> contextProvider, LazyValue<AppInfo> appInfoProvider, LazyValue<PreferencesStore> prefHelperProvider, LazyValue<UserApiService> serviceProvider, LazyValue<UserHolder> responseHeaderInterceptorProvider, LazyValue<DeviceIdProvider> deviceIdProvider) {
		return new UserData_Factory(contextProvider, appInfoProvider, prefHelperProvider, serviceProvider, responseHeaderInterceptorProvider, deviceIdProvider);
	}

	/**
	 * Constructs directly without providers, taking arguments in the same order as get().
	 */
	public static UserData newInstance(Context context, AppInfo appInfo, PreferencesStore prefHelper, UserApiService service, UserHolder responseHeaderInterceptor, DeviceIdProvider deviceIdProvider) {
		return new UserData(context, appInfo, prefHelper, service, responseHeaderInterceptor, deviceIdProvider);
	}
}
