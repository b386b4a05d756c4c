/*
 * Implements the sort-order filter. It keeps the chosen SortOption key as a string in the base
 * filter's applied and selected states, starting at the most-powerful-level option. createView
 * lists every SortOption as a selectable item, and the parameter methods turn the stored key into
 * that option's API value under a single "sort" parameter. Both states also feed a combined
 * StateFlow of FilterUiState.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;

import kotlin.collections.CollectionsKt;
import unnamed.BaseFilter;
import unnamed.ComponentWrapper;
import unnamed.FilterHost;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FilterUiState;
import unnamed.MostPowerfulLevel;
import unnamed.ResId;
import unnamed.SharingStrategies;
import unnamed.SortOption;
import unnamed.SortOptionItem;
import unnamed.SortOptionLookup;
import unnamed.SortOptionsView;
import unnamed.TextSource;
import unnamed.UiActionDispatcher;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class SortingFilter extends BaseFilter {
    /**
     * Shared by all instances; its key is used only as the initial value passed to the base class.
     */
    public static final MostPowerfulLevel defaultSort;
    public final FilterHost sortSource;
    public final FilterType type;
    public final StateFlow state;

    static {
        List entries = SortOption.entries;
        defaultSort = SortOption.mostPowerfulLevel;
    }

    public SortingFilter(CoroutineScope scope, FilterHost host) {
        super(defaultSort.key);
        this.sortSource = host;
        this.type = FilterType.SORTING;
        this.state = FlowKt.stateIn(FlowKt.combine(this.appliedState, this.selectedState, FilterStates.sortingState(this)), scope, SharingStrategies.defaultStrategy, new FilterUiState(this.type, CollectionsKt.listOf(new TextSource(new ResId(2132017909))), CollectionsKt.listOf(new TextSource(new ResId(2132017804))), false, false, 56));
    }

    @Override
    public final Map getCurrentParams() {
        List entries = SortOption.entries;
        // The stored key is looked up with SortOptionLookup.byKey and its apiValue is sent, so the
        // value in the request can differ from the key kept in state.
        return MapsKt.mapOf(new Pair("sort", SortOptionLookup.byKey((String) this.selectedState.getValue()).apiValue));
    }

    @Override
    public final View createView(Context context, ComponentWrapper componentWrapper) {
        SortOptionsView optionsView = new SortOptionsView(context);
        List<SortOption> entries = SortOption.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (SortOption option : entries) {
            // Items keep the order of SortOption.entries and pair each option's key with its title
            // resource.
            arrayList.add(new SortOptionItem(option.key, new ResId(option.titleRes)));
        }
        optionsView.setOptions(arrayList);
        optionsView.setOnOptionSelectedListener(new UiActionDispatcher(this, 11));
        return optionsView;
    }

    @Override
    public final Map getInitialParams() {
        List entries = SortOption.entries;
        // Reads the applied key rather than the selected one.
        return MapsKt.mapOf(new Pair("sort", SortOptionLookup.byKey((String) this.appliedState.getValue()).apiValue));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    @Override
    public final FilterType getType() {
        return this.type;
    }
}
