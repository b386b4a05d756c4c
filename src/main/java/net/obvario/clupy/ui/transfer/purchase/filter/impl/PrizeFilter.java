/*
 * Implements the prize filter with two independent value ranges, coins and diamonds, each taken
 * from the RangeConfig list passed in. Each range has a pending flow, edited by its input, and an
 * applied flow. apply copies pending into applied, reset returns only the pending flows to their
 * defaults, and getCurrentParams and getInitialParams read pending and applied respectively. All
 * four flows feed one combined StateFlow of FilterUiState, which getState exposes.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;

import kotlin.collections.CollectionsKt;
import unnamed.ComponentWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FilterUiState;
import unnamed.MultiCaseLambda;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PurchaseFilter;
import unnamed.RangeConfig;
import unnamed.RangeInputView;
import unnamed.ResId;
import unnamed.SharingStrategies;
import unnamed.TextSource;
import unnamed.ValueRange;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrizeFilter implements PurchaseFilter {
    public final ValueRange coinsDefault;
    public final RangeConfig coinsItem;
    public final ValueRange diamondsDefault;
    public final RangeConfig diamondsItem;
    public final FilterType type = FilterType.PRIZE;
    public final MutableStateFlow appliedCoinsState;
    public final MutableStateFlow appliedDiamondsState;
    public final MutableStateFlow coinsState;
    public final MutableStateFlow diamondsState;
    public final StateFlow state;

    public PrizeFilter(List list, CoroutineScope scope) {
        Object next;
        Object next2;
        // Each loop picks the first config whose key equals the wanted string; if none matches,
        // the item is null and the getMin call below throws a NullPointerException, so the list
        // must hold both a coins and a diamonds entry.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Intrinsics.areEqual(((RangeConfig) next).getKey(), "coins")) {
                    break;
                }
            }
        }
        this.coinsItem = (RangeConfig) next;
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            } else {
                next2 = it2.next();
                if (Intrinsics.areEqual(((RangeConfig) next2).getKey(), "diamonds")) {
                    break;
                }
            }
        }
        this.diamondsItem = (RangeConfig) next2;
        // Each default range spans the config's whole min-to-max, and the pending and applied
        // flows both start there, so before any edit both parameter methods return the same four
        // values.
        this.coinsDefault = new ValueRange(this.coinsItem.getMin(), this.coinsItem.getMax(), 1);
        this.diamondsDefault = new ValueRange(this.diamondsItem.getMin(), this.diamondsItem.getMax(), 1);
        this.appliedCoinsState = StateFlowKt.MutableStateFlow(this.coinsDefault);
        this.coinsState = StateFlowKt.MutableStateFlow(this.coinsDefault);
        this.appliedDiamondsState = StateFlowKt.MutableStateFlow(this.diamondsDefault);
        this.diamondsState = StateFlowKt.MutableStateFlow(this.diamondsDefault);
        // Until the combined flow emits, the state holds the fixed initial FilterUiState given
        // here.
        this.state = FlowKt.stateIn(FlowKt.combine(this.appliedCoinsState, this.appliedDiamondsState, this.coinsState, this.diamondsState, FilterStates.prizeState(this)), scope, SharingStrategies.defaultStrategy, new FilterUiState(this.type, CollectionsKt.listOf(new TextSource(new ResId(2132017815))), CollectionsKt.listOf(new TextSource(new ResId(2132017288))), false, false, 56));
    }

    /**
     * Builds one range input, shows the flow's current min and max on it and attaches a listener
     * built around that same flow; isFirst is true only for the coins input.
     */
    public static RangeInputView createSlider(Context context, RangeConfig config, MutableStateFlow rangeState, ComponentWrapper componentWrapper, boolean isFirst) {
        RangeInputView rangeInputView = new RangeInputView(context);
        RangeInputView.bindRange(rangeInputView, config, componentWrapper, isFirst, 2);
        rangeInputView.setRangeValues(((ValueRange) rangeState.getValue()).min, ((ValueRange) rangeState.getValue()).max);
        rangeInputView.setOnRangeChangedListener(new MultiCaseLambda(rangeState, 20));
        return rangeInputView;
    }

    @Override
    public final Map getCurrentParams() {
        Pair[] pairArr = new Pair[4];
        // Example: a coins config of 0 to 1000 dragged to 100 to 500 gives min_coins 100 and
        // max_coins 500 here, while getInitialParams still gives 0 and 1000 until apply runs.
        pairArr[0] = new Pair("min_coins", ((ValueRange) this.coinsState.getValue()).min);
        pairArr[1] = new Pair("max_coins", ((ValueRange) this.coinsState.getValue()).max);
        pairArr[2] = new Pair("min_diamonds", ((ValueRange) this.diamondsState.getValue()).min);
        pairArr[3] = new Pair("max_diamonds", ((ValueRange) this.diamondsState.getValue()).max);
        return MapsKt.mapOf(pairArr);
    }

    @Override
    public final void apply() {
        // Applied values are replaced by whatever is pending, so an unapplied edit or reset
        // becomes the applied value here.
        this.appliedCoinsState.setValue(this.coinsState.getValue());
        this.appliedDiamondsState.setValue(this.diamondsState.getValue());
    }

    @Override
    public final void reset() {
        // The applied flows are left as they are; a reset reaches them only after apply.
        this.coinsState.setValue(this.coinsDefault);
        this.diamondsState.setValue(this.diamondsDefault);
    }

    @Override
    public final View createView(Context context, ComponentWrapper componentWrapper) {
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 1 is vertical, which places the coins input above the diamonds input.
        linearLayout.setOrientation(1);
        linearLayout.addView(createSlider(context, this.coinsItem, this.coinsState, componentWrapper, true));
        linearLayout.addView(createSlider(context, this.diamondsItem, this.diamondsState, componentWrapper, false));
        return linearLayout;
    }

    @Override
    public final Map getInitialParams() {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("min_coins", ((ValueRange) this.appliedCoinsState.getValue()).min);
        pairArr[1] = new Pair("max_coins", ((ValueRange) this.appliedCoinsState.getValue()).max);
        pairArr[2] = new Pair("min_diamonds", ((ValueRange) this.appliedDiamondsState.getValue()).min);
        pairArr[3] = new Pair("max_diamonds", ((ValueRange) this.appliedDiamondsState.getValue()).max);
        return MapsKt.mapOf(pairArr);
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
