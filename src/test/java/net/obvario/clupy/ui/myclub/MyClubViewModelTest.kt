/*
 * Tests MyClubViewModel against the GameServer world the tests read and edit directly, using a
 * fresh GameSession's club and api and a PreferencesStore over that session's context. Each view
 * model is built only after setUp, and construction alone starts its work: the tests await the
 * club page and the offer, and see the handed-over token taken, without calling anything. The
 * offer's block lives in a per-club long preference holding an epoch time in milliseconds, and the
 * view model skips the offer fetch while that time lies ahead.
 */
package net.obvario.clupy.ui.myclub

import gameserver.GameServer
import android.app.Application
import android.os.Looper
import java.time.Duration
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.DefaultAppEnvironment
import unnamed.PreferencesStore

/**
 * My club's dashboard through MyClubViewModel against the game-server stand-in: the club's home page
 * (club, next match), and its special offer, fetched when the club is known and not again while the
 * server's cache time runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyClubViewModelTest {
    private val settings = ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment())
    private lateinit var session: GameSession
    private lateinit var preferences: PreferencesStore
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
        // Set before any view model exists, because the offer request already starts at
        // construction.
        GameServer.world().specialOffers = true
        preferences = PreferencesStore(session.context, session.gson)
    }

    @Test
    fun theClubsSpecialOfferIsFetchedOnceTheClubIsKnown() {
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        session.await(vm.specialOffer) { true }
        val offer = vm.specialOffer.value!!
        assertEquals("clupy_special_1", offer.shopItem.sku)
        // The server's cache time (an hour) is kept per club.
        val blockedUntil = preferences.prefs.getLong("pref_next_special_offer_fetch_${myClub.clubId}", -1)
        // 3_500_000 ms is 100 seconds short of an hour (3_600_000), so a block stored about an
        // hour ahead still passes after the test's own delay.
        assertTrue(blockedUntil > System.currentTimeMillis() + 3_500_000)
    }

    @Test
    fun whileTheCacheTimeRunsTheOfferIsNotFetchedAgain() {
        // A block 60 seconds ahead is active for the whole test; it is written before construction
        // so the first fetch already sees it.
        preferences.prefs.edit().putLong("pref_next_special_offer_fetch_${myClub.clubId}", System.currentTimeMillis() + 60_000).apply()
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        vm.fetch()
        // The sleep gives background work time to finish, and idling the main looper delivers any
        // posted value, so a null offer shows that no fetch happened.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(vm.specialOffer.value)
    }

    @Test
    fun aTokenLeftForTheClubIsTakenIntoTheSessionOnce() {
        // A token stored encrypted under this key is copied into myClub.accessToken during
        // construction and then removed, so a second view model would find nothing to take.
        preferences.writeEncrypted("Bearer handed-over", "CLUB_PREF_44")
        MyClubViewModel(myClub, api, settings, preferences)
        assertEquals("Bearer handed-over", myClub.accessToken)
        assertNull(preferences.readEncrypted(String::class.java, "CLUB_PREF_44"))
    }

    @Test
    fun theDashboardShowsTheClubsHomePage() {
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        session.await(vm.clubState) { it.status == ResultState.Success }
        val state = vm.clubState.value!!.data!!
        assertEquals(myClub.clubId, state.club.id)
        assertNotNull(state.nextMatch)
        // clubHolder keeps the same data that the successful clubState carries.
        assertEquals(state, vm.clubHolder)
    }
}
