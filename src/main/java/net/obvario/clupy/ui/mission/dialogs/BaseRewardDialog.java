/*
 * Base for dialogs that list mission rewards. When the view is ready, it rebuilds the reward
 * container with one horizontal row per reward (an icon beside the title) and makes the action
 * button dismiss the dialog. Subclasses supply the container, button, rewards, text size and
 * boldness, while row layout and styling are fixed here.
 */
package net.obvario.clupy.ui.mission.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvaren.obvario.widgets.ButtonFont;
import com.jalvaren.obvario.widgets.TextViewFont;

import java.util.ArrayList;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;
import net.obvario.clupy.model.MissionReward;

import unnamed.ImageLoadRequest;
import com.google.android.material.color.MaterialColors;
import units.Dimensions;

public abstract class BaseRewardDialog extends ClupyBaseDialogFragment {
    /**
     * Icon side in dp. It is converted once per row to pixels and used for both the ImageView
     * bounds and the image request size.
     */
    public final int rewardIconSize = 24;

    public BaseRewardDialog(int layoutRes) {
        super(layoutRes);
    }

    public abstract LinearLayout getRewardContainer();

    public abstract ButtonFont getActionButton();

    public abstract ArrayList<MissionReward> getRewards();

    public abstract float getTextSize();

    public abstract boolean isBold();

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        ArrayList<MissionReward> rewardsList = getRewards();
        // With no rewards list, the container keeps its old children and the action button gets no
        // click listener.
        if (rewardsList == null) {
            return;
        }
        // Cleared first so that running onViewReady again replaces the rows instead of appending a
        // second copy. An empty list leaves the container empty.
        getRewardContainer().removeAllViews();
        for (MissionReward reward : rewardsList) {
            ViewGroup container = getRewardContainer();
            int rewardIconSizePx = Dimensions.dpToPx(rewardIconSize);
            Context context = requireView().getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);

            ImageView icon = new ImageView(context);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(rewardIconSizePx, rewardIconSizePx);
            // An 8 dp gap separates the icon from the title.
            layoutParams.setMarginEnd(Dimensions.dpToPx(8));
            icon.setLayoutParams(layoutParams);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);

            TextViewFont text = new TextViewFont(context);
            LinearLayout.LayoutParams layoutParams1 =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(layoutParams1);
            text.setText(reward.getTitle());
            // Falls back to black if the theme does not resolve textColorTertiary.
            text.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorTertiary, Color.BLACK));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
            if (isBold()) {
                text.setBold(true);
            }
            layout.addView(icon);
            layout.addView(text);

            String iconUrl = reward.getIconUrl();
            // A reward without an icon URL still keeps an empty icon slot of the same size, so
            // titles stay aligned.
            if (iconUrl != null) {
                ImageLoadRequest request = new ImageLoadRequest(iconUrl);
                // The request is sized in pixels to match the icon view before it is bound.
                request.size = rewardIconSizePx;
                request.bindTo(icon);
            }
            container.addView(layout);
        }
        // Reached for any non-null list, including an empty one.
        getActionButton().setOnClickListener(v -> dismiss());
    }

    /**
     * Final, so every reward dialog reports 0 here.
     */
    @Override
    public final float getHeightFraction() {
        return 0f;
    }
}
