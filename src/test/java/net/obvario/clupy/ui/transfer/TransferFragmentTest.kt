package net.obvario.clupy.ui.transfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.dto.AssetsDto
import net.obvario.clupy.dto.PriceDto
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.PlayerPost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClubService
import unnamed.PlayerListAdapter
import unnamed.PlayerMapper
import unnamed.PostOption
import unnamed.SimpleListAdapter
import unnamed.FilterUiState
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.ui.transfer.MarketScreens.assertRoute
import net.obvario.clupy.ui.transfer.MarketScreens.club
import net.obvario.clupy.ui.transfer.MarketScreens.itemAt
import net.obvario.clupy.ui.transfer.MarketScreens.list
import net.obvario.clupy.ui.transfer.MarketScreens.toastText

/**
 * The transfer market from the app's start, against the game-server stand-in: the market reached from home (my
 * club's management, its transfer card); a market player's card opens its detail, whose buy shows
 * the result and reloads the lists; the filters show their choices and the search follows them;
 * the sell tab's cards tell who is on sale, cancel a sale with a word, and fire a player.
 */
@RunWith(RobolectricTestRunner::class)
class TransferFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    @Suppress("UNCHECKED_CAST")
    private fun players(): List<PlayerModel> = (list()?.adapter as PlayerListAdapter?)?.currentList.orEmpty()

    /** The detail of the market's first player, opened by a tap on its card. */
    private fun openFirstPlayer(activity: CloopyHostActivity): PlayerModel {
        val player = players().first()
        HostDriver.tap(itemAt(list()!!, 0))
        assertRoute(activity, "transfer.purchase.player")
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<View>(R.id.purchaseButton) != null })
        return player
    }

    @Test
    fun aMarketPlayersDetailBuysHimAndTheListsLoadAgain() {
        val activity = MarketScreens.openMarket()
        val coins = club().coins
        val player = openFirstPlayer(activity)

        HostDriver.tapId(R.id.purchaseButton)

        // The detail closes with the word of the purchase; the club has the player and paid for him.
        assertRoute(activity, "transfer.main")
        assertEquals(activity.getString(R.string.reachable_purchase_scheduled), toastText())
        assertTrue(club().playerIds.contains(player.id))
        assertEquals(coins - player.price.coins, club().coins)
        // The market no longer lists him; the sell tab lists him among the club's players.
        assertTrue(HostDriver.waitUntil { players().isNotEmpty() && players().none { it.id == player.id } })
        MarketScreens.showTab(activity, R.string.transfer_tab_sell)
        assertTrue(HostDriver.waitUntil { players().any { it.id == player.id } })
    }

    @Test
    fun aPriceTheClubCannotPayIsRefusedWithTheServersWord() {
        val activity = MarketScreens.openMarket()
        club().coins = 0
        club().diamonds = 0
        val player = openFirstPlayer(activity)

        HostDriver.tapId(R.id.purchaseButton)

        // The server refuses (402); its message is shown and the detail stays open to leave.
        assertTrue(HostDriver.waitUntil { toastText() != null })
        assertTrue(toastText()!!.isNotEmpty())
        assertFalse(club().playerIds.contains(player.id))
        assertEquals("transfer.purchase.player", HostDriver.route(activity))
    }

    @Test
    fun theFiltersShowTheirChoicesAndTheSearchFollowsThem() {
        val activity = MarketScreens.openMarket()
        val all = players()
        val options = { HostDriver.viewWithId<ViewGroup>(R.id.optionsMainContainer) }

        // The position chip opens its choices: any position, then each post.
        HostDriver.tapText(activity.getString(R.string.filter_position) + ": " + activity.getString(R.string.filter_all_positions))
        assertTrue(HostDriver.waitUntil { options() != null })
        val rows = options()!!.getChildAt(0) as ViewGroup
        val posts = (0 until rows.childCount).mapNotNull { (rows.getChildAt(it).tag as? PostOption)?.value }
        assertEquals(PlayerPost.values().toList(), posts)
        // A tap beside the choices closes them; the chip opens them again.
        HostDriver.tapId(R.id.touchHelperView)
        assertTrue(HostDriver.waitUntil { options() == null })
        HostDriver.tapText(activity.getString(R.string.filter_position) + ": " + activity.getString(R.string.filter_all_positions))
        assertTrue(HostDriver.waitUntil { options() != null })

        // A post picked and applied: the market lists that post's players only, and the chip says so.
        val post = all.first().post!!
        val rows2 = options()!!.getChildAt(0) as ViewGroup
        HostDriver.tap((0 until rows2.childCount).map { rows2.getChildAt(it) }.first { (it.tag as? PostOption)?.value == post })
        HostDriver.tapId(R.id.applyFilterButton)
        assertTrue(HostDriver.waitUntil { options() == null && players().isNotEmpty() && players().all { it.post == post } })
        assertEquals(all.count { it.post == post }, players().size)
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithText(activity.getString(R.string.filter_position) + ": " + post.name + " " + activity.getString(net.obvario.clupy.utils.extension.ClupyUiHelper.getPostNameRes(post))) != null })

        // Sorting by the most expensive first: the same players, dearest first. (The sort chip's
        // title starts with its icon, which shows no text.)
        val chips = HostDriver.viewWithId<RecyclerView>(R.id.filterTabsRecyclerView)!!
        @Suppress("UNCHECKED_CAST")
        itemAt(chips, (chips.adapter as SimpleListAdapter<FilterUiState>).currentList.indexOfFirst { it.type == FilterType.SORTING })
        HostDriver.tapText(" " + activity.getString(R.string.sort) + ": " + activity.getString(R.string.level_most_powerful))
        HostDriver.tapText(activity.getString(R.string.sort_most_expensive))
        HostDriver.tapId(R.id.applyFilterButton)
        assertTrue(HostDriver.waitUntil {
            players().map { it.id }.toSet() == all.filter { it.post == post }.map { it.id }.toSet() &&
                players().map { it.price.coins + 1000 * it.price.gems }.let { it == it.sortedDescending() }
        })
    }

    @Test
    fun backClosesAnOpenFilterAndStaysOnTheMarket() {
        val activity = MarketScreens.openMarket()
        HostDriver.tapText(activity.getString(R.string.filter_position) + ": " + activity.getString(R.string.filter_all_positions))
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<ViewGroup>(R.id.optionsMainContainer) != null })

        HostDriver.back(activity)

        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<ViewGroup>(R.id.optionsMainContainer) == null })
        assertEquals("transfer.main", HostDriver.route(activity))
    }

    /** The sell tab's card of the club's player [id]. */
    private fun sellCard(id: Int): View = itemAt(list()!!, players().indexOfFirst { it.id == id })

    @Test
    fun theSellTabShowsWhoIsOnSaleAndACancelledSaleIsTold() {
        // A player of the club on sale, as the sell dialog leaves him.
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        val clubId = club().id
        val player = runBlocking { api.getClubPlayers(clubId).data!! }.filterNotNull().map { PlayerMapper.toPlayerModel(it) }
            .first { it.canSold() && !it.isForSale }
        runBlocking { api.sellPlayer(clubId, player.id, PriceDto(AssetsDto(player.minPrice.coins, 0))) }
        val activity = MarketScreens.openMarket()
        MarketScreens.showTab(activity, R.string.transfer_tab_sell)
        assertTrue(HostDriver.waitUntil { players().any { it.id == player.id } })

        // His card shows his price and offers to cancel the sale.
        val card = sellCard(player.id)
        assertTrue(card.findViewById<TextView>(R.id.priceOverlayTextView)!!.isShown)
        assertTrue(card.findViewById<TextView>(R.id.priceOverlayTextView)!!.text.contains(player.minPrice.coins.toString()))
        val sell = card.findViewById<TextView>(R.id.sellButton)!!
        assertEquals(activity.getString(R.string.player_cancel_sale), sell.text.toString())

        HostDriver.tap(sell)

        // The sale is cancelled on the server, the tab says so, and his card offers the sale again.
        assertTrue(HostDriver.waitUntil { toastText() == activity.getString(R.string.player_sale_cancelled) })
        assertTrue(HostDriver.waitUntil { players().any { it.id == player.id && !it.isForSale } })
        assertFalse(runBlocking { api.getClubPlayers(clubId).data!! }.filterNotNull().first { it.id == player.id }.let { PlayerMapper.toPlayerModel(it).isForSale })
        assertTrue(HostDriver.waitUntil { sellCard(player.id).findViewById<TextView>(R.id.sellButton)!!.text.toString() == activity.getString(R.string.player_sell) })
    }

    @Test
    fun aPlayerFiredFromTheSellTabLeavesTheClub() {
        val activity = MarketScreens.openMarket()
        MarketScreens.showTab(activity, R.string.transfer_tab_sell)
        assertTrue(HostDriver.waitUntil { players().isNotEmpty() })
        val player = players().first { !it.isInLineup && !it.isForSale && it.canSold() }
        val fire = sellCard(player.id).findViewById<TextView>(R.id.fireButton)!!
        assertEquals(activity.getString(R.string.player_fire), fire.text.toString())

        HostDriver.tap(fire)
        assertRoute(activity, "transfer.fire.confirm")
        HostDriver.tapId(R.id.confirmButton)

        // He leaves the club on the server and the sell tab's list.
        assertTrue(HostDriver.waitUntil { !club().playerIds.contains(player.id) })
        assertRoute(activity, "transfer.main")
        assertTrue(HostDriver.waitUntil { players().isNotEmpty() && players().none { it.id == player.id } })
    }
}
