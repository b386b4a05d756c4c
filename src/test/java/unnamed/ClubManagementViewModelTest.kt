/*
 * Drives ClubManagementViewModel against the session's API and club. fetch loads the shop into
 * effectLiveData, and purchaseStadium later posts its result to that same LiveData. Because both
 * write to one LiveData, awaitAfter waits for a finished state that is not, by identity, the
 * loaded one. Coin balances are then compared through session.myClub.
 */
package unnamed

import android.app.Application
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The management shop (stadiums, gyms) and buying a stadium, through ClubManagementViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubManagementViewModelTest {
    private val session = GameSession()
    /**
     * The BundleListener ignores every call.
     */
    private val viewModel = ClubManagementViewModel(session.api, session.myClub, ComponentWrapper(BundleListener { _, _ -> }))

    private fun awaitLoaded() = session.await(viewModel.effectLiveData) { it.status != ResultState.Progress }

    /** The first finished state after [before]. */
    private fun awaitAfter(before: Any) = session.await(viewModel.effectLiveData) { it !== before && it.status != ResultState.Progress }

    @Test
    fun buyAStadiumFromTheManagementShop() {
        viewModel.fetch()
        val loaded = awaitLoaded()
        val items = loaded.data!!
        // Picks the stadium with the lowest coin price; the !! fails if there are no stadiums.
        val cheapest = items.stadiums!!.minByOrNull { it.price.coins }!!
        val coins = session.myClub.getAssets().coins

        viewModel.purchaseStadium(cheapest)
        val bought = awaitAfter(loaded)
        assertEquals(ResultState.Success, bought.status)
        // The balance updates through clubLiveData after the purchase, so the test waits for the
        // coin count to change; for example, 1000 coins and a 300-coin stadium leave 700.
        session.await(session.myClub.clubLiveData) { it?.balance?.coins != coins }
        assertEquals(coins - cheapest.price.coins, session.myClub.getAssets().coins)
    }

    @Test
    fun onlyGymsTheClubCanPayForAreAffordable() {
        viewModel.fetch()
        val gyms = awaitLoaded().data!!.gyms!!
        val coins = session.myClub.getAssets().coins
        // Requires the shop to hold both affordable and unaffordable gyms, so the check below
        // covers both outcomes.
        assertTrue(gyms.any { it.hasAffordability } && gyms.any { !it.hasAffordability })
        // A gym counts as affordable only when both its coin price and its gem price are within
        // the club's balance.
        gyms.forEach { assertEquals(it.price.coins <= coins && it.price.gems <= session.myClub.getAssets().gems, it.hasAffordability) }
    }

    @Test
    fun aStadiumTooDearIsRefusedByTheServer() {
        viewModel.fetch()
        val loaded = awaitLoaded()
        val dearest = loaded.data!!.stadiums!!.maxByOrNull { it.price.coins }!!
        // Precondition: the dearest stadium must cost more coins than the club has, otherwise the
        // refusal is not being tested.
        assertFalse(dearest.price.coins <= session.myClub.getAssets().coins)

        viewModel.purchaseStadium(dearest)
        assertEquals(ResultState.Error, awaitAfter(loaded).status)
    }
}
