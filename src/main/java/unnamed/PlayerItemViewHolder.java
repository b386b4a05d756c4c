/*
 * Binds one player to a card view and routes its clicks. The constructor wires the card and its
 * train, sell and fire buttons to handlers, and each handler gets whatever player item holds when
 * clicked, so clicks before the first bind pass null. bind sets item, draws the name with a
 * colored position tag, the age, the bold overall score, the avatar and the top-scorer mark, then
 * shows the controls of the mode: unbandage, training or transfer. Any other mode value hides the
 * action views and shows a fixed badge text.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.widgets.TextViewFont;

import kotlin.Pair;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerEnergyLevel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import net.obvario.clupy.widget.PlayerAvatarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerItemViewHolder extends ChatViewModel {
    /**
     * Values of mode that pick which controls bind shows; any other value takes the fallback
     * branch.
     */
    private static final int MODE_TRAINING = 0;
    private static final int MODE_UNBANDAGE = 1;
    private static final int MODE_TRANSFER = 2;

    /**
     * Read on every bind, so changing it only affects later binds.
     */
    public int mode;
    public final PlayerCardBinding binding;
    /**
     * The train handler; when null, the train container is hidden in training and transfer modes
     * and its click does nothing.
     */
    public final Function2 callback;

    /** The player the card shows now (the clicks report it). */
    public Object item;

    /**
     * Looks up a string resource through the item view's context.
     */
    private String getString(int id) {
        return itemView.getContext().getString(id);
    }

    /**
     * Each listener reads item at click time, not when it is created, so handlers always receive
     * the player bound most recently.
     */
    public PlayerItemViewHolder(PlayerCardBinding binding, Function1 handler, Function2 trainHandler, Function1 sellHandler, Function1 fireHandler) {
        super(binding.root);
        this.binding = binding;
        this.callback = trainHandler;

        binding.root.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handler.invoke(item);
            }
        });
        binding.trainButtonContainer.setOnClickListener(new View.OnClickListener() {
            // The train handler also receives the clicked view along with the player.
            public final void onClick(View view) {
                if (callback != null) {
                    callback.invoke(item, view);
                }
            }
        });
        binding.sellButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                sellHandler.invoke(item);
            }
        });
        binding.fireButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fireHandler.invoke(item);
            }
        });
    }

    @Override
    public final void bind(Object data) {
        PlayerModel playerModel = (PlayerModel) data;
        // Set first so that clicks and bindUnbandagePrice see this player.
        item = playerModel;
        // A null post leaves the tag text empty, but the color lookup below still gets the null
        // post.
        String str = "";
        PlayerPost post = playerModel.getPost();
        if (post != null) {
            str = ClupyUiHelper.getPostAbbreviation(post);
        }

        // Bind player info
        Context context = itemView.getContext();
        int postColor = ContextCompat.getColor(context, ClupyUiHelper.getPostColorRes(playerModel.getPost()));
        TextView nameTextView = binding.nameTextView;
        PlayerAvatarView playerAvatarView = binding.playerAvatarView;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Append position
        SpanUtils.setBlockSpan(builder, -1, postColor, 0, 0, 0, new TextAction(str, 0), 124);
        // Add some space before player name
        SpanUtils.appendSpace(builder, 2);
        // Append player name
        builder.append(playerModel.getName());
        nameTextView.setText(new SpannedString(builder));

        TextView ageTextView = binding.ageTextView;
        StringBuilder ageBuilder = new StringBuilder();
        // Joins a label from a string resource, a colon, a space and the age, so an age of 23
        // shows as the label followed by ": 23".
        TextBuilders.appendAll(ageBuilder, getString(2132017282), ":", " ", String.valueOf(playerModel.getAge()));
        ageTextView.setText(ageBuilder.toString());
        TextView overallTextView = binding.overallTextView;
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        Context context2 = itemView.getContext();
        Drawable drawableCompat = UiUtils2.getDrawableCompat(context2, R.drawable.ic_club_player_overall);
        SpanUtils.appendDrawableSpan(builder2, drawableCompat, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(14));
        // Add bold style to player score
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // The bold span covers only the score digits after the icon; flag 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        int start = builder2.length();
        // Append player score
        builder2.append(String.valueOf(playerModel.getSumParams()));
        builder2.setSpan(boldStyle, start, builder2.length(), 17);
        overallTextView.setText(new SpannedString(builder2));
        ClupyUiHelper.bindAvatar(playerAvatarView, playerModel);
        // Clears any color filter on the avatar before the mode-specific steps.
        playerAvatarView.clearColorFilter();
        ViewUtils2.setVisible(binding.topScorerView, playerModel.isTopScorer());
        // Each branch sets visibility only for its own views, so a view that a branch does not
        // touch keeps whatever an earlier bind left on it.
        int i = mode;
        // Unbandage mode shows only the plain price and the energy icon, and hides the train,
        // transfer, overlay and status views.
        if (i == MODE_UNBANDAGE) {
            binding.trainButtonContainer.setVisibility(View.GONE);
            binding.transferContainer.setVisibility(View.GONE);
            binding.priceOverlayTextView.setVisibility(View.GONE);
            binding.statusIconImageView.setVisibility(View.GONE);
            binding.priceTextView.setVisibility(View.VISIBLE);
            ImageView energyLevelImageView = binding.energyLevelImageView;
            energyLevelImageView.setVisibility(View.VISIBLE);
            PlayerEnergyLevel energyLevel = playerModel.getEnergyLevel();
            // With no energy level, the icon that was just shown is hidden again.
            if (energyLevel != null) {
                energyLevelImageView.setImageResource(EnergyLevelIcons.getIconRes(energyLevel));
                energyLevelImageView.setVisibility(0);
            } else {
                energyLevelImageView.setVisibility(View.GONE);
            }
            // Reads the player from item, so it depends on item being set at the top of bind.
            bindUnbandagePrice();
        } else if (i == MODE_TRAINING) {
            TextViewFont avatarBottomBadgeTextView = binding.avatarBottomBadgeTextView;
            MaterialButton trainButton = binding.trainButton;
            TextViewFont playerStateTextView = binding.playerStateTextView;
            TextView priceTextView = binding.priceTextView;
            // Training mode hides price, overlay, status, energy and transfer views, and shows the
            // train container only when a train handler exists.
            priceTextView.setVisibility(8);
            TextView priceOverlayTextView = binding.priceOverlayTextView;
            priceOverlayTextView.setVisibility(8);
            ImageView statusIconImageView = binding.statusIconImageView;
            statusIconImageView.setVisibility(8);
            ImageView energyLevelImageView = binding.energyLevelImageView;
            energyLevelImageView.setVisibility(8);
            View trainButtonContainer = binding.trainButtonContainer;
            ViewUtils2.setVisible(trainButtonContainer, callback != null);
            View transferContainer = binding.transferContainer;
            transferContainer.setVisibility(8);
            // Expired special players get a gray avatar in this mode; other players are shown in
            // color.
            binding.playerAvatarView.setAvatarGrayscale(playerModel.isSpecialTypeExpired());
            // Expired takes precedence over trained today, which takes precedence over showing the
            // train button; the expired case clears the state text's icon, while trained today
            // sets a done icon.
            if (playerModel.isSpecialTypeExpired()) {
                trainButton.setVisibility(8);
                playerStateTextView.setVisibility(0);
                playerStateTextView.setText(itemView.getContext().getString(2132017799));
                playerStateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (playerModel.isTrainedToday()) {
                trainButton.setVisibility(8);
                playerStateTextView.setVisibility(0);
                playerStateTextView.setText(itemView.getContext().getString(2132017795));
                playerStateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_club_done, 0, 0, 0);
            } else {
                trainButton.setVisibility(0);
                playerStateTextView.setVisibility(8);
                trainButton.setText(getString(2132017793));
            }
            // The avatar badge shows an expired label, or the remaining days for other special
            // players, or is hidden.
            if (playerModel.isSpecialTypeExpired()) {
                avatarBottomBadgeTextView.setVisibility(0);
                avatarBottomBadgeTextView.setText(getString(2132017488));
                avatarBottomBadgeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (playerModel.isSpecialType()) {
                avatarBottomBadgeTextView.setVisibility(0);
                // Remaining whole days, at least one
                int days = (int) Math.ceil(playerModel.getRemainingInSeconds() * 1000L / 8.64E07);
                // Days of 1 or less become 1. Example: 90,000 seconds is 90,000,000 ms over
                // 86,400,000 ms per day, 1.04, rounded up to 2; zero or negative time shows 1.
                if (1 >= days) {
                    days = 1;
                }
                // Formats the day count into a string resource that takes one argument.
                avatarBottomBadgeTextView.setText(itemView.getContext().getString(2132017486, Integer.valueOf(days)));
                avatarBottomBadgeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_club_timer, 0, 0, 0);
            } else {
                avatarBottomBadgeTextView.setVisibility(8);
            }

            // Hidden buttons
            binding.fireButton.setVisibility(View.GONE);
            binding.buttonSpacer.setVisibility(View.GONE);
            binding.sellButton.setVisibility(View.GONE);

            binding.fireButton.setText(getString(2132017750));
        } else if (i == MODE_TRANSFER) {
            ImageView energyLevelImageView = binding.energyLevelImageView;
            MaterialButton sellButton = binding.sellButton;
            // Transfer mode shows the sell button and transfer container, hides the plain price,
            // and applies the same train and energy rules as the other modes.
            sellButton.setVisibility(0);
            TextView priceTextView = binding.priceTextView;
            priceTextView.setVisibility(8);
            View transferContainer = binding.transferContainer;
            transferContainer.setVisibility(0);
            View trainButtonContainer = binding.trainButtonContainer;
            ViewUtils2.setVisible(trainButtonContainer, callback != null);
            PlayerEnergyLevel energyLevel = playerModel.getEnergyLevel();
            if (energyLevel != null) {
                energyLevelImageView.setImageResource(EnergyLevelIcons.getIconRes(energyLevel));
                energyLevelImageView.setVisibility(0);
            } else {
                energyLevelImageView.setVisibility(View.GONE);
            }
            PlayerAvatarView playerAvatarView2 = binding.playerAvatarView;
            TextView priceOverlayTextView2 = binding.priceOverlayTextView;
            ImageView statusIconImageView2 = binding.statusIconImageView;
            // Gray when retired and not special, or when the special type has expired; a retired
            // special player stays in color.
            boolean isGrayScale = (playerModel.isRetired() && !playerModel.isSpecialType()) || playerModel.isSpecialTypeExpired();
            playerAvatarView2.setAvatarGrayscale(isGrayScale);
            // A player for sale shows a price overlay in place of the lineup or injury icon.
            if (playerModel.isForSale()) {
                statusIconImageView2.setVisibility(8);
                priceOverlayTextView2.setVisibility(0);
                SpannableStringBuilder builder5 = new SpannableStringBuilder();
                Assets price = playerModel.getPrice();
                int coins = price != null ? price.getCoins() : 0;
                Assets price2 = playerModel.getPrice();
                int gems = price2 != null ? price2.getGems() : 0;
                // Coins come before gems, with the icon first: coins 10 and gems 5 show the coin
                // icon and 10, while coins 0 and gems 5 show the gem icon and 5. A missing price
                // counts as zero of both and shows a resource string; negative values with nothing
                // positive leave the overlay empty.
                if (coins <= 0) {
                    if (gems <= 0) {
                        if (gems == 0 && coins == 0) {
                            builder5.append(itemView.getContext().getString(2132017510));
                        }
                    } else {
                        Context context6 = itemView.getContext();
                        Drawable drawableCompat2 = UiUtils2.getDrawableCompat(context6, R.drawable.ic_club_gem);
                        SpanUtils.appendDrawableSpan(builder5, drawableCompat2, ViewUtils2.dpToPx(0), ViewUtils2.dpToPx(20));
                        builder5.append(" ");
                        builder5.append(String.valueOf(gems));
                    }
                } else {
                    Context context4 = itemView.getContext();
                    Drawable drawableCompat3 = UiUtils2.getDrawableCompat(context4, R.drawable.ic_club_coin);
                    SpanUtils.appendDrawableSpan(builder5, drawableCompat3, ViewUtils2.dpToPx(0), ViewUtils2.dpToPx(20));
                    builder5.append(" ");
                    builder5.append(String.valueOf(coins));
                }
                MiscUtils2.setSpannedText(builder5, priceOverlayTextView2);
            } else {
                priceOverlayTextView2.setVisibility(8);
                // Lineup is checked before injury, so an injured player in the lineup shows the
                // lineup icon.
                if (playerModel.isInLineup()) {
                    statusIconImageView2.setImageResource(R.drawable.ic_club_in_lineup);
                    statusIconImageView2.setVisibility(0);
                } else if (playerModel.isInjured()) {
                    statusIconImageView2.setImageResource(R.drawable.ic_club_injury_rounded);
                    statusIconImageView2.setVisibility(0);
                } else {
                    statusIconImageView2.setVisibility(8);
                }
            }
            View buttonSpacer = binding.buttonSpacer;
            MaterialButton fireButton = binding.fireButton;
            // The cast requires the sell button's parent to be a LinearLayout; any other parent
            // throws ClassCastException.
            ViewGroup.LayoutParams layoutParams = sellButton.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
            // A listed player gets an enabled sell button with its own text, no fire button or
            // spacer, and 12dp side margins; bind returns here, before the fire button colors are
            // set.
            if (playerModel.isForSale()) {
                sellButton.setText(itemView.getContext().getString(2132017745));
                setActionButtonState(true);
                fireButton.setVisibility(8);
                buttonSpacer.setVisibility(8);
                layoutParams2.setMarginStart(ViewUtils2.dpToPx(12));
                layoutParams2.setMarginEnd(ViewUtils2.dpToPx(12));
                return;
            }
            // Not listed: the fire button and spacer come back and the margins go back to 0,
            // undoing the listed layout from an earlier bind.
            sellButton.setText(itemView.getContext().getString(2132017889));
            fireButton.setVisibility(0);
            buttonSpacer.setVisibility(0);
            layoutParams2.setMarginStart(0);
            layoutParams2.setMarginEnd(0);
            boolean isInjured = playerModel.isInjured();
            boolean isInLineup = playerModel.isInLineup();
            boolean isRetired = playerModel.isRetired();
            boolean isSpecialTypeExpired = playerModel.isSpecialTypeExpired();
            boolean isSpecialType = playerModel.isSpecialType();
            // first: sell button enabled, second: fire button enabled
            Pair pair = isInLineup ? new Pair(false, false) : isSpecialTypeExpired ? new Pair(false, false) : isSpecialType ? new Pair(false, true) : playerModel.canSold() ? new Pair(true, true) : (!isRetired && !isInjured) ? new Pair(false, false) : new Pair(false, true);
            boolean booleanValue = ((Boolean) pair.component1()).booleanValue();
            boolean booleanValue2 = ((Boolean) pair.component2()).booleanValue();
            setActionButtonState(booleanValue);
            fireButton.setEnabled(booleanValue2);
            Context context7 = fireButton.getContext();
            // An enabled fire button uses the error color with on-secondary text, and a disabled
            // one uses divider and tertiary text colors; -16777216, opaque black, is the fallback
            // when an attribute is missing.
            int themeColor = booleanValue2 ? MaterialColors.getColor(context7, R.attr.colorError, -16777216) : MaterialColors.getColor(context7, R.attr.dividerColor, -16777216);
            int themeColor2 = booleanValue2 ? MaterialColors.getColor(context7, R.attr.colorOnSecondary, -16777216) : MaterialColors.getColor(context7, android.R.attr.textColorTertiary, -16777216);
            fireButton.setBackgroundColor(themeColor);
            fireButton.setTextColor(themeColor2);
        } else {
            // Any other mode hides the activate, train, transfer, price and status views and shows
            // the avatar badge with fixed text.
            View activateButton = binding.activateButton;
            activateButton.setVisibility(8);
            View trainButtonContainer2 = binding.trainButtonContainer;
            trainButtonContainer2.setVisibility(8);
            View transferContainer2 = binding.transferContainer;
            transferContainer2.setVisibility(8);
            TextView priceOverlayTextView3 = binding.priceOverlayTextView;
            priceOverlayTextView3.setVisibility(8);
            TextView priceTextView2 = binding.priceTextView;
            priceTextView2.setVisibility(8);
            ImageView statusIconImageView3 = binding.statusIconImageView;
            statusIconImageView3.setVisibility(8);
            TextViewFont avatarBottomBadgeTextView2 = binding.avatarBottomBadgeTextView;
            avatarBottomBadgeTextView2.setVisibility(0);
            avatarBottomBadgeTextView2.setText("\u06f1\u06f4 \u0631\u0648\u0632");
        }
    }

    /**
     * Writes the price into priceTextView: a resource string when coins and gems are both zero,
     * otherwise the number followed by an icon, with coins before gems. Unlike the transfer
     * overlay, the number comes before the icon; negative values with nothing positive leave the
     * text empty.
     */
    private void bindUnbandagePrice() {
        TextView priceTextView = binding.priceTextView;
        PlayerModel playerModel = (PlayerModel) item;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Assets price = playerModel.getPrice();
        int coins = price != null ? price.getCoins() : 0;
        Assets price2 = playerModel.getPrice();
        int gems = price2 != null ? price2.getGems() : 0;
        if (coins == 0 && gems == 0) {
            builder.append(itemView.getContext().getString(2132017510));
        } else if (coins > 0) {
            builder.append(String.valueOf(coins));
            Context context = itemView.getContext();
            Drawable drawableCompat = UiUtils2.getDrawableCompat(context, R.drawable.ic_club_coin);
            MiscUtils2.setDrawableSpan(18, builder, drawableCompat, ViewUtils2.dpToPx(4));
        } else if (gems > 0) {
            builder.append(String.valueOf(gems));
            Context context2 = itemView.getContext();
            Drawable drawableCompat2 = UiUtils2.getDrawableCompat(context2, R.drawable.ic_club_gem);
            MiscUtils2.setDrawableSpan(18, builder, drawableCompat2, ViewUtils2.dpToPx(4));
        }
        MiscUtils2.setSpannedText(builder, priceTextView);
    }

    /**
     * Enables or disables the sell button and colors it to match: secondary background and
     * on-secondary text when enabled, divider background and tertiary text when disabled.
     */
    public void setActionButtonState(boolean enabled) {
        MaterialButton sellButton = binding.sellButton;
        sellButton.setEnabled(enabled);
        Context context = sellButton.getContext();
        int backgroundColor = MaterialColors.getColor(context, enabled ? R.attr.colorSecondary : R.attr.dividerColor, -16777216);
        int textColor = enabled ? MaterialColors.getColor(context, R.attr.colorOnSecondary, -16777216) : MaterialColors.getColor(context, android.R.attr.textColorTertiary, -16777216);
        sellButton.setBackgroundColor(backgroundColor);
        sellButton.setTextColor(textColor);
    }

    public PlayerItemViewHolder(PlayerCardBinding binding, Function1 handler, Function2 trainHandler) {
        // Sell and fire clicks do nothing here
        this(binding, handler, trainHandler, player -> Unit.INSTANCE, player -> Unit.INSTANCE);
        // Equal to the default value of mode, so this holder always binds in training mode.
        mode = MODE_TRAINING;
    }

    /**
     * mode is set after the five-argument constructor has wired the listeners, so it only affects
     * binding.
     */
    public PlayerItemViewHolder(PlayerCardBinding binding, Function1 handler, Function2 trainHandler, Function1 sellHandler, Function1 fireHandler, int mode) {
        this(binding, handler, trainHandler, sellHandler, fireHandler);
        this.mode = mode;
    }
}
