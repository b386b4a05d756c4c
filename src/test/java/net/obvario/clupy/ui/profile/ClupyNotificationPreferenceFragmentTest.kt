package net.obvario.clupy.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.bravito.base.FragmentContainerActivity
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PreferencesStore

/** J43: the per-type notification switches: one a type, on until switched off, kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
class ClupyNotificationPreferenceFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun open(): LinearLayout {
        val intent = FragmentContainerActivity.fragmentIntent(ApplicationProvider.getApplicationContext(), ClupyNotificationPreferenceFragment::class.java, null)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ClupyNotificationPreferenceFragment>().single()
        return screen.requireView().findViewById(R.id.preferencesContainer)!!
    }

    @Test
    fun aSwitchedOffTypeStaysOff() {
        SocialScreens.start()
        val rows = open()
        assertEquals(10, rows.childCount)
        val first = rows.getChildAt(0)
        assertEquals(first.context.getString(R.string.notif_type_general, first.context.getString(R.string.app_title)),
            first.findViewById<TextView>(R.id.textView)!!.text.toString())
        val switch = first.findViewById<SwitchCompat>(R.id.switchView)!!
        assertTrue(switch.isChecked)

        switch.performClick()
        val prefs = (app.bravito.cloopy.ui.host.HostDriver.component().preferencesStoreProvider.get() as PreferencesStore).prefs
        assertFalse(prefs.getBoolean("CLUB_PREF_NOTIF_1", true))
        assertFalse(open().getChildAt(0).findViewById<SwitchCompat>(R.id.switchView)!!.isChecked)
    }
}
