/*
 * Keeps tab styling in step with selection: ClupyUiHelper.setTabSelected receives true when a tab
 * is selected and false when it is unselected. Reselecting a tab changes nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import net.obvario.clupy.utils.extension.ClupyUiHelper;

public final class ClipTransitionListener implements TabLayout.OnTabSelectedListener {

    public ClipTransitionListener() {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab b) {
        ClupyUiHelper.setTabSelected(b, false);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab b) {
        ClupyUiHelper.setTabSelected(b, true);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab b) {
    }
}
