package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemProvider
{
    /**
     * Returns the view holder for the given int argument.
     */
    RecyclerView.ViewHolder get(final int p0);
}
