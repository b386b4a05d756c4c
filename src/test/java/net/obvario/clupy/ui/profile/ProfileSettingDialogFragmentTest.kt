package net.obvario.clupy.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import gameserver.GameServer
import java.io.File
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * J43: the profile dialog shows the club's preferences; a new nickname reaches the server and
 * the saved message shows; a name the server refuses shows the server's message and stays as the
 * club's name was; the shirt editor's next colour is saved as the club's shirt; the image the
 * cropper returns is uploaded as the club's avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ProfileSettingDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The app started and signed in, its club as the server has it (as the home screen loads it). */
    private fun start(): CloopyHostActivity {
        val activity = SocialScreens.start()
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        myClub.update()
        SocialScreens.waitUntil { myClub.club?.balance != null }
        return activity
    }

    private fun openPreferences(activity: CloopyHostActivity): ClupyPreferencesFragment {
        val dialog = ProfileSettingDialogFragment()
        dialog.show(HostDriver.host(activity).childFragmentManager, "profile_setting")
        var screen: ClupyPreferencesFragment? = null
        SocialScreens.waitUntil {
            screen = if (!dialog.isAdded) null else dialog.childFragmentManager.fragments.firstOrNull { it is ClupyPreferencesFragment && it.isResumed } as ClupyPreferencesFragment?
            screen != null
        }
        return screen!!
    }

    private fun submitNickname(screen: ClupyPreferencesFragment, name: String) {
        screen.binding.nicknameEditText.setText(name)
        screen.binding.nicknameSubmitButton.performClick()
    }

    @Test
    fun aNewNicknameReachesTheServer() {
        val activity = start()
        val screen = openPreferences(activity)
        submitNickname(screen, "Night Owls")
        SocialScreens.waitUntil { SocialScreens.lastToast() == "Your nickname was saved." }
        assertEquals("Night Owls", GameServer.world().club(SocialScreens.clubId()).name)
        assertTrue(screen.binding.nicknameSubmitButton.isEnabled)
    }

    @Test
    fun aNameTheServerRefusesShowsItsMessage() {
        val activity = start()
        val before = GameServer.world().club(SocialScreens.clubId()).name
        val screen = openPreferences(activity)
        submitNickname(screen, "ab")
        SocialScreens.waitUntil { SocialScreens.lastToast() == "a name has 3 to 20 characters" }
        assertEquals(before, GameServer.world().club(SocialScreens.clubId()).name)
    }

    @Test
    fun theNextColourIsSavedAsTheClubsShirt() {
        val activity = start()
        val color = GameServer.world().club(SocialScreens.clubId()).shirt[1]
        val screen = openPreferences(activity)
        screen.binding.nextColorButton.performClick()
        screen.binding.submitTshirtButton.performClick()
        SocialScreens.waitUntil { SocialScreens.lastToast() == "Your shirt was saved." }
        // The editor steps through the shirt palette's 8 colours and starts again after the last.
        assertEquals(if (color + 1 >= 8) 0 else color + 1, GameServer.world().club(SocialScreens.clubId()).shirt[1])
    }

    @Test
    fun theCroppedImageBecomesTheClubsAvatar() {
        val activity = start()
        val before = GameServer.world().club(SocialScreens.clubId()).avatar
        val screen = openPreferences(activity)
        screen.binding.imagePickButton.performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)

        val image = File(activity.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val cropped = CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(image), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped))
        SocialScreens.waitUntil { GameServer.world().club(SocialScreens.clubId()).avatar != before }
    }
}
