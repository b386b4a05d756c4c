package net.obvario.clupy.ui.clan.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The founder opens the clan's settings from its clans tab's clan card, changes the avatar, renames
 * and locks the clan; the server keeps what was sent. A score limit that is no number is refused
 * before sending, and the server's refusal of a short name is shown.
 */
@RunWith(RobolectricTestRunner::class)
class ClanSettingsDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    /** A club that founded [name]: its clans tab, then its clan card's settings button. */
    private fun openSettings(name: String): Pair<CloopyHostActivity, ClanSettingsDialogFragment> {
        val activity = ClanScreens.startAtHome { ClanScreens.foundClan(name) }
        ClanScreens.openClans()
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.settingsButton))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan_settings" })
        return activity to SocialScreens.open(activity, null)
    }

    private fun myClub() = HostDriver.component().myClubProvider.get() as MyClub

    private fun serverClan(id: Long) = runBlocking { SocialScreens.api().getClan(id).data.detail }

    @Test
    fun changeTheAvatarThenRenameAndLockTheClan() {
        val (activity, sheet) = openSettings("Grey Hawks")
        val view = sheet.requireView()
        val clanId = myClub().clan!!.id
        assertEquals("Grey Hawks", view.findViewById<EditText>(R.id.clanNameEditText)!!.text.toString())

        // The avatar button opens the cropper; its cropped file is uploaded as the clan's avatar.
        HostDriver.tapId(R.id.avatarChangeButton)
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val result = CropImage.ActivityResult(null, Uri.fromFile(image), null, FloatArray(8), null, 0, null, 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        SocialScreens.waitUntil { myClub().clan?.avatar.orEmpty().contains("clan-avatar") }
        assertEquals(myClub().clan!!.avatar, serverClan(clanId).avatar)

        view.findViewById<EditText>(R.id.clanNameEditText)!!.setText("Grey Falcons")
        view.findViewById<EditText>(R.id.scoreLimitEditText)!!.setText("120")
        view.findViewById<SwitchCompat>(R.id.optionSwitch)!!.isChecked = false
        HostDriver.tapId(R.id.submitButton)

        SocialScreens.waitUntil { serverClan(clanId).name == "Grey Falcons" }
        val saved = serverClan(clanId)
        assertEquals(120, saved.scoreLimit)
        assertTrue(saved.isLocked)
        SocialScreens.waitUntil { SocialScreens.lastToast() == activity.getString(R.string.clan_settings_saved) }
        SocialScreens.waitUntil { !sheet.isAdded }
    }

    @Test
    fun aScoreLimitThatIsNoNumberAndAShortNameAreRefused() {
        val (activity, sheet) = openSettings("Blue Hawks")
        val view = sheet.requireView()
        val clanId = myClub().clan!!.id

        // Nothing is sent while the score limit is no number.
        view.findViewById<EditText>(R.id.clanNameEditText)!!.setText("Blue Falcons")
        view.findViewById<EditText>(R.id.scoreLimitEditText)!!.setText("")
        HostDriver.tapId(R.id.submitButton)
        assertEquals(activity.getString(R.string.clan_settings_score_invalid), SocialScreens.lastToast())

        // The server refuses a name under three characters; its reason shows and the sheet stays.
        view.findViewById<EditText>(R.id.clanNameEditText)!!.setText("BH")
        view.findViewById<EditText>(R.id.scoreLimitEditText)!!.setText("0")
        HostDriver.tapId(R.id.submitButton)
        SocialScreens.waitUntil { SocialScreens.lastToast() == "a clan name has at least 3 characters" }
        assertEquals("Blue Hawks", serverClan(clanId).name)
        assertFalse(sheet.isRemoving)
        assertTrue(sheet.isAdded)
    }
}
