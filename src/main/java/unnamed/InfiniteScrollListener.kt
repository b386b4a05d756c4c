// Loads a list's next page as its end comes into view: the club inbox tab's paging.
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.ui.inboxN.ui.tab.ClubInboxTabFragment

class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ClubInboxTabFragment,
) : RecyclerView.OnScrollListener() {
    /** Rows from the end at which the next page is asked for. */
    var visibleThreshold = 5
    var currentPage = 0
    var previousTotalItemCount = 0
    /** True while a page is on its way: set when one is asked for, cleared when the list grows. */
    var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold > totalItemCount) {
            currentPage++
            loading = true
            fragment.viewModel.fetch(false)
        }
    }
}
