package net.obvario.clupy.ui.inboxN.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto
import net.obvario.clupy.model.ReceivedMatchStatus
import net.obvario.clupy.model.RequestedMatchStatus
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState
import unnamed.InboxTabsState
import unnamed.ReceivedMatch
import unnamed.SentMatch

/**
 * J36 and J40: a club asks another for a friendly match; the asked club's inbox shows the request
 * and accepts it, the asking club's inbox shows it as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubInboxTabViewModelTest {
    private val asker = GameSession()
    private val asked = GameSession()

    private fun tab(session: GameSession) =
        ClubInboxTabViewModel(SavedStateHandle(mapOf("ARG_TAB_ID" to 1)), ClubInboxRepository(session.api), Dispatchers.IO, session.myClub)

    @Test
    fun theAskedClubAcceptsAFriendlyMatch() {
        runBlocking { asker.api.sendFriendlyRequest(asker.clubId, SendFriendlyMatchRequestDto(asked.clubId, 0)) }

        val inbox = ClubInboxViewModel2(ClubInboxRepository(asked.api), asked.myClub)
        inbox.fetchInboxTabs()
        val tabs = asked.await(inbox.tabs) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
        assertEquals(ResultState.Success, tabs.status)
        assertEquals(1, (tabs.data as InboxTabsState).tabs.first().id)

        val received = tab(asked)
        val request = asked.await(received.loadState) { it.isNotEmpty() }.single().bean as ReceivedMatch
        assertEquals(ReceivedMatchStatus.PENDING, request.status)
        assertEquals(asker.clubId, request.sender.id)

        received.acceptRequest(request.id)
        val accepted = asked.await(received.loadState) { (it.single().bean as ReceivedMatch).status != ReceivedMatchStatus.PENDING }
        val match = accepted.single().bean as ReceivedMatch
        assertEquals(ReceivedMatchStatus.ACCEPTED, match.status)
        assertNotNull(match.fixtureId)

        val sent = asker.await(tab(asker).loadState) { it.isNotEmpty() }.single().bean as SentMatch
        assertEquals(RequestedMatchStatus.ACCEPTED, sent.status)
    }

    @Test
    fun theAskingClubCannotAcceptItsOwnRequest() {
        runBlocking { asker.api.sendFriendlyRequest(asker.clubId, SendFriendlyMatchRequestDto(asked.clubId, 0)) }
        val sentTab = tab(asker)
        val sent = asker.await(sentTab.loadState) { it.isNotEmpty() }.single().bean as SentMatch
        assertEquals(RequestedMatchStatus.PENDING, sent.status)

        sentTab.acceptRequest(sent.id)
        val message = asker.await(sentTab.errorEvent) { true }
        assertEquals("only the asked club accepts", message)
    }
}
