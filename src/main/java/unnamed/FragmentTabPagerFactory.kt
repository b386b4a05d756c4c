// The tab pager of a dialog with tabs (club detail): a ViewPager adapter over PagerPage items, on the fragment's child manager.
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pages are added to [items] by the caller, which then calls notifyDataSetChanged. */
@Suppress("DEPRECATION")
class FragmentTabPagerFactory(fragment: Fragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items: MutableList<PagerPage> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position].createFragment()

    override fun getPageTitle(position: Int): CharSequence = items[position].tabTitle
}
