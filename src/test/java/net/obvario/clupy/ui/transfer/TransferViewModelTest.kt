package net.obvario.clupy.ui.transfer

import android.app.Application
import com.bravito.network.ResultState
import gameserver.GameServer
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.purchase.filter.impl.PositionSelectorFilter
import net.obvario.clupy.ui.transfer.purchase.filter.impl.SortingFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.ComponentWrapper
import unnamed.DefaultAppEnvironment
import unnamed.PreferencesStore

/**
 * The transfer market through TransferViewModel against the game-server stand-in: the search
 * with its filters and sort, and buying a player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferViewModelTest {
    private lateinit var session: GameSession

    @Before
    fun setUp() {
        session = GameSession()
    }

    /**
     * Each call gives a new view model over the same session, so its first search starts as it is
     * built.
     */
    private fun viewModel() = TransferViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()),
        PreferencesStore(session.context, session.gson), ComponentWrapper(session.analytics), session.myClub
    )

    /** Waits for the search that [vm] runs now and returns the players it found. */
    @Suppress("UNCHECKED_CAST")
    private fun searched(vm: TransferViewModel, start: Int): List<PlayerModel> {
        // Polls for up to ten seconds, idling the session each round so pending work can deliver
        // its state.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            session.idle()
            val state = vm.loadingState.value as ClubEffectState<*>
            // A Success left over from an earlier search is skipped until purchaseCount exceeds
            // start, e.g. start 1 needs a count of 2.
            if (vm.purchaseCount.value as Int > start && state.status == ResultState.Success) return state.data as List<PlayerModel>
            Thread.sleep(10)
        }
        fail("no search result; last: ${vm.loadingState.value}")
        // Assert.fail is a Java void method, so the throw is what gives the function its
        // non-returning end.
        throw AssertionError()
    }

    @Test
    fun theMarketListsPlayersForSaleAndBuyingOneMakesItTheClubs() {
        val vm = viewModel()
        val found = searched(vm, 0)
        assertTrue(found.isNotEmpty() && found.all { it.isForSale })
        // A price from 1 to the club's coins makes the purchase affordable and its cost visible in
        // the balance.
        val player = found.first { it.price.coins in 1..GameServer.world().club(session.clubId).coins }
        val coins = GameServer.world().club(session.clubId).coins

        vm.purchasePlayer(player)
        session.await(vm.navigationEvent) { (it as ClubEffectState<*>).status != ResultState.Progress }

        assertEquals(ResultState.Success, (vm.navigationEvent.value as ClubEffectState<*>).status)
        assertTrue(GameServer.world().club(session.clubId).playerIds.contains(player.id))
        assertEquals(coins - player.price.coins, GameServer.world().club(session.clubId).coins)
    }

    @Test
    fun aPlayerDearerThanTheClubsCoinsIsNotBought() {
        val vm = viewModel()
        val player = searched(vm, 0).first { it.price.coins > 0 && it.price.gems == 0 }
        // Leaves the club one coin short, e.g. a price of 500 leaves 499, which must still be 499
        // after the refusal.
        GameServer.world().club(session.clubId).coins = player.price.coins - 1

        vm.purchasePlayer(player)
        session.await(vm.navigationEvent) { (it as ClubEffectState<*>).status != ResultState.Progress }

        val state = vm.navigationEvent.value as ClubEffectState<*>
        assertEquals(ResultState.Error, state.status)
        assertEquals("not enough coins", state.message)
        assertTrue(!GameServer.world().club(session.clubId).playerIds.contains(player.id))
        assertEquals(player.price.coins - 1, GameServer.world().club(session.clubId).coins)
    }

    @Test
    fun thePostFilterNarrowsTheSearchAndTheSortOrdersIt() {
        val vm = viewModel()
        val all = searched(vm, 0)
        val post = all.first().post

        val positions = vm.purchaseFilters.filterIsInstance<PositionSelectorFilter>().single()
        positions.onOptionSelected(post)
        positions.apply()
        vm.search()
        // One search has already run, so this waits for a count above 1.
        val byPost = searched(vm, 1)
        assertTrue(byPost.isNotEmpty() && byPost.all { it.post == post })

        // Clearing the post lets the sort check run over the whole market.
        positions.onOptionSelected(null)
        positions.apply()
        val sorting = vm.purchaseFilters.filterIsInstance<SortingFilter>().single()
        sorting.onOptionSelected("mostExpensive")
        sorting.apply()
        vm.search()
        // Gems weigh 1000 coins here, e.g. 300 coins and 1 gem rank as 1300.
        val prices = searched(vm, 2).map { it.price.coins + 1000 * it.price.gems }
        assertEquals(prices.sortedDescending(), prices)
    }
}
