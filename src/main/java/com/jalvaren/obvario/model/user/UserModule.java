/*
 * Dagger module that supplies UserApiService by letting the injected Retrofit instance create its
 * implementation.
 */
package com.jalvaren.obvario.model.user;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserModule {
	@Provides
	public final UserApiService provideUserApiService(Retrofit retrofit) {
		return retrofit.create(UserApiService.class);
	}
}
