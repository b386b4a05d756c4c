package net.obvario.clupy.ui.specialOffer

import gameserver.GameServer
import android.app.Application
import com.jalvaren.obvario.controller.purchase.PurchaseState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComponentWrapper
import unnamed.CompositeAdapter

/**
 * The special-offer bundle through SpecialOfferViewModel against the game-server stand-in: a
 * package bought without a SKU is redeemed by id; one the server says must be bought fails, and
 * the failure is published and tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialOfferViewModelTest {
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub
    private val events get() = session.events

    @Before
    fun setUp() {
        session = GameSession()
        GameServer.world().specialOffers = true
    }

    private fun viewModel() =
        SpecialOfferViewModel(myClub, api, ComponentWrapper(session.analytics), CompositeAdapter(18), ComponentWrapper(api, myClub))

    private fun awaitSettled(vm: SpecialOfferViewModel) = session.await(vm.state) { it !is PurchaseState.Progress }

    @Test
    fun aPackageWithoutSkuIsRedeemedById() {
        val vm = viewModel()
        // The stand-in's package 11 is redeemable.
        vm.purchaseNonSkuProduct(11)
        awaitSettled(vm)
        assertTrue(vm.state.value is PurchaseState.Success)
        assertTrue(events.any { it.endsWith("purchase_success") })
    }

    @Test
    fun aPackageThatMustBeBoughtFailsWithTheServersCode() {
        val vm = viewModel()
        // The special offer package (20) is sold for money only: redeeming it is refused.
        vm.purchaseNonSkuProduct(20)
        awaitSettled(vm)
        val failure = vm.state.value as PurchaseState.Failure
        assertEquals(422, failure.code)
        assertTrue(events.any { it.endsWith("purchase_failure") })
    }
}
