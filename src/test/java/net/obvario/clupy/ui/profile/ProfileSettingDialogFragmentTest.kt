package net.obvario.clupy.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.widget.EditText
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import gameserver.GameServer
import java.io.File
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
 * The profile dialog (my club's info card's settings button) edits the club: a new nickname
 * reaches the server and the saved message shows; a name the server refuses shows the server's
 * message and the club keeps its name; the shirt editor's next colour is saved as the club's shirt;
 * the image the cropper returns is uploaded as the club's avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ProfileSettingDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun submitNickname(name: String) {
        HostDriver.viewWithId<EditText>(R.id.nicknameEditText)!!.setText(name)
        HostDriver.tapId(R.id.nicknameSubmitButton)
    }

    @Test
    fun aNewNicknameReachesTheServer() {
        SocialScreens.home()
        SocialScreens.openProfile()
        submitNickname("Night Owls")
        SocialScreens.waitUntil { SocialScreens.lastToast() == "Your nickname was saved." }
        assertEquals("Night Owls", GameServer.world().club(SocialScreens.clubId()).name)
        assertTrue(HostDriver.viewWithId<android.view.View>(R.id.nicknameSubmitButton)!!.isEnabled)
    }

    @Test
    fun aNameTheServerRefusesShowsItsMessage() {
        SocialScreens.home()
        SocialScreens.openProfile()
        val before = GameServer.world().club(SocialScreens.clubId()).name
        submitNickname("ab")
        SocialScreens.waitUntil { SocialScreens.lastToast() == "a name has 3 to 20 characters" }
        assertEquals(before, GameServer.world().club(SocialScreens.clubId()).name)
    }

    @Test
    fun theNextColourIsSavedAsTheClubsShirt() {
        SocialScreens.home()
        SocialScreens.openProfile()
        val color = GameServer.world().club(SocialScreens.clubId()).shirt[1]
        HostDriver.scrollToId(R.id.nextColorButton)
        HostDriver.tapId(R.id.nextColorButton)
        HostDriver.scrollToId(R.id.submitTshirtButton)
        HostDriver.tapId(R.id.submitTshirtButton)
        SocialScreens.waitUntil { SocialScreens.lastToast() == "Your shirt was saved." }
        // The editor steps through the shirt palette's 8 colours and starts again after the last.
        assertEquals(if (color + 1 >= 8) 0 else color + 1, GameServer.world().club(SocialScreens.clubId()).shirt[1])
    }

    @Test
    fun theCroppedImageBecomesTheClubsAvatar() {
        val activity = SocialScreens.home()
        SocialScreens.openProfile()
        val before = GameServer.world().club(SocialScreens.clubId()).avatar
        HostDriver.tapId(R.id.imagePickButton)
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)

        // The cropper returns the image the player picked and cropped.
        val image = File(activity.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val cropped = CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(image), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped))
        SocialScreens.waitUntil { GameServer.world().club(SocialScreens.clubId()).avatar != before }
    }
}
