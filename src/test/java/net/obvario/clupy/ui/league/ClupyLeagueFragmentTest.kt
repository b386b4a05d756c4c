package net.obvario.clupy.ui.league

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.ui.host.HostDriver
import com.bravito.base.FragmentContainerActivity
import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication
import unnamed.ClupyLeagueViewModel

/** J32: the league screen (the home's leagues tab) loads the club's league table from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyLeagueFragmentTest {
    /** What a test launched through the host ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun loadsTheClubsLeague() {
        HostDriver.startServer()
        HostDriver.signIn()
        val intent = FragmentContainerActivity.fragmentIntent(ApplicationProvider.getApplicationContext(), ClupyLeagueFragment::class.java, null)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ClupyLeagueFragment::class.java.name) as ClupyLeagueFragment
        val viewModel = ViewModelProvider(fragment)[ClupyLeagueViewModel::class.java]

        assertTrue(HostDriver.waitUntil { viewModel.liveData.value?.status == ResultState.Success })
        val league = viewModel.liveData.value!!.data!!
        assertTrue(league.standing!!.isNotEmpty())
        // The list is out of its loading state.
        val list = fragment.requireView().findViewById<CompoundRecyclerView>(app.bravito.cloopy.R.id.compoundRecyclerView)!!
        assertEquals(false, list.progressBar.isShown)
    }

    @Test
    fun showsTheServersErrorForAnUnknownLeague() {
        HostDriver.startServer()
        HostDriver.signIn()
        // The "league_id" argument wins over the club's own league; the stand-in knows only league 1.
        val intent = FragmentContainerActivity.fragmentIntent(ApplicationProvider.getApplicationContext(), ClupyLeagueFragment::class.java, Bundle().apply { putInt("league_id", 7) })
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ClupyLeagueFragment::class.java.name) as ClupyLeagueFragment
        val viewModel = ViewModelProvider(fragment)[ClupyLeagueViewModel::class.java]

        assertTrue(HostDriver.waitUntil { viewModel.liveData.value?.status == ResultState.Error })
        val list = fragment.requireView().findViewById<CompoundRecyclerView>(app.bravito.cloopy.R.id.compoundRecyclerView)!!
        assertEquals("no such league", list.errorText)
    }

    @Test
    fun aCompetitionsRouteOpensThatLeague() {
        // The club detail's matches tab opens a match's competition at "league/{league_id}".
        val activity = SocialScreens.start()
        val screen = SocialScreens.open<ClupyLeagueFragment>(activity, "league/1")
        val viewModel = ViewModelProvider(screen)[ClupyLeagueViewModel::class.java]
        assertEquals(1, viewModel.savedStateHandle.get<Int>("league_id"))
        assertTrue(HostDriver.waitUntil { viewModel.liveData.value?.status == ResultState.Success })
    }
}
