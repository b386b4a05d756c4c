/*
 * Scroll listener for the chat list that tracks the highest item count it has seen, and whether it
 * is waiting for the list to grow. Each scroll updates that state from the layout manager. When
 * the base listener reports a finished scroll, the chat view model is asked to fetch if needed.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.obvario.clupy.ui.chat.ClupyChatFragment;
import net.obvario.clupy.ui.chat.ClupyChatViewModel;

public final class ChatScrollTracker extends EndlessScrollListener {

    public final ClupyChatFragment fragment;
    public int peakPosition;
    public boolean tracking = true;

    public ChatScrollTracker(LinearLayoutManager layoutManager, ClupyChatFragment chatFragment) {
        super(layoutManager);
        this.fragment = chatFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.getItemCount();
        int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // While tracking, a count above peakPosition (say 20 rising to 40) records 40 and stops
        // tracking. Tracking resumes once the first visible position minus 5 is negative: position
        // 3 gives -2, which resets peakPosition to the current count.
        if (this.tracking && itemCount > this.peakPosition) {
            this.tracking = false;
            this.peakPosition = itemCount;
        }
        if (!this.tracking && (visiblePosition = visiblePosition - 5) < 0) {
            this.tracking = true;
            this.peakPosition = itemCount;
        }
    }

    @Override
    public final void onScrollFinished() {
        ClupyChatViewModel.fetchIfNeeded(this.fragment.getChatViewModel());
    }
}
