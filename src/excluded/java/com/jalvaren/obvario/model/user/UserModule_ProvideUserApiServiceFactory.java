package com.jalvaren.obvario.model.user;

import retrofit2.Retrofit;

import unnamed.LazyValue;
import unnamed.MathRounding;

public final class UserModule_ProvideUserApiServiceFactory implements LazyValue<UserApiService> {
	private final UserModule module;

	private final LazyValue<Retrofit> retrofitProvider;

	/**
	 * Private; instances come only from create.
	 */
	private UserModule_ProvideUserApiServiceFactory(UserModule module, LazyValue<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public UserApiService get() {
		return provideUserApiService(module, retrofitProvider.get());
	}

	public static UserModule_ProvideUserApiServiceFactory create(UserModule module, LazyValue<Retrofit> retrofitProvider) {
		return new UserModule_ProvideUserApiServiceFactory(module, retrofitProvider);
	}

	/**
	 * Each call asks the module again, so Retrofit creates a new service proxy every time. The
	 * result passes through MathRounding.checkNotNull before it is returned.
	 */
	public static UserApiService provideUserApiService(UserModule instance, Retrofit retrofit) {
		UserApiService service = instance.provideUserApiService(retrofit);
		MathRounding.checkNotNull(service);
		return service;
	}
}
