/*
 * Submits nicknames through ProfileSettingViewModel on a GameSession and waits for each submit
 * state to leave Progress. A valid name must then reach both the view model and the server's club.
 * A two-letter name must end in Error with the nickname unchanged.
 */
package unnamed

import android.app.Application
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The club's nickname is changed from the profile settings; a name too short is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingViewModelTest {
    private val session = GameSession()
    /**
     * It shares the session's api and club, so the server read after a submit sees the change.
     */
    private val viewModel = ProfileSettingViewModel(session.api, session.myClub, ComponentWrapper(0), PreferencesStore(session.context, session.gson))

    @Test
    fun theNicknameIsChanged() {
        viewModel.launchSubmitNickname("Blue Lions")
        assertEquals(ResultState.Success, session.await(viewModel.nicknameSubmit) { it.status != ResultState.Progress }.status)
        assertEquals("Blue Lions", viewModel.nickname.value!!.data)
        assertEquals("Blue Lions", runBlocking { session.api.getClub(session.clubId).data!!.detail.name })
    }

    @Test
    fun aNicknameTooShortIsRefused() {
        // Read before submitting so the refused name can be shown to leave it unchanged.
        val before = viewModel.nickname.value!!.data
        viewModel.launchSubmitNickname("ab")
        val state = session.await(viewModel.nicknameSubmit) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, state.status)
        assertEquals(before, viewModel.nickname.value!!.data)
    }
}
