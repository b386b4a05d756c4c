package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([loadMore]) once a scroll down brings the last row within [threshold]
 * rows of the list's end; once for each list length, so a page is asked for once.
 */
class PaginationScrollListener(
    private val threshold: Int,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    private var askedAt = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = layoutManager.itemCount
        if (count != askedAt && layoutManager.findLastVisibleItemPosition() + threshold >= count) {
            askedAt = count
            loadMore()
        }
    }
}
