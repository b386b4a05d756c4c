/*
 * Feeds fragments to a ViewPager2 for three screens, and the constructor fixes both the mode and
 * the item list. The clan screen gets two titled tabs, chat and then members under review. The
 * transfer screen gets two pages. The two-argument constructor leaves items for its owner to fill.
 * Each method casts list entries to the type its mode stores, so each title helper fits only its
 * own mode. Only mode 1 overrides item ids, which lets the pager match pages by identity when the
 * list changes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.bravito.cloopy.R;

import net.obvario.clupy.ui.clan.ClupyClanTabFragment;
import net.obvario.clupy.ui.transfer.TransferFragment;

public final class ClanTabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    // 0: clan tabs, 1: pages supplied from outside, 2: transfer tabs
    public final int mode;
    /**
     * Stays null after the two-argument constructor until it is assigned from outside; counting or
     * creating pages before that throws a NullPointerException.
     */
    public List items;

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 1:
                // Uses the page's hashCode, widened to long, so a stable hash keeps the same
                // fragment across list updates. containsItem follows the same rule, since
                // FragmentStateAdapter needs both overrides to agree.
                return items.get(position).hashCode();
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        switch (mode) {
            case 1:
                // Returns true on the first page whose hash equals itemId, and false once the list
                // runs out. For example, a page with hash -5 has id -5L and matches here.
                Iterator it = ((Iterable) items).iterator();
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        if (((PagerPage) next).hashCode() != itemId) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    return next != null;
                }
            default:
                return super.containsItem(itemId);
        }
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int index) {
        switch (mode) {
            case 0:
                return ((TitledFragmentTab) items.get(index)).createFragment();
            case 1:
                return ((PagerPage) items.get(index)).createFragment();
            default:
                return ((PagerPage) items.get(index)).createFragment();
        }
    }

    public ClanTabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(
                fragmentManager,
                lifecycle
        );
        this.mode = 1;
    }

    public ClanTabPagerAdapter(ClupyClanTabFragment fragment) {
        super(
                fragment.getChildFragmentManager(),
                fragment.getViewLifecycleOwner().getLifecycle()
        );
        this.mode = 0;
        // Chat sits at position 0 and members under review at position 1; requireNonNull fails at
        // once if a title string is missing.
        this.items = kotlin.collections.CollectionsKt.listOf(
                new TitledFragmentTab(
                        Objects.requireNonNull(
                                fragment.getString(R.string.clupy_tab_clan_chat)
                        ),
                        new TabFragmentFactory(
                                22
                        )
                ),
                new TitledFragmentTab(
                        Objects.requireNonNull(
                                fragment.getString(R.string.clupy_tab_clan_members_under_review)
                        ),
                        new TabFragmentFactory(
                                23
                        )
                )
        );
    }

    public ClanTabPagerAdapter(TransferFragment fragment) {
        super(
                fragment.getChildFragmentManager(),
                fragment.getLifecycle()
        );
        this.mode = 2;
        this.items = kotlin.collections.CollectionsKt.listOf(
                new TransferPagePrimary(
                        1
                ),
                new TransferPageSecondary(
                        1
                )
        );
    }

    /** The transfer tab at a position (the transfer screen titles its tabs from it). */
    public final PagerPage fragmentItem(int position) {
        return (PagerPage) items.get(position);
    }

    /** Titles a tab from its page (the match screen's tab mediator). */
    public final void applyLabel(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // Casts to PagerPage, so it works only in modes 1 and 2; in mode 0 the entries are
        // TitledFragmentTab.
        tab.setText(fragmentItem(position).getTabTitle());
    }

    /** The clan tab's title at a position (the clan tab screen titles its tabs from it). */
    public final String tabTitle(int position) {
        // Valid only in mode 0, whose entries are TitledFragmentTab.
        return ((TitledFragmentTab) items.get(position)).getTitle();
    }
}
