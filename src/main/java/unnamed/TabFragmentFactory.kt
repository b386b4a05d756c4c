// The clan tab's pages (ClanTabPagerAdapter's clan mode).
package unnamed

import androidx.fragment.app.Fragment
import net.obvario.clupy.ui.clan.myclan.MyClanFragment
import net.obvario.clupy.ui.clan.tops.ClansFragment

/** Makes a clan tab's page: 22 the club's own clan, 23 the top clans. */
class TabFragmentFactory(private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = when (kind) {
        22 -> MyClanFragment()
        23 -> ClansFragment()
        else -> throw IllegalArgumentException("Unknown clan tab $kind")
    }
}
