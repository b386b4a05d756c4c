// The club inbox dialog's pager: a page per inbox tab, each the tab's own list screen (ClubInboxTabFragment).
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.ui.inboxN.ui.tab.ClubInboxTabFragment

/**
 * [onPageShown] gets the position of the page the player sees, [onTabSeen] the id of its tab
 * (seen: true). A page's screen is a child of the fragment that holds the pager.
 */
class ClubInboxAdapter(
    private val onPageShown: (Int) -> Unit,
    private val onTabSeen: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<ClubInboxAdapter.Page>() {
    /** The tabs, in page order. */
    val items = mutableListOf<InboxTab>()

    class Page(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val container = FrameLayout(parent.context)
        container.id = View.generateViewId()
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Page(container)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        holder.container.tag = items[position].id
    }

    override fun onViewAttachedToWindow(holder: Page) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val tabId = items[position].id
        val fragmentManager = FragmentManager.findFragment<Fragment>(holder.container).childFragmentManager
        val tag = "inbox_tab_$tabId"
        val page = fragmentManager.findFragmentByTag(tag)
        // A page's screen is kept while its tab stays; a recycled container gets it back.
        if (page?.view?.parent !== holder.container) {
            val transaction = fragmentManager.beginTransaction()
            if (page != null) transaction.remove(page)
            fragmentManager.findFragmentById(holder.container.id)?.let { if (it !== page) transaction.remove(it) }
            transaction.add(holder.container.id, ClubInboxTabFragment().apply { arguments = bundleOf("ARG_TAB_ID" to tabId) }, tag)
            transaction.commitNowAllowingStateLoss()
        }
        onPageShown(position)
        onTabSeen(tabId, true)
    }
}
