package net.obvario.clupy.ui.league

import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J32: the leagues' prize table from its route: a row per league with its rank and what a win and a draw pay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LeaguesPrizeDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun listsTheLeaguesPrizes() {
        val activity = SocialScreens.start()
        val view = SocialScreens.open<LeaguesPrizeDialogFragment>(activity, "league.prizes").requireView()

        val list = view.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.rankText)!!.text.isNotEmpty())
        assertTrue(row.findViewById<TextView>(R.id.prizeText)!!.text.isNotEmpty())
    }
}
