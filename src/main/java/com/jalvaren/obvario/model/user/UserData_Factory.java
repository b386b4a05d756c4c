/*
 * Dagger factory for UserData. It holds six providers, and on each get() it asks every one for a
 * value and passes them to the UserData constructor in a fixed order.
 */
package com.jalvaren.obvario.model.user;

import android.content.Context;

import unnamed.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import unnamed.PreferencesStore;
import unnamed.UserHolder;

public final class UserData_Factory implements Factory<UserData> {
	private final Provider<Context> contextProvider;

	private final Provider<AppInfo> appInfoProvider;

	private final Provider<PreferencesStore> prefHelperProvider;

	private final Provider<UserApiService> serviceProvider;

	/**
	 * The UserHolder value goes to the constructor's responseHeaderInterceptor parameter, so the
	 * provider is named after that parameter rather than after its type.
	 */
	private final Provider<UserHolder> responseHeaderInterceptorProvider;

	private final Provider<DeviceIdProvider> deviceIdProvider;

	private UserData_Factory(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider, Provider<PreferencesStore> prefHelperProvider, Provider<UserApiService> serviceProvider, Provider<UserHolder> responseHeaderInterceptorProvider, Provider<DeviceIdProvider> deviceIdProvider) {
		this.contextProvider = contextProvider;
		this.appInfoProvider = appInfoProvider;
		this.prefHelperProvider = prefHelperProvider;
		this.serviceProvider = serviceProvider;
		this.responseHeaderInterceptorProvider = responseHeaderInterceptorProvider;
		this.deviceIdProvider = deviceIdProvider;
	}

	@Override
	public UserData get() {
		// No instance is cached here, so each call builds a new UserData. Each provider is called
		// once, in this order: context, app info, preferences, API service, UserHolder, then the
		// device id provider.
		return new UserData(contextProvider.get(), appInfoProvider.get(), prefHelperProvider.get(), serviceProvider.get(), responseHeaderInterceptorProvider.get(), deviceIdProvider.get());
	}

	/**
	 * Only stores the providers; none of them is called until get() runs.
	 */
	public static UserData_Factory create(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider, Provider<PreferencesStore> prefHelperProvider, Provider<UserApiService> serviceProvider, Provider<UserHolder> responseHeaderInterceptorProvider, Provider<DeviceIdProvider> deviceIdProvider) {
		return new UserData_Factory(contextProvider, appInfoProvider, prefHelperProvider, serviceProvider, responseHeaderInterceptorProvider, deviceIdProvider);
	}

	/**
	 * Builds a UserData from ready values and skips the providers entirely.
	 */
	public static UserData newInstance(Context context, AppInfo appInfo, PreferencesStore prefHelper, UserApiService service, UserHolder responseHeaderInterceptor, DeviceIdProvider deviceIdProvider) {
		return new UserData(context, appInfo, prefHelper, service, responseHeaderInterceptor, deviceIdProvider);
	}
}
