/*
 * Dagger factory that builds a FirebaseTokenManager from a PreferencesStore provider and a
 * FirebaseMessaging provider.
 */
package com.jalvaren.obvario.model.user;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import unnamed.PreferencesStore;

public final class FirebaseTokenManager_Factory implements Factory<FirebaseTokenManager> {
	private final Provider<PreferencesStore> prefHelperProvider;

	private final Provider<FirebaseMessaging> firebaseMessagingProvider;

	private FirebaseTokenManager_Factory(Provider<PreferencesStore> prefHelperProvider, Provider<FirebaseMessaging> firebaseMessagingProvider) {
		this.prefHelperProvider = prefHelperProvider;
		this.firebaseMessagingProvider = firebaseMessagingProvider;
	}

	@Override
	public FirebaseTokenManager get() {
		// This factory holds no instance, so each call builds a new manager. Each new manager may
		// start its own token fetch when the stored fetch time is over seven days old.
		return new FirebaseTokenManager(prefHelperProvider.get(), firebaseMessagingProvider.get());
	}

	public static FirebaseTokenManager_Factory create(Provider<PreferencesStore> prefHelperProvider, Provider<FirebaseMessaging> firebaseMessagingProvider) {
		return new FirebaseTokenManager_Factory(prefHelperProvider, firebaseMessagingProvider);
	}

	/**
	 * Builds a manager directly from ready values, without going through the providers.
	 */
	public static FirebaseTokenManager newInstance(PreferencesStore prefHelper, FirebaseMessaging firebaseMessaging) {
		return new FirebaseTokenManager(prefHelper, firebaseMessaging);
	}
}
