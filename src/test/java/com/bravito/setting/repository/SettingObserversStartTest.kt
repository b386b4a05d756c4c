package com.bravito.setting.repository

import app.bravito.cloopy.ui.host.HostDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsManager
import unnamed.AppSettingsObserver

/**
 * The remote settings from the app's start: the DI's repository fetches the stand-in's settings, and the set of
 * settings observers it walks after each fetch (id 19, the analytics manager) holds
 * AppSettingsObservers, as the walk takes them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingObserversStartTest {
    @Test
    fun theStartFetchesTheSettingsAndItsObserversAreAppSettingsObservers() {
        HostDriver.startServer()
        val component = HostDriver.component()
        val repository = component.settingRepositoryProvider.get() as SettingRepository
        assertTrue(HostDriver.waitUntil { repository.settings?.settings?.pushpalangUrl != null })

        val observers = (component.settingFactory.get() as Iterable<*>).toList()
        assertTrue(observers.single() is AnalyticsManager)
        assertTrue(observers.all { it is AppSettingsObserver })
    }
}
