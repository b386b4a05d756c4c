package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.bravito.cloopy.R;

import net.obvario.clupy.ui.clan.ClupyClanTabFragment;
import net.obvario.clupy.ui.transfer.TransferFragment;

/**
 * Serves one of three tab sets, chosen by the constructor and fixed in mode: 0 clan tabs, 1 pages
 * set from outside, 2 transfer tabs. Every other method switches on mode to read items the right
 * way.
 */
public final class ClanTabPagerAdapter extends TabFragmentAdapter {
    // 0: clan tabs, 1: pages supplied from outside, 2: transfer tabs
    public final int mode;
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
                // In mode 1 an item's id is its hashCode. containsItemId must use the same hash,
                // and two pages with equal hashes share one id.
                return items.get(position).hashCode();
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public boolean containsItemId(long itemId) {
        switch (mode) {
            case 1:
                // Linear scan that returns true on the first page whose hash equals itemId. An
                // empty list gives false.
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
                return super.containsItemId(itemId);
        }
    }

    /**
     * initialize runs first so that the lifecycle field is filled before it is read.
     */
    private static LifecycleHandle lifecycleOf(ViewLifecycleHolder owner) {
        owner.initialize();
        return owner.lifecycle;
    }

    public ClanTabPagerAdapter(ClupyClanTabFragment fragment) {
        super(
                fragment.getChildFragmentManager(),
                lifecycleOf(
                        fragment.getViewLifecycleOwner()
                )
        );
        this.mode = 0;
        // List order fixes the tab positions: 0 is chat, 1 is members under review. requireNonNull
        // throws if a title string resolves to null.
        this.items = ListFactory.listOf(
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

    /**
     * This constructor leaves items unset. It must be assigned before getItemCount or
     * createFragment runs, or they throw NullPointerException.
     */
    public ClanTabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, LifecycleHandle lifecycle) {
        super(
                fragmentManager,
                lifecycle
        );
        this.mode = 1;
    }

    public ClanTabPagerAdapter(TransferFragment fragment) {
        super(
                fragment.getChildFragmentManager(),
                fragment.W
        );
        this.mode = 2;
        this.items = ListFactory.listOf(
                new TransferPagePrimary(
                        1
                ),
                new TransferPageSecondary(
                        1
                )
        );
    }
}
