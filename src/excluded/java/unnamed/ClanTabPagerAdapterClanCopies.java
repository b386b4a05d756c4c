package unnamed;

import java.util.Objects;

import app.bravito.cloopy.R;

import net.obvario.clupy.ui.clan.ClupyClanTabFragment;

/**
 * The clan tabs' constructor of unnamed/ClanTabPagerAdapter (its mode 0), verbatim, kept here
 * while ClupyClanTabFragment and its tab pages stand outside the build; with them it goes back
 * into the class, together with lifecycleOf:
 *
 *     /**
 *      * initialize runs first so that the lifecycle field is filled before it is read.
 *      */
 *     private static LifecycleHandle lifecycleOf(ViewLifecycleHolder owner) {
 *         owner.initialize();
 *         return owner.lifecycle;
 *     }
 */
final class ClanTabPagerAdapterClanCopies {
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

}
