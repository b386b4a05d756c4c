package unnamed;

import java.util.ArrayList;

/**
 * Pages come from fragmentItems, so the page count always equals the list's size.
 */
abstract public class PagerFragmentAdapter extends FragmentPagerBase {
    public final ArrayList fragmentItems = new ArrayList<>();

    public PagerFragmentAdapter(androidx.fragment.app.FragmentManager fragmentManager, LifecycleStateRegistry lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.fragmentItems.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Every item must be an IconSource2, or this cast throws ClassCastException.
        return ((IconSource2) this.fragmentItems.get(position)).getActivity();
    }
}
