// The academy home's pager: its adapter, its tab pages and the tab strip's labels.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One page per item of [fragmentItems], in list order. The pages are children of the home
 * fragment, so they reach its view models and the host's navigation through it.
 */
class AcademyHomePagerAdapter(fragment: Fragment, lifecycle: Lifecycle) :
    PagerFragmentAdapter(fragment.childFragmentManager, lifecycle)

/** A page of the academy home: its icon, the page it makes and its title. */
class AcademyHomeTab(private val iconRes: Int, private val content: () -> Fragment, private val title: String) : IconSource2 {
    override fun getName(): String = title

    override fun loadIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, iconRes)

    override fun getActivity(): Fragment = content()
}

/**
 * Makes the academy page of the given kind: 2 feed, 3 train, 4 scout, 5 squad. The pages are
 * found by class name, as they come into the build after the home.
 */
class AcademyTabContent(private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment {
        val name = when (kind) {
            2 -> "net.obvario.clupy.ui.academy.dashboard.AcademyDashboardFragment"
            3 -> "net.obvario.clupy.ui.academy.train.AcademyTrainFragment"
            4 -> "net.obvario.clupy.ui.academy.scout.AcademyScoutFragment"
            5 -> "net.obvario.clupy.ui.academy.squad.AcademySquadFragment"
            else -> throw IllegalArgumentException("Unknown academy page $kind")
        }
        return FragmentFactory().instantiate(AcademyTabContent::class.java.classLoader!!, name)
    }
}

/** Case 0: the tab at a position takes the title and icon of that page of the adapter. */
class AcademyHomeTabConfigurator(
    private val kind: Int,
    private val adapter: AcademyHomePagerAdapter,
    private val fragment: Fragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = adapter.fragmentItems[position]
        tab.text = item.name
        tab.icon = item.loadIcon(fragment.requireContext())
    }
}
