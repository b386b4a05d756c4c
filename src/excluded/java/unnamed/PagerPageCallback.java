/*
 * Page-change callback for a ViewPager2 whose behaviour is chosen by the type given to the
 * constructor. Type 0 stores the selected page on the pager's d_2 field and calls e on the pager
 * when the scroll state is 0. Any other type clears and re-requests focus on selection.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends PageChangeCallback {
    public final int type;
    public final ViewPager2 viewPager;

    public PagerPageCallback(ViewPager2 viewPager2, int i) {
        this.type = i;
        this.viewPager = viewPager2;
    }

    @Override // unnamed.PageChangeCallback
    public final void onPageSelected(int i) {
        switch (this.type) {
            case 0:
                ViewPager2 viewPager2 = this.viewPager;
                // Repeat selection of the stored page returns early, so the follow-up call on t
                // runs only when the index really changes.
                if (viewPager2.d_2 == i) {
                    return;
                }
                viewPager2.d_2 = i;
                viewPager2.t.j();
                return;
            default:
                ViewPager2 focusedPager = this.viewPager;
                focusedPager.clearFocus();
                // Focus is requested again on j, with direction 2, only if the pager still holds
                // focus after clearFocus.
                if (focusedPager.hasFocus()) {
                    focusedPager.j.requestFocus(2);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.PageChangeCallback
    public void onScrollStateChanged(int i) {
        switch (this.type) {
            case 0:
                // Only state value 0 triggers the call; every other state, and every non-zero
                // type, is ignored.
                if (i == 0) {
                    this.viewPager.e();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
