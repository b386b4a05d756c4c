/*
 * Drives AcademyScoutViewModel against the GameServer through a fresh GameSession's api and club,
 * calling its suspend methods with runBlocking and then reading the state it publishes. In each
 * test fetchOverview runs first: later steps read its Success result and the SuccessState it
 * leaves in overviewState. One test expects hireScout, with no scout reserved, to return an
 * ErrorState carrying the R.string.error_cannot_scout text. The other makes a purchase request
 * through the api and expects it to be the single entry of purchaseRequests, with status
 * Requested.
 */
package net.obvario.clupy.ui.academy.scout

import android.app.Application
import app.bravito.cloopy.R
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyScoutsOverviewModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.DefaultAppEnvironment
import unnamed.ErrorState
import unnamed.SuccessState
import unnamed.Success

/** The academy's scouting overview; without a reserved scout no scouting is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyScoutViewModelTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own session and view
     * model.
     */
    private val session = GameSession()
    private val viewModel = AcademyScoutViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), session.myClub
    )

    @Test
    fun withoutAReservedScoutNoScoutingIsSent() {
        assertTrue(runBlocking { viewModel.fetchOverview() } is Success<*>)
        assertTrue(viewModel.overviewState.value is SuccessState<*>)

        val refused = runBlocking { viewModel.hireScout(session.context) }
        assertEquals(session.context.getString(R.string.error_cannot_scout), (refused as ErrorState).error)
    }

    /** A request to buy another academy's youth player is listed among the sent ones, as requested. */
    @Test
    fun aSentRequestIsListedAsRequested() {
        // The seller is the club of a second GameSession, so the request goes from this session's
        // club to that one.
        val seller = GameServer.world().club(GameSession().clubId)
        val youth = seller.playerIds.first()
        seller.academy.squad.add(youth)
        // The youth is put in the seller's academy squad with a suggested price pair whose first
        // entry, 100, matches the price passed to requestAcademyPlayer below.
        seller.academy.suggestedPrices[youth] = intArrayOf(100, 0)
        runBlocking { session.api.requestAcademyPlayer(session.clubId, youth, 100, 0) }

        assertTrue(runBlocking { viewModel.fetchOverview() } is Success<*>)
        val overview = (viewModel.overviewState.value as SuccessState<*>).data as AcademyScoutsOverviewModel
        val sent = overview.purchaseRequests.single() as AcademyTransferPlayerRequestModel
        assertTrue(sent.playerStatus is AcademyPurchasingPlayerStatus.Requested)
    }
}
