package com.jalvaren.obvario.model.user;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
	private final UserModule module;

	private final Provider<Retrofit> retrofitProvider;

	/**
	 * Private; instances come only from create.
	 */
	private UserModule_ProvideUserApiServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public UserApiService get() {
		return provideUserApiService(module, retrofitProvider.get());
	}

	public static UserModule_ProvideUserApiServiceFactory create(UserModule module, Provider<Retrofit> retrofitProvider) {
		return new UserModule_ProvideUserApiServiceFactory(module, retrofitProvider);
	}

	/**
	 * Each call asks the module again, so Retrofit creates a new service proxy every time. The
	 * result passes through Preconditions.checkNotNullFromProvides before it is returned.
	 */
	public static UserApiService provideUserApiService(UserModule instance, Retrofit retrofit) {
		UserApiService service = instance.provideUserApiService(retrofit);
		Preconditions.checkNotNullFromProvides(service);
		return service;
	}
}
