/*
 * Holds the app settings: the constructor loads a stored encrypted copy and then starts a fetch.
 * The constructor reads the "settings" entry from the preferences store. If that entry fails to
 * parse, it is removed and the settings field stays null. getAdSettings reads the current field,
 * so it returns null until settings exist.
 */
package com.bravito.setting.repository;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.bravito.setting.model.AppSettings;
import com.bravito.setting.model.ads.AdSettings;

import java.util.List;

import javax.inject.Provider;

import unnamed.AppInfo;
import unnamed.AppSettingsApi;
import unnamed.AppSettingsObserver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PreferencesStore;

public final class SettingRepository {
    public final CoroutineScope      scope;
    public final CoroutineDispatcher dispatcher;
    public final AppInfo             cache;
    public final AppSettingsApi      api;
    public final PreferencesStore    storage;
    public final Provider<List<AppSettingsObserver>> clock;
    public       AppSettings         settings;

    public SettingRepository(
            Context applicationContext,
            CoroutineScope scope,
            CoroutineDispatcher dispatcher,
            AppInfo cache,
            AppSettingsApi api,
            PreferencesStore storage,
            Provider<List<AppSettingsObserver>> clock
    ) {
        // Each getClass() call throws NullPointerException on a null argument; dispatcher and api
        // are not checked.
        applicationContext.getClass();
        scope.getClass();
        cache.getClass();
        storage.getClass();
        clock.getClass();
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.api = api;
        this.storage = storage;
        this.clock = clock;

        try {
            // Never runs; lets the checked MalformedJsonException be caught below.
            if (false) {
                throw (MalformedJsonException) null;
            }
            settings = (AppSettings) storage.readEncrypted(AppSettings.class, "settings");
        } catch (MalformedJsonException | JsonParseException ex) {
            // A corrupt entry is deleted, so the next construction will not hit the same parse
            // failure.
            storage.remove("settings");
            fetchSettings();
            settings = null;
        }

        // A fetch is launched on every construction, even after a successful read; in the failure
        // path this is the second launch.
        fetchSettings();
    }

    public void fetchSettings() {
        // Hands this repository to the launchFetchSettings helper, which decides how and where the
        // fetch runs.
        SettingRepositoryKt.launchFetchSettings(this);
    }

    public final AdSettings getAdSettings() {
        // Copies the field to a local so that the null check and the call see the same value.
        AppSettings settings = this.settings;
        return settings != null ? settings.getAdSettings() : null;
    }
}
