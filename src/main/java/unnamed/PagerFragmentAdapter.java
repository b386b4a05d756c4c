/*
 * ViewPager2 adapter whose pages come from the mutable fragmentItems list: the page count is the
 * list size, and each page's fragment is obtained by calling getActivity on the item at that
 * position.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

abstract public class PagerFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<IconSource2> fragmentItems = new ArrayList<>();

    public PagerFragmentAdapter(androidx.fragment.app.FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.fragmentItems.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // A position outside the current list throws IndexOutOfBoundsException, so the list must
        // match what the pager was last told.
        return this.fragmentItems.get(position).getActivity();
    }
}
