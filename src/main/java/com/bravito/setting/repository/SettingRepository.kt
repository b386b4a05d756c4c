/*
 * Refreshes the app settings on a coroutine and reacts only to a successful response. It stores
 * the fetch time, rebuilds the stored menu badge list while carrying over seen flags, and saves
 * changed settings encrypted. It then notifies each pending observer entry from the clock provider
 * once. It reads and writes the repository's scope, dispatcher, api, cache, storage and settings
 * field.
 */
package com.bravito.setting.repository

import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import com.bravito.setting.model.AppSettings
import com.bravito.setting.model.AppSettingsWrapper
import com.bravito.setting.model.SettingsMenuItemSharedPref
import com.bravito.setting.model.SettingsMenuItemSharedPrefs
import com.bravito.setting.model.SettingsMenuItemDtoKt.getItemsWhichHasBadge
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppSettingsApi
import unnamed.AppSettingsObserver
import unnamed.PreferencesStore
import unnamed.Success
import unnamed.writeEncrypted

/**
 * Fetches the app settings from [AppSettingsApi], caches them and notifies the registered observers.
 * The body of [SettingRepository.fetchSettings], which launches it.
 */
    fun SettingRepository.launchFetchSettings() {
        // The caller returns at once; everything below runs later on the given dispatcher.
        scope.launch(dispatcher) {
            val data = safeApiCall<AppSettingsWrapper>(
            ) {
                api.fetchSettings(cache.versionCode)
            }.unwrapData()

            // Any result that is not Success ends the run without touching stored data or
            // notifying observers.
            if (data !is Success<AppSettingsWrapper>) {
                return@launch
            }
            val timestamp = System.currentTimeMillis()
            // The timestamp is saved for every successful response, even when the appSettings
            // check below stops the run.
            storage.sharedPreferences.edit().putLong("PREF123", timestamp).apply()


            val newAppSettings = data.data.appSettings ?: return@launch
            //calculate badges if exist
            newAppSettings.menuItems?.let { menuItems ->
                val badges = getItemsWhichHasBadge(menuItems)
                val existedPrefs: SettingsMenuItemSharedPrefs? =
                    storage.gson.fromJson(
                        storage.sharedPreferences.getString("PREF96",  "", ),
                        SettingsMenuItemSharedPrefs::class.java
                    )
                // Seen flags survive only for ids that still carry a badge: stored [A seen, B
                // unseen] with new badges [A, C] gives [A true, C false], and B is dropped.
                val hasSeenBadges = existedPrefs?.items?.filter { it.hasSeen }?.map { it.id } ?: emptyList()
                val newShPrefs = SettingsMenuItemSharedPrefs(
                    badges.map {
                        return@map SettingsMenuItemSharedPref(it.itemId, hasSeenBadges.contains(it.itemId))
                    }
                )
                val newShPrefStr = storage.gson.toJson(newShPrefs)
                storage.sharedPreferences.edit().putString("PREF96", newShPrefStr).apply()
            } ?: run {
                val existedPrefs: SettingsMenuItemSharedPrefs? =
                    storage.gson.fromJson(
                        storage.sharedPreferences.getString("PREF96",  "", ),
                        SettingsMenuItemSharedPrefs::class.java
                    )
                // The stored badge list is removed only when it parsed to a non-null value.
                existedPrefs?.let {
                    storage.remove("PREF96")
                }
            }

            // The settings are compared by equals, so unchanged settings are neither reassigned
            // nor rewritten to storage.
            if (settings != newAppSettings) {
                settings = newAppSettings
                storage.writeEncrypted(
                    dataToWrite = newAppSettings,
                    key   = "settings",
                )
            }
            clock.get().forEach {
                // Locking each entry makes the check and set of isNotified one step for any other
                // code that locks the same entry.
                synchronized(it) {
                    // notify each observer's callbacks only once
                    if (it.source.value != null && !it.isNotified) {
                        it.callbacks.forEach { it2 ->
                            it2.onSettingsReady(it.payload)
                        }
                        it.isNotified = true
                    }
                }
            }
        }
    }
