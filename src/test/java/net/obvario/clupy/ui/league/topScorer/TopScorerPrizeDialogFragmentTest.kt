package net.obvario.clupy.ui.league.topScorer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J32: the top scorers' prizes from their route: a row per place the server pays, each with its rank and prizes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TopScorerPrizeDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun listsTheTopScorersPrizes() {
        val activity = SocialScreens.start()
        val view = SocialScreens.open<TopScorerPrizeDialogFragment>(activity, "league.scorer.prizes").requireView()

        assertEquals(activity.getString(R.string.clupy_top_scorer_prize_list), view.findViewById<TextView>(R.id.title)!!.text.toString())
        val list = view.findViewById<CompoundRecyclerView>(R.id.content)!!.recyclerView
        // The stand-in pays one league's three places.
        SocialScreens.waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.rankText)!!.text.isNotEmpty())
        assertTrue(row.findViewById<TextView>(R.id.prizeText)!!.text.isNotEmpty())
    }
}
