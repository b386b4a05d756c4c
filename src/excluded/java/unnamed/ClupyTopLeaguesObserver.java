/*
 * One callback type whose behaviour is picked by kind when invoke runs on the fragment. Kind 0
 * receives a list of league tables: on the first non-empty list it builds one checkable chip per
 * league and selects the first. On every list it then sends the standings of the table at the
 * fragment's selectedTab to the adapter. Kind 1 opens a match and any other kind opens a club,
 * both through the fragment's navigation controller. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.tops.ClupyTopLeaguesFragment;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ClupyTopLeaguesObserver implements Function1 {
    /**
     * Picks the branch in invoke: 0 for a list of league tables, 1 for a ClubMatchModel, and any
     * other value for a ClubModel.
     */
    public final int kind;
    public final ClupyTopLeaguesFragment fragment;

    public ClupyTopLeaguesObserver(ClupyTopLeaguesFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ClupyTopLeaguesFragment clupyTopLeaguesFragment = this.fragment;
        switch (i) {


            case 1:
                ClubMatchModel it = (ClubMatchModel) p;
                KProperty[] delegatedPropertyArr = ClupyTopLeaguesFragment.bindingProperties;
                // Only the match id is passed on, so the ClubMatchModel must be non-null or getId
                // throws.
                ClubNavigation.openMatch(androidx.navigation.fragment.NavHostFragment.findNavController(clupyTopLeaguesFragment), it.getId());
                return unit;
            default:
                ClubModel it2 = (ClubModel) p;
                KProperty[] delegatedPropertyArr2 = ClupyTopLeaguesFragment.bindingProperties;
                ClubNavigation.openClub(androidx.navigation.fragment.NavHostFragment.findNavController(clupyTopLeaguesFragment), it2.getId());
                return unit;
            case 0:
                List it3 = (List) p;
                KProperty[] delegatedPropertyArr3 = ClupyTopLeaguesFragment.bindingProperties;
                // The chips are only built once, on the first non-null, non-empty list
                if (clupyTopLeaguesFragment.getBinding5().chipGroup.getChildCount() == 0 && it3 != null && !it3.isEmpty()) {
                    Iterable iterable = it3;
                    // collectionSizeOrDefault gives the list's size as the initial capacity, or 10
                    // for an Iterable that is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        LeagueTable table = (LeagueTable) iterator.next();
                        // Each chip's data carries the league id and its title resolved with
                        // requireContext, which throws if the fragment has no context at that
                        // moment.
                        arrayList.add(new SimpleChipData(table.getLeague().getId(), table.getLeague().getTitle(clupyTopLeaguesFragment.requireContext())));
                    }
                    ArrayList tabs = arrayList;

                    ChipGroup chipGroup = clupyTopLeaguesFragment.getBinding5().chipGroup;

                    FragmentCallback callback = new FragmentCallback(clupyTopLeaguesFragment, 17);
                    ChipCheckedListener listener = new ChipCheckedListener(6, callback, tabs);
                    // Single selection is turned on before the chips are added, so checking one
                    // chip later unchecks the others.
                    chipGroup.setSingleSelection(true);
                    chipGroup.setOnCheckedStateChangeListener(listener);


                    // Chips are added in the order of tabs and each keeps its data as its tag, so
                    // a chip's position in the group matches the table's position in the list.
                    for (int i2 = 0; i2 < tabs.size(); i2++) {


                        Titled titled = (Titled) tabs.get(i2);
                        Chip chip = new Chip(chipGroup.getContext());
                        chip.setCheckable(true);
                        chip.setTag(titled);
                        chip.setText(titled.getTitle());
                        chipGroup.addView(chip);

                    }

                    // Select the first chip
                    int chipId = chipGroup.getChildAt(0).getId();
                    CheckableItemGroup singleSelectChipGroupHandler = chipGroup.h;
                    HashMap chips = (HashMap) singleSelectChipGroupHandler.items;
                    // The first chip's item is looked up in the items map by its view id.
                    // Listeners are notified only when check reports a change, and nothing happens
                    // if no item is registered under that id.
                    CheckableItem2 chipItem = (CheckableItem2) chips.get(chipId);
                    if (chipItem != null) {
                        if (singleSelectChipGroupHandler.check(chipItem)) {
                            singleSelectChipGroupHandler.notifyCheckedChanged();
                        }
                    }


                }
                // This runs for every emitted list, not only the first. Suppose selectedTab is 2
                // and the list holds two tables: getOrNull returns null, so null is submitted. The
                // same happens when the list or the table's standings are null.
                ShopListAdapter shopListAdapter2 = clupyTopLeaguesFragment.adapter;
                LeagueTable selectedTable;
                List<ClubStandingModel> list3;
                ArrayList arrayList3;
                if (it3 != null && (selectedTable = (LeagueTable) CollectionsKt.getOrNull(it3, clupyTopLeaguesFragment.selectedTab)) != null && (list3 = selectedTable.getStandings()) != null) {
                    arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (ClubStandingModel obj : list3) {
                        // Each standing is wrapped in a ShopListItem with type 5, keeping the
                        // order of the standings list.
                        arrayList3.add(new ShopListItem(5, obj));
                    }
                } else {
                    arrayList3 = null;
                }
                shopListAdapter2.submitList(arrayList3);
                return unit;


        }
    }
}
