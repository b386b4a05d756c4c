package net.obvario.clupy.ui.transfer

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import gameserver.GameServer
import java.util.Locale
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.sell.SellPlayerDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClubService
import unnamed.PlayerMapper
import unnamed.PlayerListAdapter

/**
 * A player's sale through the sell dialog ("transfer.sell.player"), opened from the market (reached from
 * home) by the sell button of a player of the club on the sell tab, against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SellPlayerDialogTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun navFragments(): List<Fragment> = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)!!.childFragmentManager.fragments

    private fun dialog(): SellPlayerDialogFragment? = navFragments().filterIsInstance<SellPlayerDialogFragment>().firstOrNull()

    /** The club's players as the server has them now. */
    private fun clubPlayers(): List<PlayerModel> {
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        return runBlocking { api.getClubPlayers(clubId).data!! }.filterNotNull().map { PlayerMapper.toPlayerModel(it) }
    }

    /** The sell dialog for a sellable player of the club ([which] picks it), opened from [home] by his sell button on the sell tab. */
    private fun openFor(home: CloopyHostActivity = MarketScreens.startAtHome(), which: (PlayerModel) -> Boolean): Pair<PlayerModel, View> {
        activity = MarketScreens.openMarket(home)
        MarketScreens.showTab(activity, R.string.transfer_tab_sell)
        @Suppress("UNCHECKED_CAST")
        val players = { (MarketScreens.list()?.adapter as PlayerListAdapter?)?.currentList.orEmpty() }
        assertTrue(HostDriver.waitUntil { players().isNotEmpty() })

        // A tap on the sell button of a player of the club that can be sold.
        val position = players().indexOfFirst { it.canSold() && !it.isForSale && which(it) }
        val player = players()[position]
        HostDriver.tap(MarketScreens.itemAt(MarketScreens.list()!!, position).findViewById(R.id.sellButton))
        assertTrue(HostDriver.waitUntil { dialog()?.view != null })
        assertEquals("transfer.sell.player", HostDriver.route(activity))
        return player to dialog()!!.requireView()
    }

    @Test
    fun aPlayerPutUpForSaleAtTheChosenPriceIsForSaleOnTheServer() {
        val (player, view) = openFor { true }
        val slider = view.findViewById<Slider>(R.id.slider)!!
        val price = player.minPrice.coins + 7
        slider.value = price.toFloat()
        assertEquals("%,d".format(Locale.ENGLISH, price), view.findViewById<TextView>(R.id.priceTextView)!!.text.toString())

        view.findViewById<View>(R.id.sellButton)!!.performClick()

        assertTrue(HostDriver.waitUntil { clubPlayers().first { it.id == player.id }.isForSale })
        val sold = clubPlayers().first { it.id == player.id }
        assertEquals(price, sold.price.coins)
        assertEquals(0, sold.price.gems)
        // The dialog closes once the sale went through.
        assertTrue(HostDriver.waitUntil { dialog() == null })
    }

    @Test
    fun aPlayerPutUpForSaleInGemsAsksWithinHisGemRange() {
        val club = GameServer.world().club((HostDriver.component().myClubProvider.get() as MyClub).clubId)
        for (id in club.playerIds) GameServer.world().player(id).powers.replaceAll { _, _ -> 80 }
        val (player, view) = openFor { true }
        HostDriver.tap(view.findViewById(R.id.gem_radioButton))
        // A power of 80 asks 8 to 80 gems.
        assertEquals("8", view.findViewById<TextView>(R.id.minSliderValueTextView)!!.text.toString())
        assertEquals("80", view.findViewById<TextView>(R.id.maxSliderValueTextView)!!.text.toString())
        view.findViewById<Slider>(R.id.slider)!!.value = 30f

        view.findViewById<View>(R.id.sellButton)!!.performClick()

        assertTrue(HostDriver.waitUntil { GameServer.world().player(player.id).forSale })
        assertEquals(30, GameServer.world().player(player.id).priceDiamonds)
    }

    @Test
    fun homesChatButtonAndTheSalesCurrenciesSayWhatTheyAre() {
        val home = MarketScreens.startAtHome()
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.chatFab)?.let(HostDriver::visible) == true })
        assertEquals("Chat", HostDriver.viewWithId<TextView>(R.id.chatFab)!!.text.toString())

        val (_, view) = openFor(home) { true }
        assertEquals("Coins", view.findViewById<RadioButton>(R.id.coin_radioButton)!!.text.toString())
        assertEquals("Gems", view.findViewById<RadioButton>(R.id.gem_radioButton)!!.text.toString())
    }

    @Test
    fun theSliderSpansThePlayersCoinPricesAndGemsNeedEnoughPower() {
        val (listed, view) = openFor { !it.isPowerSufficientForSale() }
        val player = clubPlayers().first { it.id == listed.id }
        val slider = view.findViewById<Slider>(R.id.slider)!!
        assertEquals(player.minPrice.coins.toFloat(), slider.valueFrom)
        assertEquals(player.maxPrice.coins.toFloat(), slider.valueTo)
        assertEquals(slider.valueFrom, slider.value)

        // Too weak for a sale in gems: that choice is off and the hint tells the power needed.
        assertFalse(view.findViewById<RadioButton>(R.id.gem_radioButton)!!.isEnabled)
        val hint = view.findViewById<TextView>(R.id.gemHintTextView)!!
        assertEquals(View.VISIBLE, hint.visibility)
        assertTrue(hint.text.toString().contains(player.minPowerToRedeemSaleByGem.toString()))
    }
}
