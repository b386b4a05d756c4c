/*
 * Runs ShopViewModel against a GameSession's club and api. Each test first calls fetch() and waits
 * on airdropStateView until its status leaves Progress, then takes the ShopModel from that state's
 * data. The two later tests feed that loaded model into an airdrop claim and into a purchase
 * attempt. coins() reads the balance from the server through the api, not from the view model.
 */
package net.obvario.clupy.ui.shop

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.jalvaren.obvario.controller.purchase.PurchaseState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.model.ShopItem
import unnamed.AirdropItem
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BundleListener
import unnamed.ClubEffectState
import unnamed.ComponentWrapper
import unnamed.CompositeAdapter
import unnamed.NoOpCallback
import unnamed.PreferencesStore
import unnamed.ShopModel

/** The shop's packs, loaded through ShopViewModel from the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopViewModelTest {
    private val session = GameSession()
    /**
     * One wrapper with a listener that ignores both arguments, passed into two of the
     * constructor's parameters.
     */
    private val analytics = ComponentWrapper(BundleListener { _, _ -> })
    private val viewModel = ShopViewModel(
        session.myClub, session.api, analytics, PreferencesStore(session.context, session.gson),
        NoOpCallback(0), CompositeAdapter(0), analytics
    )

    @Test
    fun theShopShowsItsPackGroups() {
        // fetch() must run before the await, since the await waits for a state that has left
        // Progress.
        viewModel.fetch()
        // The cast only gives the await predicate access to status; data is cast to ShopModel
        // afterwards.
        @Suppress("UNCHECKED_CAST")
        val state = session.await(viewModel.airdropStateView as LiveData<ClubEffectState<Any>>) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, state.status)
        val shop = state.data as ShopModel
        assertTrue(shop.groups.isNotEmpty())
        // The purchase test depends on this, because it takes groups.first().items.first().
        assertTrue(shop.groups.all { it.items.isNotEmpty() })
    }

    @Test
    fun claimTheShopsAirdrop() {
        viewModel.fetch()
        @Suppress("UNCHECKED_CAST")
        val shop = session.await(viewModel.airdropStateView as LiveData<ClubEffectState<Any>>) { it.status != ResultState.Progress }.data as ShopModel
        val coins = coins()

        // The claim's outcome arrives on airdropEvent, not on airdropStateView.
        ShopViewModel.redeemAirdrop(viewModel)
        val claimed = session.await(viewModel.airdropEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, claimed.status)
        // Ties the claimed product to the airdropId of the shop loaded just before.
        assertEquals(shop.airdropId, (claimed.data as AirdropItem).product!!.id)
        assertEquals(coins + 1000, coins())
    }

    @Test
    fun withoutASignedInClubAPurchaseFailsWithoutARequest() {
        viewModel.fetch()
        @Suppress("UNCHECKED_CAST")
        val shop = session.await(viewModel.airdropStateView as LiveData<ClubEffectState<Any>>) { it.status != ResultState.Progress }.data as ShopModel
        // The token is cleared only after fetch(), so the shop still loads while the purchase has
        // no token.
        session.myClub.accessToken = null

        viewModel.purchase(Fragment(), shop.groups.first().items.first() as ShopItem)
        // The value is read right after purchase() with no await, so the failure must already be
        // set when the call returns.
        val failure = viewModel.purchaseStateView.value as PurchaseState.Failure
        assertEquals(401, failure.code)
    }

    /** The club's coins as the server holds them. */
    private fun coins() = runBlocking { session.api.getClubBalance(session.clubId).data!!.balance!!.coins }
}
