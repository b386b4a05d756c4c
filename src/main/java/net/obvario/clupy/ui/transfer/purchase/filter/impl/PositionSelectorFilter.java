/*
 * Implements the player-position filter: one optional PlayerPost held in the base filter's applied
 * and selected states, shown as a list of tappable rows and sent as a single "post" parameter. The
 * constructor combines both states into a StateFlow of FilterUiState that holds a fixed
 * placeholder until the combined flow emits. createView builds the picker, and getInitialParams
 * and getCurrentParams turn the applied and selected positions into request parameters.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvaren.obvario.widgets.TextViewFont;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;


import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;
import net.obvario.clupy.utils.extension.ClupyUiHelper;

import unnamed.ActionClickListener2;
import unnamed.ContextUtilsKt;
import unnamed.BaseFilter;
import unnamed.ComponentWrapper;
import androidx.core.content.ContextCompat;
import unnamed.FilterHost;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FilterUiState;
import unnamed.LambdaSwitch;
import unnamed.PostOption;
import unnamed.PostSelectorView;
import unnamed.ResId;
import unnamed.SharingStrategies;
import unnamed.SpanUtils;
import unnamed.TextSource;
import unnamed.ViewUtils2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class PositionSelectorFilter extends BaseFilter {
    public final FilterHost position;
    public final FilterType type;
    public final StateFlow state;

    public PositionSelectorFilter(CoroutineScope scope, FilterHost host) {
        // A null initial value means no position is chosen, which both parameter methods turn into
        // an empty map.
        super(null);
        this.position = host;
        this.type = FilterType.POSITION;
        this.state = FlowKt.stateIn(FlowKt.combine(this.appliedState, this.selectedState, FilterStates.positionState(this)), scope, SharingStrategies.defaultStrategy, new FilterUiState(this.type, CollectionsKt.listOf(new TextSource(new ResId(2132017771))), CollectionsKt.listOf(new TextSource(new ResId(2132017290))), false, false, 56));
    }

    @Override
    public final Map getCurrentParams() {
        PlayerPost playerPost = (PlayerPost) this.selectedState.getValue();
        // For example, a selected post whose int value is 3 yields {post=3}, while no selection
        // yields an empty map, so no post key is sent.
        return playerPost == null ? MapsKt.emptyMap() : MapsKt.mapOf(new Pair("post", playerPost.getIntValue()));
    }

    @Override
    public final View createView(Context context, ComponentWrapper componentWrapper) {
        PostSelectorView selectorView = new PostSelectorView(context);
        String string = ContextUtilsKt.getString(2132017290);
        // The option with a null post goes first in the list and stands for no position; its label
        // is a plain string resource rather than a styled span.
        PostOption anyPostOption = new PostOption(null, string);
        Iterable<PlayerPost> entries = PlayerPost.getEntries();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (PlayerPost playerPost : entries) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each row label starts with a block in the post's colour resource, then one space,
            // then the post's name text.
            SpanUtils.appendBlock(builder, -1, ContextCompat.getColor(context, ClupyUiHelper.getPostColorRes(playerPost)), 0, 0, 0, new LambdaSwitch(playerPost, 13), 124);
            SpanUtils.appendSpace(builder, 1);
            builder.append((String) StyledPostLabelGetterKt.getStyledPostLabelText().invoke(Integer.valueOf(ClupyUiHelper.getPostNameRes(playerPost))));
            arrayList.add(new PostOption(playerPost, new SpannedString(builder)));
        }
        ArrayList postOptions = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(anyPostOption), arrayList);
        // Only the first child is kept; any later children are removed before the option rows are
        // appended.
        if (selectorView.getChildCount() > 1) {
            selectorView.removeViews(1, selectorView.getChildCount() - 1);
        }
        ViewUtils2.hide(selectorView.hintView);
        Iterator it = postOptions.iterator();
        while (it.hasNext()) {
            PostOption option = (PostOption) it.next();
            Context selectorContext = selectorView.getContext();
            TextViewFont textViewFont = new TextViewFont(selectorContext, null, android.R.attr.textViewStyle);
            CharSequence charSequence = option.label;
            textViewFont.setText(charSequence);
            // Each row carries its PostOption as its tag and gets a click listener built around
            // selectorView.
            textViewFont.setTag(option);
            textViewFont.setTextSize(2, 16.0f);
            // Dp values are converted to pixels by density and truncated: at density 2.0 a row
            // gets 24 px vertical padding and an 8 px top margin, and at 1.5 it gets 18 px and 6
            // px.
            int verticalPadding = (int) (12 * textViewFont.getResources().getDisplayMetrics().density);
            textViewFont.setPadding(0, verticalPadding, 0, verticalPadding);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the
            // selector's width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = (int) (4 * textViewFont.getResources().getDisplayMetrics().density);
            textViewFont.setLayoutParams(layoutParams);
            textViewFont.setOnClickListener(new ActionClickListener2(selectorView, 14));
            selectorView.addView(textViewFont);
        }
        selectorView.setOnSelectionChangedListener(getOnOptionSelected());
        return selectorView;
    }

    @Override
    public final Map getInitialParams() {
        PlayerPost playerPost = (PlayerPost) this.appliedState.getValue();
        return playerPost == null ? MapsKt.emptyMap() : MapsKt.mapOf(new Pair("post", playerPost.getIntValue()));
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
