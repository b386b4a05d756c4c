package net.obvario.clupy.ui.specialOffer

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvaren.obvario.controller.purchase.PurchaseState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BundleListener
import unnamed.ClubService
import unnamed.Command
import unnamed.ComponentWrapper
import unnamed.CompositeAdapter
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel

/**
 * J18's special-offer bundle through SpecialOfferViewModel against the game-server stand-in: a
 * package bought without a SKU is redeemed by id; one the server says must be bought fails, and
 * the failure is published and tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialOfferViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private val sessionHolder = object : Command() {
        override fun canExecute() = false
        override fun execute() {}
    }
    private val events = mutableListOf<String>()
    private val analytics = BundleListener { _, tag -> events.add(tag) }
    private lateinit var myClub: MyClub
    private lateinit var api: ClubService

    @Before
    fun setUp() {
        applicationContext = context
        GameServer.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            myClub.accessToken?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        myClub = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
        runBlocking {
            myClub.accessToken = api.loginGuest().data!!.token
            myClub.club = api.getNewClub().data!!.detail.toClubModel()
        }
    }

    private fun viewModel() =
        SpecialOfferViewModel(myClub, api, ComponentWrapper(analytics), CompositeAdapter(18), ComponentWrapper(api, myClub))

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun settled(vm: SpecialOfferViewModel) = vm.state.value.let { it != null && it !is PurchaseState.Progress }

    @Test
    fun aPackageWithoutSkuIsRedeemedById() {
        val vm = viewModel()
        // The stand-in's package 11 is redeemable.
        vm.purchaseNonSkuProduct(11)
        awaitMain { settled(vm) }
        assertTrue(vm.state.value is PurchaseState.Success)
        assertTrue(events.any { it.endsWith("purchase_success") })
    }

    @Test
    fun aPackageThatMustBeBoughtFailsWithTheServersCode() {
        val vm = viewModel()
        // The special offer package (20) is sold for money only: redeeming it is refused.
        vm.purchaseNonSkuProduct(20)
        awaitMain { settled(vm) }
        val failure = vm.state.value as PurchaseState.Failure
        assertEquals(422, failure.code)
        assertTrue(events.any { it.endsWith("purchase_failure") })
    }
}
