// The home screen's pager adapters: one page per fragment of fragmentItems, in list order.
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.cup.ClupyCupFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import net.obvario.clupy.ui.myclub.MyClubFragment

/** Pages a fixed list of fragments; home looks a tab up by the class of its page. */
abstract class BaseFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    abstract val fragmentItems: List<Fragment>

    override fun getItemCount(): Int = fragmentItems.size

    override fun createFragment(position: Int): Fragment = fragmentItems[position]
}

/** Home's tabs: my club, clans (the club's own clan and the top clans), leagues, cups. */
class ClupyHomePagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
    override val fragmentItems: List<Fragment> =
        listOf(MyClubFragment(), ClupyClanTabFragment(), ClupyLeagueFragment(), ClupyCupFragment())
}
