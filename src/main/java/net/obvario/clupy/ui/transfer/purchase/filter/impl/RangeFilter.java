/*
 * Implements a single numeric range filter, total power or age depending on kind, over the base
 * filter's applied and selected ValueRange states. The constructor finds the matching RangeConfig
 * by key, seeds the base class with that config's full range, and combines the two states into a
 * StateFlow of FilterUiState. createView builds a slider or a range input whose listener is tied
 * to this filter. The parameter methods send the selected or the applied range as a min and max
 * pair.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;

import kotlin.collections.CollectionsKt;
import unnamed.BaseFilter;
import unnamed.ComponentWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FilterUiState;
import unnamed.MultiCaseLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RangeConfig;
import unnamed.RangeInputView;
import unnamed.RangeSliderView;
import unnamed.ResId;
import unnamed.SharingStrategies;
import unnamed.TextSource;
import unnamed.ValueMapper;
import unnamed.ValueRange;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class RangeFilter extends BaseFilter {
    public final int kind;
    public final FilterType type;
    public final RangeConfig minItem;
    public final StateFlow state;

    // kind 1 filters by total power, every other kind by age
    public RangeFilter(List list, CoroutineScope scope, int kind) {
        // The initial range comes from a static helper because the super call must run before any
        // field is set; as a result, the list is scanned again below for the same key.
        super(initialRange(list, kind));
        this.kind = kind;
        switch (kind) {
            case 1:
                this.type = FilterType.TOTAL_POWER;
                this.minItem = findItem(list, "power");
                this.state = FlowKt.stateIn(FlowKt.combine(this.appliedState, this.selectedState, FilterStates.totalPowerState(this)), scope, SharingStrategies.defaultStrategy, new FilterUiState(this.type, CollectionsKt.listOf(new TextSource(new ResId(2132017974))), CollectionsKt.listOf(new TextSource(new ResId(2132017291))), false, false, 56));
                break;
            default:
                this.type = FilterType.AGE;
                this.minItem = findItem(list, "age");
                this.state = FlowKt.stateIn(FlowKt.combine(this.appliedState, this.selectedState, FilterStates.ageRangeState(this)), scope, SharingStrategies.defaultStrategy, new FilterUiState(this.type, CollectionsKt.listOf(new TextSource(new ResId(2132017282))), CollectionsKt.listOf(new TextSource(new ResId(2132017288))), false, false, 56));
                break;
        }
    }

    private static ValueRange initialRange(List list, int kind) {
        // If no config has the key, findItem returns null and getMin throws a
        // NullPointerException, so construction fails.
        RangeConfig item = findItem(list, kind == 1 ? "power" : "age");
        return new ValueRange(item.getMin(), item.getMax(), 1);
    }

    /**
     * Returns the first config whose key equals key, or null when none does; any later entry with
     * the same key is ignored.
     */
    private static RangeConfig findItem(List list, String key) {
        Object next;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Intrinsics.areEqual(((RangeConfig) next).getKey(), key)) {
                    break;
                }
            }
        }
        return (RangeConfig) next;
    }

    @Override
    public final Map getCurrentParams() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends min_age and max_age; any other kind sends min_power and max_power.
                // Both pairs come from the selected range, not the applied one.
                return MapsKt.mapOf(new Pair("min_age", ((ValueRange) this.selectedState.getValue()).min), new Pair("max_age", ((ValueRange) this.selectedState.getValue()).max));
            default:
                return MapsKt.mapOf(new Pair("min_power", ((ValueRange) this.selectedState.getValue()).min), new Pair("max_power", ((ValueRange) this.selectedState.getValue()).max));
        }
    }

    @Override
    public final View createView(Context context, ComponentWrapper componentWrapper) {
        switch (this.kind) {
            case 0:
                // Kind 0 gets a RangeSliderView bound directly to the config; any other kind gets
                // a RangeInputView whose config is wrapped with a ValueMapper.
                RangeSliderView sliderView = new RangeSliderView(context);
                sliderView.bind(this.minItem);
                // A new view starts at the currently selected range, which can differ from the
                // applied one.
                sliderView.setRangeValues(((ValueRange) this.selectedState.getValue()).min, ((ValueRange) this.selectedState.getValue()).max);
                sliderView.setOnRangeChangedListener(new MultiCaseLambda(this, 10));
                return sliderView;
            default:
                RangeInputView rangeInputView = new RangeInputView(context);
                RangeInputView.bindRange(rangeInputView, RangeConfig.withMapper(this.minItem, new ValueMapper(12)), componentWrapper, false, 10);
                rangeInputView.setRangeValues(((ValueRange) this.selectedState.getValue()).min, ((ValueRange) this.selectedState.getValue()).max);
                rangeInputView.setOnRangeChangedListener(new MultiCaseLambda(this, 23));
                return rangeInputView;
        }
    }

    @Override
    public final Map getInitialParams() {
        switch (this.kind) {
            case 0:
                // Uses the same keys as getCurrentParams but reads the applied range; for example,
                // a power range applied as 50 to 200 gives min_power 50 and max_power 200.
                return MapsKt.mapOf(new Pair("min_age", ((ValueRange) this.appliedState.getValue()).min), new Pair("max_age", ((ValueRange) this.appliedState.getValue()).max));
            default:
                return MapsKt.mapOf(new Pair("min_power", ((ValueRange) this.appliedState.getValue()).min), new Pair("max_power", ((ValueRange) this.appliedState.getValue()).max));
        }
    }

    @Override
    public final StateFlow getState() {
        // Both branches return the same field, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
            default:
                return this.state;
        }
    }

    @Override
    public final FilterType getType() {
        switch (this.kind) {
            case 0:
            default:
                return this.type;
        }
    }
}
