package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Calls onScrollFinished when a scroll brings the list within [threshold] rows of its last item. */
abstract class EndlessScrollListener @JvmOverloads constructor(
    @JvmField val layoutManager: LinearLayoutManager,
    @JvmField val threshold: Int = 5
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - threshold) onScrollFinished()
    }

    abstract fun onScrollFinished()
}
