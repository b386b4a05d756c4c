package net.obvario.clupy.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferencesStore

/**
 * The profile's notification settings (my club's info card's settings button, then the
 * profile's notifications button): one switch a type, on until switched off, kept in the
 * preferences and shown off when the settings open again.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyNotificationPreferenceFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun rows(): LinearLayout {
        HostDriver.scrollToId(R.id.notifSettingsButton)
        HostDriver.tapId(R.id.notifSettingsButton)
        SocialScreens.waitUntil { HostDriver.viewWithId<LinearLayout>(R.id.preferencesContainer)?.childCount == 10 }
        return HostDriver.viewWithId(R.id.preferencesContainer)!!
    }

    @Test
    fun aSwitchedOffTypeStaysOff() {
        val activity = SocialScreens.home()
        SocialScreens.openProfile()
        val first = rows().getChildAt(0)
        assertEquals(activity.getString(R.string.notif_type_general, activity.getString(R.string.app_title)),
            first.findViewById<TextView>(R.id.textView)!!.text.toString())
        val switch = first.findViewById<SwitchCompat>(R.id.switchView)!!
        assertTrue(switch.isChecked)

        HostDriver.tap(switch)
        val prefs = (HostDriver.component().preferencesStoreProvider.get() as PreferencesStore).prefs
        assertFalse(prefs.getBoolean("CLUB_PREF_NOTIF_1", true))

        // Closed and opened again from the profile, the type stays off.
        HostDriver.tapId(R.id.backButton)
        SocialScreens.openProfile()
        assertFalse(rows().getChildAt(0).findViewById<SwitchCompat>(R.id.switchView)!!.isChecked)
    }
}
