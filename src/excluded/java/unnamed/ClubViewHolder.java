/*
 * Binds a ClubModel to a friendly-match card: sets the name and avatar, then asks
 * selectedPredicate whether the club's id is selected and styles the card to match. Click
 * listeners are attached once in the constructor, one for the whole card and one for the action
 * button, and are reused on every bind. bind records the current model in item before filling the
 * views.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.content.Context;
import android.view.View;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;

import net.obvario.clupy.model.ClubModel;
import kotlin.jvm.functions.Function1;

public final class ClubViewHolder extends ChatViewModel {
    public final CardFriendlyBinding binding;
    public final Function1 onClick;
    public final Function1 onSelected;
    public final MultiActionFunction selectedPredicate;

    public ClubViewHolder(CardFriendlyBinding cardFriendly, ClubItemAction onClickAction, ClubItemAction onSelectAction, MultiActionFunction function1) {
        super(cardFriendly.root);
        // getClass throws NullPointerException here if either action is null, before any field is
        // set.
        onClickAction.getClass();
        onSelectAction.getClass();
        this.binding = cardFriendly;
        this.onClick = onClickAction;
        this.onSelected = onSelectAction;
        this.selectedPredicate = function1;
        cardFriendly.root.setOnClickListener(new ClubCardClickListener(this, 0));
        this.binding.actionButton.setOnClickListener(new ClubCardClickListener(this, 1));
    }

    @Override // unnamed.ChatViewModel
    public final void bind(Object obj) {
        ClubModel clubModel = (ClubModel) obj;
        clubModel.getClass();
        this.item = clubModel;
        this.binding.nameView.setText(clubModel.getName());
        this.binding.avatarView.load(clubModel.getAvatar());
        Integer id = clubModel.getId();
        // The predicate receives the possibly null Integer id and must return a Boolean; any other
        // result type throws ClassCastException.
        boolean booleanValue = ((Boolean) this.selectedPredicate.invoke(id)).booleanValue();
        MaterialCardView materialCard = this.binding.card;
        materialCard.setChecked(booleanValue);
        if (booleanValue) {
            View this_apply = this.itemView;
            Context context = this_apply.getContext();
            context.getClass();
            // Selected: the stroke uses the theme's colorPrimary and the background is that colour
            // passed through ColorMath.withAlpha with 26, so both follow the theme.
            materialCard.setStrokeColor(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary));
            View this_apply2 = this.itemView;
            Context context2 = this_apply2.getContext();
            context2.getClass();
            materialCard.setCardBackgroundColor(ColorMath.withAlpha(UiUtils2.resolveThemeAttr(context2, R.attr.colorPrimary), 26));
            return;
        }
        View this_apply3 = this.itemView;
        Context context3 = this_apply3.getContext();
        context3.getClass();
        // Unselected: stroke and background come from theme attributes, and the given colour ints
        // apply only when an attribute cannot be resolved.
        materialCard.setStrokeColor(MaterialColors.getColor(context3, R.attr.colorControlHighlight, -7829368));
        View this_apply4 = this.itemView;
        Context context4 = this_apply4.getContext();
        context4.getClass();
        materialCard.setCardBackgroundColor(MaterialColors.getColor(context4, R.attr.colorSurface, -16777216));
    }
}
