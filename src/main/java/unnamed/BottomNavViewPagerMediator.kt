package unnamed

import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Keeps a bottom navigation bar and a ViewPager2 on the same page, as TabLayoutMediator does for
 * tabs: attach() puts one menu item per page (its id is the page's position) and lets [configure]
 * set each item's title and icon; selecting an item turns the pager, turning the pager checks
 * the item.
 */
class BottomNavViewPagerMediator(
    private val bottomNav: BottomNavigationView,
    private val viewPager: ViewPager2,
    private val configure: (MenuItem, Int) -> Unit,
) {
    fun attach() {
        val menu = bottomNav.menu
        menu.clear()
        val count = viewPager.adapter?.itemCount ?: 0
        for (position in 0 until count) {
            configure(menu.add(Menu.NONE, position, position, null), position)
        }
        menu.findItem(viewPager.currentItem)?.isChecked = true
        bottomNav.setOnItemSelectedListener { item ->
            viewPager.currentItem = item.itemId
            true
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                menu.findItem(position)?.isChecked = true
            }
        })
    }
}
