/*
 * Callbacks a pager indicator receives on page change and on reset.
 */
package unnamed;

import com.jalvaren.obvario.widgets.ScrollingPagerIndicator.ScrollingPagerIndicator;

public interface PagerIndicatorListener {
    void onPageChanged(ScrollingPagerIndicator scrollingPagerIndicator, Object obj);

    void onPageReset();
}
