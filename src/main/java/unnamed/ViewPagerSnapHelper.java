/*
 * PagerSnapHelper bound to a ViewPager2; findSnapView queries the pager's fake-drag state, then
 * returns whatever view the standard pager snapping logic picks.
 */
package unnamed;
import androidx.recyclerview.widget.PagerSnapHelper;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PagerSnapHelper {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Object ignored = pager.isFakeDragging();
        return super.findSnapView(layoutManager);
    }
}
