/*
 * Checks TrainingViewModel with a real player from a started GameServer. A guest login's token
 * signs a second client that creates a club, and that club's first player is mapped and put in the
 * SavedStateHandle. The test then checks that the view model holds that same player, has gymLevel
 * 0 and sums the chosen trains.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerTrainModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The gym's training dialog state (TrainingViewModel): the player it trains comes from the route, and
 * the price shown is the sum of the chosen trainings, in coins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lower-case-with-underscores naming maps camelCase fields to snake_case JSON keys, for both
     * Retrofit and PreferencesStore.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    @Test
    fun theTotalIsTheSumOfTheChosenTrainingsPrices() {
        applicationContext = context
        GameServer.start()
        // This unsigned client is the one MyClub and the view model get; here only the login goes
        // through it.
        val api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        val player = runBlocking {
            val token = api.loginGuest().data!!.token
            // The interceptor adds the guest token as Authorization to every request of this
            // client.
            val signed = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl())
                .client(okhttp3.OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
                .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
            val club = signed.getNewClub().data!!.detail
            PlayerMapper.toMatchPlayerModel(signed.getClubPlayers(club.id).data!![0]!!, false)
        }
        // A Command that can never execute and does nothing, filling MyClub's last argument.
        val sessionHolder = object : Command() {
            override fun canExecute() = false
            override fun execute() {}
        }
        val myClub = MyClub(PreferencesStore(context, gson), api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
        val vm = TrainingViewModel(api, SavedStateHandle(mapOf("player" to player)), myClub)
        assertSame(player, vm.playerState.value)
        // Without the gym on the route there are no parameter slots.
        assertEquals(0, vm.gymLevel)

        // Two trains priced Assets(50, 0) and Assets(100, 0): updateTotal gives 50 + 100 = 150.
        vm.trains["speed"] = PlayerTrainModel(1, 0, Assets(50, 0))
        vm.trains["pass"] = PlayerTrainModel(2, 0, Assets(100, 0))
        vm.updateTotal()
        assertEquals(150, vm.total.value)
    }
}
