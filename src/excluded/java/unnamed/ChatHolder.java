/*
 * Fills one row of a club, clan, league, shop or chat list from a model object. Each constructor
 * takes the layout binding for one row kind (or a raw view, or a typing-indicator handler) and
 * stores it in binding. It also fixes viewType to a number from 0 to 27 that no other constructor
 * uses, and attaches that row's click listeners once. Later calls to bind switch on viewType, cast
 * both binding and the passed object to the types that row kind expects, store the object in the
 * inherited item field, and write text, spans, images and visibility into the views. Shop rows are
 * filled by two helpers, one for the banner layout and one for the grid card layout.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.model.Action;
import com.jalvaren.obvario.model.AffiliateProduct;
import com.jalvaren.obvario.model.Banner;
import com.jalvaren.obvario.widgets.AspectRatioFrameLayout;
import com.jalvaren.obvario.widgets.TextViewFont;

import ir.dorravo.sentry.f_2;

import java.util.List;
import java.util.Objects;

import kotlin.text.Regex;

import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.Analysis;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.AutoTrainParamsModel;
import net.obvario.clupy.model.AutoTrainPlayerModel;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ChatPayload;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClanGym;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.ClanMemberRole;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.Currency;
import net.obvario.clupy.model.GymModel;
import net.obvario.clupy.model.LeagueModel;
import net.obvario.clupy.model.MatchOverallScoreModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.model.PreparationTask;
import net.obvario.clupy.model.Promotion;
import net.obvario.clupy.model.ShopItem;
import net.obvario.clupy.model.StandingStatus;
import net.obvario.clupy.model.WallPayload;
import net.obvario.clupy.ui.management.ClubManagementActionHandler;
import net.obvario.clupy.ui.myclub.ClubModelHandler;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import net.obvario.clupy.widget.ClanAvatarView;
import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.ClubNameTextView;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * One holder class serves every row kind, and the constructor picked decides the kind for the
 * holder's whole life, since viewType is final and nothing else changes it. Showing a different
 * row kind takes a new holder built through the matching constructor.
 */
public final class ChatHolder extends ChatViewModel {
    /**
     * Matches the value set by the typing-indicator constructor, which bind handles in case 0.
     * Values with no case of their own, such as 27 from the chat constructor, go to the switch's
     * default branch instead.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Declared as Object because it holds a generated layout binding for most row kinds, an
     * ImageView for the gif row and a TypingIndicatorHandler for the typing row. Each bind branch
     * casts it back to the type its constructor stored, so binding a model of the wrong type fails
     * with ClassCastException.
     */
    public final Object binding;
    /**
     * Set once per constructor to a distinct number: the 28 constructors cover 0 through 27 with
     * no value repeated. bind uses it as the sole selector of which layout and model type to
     * expect.
     */
    public final int viewType;

    /**
     * Clan info card, view type 4. The info area, settings button and donate button each get an
     * IndexedClickListener with its own index 0, 1 or 2. The promote button gets a
     * MultiActionClickListener that also receives this holder. bind never replaces these
     * listeners, so a reused holder keeps the same callbacks.
     */
    public ChatHolder(ClubClanInfoCardBinding binding, ActionCallback onInfoClick, ActionCallback onSettingsClick, ActionCallback onDonateClick, Function1 onPromoteClick) {
        this.viewType = 4;
        super(binding.rootView);
        this.binding = binding;
        binding.clanInfoView.setOnClickListener(new IndexedClickListener(0, onInfoClick));
        binding.settingsButton.setOnClickListener(new IndexedClickListener(1, onSettingsClick));
        ((MaterialButton) binding.donationInclude.donateButton).setOnClickListener(new IndexedClickListener(2, onDonateClick));
        binding.promoteButton.setOnClickListener(new MultiActionClickListener(8, onPromoteClick, this));
    }

    /**
     * Match win, draw and loss summary, view type 13. It has no click handling, so bind only
     * writes text.
     */
    public ChatHolder(ClubMatchOverallBinding binding) {
        this.viewType = 13;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Auto-train player row, view type 20. The whole row forwards clicks through a ClanChatAction
     * built with code 7, the callback and this holder.
     */
    public ChatHolder(ClubAutoTrainItemBinding binding, Function1 onCalcClick) {
        this.viewType = 20;
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setOnClickListener(new ClanChatAction(7, onCalcClick, this));
    }

    /**
     * Banner card, view type 15, with the card and its action button both clickable.
     */
    public ChatHolder(ClubBannerCardBinding binding) {
        this.viewType = 15;
        super(binding.rootView);
        this.binding = binding;
        // One MultiActionFunction serves both click targets. Each DelegatingClickListener wraps it
        // with a different index, 0 for the whole card and 1 for the action button, so both clicks
        // reach the same handler object.
        MultiActionFunction clickListener = new MultiActionFunction(this, 29);
        binding.rootView.setOnClickListener(new DelegatingClickListener(clickListener, 0));
        binding.actionButton.setOnClickListener(new DelegatingClickListener(clickListener, 1));
    }

    /**
     * League row, view type 10; display only.
     */
    public ChatHolder(ClubLeagueItemBinding binding) {
        this.viewType = 10;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Clan facility row, view type 3; display only.
     */
    public ChatHolder(ClubClanFacilityItemBinding binding) {
        this.viewType = 3;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * List header, view type 12; its content is applied by ComposeHelpers in bind.
     */
    public ChatHolder(ItemClubListHeaderBinding binding) {
        this.viewType = 12;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Shop grid item, view type 19, filled by bindShopItemDetails.
     */
    public ChatHolder(ShopItemBinding binding) {
        this.viewType = 19;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Player ranking row, view type 11. Clicks on the club name (index 0) and the club logo (index
     * 1) both go to onItemClick, while the player avatar (index 2) goes to onAvatarClick. Every
     * listener also gets this holder.
     */
    public ChatHolder(ClubPlayerItemBinding binding, Function1 onItemClick, Function1 onAvatarClick) {
        this.viewType = 11;
        super(binding.rootView);
        this.binding = binding;
        binding.clubNameText.setOnClickListener(new PlayerClickListener(0, this, onItemClick));
        binding.clubAvatarView.setOnClickListener(new PlayerClickListener(1, this, onItemClick));
        binding.avatarView.setOnClickListener(new PlayerClickListener(2, this, onAvatarClick));
    }

    /**
     * Match analysis bar, view type 17; display only.
     */
    public ChatHolder(ClubAnalysisItemBinding binding) {
        this.viewType = 17;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Chat message row, view type 27, which bind handles in its default branch.
     */
    public ChatHolder(ChatItemBinding binding) {
        this.viewType = 27;
        super(binding.rootView);
        this.binding = binding;
        TextView textView = binding.bodyText;
        // The movement method lives in a static field, so the first chat row built creates it and
        // all later chat rows share it instead of allocating their own.
        if (SafeLinkMovement.instance == null) {
            SafeLinkMovement.instance = new SafeLinkMovement();
        }
        // A movement method is what lets a TextView pass taps on to clickable spans, here in the
        // message body that bind sets from the chat.
        textView.setMovementMethod(SafeLinkMovement.instance);
        // The unread indicator and the profile button share one listener class, told apart by
        // index 0 and 1.
        binding.unreadIndicator.setOnClickListener(new ChatNavigationClickListener(this, 0));
        binding.profileButton.setOnClickListener(new ChatNavigationClickListener(this, 1));
    }

    /**
     * Shop banner, view type 26, filled by bindShopItem. The card and its buy button share one
     * DispatchingFunction (code 24, the fragment handler and this holder), with index 0 for the
     * card and 1 for the button.
     */
    public ChatHolder(ShopBannerBinding binding, ShopFragmentHandler handler) {
        this.viewType = 26;
        super(binding.rootView);
        this.binding = binding;
        DispatchingFunction shopItemClickListener = new DispatchingFunction(24, handler, this);
        binding.rootView.setOnClickListener(new DispatchingClickListener(shopItemClickListener, 0));
        binding.buyButton.setOnClickListener(new DispatchingClickListener(shopItemClickListener, 1));
    }

    /**
     * Academy card, view type 7. Both the card and its details button route to the model handler,
     * told apart by index 0 and 1.
     */
    public ChatHolder(ClubAcademyCardBinding binding, ClubModelHandler modelHandler) {
        this.viewType = 7;
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setOnClickListener(new AcademyClickListener(0, this, modelHandler));
        binding.detailsButton.setOnClickListener(new AcademyClickListener(1, this, modelHandler));
    }

    /**
     * Info banner, view type 25; display only.
     */
    public ChatHolder(ClubInfoBannerBinding binding) {
        this.viewType = 25;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Promoted clan row, view type 23. This binding exposes its row as root rather than rootView.
     * The whole row and the note text use separate indexes, 0 and 1.
     */
    public ChatHolder(ClubClanPromotedBinding binding) {
        this.viewType = 23;
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClubCardClickListener(this, 0));
        binding.promoteText.setOnClickListener(new ClubCardClickListener(this, 1));
    }

    /**
     * Plain text row, view type 16, which falls back to an empty string in bind.
     */
    public ChatHolder(ClubTextBinding binding) {
        this.viewType = 16;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Clan member row, view type 5. A row click goes to onItemClick (index 0) and the actions
     * button to onActionClick (index 1).
     */
    public ChatHolder(ItemClubClanMemberBinding binding, Function1 onItemClick, Function1 onActionClick) {
        this.viewType = 5;
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setOnClickListener(new MemberClickListener(0, this, onItemClick));
        binding.actionsButton.setOnClickListener(new MemberClickListener(1, this, onActionClick));
    }

    /**
     * Simple text row, view type 18, which passes the string straight to setText in bind.
     */
    public ChatHolder(ClubSimpleTextBinding binding) {
        this.viewType = 18;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Clan detail card, view type 2. Clicks go through ClickListener2 with code 3, the same
     * listener class the small club card uses with code 17.
     */
    public ChatHolder(ClubClanDetailBinding binding) {
        this.viewType = 2;
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClickListener2(this, 3));
    }

    /**
     * Clan ranking row, view type 6. The row and its activeness text use indexes 0 and 1.
     */
    public ChatHolder(ClubClanRowBinding binding) {
        this.viewType = 6;
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ChatRowClickListener(this, 0));
        binding.activenessText.setOnClickListener(new ChatRowClickListener(this, 1));
    }

    /**
     * Preparation task row, view type 21; display only.
     */
    public ChatHolder(ClubPreparationTaskBinding binding) {
        this.viewType = 21;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Assets summary card, view type 1.
     */
    public ChatHolder(ClubAssetsBinding binding) {
        this.viewType = 1;
        super(binding.root);
        this.binding = binding;
    }

    /**
     * Single assets value row, view type 24.
     */
    public ChatHolder(ClubAssetsItemBinding binding) {
        this.viewType = 24;
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * League table row, view type 9. Only the inner row view is clickable, through a
     * MultiActionClickListener with code 20.
     */
    public ChatHolder(ItemClubLeagueTableItemBinding binding, Function1 onItemClickListener) {
        this.viewType = 9;
        super(binding.rootView);
        this.binding = binding;
        binding.rowView.setOnClickListener(new MultiActionClickListener(20, onItemClickListener, this));
    }

    /**
     * Small club card, view type 14, clickable as a whole.
     */
    public ChatHolder(ClubInfoSmallCardBinding binding) {
        this.viewType = 14;
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setOnClickListener(new ClickListener2(this, 17));
    }

    /**
     * Gif row, view type 22. No binding class is used: the image view is looked up by id once here
     * and kept in binding, so bind can load into it without searching again.
     */
    public ChatHolder(View view, ClanGifClickHandler handler) {
        this.viewType = 22;
        super(view);
        this.binding = (ImageView) view.findViewById(R.id.gifView);
        view.setOnClickListener(new ClanChatAction(8, handler, this));
    }

    /**
     * Typing indicator, view type 0. The frame layout becomes the row view, and binding holds the
     * handler whose pending event, timestamp and handler queue the case 0 branch of bind reads and
     * updates.
     */
    public ChatHolder(FrameLayout layoutManager, TypingIndicatorHandler manager) {
        this.viewType = 0;
        super(layoutManager);
        this.binding = manager;
    }

    /**
     * Gym card, view type 8. The train button uses IndexedClickListener with index 3, and the
     * action button a MultiActionClickListener with code 16.
     */
    public ChatHolder(ClubGymCardBinding binding, TrainClickListener trainClickListener, ClubManagementActionHandler actionHandler) {
        this.viewType = 8;
        super(binding.rootView);
        this.binding = binding;
        binding.trainButton.setOnClickListener(new IndexedClickListener(3, trainClickListener));
        binding.actionButton.setOnClickListener(new MultiActionClickListener(16, actionHandler, this));
    }

    /**
     * Fills the shop banner layout (view type 26) from a ShopItem. The price line is one span
     * string: with a discount it holds the struck-through original price, a red percent badge when
     * the percent is positive, two spaces, then the final price. For example, an original price of
     * 500, a final price of 400 and 20 percent give the struck original, a space, a badge, two
     * spaces and the final text. Without a discount only the final price text is written.
     */
    private final void bindShopItem(Object obj) {
        ShopItem shopItem = (ShopItem) obj;
        this.item = shopItem;
        ShopBannerBinding shopBannerBinding = (ShopBannerBinding) this.binding;
        AspectRatioFrameLayout aspectRatioFrameLayout = shopBannerBinding.bannerFrame;
        Float bannerRatio = shopItem.getBannerRatio();
        // A missing banner ratio falls back to 3.0, so the frame still gets a definite shape when
        // the item sets none.
        aspectRatioFrameLayout.setAspectRatio(bannerRatio != null ? bannerRatio.floatValue() : 3.0f);
        TextViewFont textViewFont = shopBannerBinding.titleText;
        Spanned label = ClubViewUtils.toSpanned(shopItem.getLabel());
        ViewUtils2.setTextOrHide(textViewFont, label);
        TextView textView = shopBannerBinding.priceText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (shopItem.hasDiscount()) {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Captured before appending so the strikethrough covers exactly the original price.
            // The builder is still empty here, so this is 0.
            int length = spannableStringBuilder.length();
            String originalPriceText = shopItem.getOriginalPriceText();
            // Ready-made original price text on the item wins. Otherwise the number is formatted
            // and joined with a space and a string resource.
            if (originalPriceText == null) {
                originalPriceText = FormatUtils.joinParts(MiscUtils.formatNumberEnglish(Integer.valueOf(shopItem.getOriginalPrice())), " ", this.itemView.getContext().getString(2132017437));
            }
            spannableStringBuilder.append(originalPriceText);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start
            // would take the strikethrough, while text appended after it, such as the badge, does
            // not.
            spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
            Integer valueOf = Integer.valueOf(shopItem.getDiscountPercent());
            // A zero or negative percent becomes null. That skips the badge but still leaves the
            // two trailing spaces appended below.
            if (!(valueOf.intValue() > 0)) {
                valueOf = null;
            }
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                SpanUtils.appendSpace(spannableStringBuilder, 1);
                Context context = this.itemView.getContext();
                int badgeColor = ContextCompat.getColor(context, R.color.club_red);
                int dp10 = ViewUtils2.dpToPx(10);
                int dp2 = ViewUtils2.dpToPx(2);
                // The badge is a block span in the club red color with 10, 4 and 2 dp
                // measurements. A BadgeClickAction built from the percent, this holder and code 4
                // is handed to setBlockSpan along with it.
                SpanUtils.setBlockSpan(spannableStringBuilder, -1, badgeColor, dp10, ViewUtils2.dpToPx(4), dp2, new BadgeClickAction(intValue, this, 4), 72);
            }
            // Separates the discount part from the final price. It is only added when a discount
            // exists, so a plain price starts at position 0.
            SpanUtils.appendSpace(spannableStringBuilder, 2);
        }
        String finalPriceText = shopItem.getFinalPriceText();
        if (finalPriceText == null) {
            finalPriceText = FormatUtils.joinParts(MiscUtils.formatNumberEnglish(Integer.valueOf(shopItem.getFinalPrice())), " ", this.itemView.getContext().getString(2132017437));
        }
        spannableStringBuilder.append(finalPriceText);
        textView.setText(new SpannedString(spannableStringBuilder));
        ImageView imageView = shopBannerBinding.imageView;
        String bannerImage = shopItem.getBannerImage();
        // The banner image takes priority, and a null banner falls back to the regular item image,
        // the one the grid card layout uses.
        if (bannerImage == null) {
            bannerImage = shopItem.getImage();
        }
        ImageLoadRequest imageLoadRequest = new ImageLoadRequest(bannerImage);
        // Requested at full screen width, three times the size bindShopItemDetails asks for its
        // card image.
        imageLoadRequest.size = AppUtils.getScreenWidth();
        imageLoadRequest.bindTo(imageView);
        // The discount badge view follows hasDiscount on every bind. A reused banner that showed a
        // discount is therefore cleared when bound to an item without one.
        ViewUtils2.setVisible(shopBannerBinding.discountBadge, shopItem.hasDiscount());
    }

    /**
     * Dispatches on the constructor-fixed viewType. Each branch casts obj and binding to the types
     * that view type uses and stores obj in item before touching views. Branches set or clear the
     * views they own, which matters because the same holder is bound again with other items of the
     * same kind. Cases 19 and 26 hand off to the shop helpers, which store item themselves.
     */
    @Override
    public final void bind(Object obj) {
        switch (this.viewType) {
            case 0:
                // Unlike most branches, this one checks obj for null.
                TypingEvent typingEvent = (TypingEvent) obj;
                this.item = typingEvent;
                TypingIndicatorHandler typingIndicatorHandler = (TypingIndicatorHandler) this.binding;
                // A null or expired event hides the indicator (8 is View.GONE) and leaves the
                // handler's pending event and queue untouched.
                if (typingEvent == null || typingEvent.isExpired()) {
                    typingIndicatorHandler.indicatorView.setVisibility(8);
                    return;
                }
                // The event is marked handled before the timing check, so it counts as handled
                // even when no new post follows.
                typingEvent.markHandled();
                String eventKey = typingEvent.key;
                TypingEvent pendingEvent = typingIndicatorHandler.pending;
                boolean sameKey = OffsetMappingUtils.equalsNullable(eventKey, pendingEvent != null ? pendingEvent.key : null);
                long currentTimeMillis = System.currentTimeMillis();
                Long lastShownAt = typingIndicatorHandler.lastShownAt;
                // A missing lastShownAt counts as 0, which makes elapsed the whole current epoch
                // time, far beyond any delay in milliseconds seen in practice. Example: shown at
                // 1000 and now 1500 gives an elapsed time of 500.
                long elapsed = currentTimeMillis - (lastShownAt != null ? lastShownAt.longValue() : 0L);
                Long delayMillis = typingEvent.delayMillis;
                // A missing delay counts as 0. Since elapsed is not below 0 unless the clock moved
                // back, withinDelay is then false. With a delay of 800 and an elapsed time of 500,
                // withinDelay is true; with an elapsed time of 900 it is false.
                boolean withinDelay = elapsed < (delayMillis != null ? delayMillis.longValue() : 0L);
                // the same event is not posted again while its delay has not passed
                if (!sameKey || !withinDelay) {
                    // The new event becomes pending before the queue is reset and the runnable is
                    // posted.
                    typingIndicatorHandler.pending = typingEvent;
                    // A null token removes every queued callback and message on that handler. From
                    // this path, only the one runnable posted next stays queued.
                    typingIndicatorHandler.getHandler().removeCallbacksAndMessages(null);
                    typingIndicatorHandler.getHandler().post(typingIndicatorHandler.hideRunnable);
                    return;
                }
                return;
            case 1:
                Assets assets = (Assets) obj;
                this.item = assets;
                ClubAssetsBinding clubAssetsBinding = (ClubAssetsBinding) this.binding;
                // The title comes from a fixed string resource, so it is the same on every assets
                // card.
                clubAssetsBinding.titleInclude.titleText.setText(getString(2132017583));
                TextView textView = clubAssetsBinding.assetsText;
                Context context = this.itemView.getContext();
                // The assets text is built by the helper with a single space as the separator
                // between parts.
                textView.setText(ClupyUiHelper.buildAssetsTextWithSeparator(assets, context, " "));
                return;
            case 2:
                Clan clan = (Clan) obj;
                this.item = clan;
                ClubClanDetailBinding clubClanDetailBinding = (ClubClanDetailBinding) this.binding;
                // The avatar, count, name and scores are all rewritten, so nothing from a
                // previously bound clan remains.
                ClanAvatarView.loadClanAvatar(clubClanDetailBinding.avatarView, clan.getAvatar());
                // The text is member count, a slash, then capacity. For example, 12 members and a
                // capacity of 50 give "12/50".
                String capacityText = clan.getMemberCount() + "/" + clan.getCapacity();
                clubClanDetailBinding.memberCountText.setText(capacityText);
                clubClanDetailBinding.nameText.setText(clan.getName());
                clubClanDetailBinding.scoreText.setText(String.valueOf(clan.getScore()));
                // The minimum score is passed, already converted to text, as a format argument of
                // a string resource.
                clubClanDetailBinding.minScoreText.setText(this.itemView.getContext().getString(2132017607, String.valueOf(clan.getMinScore())));
                clubClanDetailBinding.activenessText.setText(String.valueOf(clan.getActivenessScore()));
                return;
            case 3:
                ClanFacility clanFacility = (ClanFacility) obj;
                this.item = clanFacility;
                ClubClanFacilityItemBinding clubClanFacilityItemBinding = (ClubClanFacilityItemBinding) this.binding;
                TextView textView2 = clubClanFacilityItemBinding.nameTextView;
                Context context3 = this.itemView.getContext();
                Context context4 = this.itemView.getContext();
                // Both arguments fill one format string: the facility name from the helper and the
                // level as an Integer.
                textView2.setText(context3.getString(2132017364, ClupyUiHelper.getFacilityName(clanFacility, context4), Integer.valueOf(clanFacility.getLevel())));
                TextView textView3 = clubClanFacilityItemBinding.statusTextView;
                // A facility at max level gets the theme's colorError tint, with a fixed fallback
                // when that attribute does not resolve. Every other level gets colorPrimary.
                textView3.setBackgroundTintList(ColorStateList.valueOf(clanFacility.isMaxLevel() ? MaterialColors.getColor(textView3.getContext(), R.attr.colorError, -16777216) : UiUtils2.resolveThemeAttr(textView3.getContext(), R.attr.colorPrimary)));
                // The status label switches between two string resources on the same max-level
                // test.
                textView3.setText(clanFacility.isMaxLevel() ? textView3.getContext().getString(2132017570) : textView3.getContext().getString(2132017278));
                ImageView imageView2 = clubClanFacilityItemBinding.imageView;
                // The request is built from the facility's name, drawn in grayscale only at max
                // level, and sized at 48 dp.
                ImageLoadRequest imageLoadRequest2 = new ImageLoadRequest(clanFacility.getName());
                imageLoadRequest2.applyGrayscale(clanFacility.isMaxLevel());
                imageLoadRequest2.size = ViewUtils2.dpToPx(48);
                imageLoadRequest2.bindTo(imageView2);
                return;
            case 4:
                Clan clan2 = (Clan) obj;
                this.item = clan2;
                ClubClanInfoCardBinding clubClanInfoCardBinding = (ClubClanInfoCardBinding) this.binding;
                // Only clan admins see the settings button.
                ViewUtils2.setVisible(clubClanInfoCardBinding.settingsButton, clan2.isAdmin());
                ClubViewUtils.bindInfoCard(clubClanInfoCardBinding.infoCard, clan2);
                TextViewFont textViewFont = (TextViewFont) clubClanInfoCardBinding.donationInclude.contentView;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Assets balance = clan2.getBalance();
                Context context5 = this.itemView.getContext();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                // A missing balance shows as 0 coins and 0 gems instead of failing. Example: 1200
                // coins and 5 gems produce the formatted 1200, a coin icon, a space, the formatted
                // 5 and a gem icon, each icon with 2 dp and 18 dp measurements.
                int coins = balance != null ? balance.getCoins() : 0;
                int gems = balance != null ? balance.getGems() : 0;
                spannableStringBuilder2.append(MiscUtils.formatNumberEnglish(Integer.valueOf(coins)));
                SpanUtils.appendDrawableSpan(spannableStringBuilder2, ClupyUiHelper.getCurrencyIcon(Currency.COIN, context5), ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(18));
                spannableStringBuilder2.append(" ");
                spannableStringBuilder2.append(MiscUtils.formatNumberEnglish(Integer.valueOf(gems)));
                SpanUtils.appendDrawableSpan(spannableStringBuilder2, ClupyUiHelper.getCurrencyIcon(Currency.GEM, context5), ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(18));
                // The inner builder is frozen into a SpannedString and appended, so its icon spans
                // are carried into the outer text.
                spannableStringBuilder.append(new SpannedString(spannableStringBuilder2));
                textViewFont.setText(new SpannedString(spannableStringBuilder));
                AppCompatImageButton appCompatImageButton = clubClanInfoCardBinding.promoteButton;
                Promotion promotion = clan2.getPromotion();
                Boolean isPromoted = promotion != null ? promotion.isPromoted() : null;
                // The promote button has three states. Promoted shows the filled star, not
                // promoted shows the outline star, and having no promotion object or no promoted
                // flag hides the button.
                if (OffsetMappingUtils.equalsNullable(isPromoted, Boolean.TRUE)) {
                    appCompatImageButton.setVisibility(0);
                    appCompatImageButton.setImageResource(R.drawable.ic_club_star_fill);
                    return;
                } else if (OffsetMappingUtils.equalsNullable(isPromoted, Boolean.FALSE)) {
                    appCompatImageButton.setVisibility(0);
                    appCompatImageButton.setImageResource(R.drawable.ic_club_star_outline);
                    return;
                } else if (isPromoted == null) {
                    appCompatImageButton.setVisibility(8);
                    return;
                } else {
                    f_2.a();
                    return;
                }
            case 5:
                ClanMember clanMember = (ClanMember) obj;
                this.item = clanMember;
                // The member's club is used without a null check, so each member must carry a
                // club.
                ClubModel club = clanMember.getClub();
                ItemClubClanMemberBinding itemClubClanMemberBinding = (ItemClubClanMemberBinding) this.binding;
                itemClubClanMemberBinding.avatarView.loadClubLogo(club.getAvatar());
                itemClubClanMemberBinding.nameText.setText(club.getName());
                itemClubClanMemberBinding.scoreText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(club.getScore())));
                itemClubClanMemberBinding.activityText.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(clanMember.getActivityScore())));
                TextView textView4 = itemClubClanMemberBinding.donationText;
                Assets donation = clanMember.getDonation();
                Context context6 = this.itemView.getContext();
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                // A null donation counts as nothing donated in both currencies.
                int gemsDonated = 0;
                int coins2 = donation != null ? donation.getCoins() : 0;
                if (donation != null) {
                    gemsDonated = donation.getGems();
                }
                // Each currency appears only when positive, with its own donation icon before the
                // number. Example: 300 coins and 0 gems show only the coin part. 300 coins and 4
                // gems show both, separated by five spaces. 0 and 0 leave the text empty.
                if (coins2 > 0) {
                    Drawable drawableCompat = UiUtils2.getDrawableCompat(context6, R.drawable.ic_club_coin_donation);
                    SpanUtils.appendDrawableSpan(spannableStringBuilder3, drawableCompat, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(16));
                    spannableStringBuilder3.append(MiscUtils.formatNumberEnglish(Integer.valueOf(coins2)));
                }
                if (gemsDonated > 0) {
                    if (coins2 > 0) {
                        spannableStringBuilder3.append("     ");
                    }
                    Drawable drawableCompat2 = UiUtils2.getDrawableCompat(context6, R.drawable.ic_club_gem_donation);
                    SpanUtils.appendDrawableSpan(spannableStringBuilder3, drawableCompat2, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(16));
                    spannableStringBuilder3.append(MiscUtils.formatNumberEnglish(Integer.valueOf(gemsDonated)));
                }
                textView4.setText(new SpannedString(spannableStringBuilder3));
                TextView textView5 = itemClubClanMemberBinding.roleText;
                // A null role throws NullPointerException at the switch below, as switching on a
                // null enum does in Java.
                ClanMemberRole role = clanMember.getRole();
                Context context7 = this.itemView.getContext();
                String roleName;
                switch (role) {
                    case Admin:
                        roleName = context7.getString(2132017872);
                        break;
                    case Moderator:
                        roleName = context7.getString(2132017871);
                        break;
                    case Member:
                        roleName = context7.getString(2132017873);
                        break;
                    // An unlisted role calls f_2.a() and returns early. The role text and the
                    // actions button then keep whatever the previous bind left.
                    default:
                        f_2.a();
                        return;
                }
                textView5.setText(roleName);
                // The actions button is shown only when the member model's isShowActions is true.
                ViewUtils2.setVisible(itemClubClanMemberBinding.actionsButton, clanMember.isShowActions());
                return;
            case 6:
                Clan clan3 = (Clan) obj;
                this.item = clan3;
                ClubClanRowBinding clubClanRowBinding = (ClubClanRowBinding) this.binding;
                // The rank is written as a bare number here, without the trailing dot that the
                // player row and the table row add.
                clubClanRowBinding.positionText.setText(String.valueOf(clan3.getRank()));
                ClanAvatarView.loadClanAvatar(clubClanRowBinding.avatarView, clan3.getAvatar());
                clubClanRowBinding.clubNameText.setText(clan3.getName());
                clubClanRowBinding.pointsText.setText(String.valueOf(clan3.getScore()));
                clubClanRowBinding.activenessText.setText(String.valueOf(clan3.getActivenessScore()));
                return;
            case 7:
                MyClubState myClubState = (MyClubState) obj;
                this.item = myClubState;
                // The club on the state is used without a null check; only the academy status may
                // be absent.
                AcademyStatus academyStatus = myClubState.getClub().getAcademyStatus();
                // With no status, both flags are false. That shows the action button and the
                // free-slots view and hides the training and updates indicators.
                boolean hasUpdates = academyStatus != null && academyStatus.getHasUpdates();
                boolean squadFull = academyStatus != null && academyStatus.isSquadFull();
                boolean hasFreeSlots = !squadFull;
                // The action button stays visible unless the squad is full and there are no
                // updates. Example: full with updates shows it; full without updates hides it.
                ViewUtils2.setVisible(((ClubAcademyCardBinding) this.binding).actionButton, hasUpdates || !squadFull);
                ViewUtils2.setVisible(((ClubAcademyCardBinding) this.binding).trainingInProgressView, academyStatus != null && academyStatus.isTrainingInProgress());
                ClubAcademyCardBinding clubAcademyCardBinding = (ClubAcademyCardBinding) this.binding;
                ViewUtils2.setVisible(clubAcademyCardBinding.hasUpdatesBadge, hasUpdates);
                TextView slotsText = ((ClubAcademyCardBinding) this.binding).slotsText;
                StringBuilder slotsBuilder = new StringBuilder();
                // Used slots, a slash and total slots are joined in order, so 18 used of 25 total
                // reads 18/25.
                Object[] slotParts = {academyStatus != null ? Integer.valueOf(academyStatus.getSquadUsedSlots()) : null, "/", academyStatus != null ? Integer.valueOf(academyStatus.getSquadTotalSlots()) : null};
                for (int partIndex = 0; partIndex < 3; partIndex++) {
                    slotsBuilder.append(slotParts[partIndex]);
                }
                slotsText.setText(slotsBuilder.toString());
                ViewUtils2.setVisible(((ClubAcademyCardBinding) this.binding).freeSlotsView, hasFreeSlots);
                return;
            case 8:
                GymModel gymModel = (GymModel) obj;
                this.item = gymModel;
                ClubGymCardBinding clubGymCardBinding = (ClubGymCardBinding) this.binding;
                TextView textView6 = clubGymCardBinding.nameText;
                View view = clubGymCardBinding.actionButton;
                TextViewFont textViewFont2 = clubGymCardBinding.levelText;
                TextView textView7 = clubGymCardBinding.bonusText;
                textView6.setText(gymModel.getName());
                // A reserved gym shows its train button and level and hides the action button; an
                // unreserved one does the reverse. Each bind therefore sets all three views
                // whichever way it goes.
                if (gymModel.isReserved()) {
                    clubGymCardBinding.trainButton.setVisibility(0);
                    view.setVisibility(8);
                    textViewFont2.setVisibility(0);
                    ClanGym clanGym = gymModel.getClanGym();
                    Context context8 = this.itemView.getContext();
                    // With no clan gym, null is passed, the same path as an absent level text.
                    ViewUtils2.setTextOrHide(textViewFont2, clanGym != null ? clanGym.getLevelText(context8) : null);
                    // The reserved bonus line uses one line, while the unreserved layout below
                    // uses two: the price, then a label.
                    textView7.setLines(1);
                    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                    spannableStringBuilder4.append(getString(2132017416));
                    StyleSpan styleSpan = new StyleSpan(1);
                    int length2 = spannableStringBuilder4.length();
                    // Only the remaining-days part, formatted from a string resource with the day
                    // count, is bold (StyleSpan 1 is Typeface.BOLD). It follows a plain lead-in
                    // string.
                    spannableStringBuilder4.append(this.itemView.getContext().getString(2132017842, Integer.valueOf(gymModel.getRemainingDays())));
                    spannableStringBuilder4.setSpan(styleSpan, length2, spannableStringBuilder4.length(), 17);
                    MiscUtils2.setSpannedText(spannableStringBuilder4, textView7);
                } else {
                    clubGymCardBinding.trainButton.setVisibility(8);
                    view.setVisibility(0);
                    textViewFont2.setVisibility(8);
                    textView7.setLines(2);
                    SpannableStringBuilder spannableStringBuilder5 = new SpannableStringBuilder();
                    Assets price = gymModel.getPrice();
                    // An empty price shows one bold string resource in place of amounts.
                    if (AppUtils.isAssetsEmpty(price)) {
                        StyleSpan styleSpan2 = new StyleSpan(1);
                        int length3 = spannableStringBuilder5.length();
                        spannableStringBuilder5.append(getString(2132017510));
                        spannableStringBuilder5.setSpan(styleSpan2, length3, spannableStringBuilder5.length(), 17);
                    } else {
                        int coins3 = price.getCoins();
                        // Non-positive amounts are treated as 0 and skipped, so a price of 0 coins
                        // and 50 gems shows only the gem part.
                        if (!(coins3 > 0)) {
                            coins3 = 0;
                        }
                        if (coins3 > 0) {
                            // Each amount gets one space before and one after, with the bold
                            // number followed by its 18 dp icon. Example: 1000 coins gives a
                            // space, a bold 1000, the coin icon and a space.
                            SpanUtils.appendSpace(spannableStringBuilder5, 1);
                            StyleSpan styleSpan3 = new StyleSpan(1);
                            int length4 = spannableStringBuilder5.length();
                            spannableStringBuilder5.append(MiscUtils.formatNumberEnglish(Integer.valueOf(coins3)));
                            spannableStringBuilder5.setSpan(styleSpan3, length4, spannableStringBuilder5.length(), 17);
                            Context context9 = this.itemView.getContext();
                            Drawable drawableCompat3 = UiUtils2.getDrawableCompat(context9, R.drawable.ic_club_coin);
                            SpanUtils.appendDrawableSpan(spannableStringBuilder5, drawableCompat3, ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(18));
                            SpanUtils.appendSpace(spannableStringBuilder5, 1);
                        }
                        int gems2 = price.getGems();
                        if (!(gems2 > 0)) {
                            gems2 = 0;
                        }
                        if (gems2 > 0) {
                            SpanUtils.appendSpace(spannableStringBuilder5, 1);
                            StyleSpan styleSpan4 = new StyleSpan(1);
                            int length5 = spannableStringBuilder5.length();
                            spannableStringBuilder5.append(MiscUtils.formatNumberEnglish(Integer.valueOf(gems2)));
                            spannableStringBuilder5.setSpan(styleSpan4, length5, spannableStringBuilder5.length(), 17);
                            Context context10 = this.itemView.getContext();
                            Drawable drawableCompat4 = UiUtils2.getDrawableCompat(context10, R.drawable.ic_club_gem);
                            SpanUtils.appendDrawableSpan(spannableStringBuilder5, drawableCompat4, ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(18));
                            SpanUtils.appendSpace(spannableStringBuilder5, 1);
                        }
                    }
                    // The newline moves the trailing label onto the second of the two lines set
                    // above.
                    SpanUtils.appendNewline(spannableStringBuilder5, 1);
                    spannableStringBuilder5.append(getString(2132017509));
                    textView7.setText(new SpannedString(spannableStringBuilder5));
                }
                ClubGymCardBinding clubGymCardBinding2 = (ClubGymCardBinding) this.binding;
                // Player slot and parameter slot counts are written for reserved and unreserved
                // gyms alike, each through its own format string.
                clubGymCardBinding2.playerSlotsText.setText(this.itemView.getContext().getString(2132017988, Integer.valueOf(gymModel.getPlayerSlots())));
                ((ClubGymCardBinding) this.binding).paramsSlotsText.setText(this.itemView.getContext().getString(2132017987, Integer.valueOf(gymModel.getParamsSlots())));
                return;
            case 9:
                ClubStandingModel clubStandingModel = (ClubStandingModel) obj;
                this.item = clubStandingModel;
                ItemClubLeagueTableItemBinding itemClubLeagueTableItemBinding = (ItemClubLeagueTableItemBinding) this.binding;
                TextView textView8 = itemClubLeagueTableItemBinding.positionText;
                SpannableStringBuilder spannableStringBuilder6 = new SpannableStringBuilder();
                int position = clubStandingModel.getPosition();
                // Places 1 to 3 get a cup icon drawable instead of a number. Any other place,
                // including 0 or negative values, is shown as the number followed by a dot, so
                // place 7 reads "7.".
                if (position == 1) {
                    Context context11 = this.itemView.getContext();
                    Drawable drawableCompat5 = UiUtils2.getDrawableCompat(context11, R.drawable.ic_club_cup_1);
                    MiscUtils2.setDrawableSpan(22, spannableStringBuilder6, drawableCompat5, 0);
                } else if (position != 2) {
                    if (position != 3) {
                        spannableStringBuilder6.append(position + ".");
                    } else {
                        Context context12 = this.itemView.getContext();
                        Drawable drawableCompat6 = UiUtils2.getDrawableCompat(context12, R.drawable.ic_club_cup_3);
                        MiscUtils2.setDrawableSpan(22, spannableStringBuilder6, drawableCompat6, 0);
                    }
                } else {
                    Context context13 = this.itemView.getContext();
                    Drawable drawableCompat7 = UiUtils2.getDrawableCompat(context13, R.drawable.ic_club_cup_2);
                    MiscUtils2.setDrawableSpan(22, spannableStringBuilder6, drawableCompat7, 0);
                }
                MiscUtils2.setSpannedText(spannableStringBuilder6, textView8);
                itemClubLeagueTableItemBinding.avatarView.loadClubLogo(clubStandingModel.getClubAvatar());
                String clubName = clubStandingModel.getClubName();
                // line breaks are shown as spaces
                itemClubLeagueTableItemBinding.clubNameText.setText(new Regex("\\r\\n|[\\n\\r\\u2028\\u2029]").e(clubName, " "));
                itemClubLeagueTableItemBinding.matchCountText.setText(String.valueOf(clubStandingModel.getMatchCount()));
                TextView textView9 = itemClubLeagueTableItemBinding.goalDiffText;
                StringBuilder sb = new StringBuilder();
                // Positive differences get an explicit plus sign, while negative ones already
                // carry a minus: 5 gives +5, 0 gives 0 and -3 gives -3.
                int goalDiff = clubStandingModel.getGoalDiff();
                if (goalDiff > 0) {
                    sb.append("+");
                }
                sb.append(String.valueOf(goalDiff));
                textView9.setText(sb.toString());
                itemClubLeagueTableItemBinding.pointsText.setText(String.valueOf(clubStandingModel.getPoints()));
                View view2 = itemClubLeagueTableItemBinding.statusIndicator;
                StandingStatus status = clubStandingModel.getStatus();
                // Color 0 is fully transparent. A stall row ends up with an invisible indicator
                // that still overwrites any color left from an earlier bind.
                int indicatorColor = 0;
                // A null status throws NullPointerException at this switch. An unlisted status
                // calls f_2.a() and returns before the indicator and highlight are set.
                switch (status) {
                    case Promotion:
                        Context context14 = this.itemView.getContext();
                        indicatorColor = ContextCompat.getColor(context14, R.color.club_green_dark);
                        break;
                    case Relegation:
                        Context context15 = this.itemView.getContext();
                        indicatorColor = ContextCompat.getColor(context15, R.color.club_red);
                        break;
                    case Stall:
                        break;
                    default:
                        f_2.a();
                        return;
                }
                view2.setBackgroundColor(indicatorColor);
                View view3 = itemClubLeagueTableItemBinding.highlightView;
                ColorDrawable colorDrawable;
                // Only the row for which isMyClub is true gets the tinted background. Other rows
                // get a null background, which removes a highlight left on a reused row.
                if (clubStandingModel.isMyClub()) {
                    Context context16 = this.itemView.getContext();
                    colorDrawable = new ColorDrawable(ContextCompat.getColor(context16, R.color.club_accent_blue_30));
                } else {
                    colorDrawable = null;
                }
                view3.setBackground(colorDrawable);
                return;
            case 10:
                LeagueModel leagueModel = (LeagueModel) obj;
                this.item = leagueModel;
                ClubLeagueItemBinding clubLeagueItemBinding = (ClubLeagueItemBinding) this.binding;
                clubLeagueItemBinding.nameText.setText(leagueModel.getName());
                TextView textView10 = clubLeagueItemBinding.groupText;
                Context context17 = this.itemView.getContext();
                // The group label is built by the model from the context and passed to
                // setTextOrHide, so a row with a null group label takes the same path as one with
                // text.
                ViewUtils2.setTextOrHide(textView10, leagueModel.getGroupLabel(context17));
                return;
            case 11:
                PlayerModel playerModel = (PlayerModel) obj;
                this.item = playerModel;
                ClubPlayerItemBinding clubPlayerItemBinding = (ClubPlayerItemBinding) this.binding;
                // The rank is followed by a dot, so rank 3 shows as "3.".
                clubPlayerItemBinding.numberText.setText(playerModel.getRank() + ".");
                clubPlayerItemBinding.nameText.setText(playerModel.getName());
                ClupyUiHelper.bindAvatar(clubPlayerItemBinding.avatarView, playerModel);
                // The club may be absent; a null logo and a null name are then passed instead of
                // failing.
                ClubAvatarView clubAvatarView = clubPlayerItemBinding.clubAvatarView;
                ClubModel club2 = playerModel.getClub();
                clubAvatarView.loadClubLogo(club2 != null ? club2.getAvatar() : null);
                TextView textView11 = clubPlayerItemBinding.clubNameText;
                ClubModel club3 = playerModel.getClub();
                String clubName2 = club3 != null ? club3.getName() : null;
                // The same line-break pattern as the table row (CRLF, LF, CR and the Unicode line
                // and paragraph separators) is applied, but only when a name exists.
                textView11.setText(clubName2 != null ? new Regex("\\r\\n|[\\n\\r\\u2028\\u2029]").e(clubName2, " ") : null);
                // The value written into overallText is the player's goal count.
                clubPlayerItemBinding.overallText.setText(String.valueOf(playerModel.getGoals()));
                return;
            case 12:
                ClanSectionItem clanSectionItem = (ClanSectionItem) obj;
                this.item = clanSectionItem;
                ItemClubListHeaderBinding itemClubListHeaderBinding = (ItemClubListHeaderBinding) this.binding;
                // A null header item leaves the views as they were after the previous bind; only
                // item is updated, to null.
                if (clanSectionItem != null) {
                    ComposeHelpers.bindButton(itemClubListHeaderBinding, clanSectionItem);
                }
                return;
            case 13:
                MatchOverallScoreModel matchOverallScoreModel = (MatchOverallScoreModel) obj;
                this.item = matchOverallScoreModel;
                ClubMatchOverallBinding clubMatchOverallBinding = (ClubMatchOverallBinding) this.binding;
                TextView textView12 = clubMatchOverallBinding.winText;
                SpannableStringBuilder spannableStringBuilder7 = new SpannableStringBuilder();
                // Win and loss numbers carry both a color span and a bold span over the same
                // range, while the draw number is bold only. Each number is followed by a newline
                // and its label string. Example: 12 wins shows a bold green 12 above the win
                // label.
                StyleSpan styleSpan5 = new StyleSpan(1);
                int length6 = spannableStringBuilder7.length();
                Context context18 = this.itemView.getContext();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context18, R.color.club_green_light));
                int length7 = spannableStringBuilder7.length();
                spannableStringBuilder7.append(MiscUtils.formatNumberEnglish(Integer.valueOf(matchOverallScoreModel.getWin())));
                spannableStringBuilder7.setSpan(foregroundColorSpan, length7, spannableStringBuilder7.length(), 17);
                // Both spans start at 0 because their starts were captured on an empty builder.
                // They cover exactly the number, not the label appended after the newline.
                spannableStringBuilder7.setSpan(styleSpan5, length6, spannableStringBuilder7.length(), 17);
                SpanUtils.appendNewline(spannableStringBuilder7, 1);
                spannableStringBuilder7.append(this.itemView.getContext().getString(2132018024));
                textView12.setText(new SpannedString(spannableStringBuilder7));
                TextView textView13 = clubMatchOverallBinding.drawText;
                SpannableStringBuilder spannableStringBuilder8 = new SpannableStringBuilder();
                StyleSpan styleSpan6 = new StyleSpan(1);
                int length8 = spannableStringBuilder8.length();
                spannableStringBuilder8.append(MiscUtils.formatNumberEnglish(Integer.valueOf(matchOverallScoreModel.getDraw())));
                spannableStringBuilder8.setSpan(styleSpan6, length8, spannableStringBuilder8.length(), 17);
                SpanUtils.appendNewline(spannableStringBuilder8, 1);
                spannableStringBuilder8.append(this.itemView.getContext().getString(2132017467));
                textView13.setText(new SpannedString(spannableStringBuilder8));
                TextView textView14 = clubMatchOverallBinding.lossText;
                SpannableStringBuilder spannableStringBuilder9 = new SpannableStringBuilder();
                StyleSpan styleSpan7 = new StyleSpan(1);
                int length9 = spannableStringBuilder9.length();
                Context context19 = this.itemView.getContext();
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context19, R.color.club_red_light));
                int length10 = spannableStringBuilder9.length();
                spannableStringBuilder9.append(MiscUtils.formatNumberEnglish(Integer.valueOf(matchOverallScoreModel.getLoss())));
                spannableStringBuilder9.setSpan(foregroundColorSpan2, length10, spannableStringBuilder9.length(), 17);
                spannableStringBuilder9.setSpan(styleSpan7, length9, spannableStringBuilder9.length(), 17);
                SpanUtils.appendNewline(spannableStringBuilder9, 1);
                spannableStringBuilder9.append(this.itemView.getContext().getString(2132017576));
                textView14.setText(new SpannedString(spannableStringBuilder9));
                return;
            case 14:
                ClubModel clubModel = (ClubModel) obj;
                this.item = clubModel;
                ClubInfoSmallCardBinding clubInfoSmallCardBinding = (ClubInfoSmallCardBinding) this.binding;
                // The name helper receives the whole club model and the number 6, the same call
                // the chat row makes for its sender.
                ClubNameTextView.bindClubName(clubInfoSmallCardBinding.nameTextView, clubModel, 6);
                clubInfoSmallCardBinding.avatarView.loadClubLogo(clubModel.getAvatar());
                return;
            case 15:
                Banner banner = (Banner) obj;
                this.item = banner;
                ClubBannerCardBinding clubBannerCardBinding = (ClubBannerCardBinding) this.binding;
                AspectRatioFrameLayout aspectRatioFrameLayout2 = clubBannerCardBinding.bannerFrame;
                Float ratio = banner.getRatio();
                // As in the shop banner, a missing ratio falls back to 3.0.
                aspectRatioFrameLayout2.setAspectRatio(ratio != null ? ratio.floatValue() : 3.0f);
                ViewUtils2.setTextOrHide(clubBannerCardBinding.titleText, banner.getTitle());
                ViewUtils2.setTextOrHide(clubBannerCardBinding.descriptionText, banner.getDescription());
                // The text area is visible when MiscUtils.isNotEmpty holds for either the title or
                // the description.
                ViewUtils2.setVisible(((ClubBannerCardBinding) this.binding).actionContainer, MiscUtils.isNotEmpty(banner.getTitle()) || MiscUtils.isNotEmpty(banner.getDescription()));
                MaterialButton materialButton = clubBannerCardBinding.actionButton;
                List<Action> actions = banner.getActions();
                Action firstAction;
                String actionText;
                // Only the first action is read. A null list, an empty list or a null first
                // element all lead to null button text.
                if (actions != null && (firstAction = (Action) CollectionsKt.firstOrNull(actions)) != null) {
                    actionText = firstAction.getText();
                } else {
                    actionText = null;
                }
                // Empty action text becomes null before it reaches setTextOrHide, so it takes the
                // same path as having no action at all.
                ViewUtils2.setTextOrHide(materialButton, MiscUtils.nullIfEmpty(actionText));
                ImageView imageView3 = clubBannerCardBinding.imageView;
                ImageLoadRequest imageLoadRequest3 = new ImageLoadRequest(banner.getImage());
                imageLoadRequest3.size = AppUtils.getScreenWidth();
                imageLoadRequest3.bindTo(imageView3);
                return;
            case 16:
                String plainText = (String) obj;
                this.item = plainText;
                // Unlike case 18, which passes its string straight to setText, this row goes
                // through setTextOrFallback with an empty fallback.
                ViewUtils2.setTextOrFallback(((ClubTextBinding) this.binding).textView, plainText, "");
                return;
            case 17:
                Analysis analysis = (Analysis) obj;
                this.item = analysis;
                // When isMeHome is true, the bar shows the home percentage in one direction, with
                // the home value in colorAccent and the away value in the secondary text color.
                // Otherwise the bar uses another direction and the away percentage, and the colors
                // are swapped. After either branch, both values are written as the raw percentage
                // followed by a suffix string resource, so 62 reads as 62 then that suffix.
                if (analysis.isMeHome()) {
                    ((ClubAnalysisItemBinding) this.binding).progressIndicator.setIndicatorDirection(2);
                    ((ClubAnalysisItemBinding) this.binding).progressIndicator.setProgress(analysis.getHomePercentage());
                    TextView textView15 = ((ClubAnalysisItemBinding) this.binding).homeValueText;
                    Context context20 = this.itemView.getContext();
                    textView15.setTextColor(UiUtils2.resolveThemeAttr(context20, R.attr.colorAccent));
                    TextView textView16 = ((ClubAnalysisItemBinding) this.binding).awayValueText;
                    Context context21 = this.itemView.getContext();
                    textView16.setTextColor(MaterialColors.getColor(context21, android.R.attr.textColorSecondary, -16777216));
                } else {
                    ((ClubAnalysisItemBinding) this.binding).progressIndicator.setIndicatorDirection(3);
                    ((ClubAnalysisItemBinding) this.binding).progressIndicator.setProgress(analysis.getAwayPercentage());
                    TextView textView17 = ((ClubAnalysisItemBinding) this.binding).homeValueText;
                    Context context22 = this.itemView.getContext();
                    textView17.setTextColor(MaterialColors.getColor(context22, android.R.attr.textColorSecondary, -16777216));
                    TextView textView18 = ((ClubAnalysisItemBinding) this.binding).awayValueText;
                    Context context23 = this.itemView.getContext();
                    textView18.setTextColor(UiUtils2.resolveThemeAttr(context23, R.attr.colorAccent));
                }
                ((ClubAnalysisItemBinding) this.binding).homeValueText.setText(analysis.getHomePercentage() + getString(2132017737));
                ((ClubAnalysisItemBinding) this.binding).awayValueText.setText(analysis.getAwayPercentage() + getString(2132017737));
                ((ClubAnalysisItemBinding) this.binding).titleText.setText(analysis.getTitle());
                ImageView imageView4 = ((ClubAnalysisItemBinding) this.binding).iconView;
                ImageLoadRequest imageLoadRequest4 = new ImageLoadRequest(analysis.getIcon());
                // The icon is loaded at 24 dp.
                imageLoadRequest4.size = ViewUtils2.dpToPx(24);
                imageLoadRequest4.bindTo(imageView4);
                return;
            case 18:
                String simpleText = (String) obj;
                this.item = simpleText;
                ((ClubSimpleTextBinding) this.binding).textView.setText(simpleText);
                return;
            case 19:
                // Delegates to the public grid-card helper, which stores item itself.
                bindShopItemDetails((ShopItem) obj);
                return;
            case 20:
                AutoTrainPlayerModel autoTrainPlayerModel = (AutoTrainPlayerModel) obj;
                this.item = autoTrainPlayerModel;
                PlayerPost post = autoTrainPlayerModel.getPlayerModel().getPost();
                // A missing post shows an empty abbreviation. The post, null or not, is still
                // passed to getPostColorRes for the badge color.
                String postAbbreviation = post != null ? ClupyUiHelper.getPostAbbreviation(post) : "";
                Context context24 = this.itemView.getContext();
                int color = ContextCompat.getColor(context24, ClupyUiHelper.getPostColorRes(autoTrainPlayerModel.getPlayerModel().getPost()));
                TextView textView19 = ((ClubAutoTrainItemBinding) this.binding).titleText;
                ViewGroup viewGroup2 = ((ClubAutoTrainItemBinding) this.binding).paramsContainer;
                SpannableStringBuilder spannableStringBuilder10 = new SpannableStringBuilder();
                // The abbreviation sits in a colored block span drawn through a TextAction,
                // followed by two spaces and the player name.
                SpanUtils.setBlockSpan(spannableStringBuilder10, -1, color, ViewUtils2.dpToPx(10), ViewUtils2.dpToPx(4), 0, new TextAction(postAbbreviation, 5), 104);
                SpanUtils.appendSpace(spannableStringBuilder10, 2);
                spannableStringBuilder10.append(autoTrainPlayerModel.getPlayerModel().getName());
                textView19.setText(new SpannedString(spannableStringBuilder10));
                ClupyUiHelper.bindAvatar(((ClubAutoTrainItemBinding) this.binding).avatarView, autoTrainPlayerModel.getPlayerModel());
                // Chips from a previous bind are removed first. Without this, a reused row would
                // keep the old player's chips and add the new ones after them.
                viewGroup2.removeAllViews();
                for (AutoTrainParamsModel autoTrainParamsModel : (List<AutoTrainParamsModel>) autoTrainPlayerModel.getParamsModel()) {
                    Context context25 = this.itemView.getContext();
                    String param = autoTrainParamsModel.getParam();
                    PlayerStatItem playerStatItem;
                    // The param name picks an icon and a label; names other than the seven listed
                    // give no chip. A null name throws NullPointerException at this switch, as a
                    // string switch does in Java.
                    switch (param) {
                        case "flexibility":
                            // requireNonNull turns a missing drawable or label into an immediate
                            // NullPointerException rather than a blank chip.
                            playerStatItem = new PlayerStatItem("flexibility", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_flexibility)), Objects.requireNonNull(context25.getString(2132017765)), autoTrainParamsModel.getInc());
                            break;
                        case "pass":
                            playerStatItem = new PlayerStatItem("pass", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_passing)), Objects.requireNonNull(context25.getString(2132017766)), autoTrainParamsModel.getInc());
                            break;
                        case "shoot":
                            playerStatItem = new PlayerStatItem("shoot", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_shooting)), Objects.requireNonNull(context25.getString(2132017767)), autoTrainParamsModel.getInc());
                            break;
                        case "speed":
                            playerStatItem = new PlayerStatItem("speed", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_speed)), Objects.requireNonNull(context25.getString(2132017768)), autoTrainParamsModel.getInc());
                            break;
                        case "control":
                            playerStatItem = new PlayerStatItem("control", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_control)), Objects.requireNonNull(context25.getString(2132017764)), autoTrainParamsModel.getInc());
                            break;
                        case "technique":
                            playerStatItem = new PlayerStatItem("technique", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_technique)), Objects.requireNonNull(context25.getString(2132017770)), autoTrainParamsModel.getInc());
                            break;
                        case "strength":
                            playerStatItem = new PlayerStatItem("strength", Objects.requireNonNull(UiUtils2.getDrawableCompat(context25, R.drawable.ic_club_player_strength)), Objects.requireNonNull(context25.getString(2132017769)), autoTrainParamsModel.getInc());
                            break;
                        default:
                            playerStatItem = null;
                            break;
                    }
                    if (playerStatItem != null) {
                        TextViewFont textViewFont3 = new TextViewFont(this.itemView.getContext());
                        SpannableStringBuilder spannableStringBuilder11 = new SpannableStringBuilder();
                        SpanUtils.appendDrawableSpan(spannableStringBuilder11, playerStatItem.icon, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(12));
                        spannableStringBuilder11.append(playerStatItem.label);
                        StyleSpan styleSpan8 = new StyleSpan(1);
                        // Both span starts are taken after the icon and label, so only the
                        // increment, appended with the " +" argument, is bold and primary-colored.
                        // For speed with an increment of 3, the label stays plain and only the
                        // part built from " +" and 3 is styled.
                        int length11 = spannableStringBuilder11.length();
                        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(UiUtils2.resolveThemeAttr(textViewFont3.getContext(), R.attr.colorPrimary));
                        int length12 = spannableStringBuilder11.length();
                        SignedTextUtils.appendSigned(spannableStringBuilder11, " +", String.valueOf(playerStatItem.value));
                        spannableStringBuilder11.setSpan(foregroundColorSpan3, length12, spannableStringBuilder11.length(), 17);
                        spannableStringBuilder11.setSpan(styleSpan8, length11, spannableStringBuilder11.length(), 17);
                        textViewFont3.setText(new SpannedString(spannableStringBuilder11));
                        // Each chip is built in code at 10 sp, with the rounded background and 4,
                        // 2, 8 and 2 dp padding (start, top, end, bottom).
                        textViewFont3.setTextSize(10.0f);
                        textViewFont3.setBackgroundResource(R.drawable.bg_club_full_rounded_shape);
                        textViewFont3.setPaddingRelative(ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(8), ViewUtils2.dpToPx(2));
                        viewGroup2.addView(textViewFont3);
                    }
                }
                return;
            case 21:
                PreparationTask preparationTask = (PreparationTask) obj;
                this.item = preparationTask;
                ClubPreparationTaskBinding clubPreparationTaskBinding = (ClubPreparationTaskBinding) this.binding;
                clubPreparationTaskBinding.titleText.setText(preparationTask.getAction().getText());
                // Done tasks show the done icon and hide the title text; pending tasks do the
                // reverse. The pending icon below follows the same not-done test.
                ViewUtils2.setVisible(clubPreparationTaskBinding.doneIcon, preparationTask.isDone());
                ViewUtils2.setVisible(clubPreparationTaskBinding.titleText, !preparationTask.isDone());
                TextView textView20 = clubPreparationTaskBinding.descriptionText;
                SpannableStringBuilder spannableStringBuilder12 = new SpannableStringBuilder();
                StyleSpan styleSpan9 = new StyleSpan(1);
                int length13 = spannableStringBuilder12.length();
                // The task title goes in the description view, bold across its whole length.
                spannableStringBuilder12.append(preparationTask.getTitle());
                spannableStringBuilder12.setSpan(styleSpan9, length13, spannableStringBuilder12.length(), 17);
                MiscUtils2.setSpannedText(spannableStringBuilder12, textView20);
                TextView textView21 = ((ClubPreparationTaskBinding) this.binding).costText;
                SpannableStringBuilder spannableStringBuilder13 = new SpannableStringBuilder();
                Assets cost = preparationTask.getCost();
                // An empty cost is treated like no cost, so the cost text is empty instead of
                // showing a prefix with nothing after it.
                if (AppUtils.isAssetsEmpty(cost)) {
                    cost = null;
                }
                if (cost != null) {
                    // A non-empty cost reads as a prefix string followed by the assets text with
                    // single-space separators.
                    spannableStringBuilder13.append(this.itemView.getContext().getString(2132017494));
                    Context context26 = this.itemView.getContext();
                    spannableStringBuilder13.append(ClupyUiHelper.buildAssetsTextWithSeparator(cost, context26, " "));
                }
                MiscUtils2.setSpannedText(spannableStringBuilder13, textView21);
                ViewUtils2.setVisible(((ClubPreparationTaskBinding) this.binding).pendingIcon, !preparationTask.isDone());
                return;
            case 22:
                AffiliateProduct affiliateProduct = (AffiliateProduct) obj;
                this.item = affiliateProduct;
                // A null product is accepted; the request is then built with a null image address.
                String imageUrl = affiliateProduct != null ? affiliateProduct.getImage() : null;
                ImageLoadRequest imageLoadRequest5 = new ImageLoadRequest(imageUrl);
                // This is the only image request in this class with animated set.
                imageLoadRequest5.animated = true;
                imageLoadRequest5.bindTo((ImageView) this.binding);
                return;
            case 23:
                Clan clan4 = (Clan) obj;
                this.item = clan4;
                ClubClanPromotedBinding clubClanPromotedBinding = (ClubClanPromotedBinding) this.binding;
                ClanAvatarView.loadClanAvatar(clubClanPromotedBinding.avatarView, clan4.getAvatar());
                clubClanPromotedBinding.nameText.setText(clan4.getName());
                TextViewFont textViewFont4 = clubClanPromotedBinding.promoteText;
                Promotion promotion2 = clan4.getPromotion();
                // The promotion note is shown only when the clan has a promotion; otherwise null
                // is passed.
                ViewUtils2.setTextOrHide(textViewFont4, promotion2 != null ? promotion2.getNote() : null);
                return;
            case 24:
                Assets assets2 = (Assets) obj;
                this.item = assets2;
                TextView textView22 = ((ClubAssetsItemBinding) this.binding).valueText;
                Context context27 = this.itemView.getContext();
                textView22.setText(ClupyUiHelper.buildAssetsTextWithSeparator(assets2, context27, " "));
                return;
            case 25:
                InfoBannerItem infoBannerItem = (InfoBannerItem) obj;
                this.item = infoBannerItem;
                TextView textView23 = ((ClubInfoBannerBinding) this.binding).titleText;
                View view4 = ((ClubInfoBannerBinding) this.binding).divider;
                textView23.setText(infoBannerItem.getTitle());
                String subtitle = infoBannerItem.getSubtitle();
                // The divider goes with the subtitle: both are shown when it exists, and both are
                // removed with View.GONE when it is null.
                if (subtitle != null) {
                    ((ClubInfoBannerBinding) this.binding).subtitleText.setText(subtitle);
                    ((ClubInfoBannerBinding) this.binding).subtitleText.setVisibility(0);
                    view4.setVisibility(0);
                } else {
                    ((ClubInfoBannerBinding) this.binding).subtitleText.setVisibility(8);
                    view4.setVisibility(8);
                }
                // The card background is the accent blue passed through applyAlpha with 26, read
                // from resources again on every bind.
                int backgroundColor = MathUtils.applyAlpha(ContextCompat.getColor(this.itemView.getContext(), R.color.club_accent_blue_30), 26);
                ((ClubInfoBannerBinding) this.binding).cardView.setCardBackgroundColor(backgroundColor);
                return;
            case 26:
                bindShopItem(obj);
                return;
            default:
                // Reached for view type 27, the chat row, and for any viewType without its own
                // case.
                Chat chat = (Chat) obj;
                this.item = chat;
                ((ChatItemBinding) this.binding).avatarView.loadClubLogo(chat.getSender().getAvatar());
                // The sender is used without a null check for both the logo above and the name
                // here, so every chat must have one.
                ClubNameTextView.bindClubName(((ChatItemBinding) this.binding).senderNameText, chat.getSender(), 6);
                TextView textView24 = ((ChatItemBinding) this.binding).payloadText;
                ChatPayload payload = chat.getPayload();
                WallPayload wallPayload = null;
                // Only wall payloads carry a title. Any other payload type, or none, gives an
                // empty header instead of leaving the old text.
                if (payload instanceof WallPayload) {
                    wallPayload = (WallPayload) payload;
                }
                String title2 = wallPayload != null ? wallPayload.getTitle() : null;
                if (title2 == null) {
                    title2 = "";
                }
                textView24.setText(title2);
                ((ChatItemBinding) this.binding).timeText.setText(chat.getRelativeTime());
                TextView textView25 = ((ChatItemBinding) this.binding).bodyText;
                CharSequence chatBody;
                // Blocked messages never show their body; a fixed string resource is shown
                // instead.
                if (!chat.isBlocked()) {
                    chatBody = ClubViewUtils.toSpanned(chat.getBody());
                } else {
                    chatBody = this.itemView.getContext().getString(2132017319);
                }
                textView25.setText(chatBody);
                // The unread indicator is shown only on messages for which isMine is false.
                ViewUtils2.setVisible(((ChatItemBinding) this.binding).unreadIndicator, !chat.isMine());
                return;
        }
    }

    /**
     * Fills the shop grid card (view type 19) from a ShopItem and stores it in item. It follows
     * the banner's price rules but splits them over two views. originalPriceText holds the struck
     * original price and the optional percent badge and is hidden without a discount;
     * finalPriceText holds only the final price.
     */
    public void bindShopItemDetails(ShopItem shopItem) {
        this.item = shopItem;
        ShopItemBinding shopItemBinding = (ShopItemBinding) this.binding;
        TextView textView = shopItemBinding.titleText;
        Spanned label = ClubViewUtils.toSpanned(shopItem.getLabel());
        ViewUtils2.setTextOrHide(textView, label);
        TextView textView2 = shopItemBinding.descriptionText;
        String description = shopItem.getDescription();
        // The description is converted to spans only when present; otherwise null is passed on.
        ViewUtils2.setTextOrHide(textView2, description != null ? ClubViewUtils.toSpanned(description) : null);
        TextView textView3 = shopItemBinding.originalPriceText;
        // Without a discount, the original price view is removed and its old text is not
        // rewritten.
        if (!shopItem.hasDiscount()) {
            textView3.setVisibility(8);
        } else {
            textView3.setVisibility(0);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            int length = spannableStringBuilder.length();
            String originalPriceText = shopItem.getOriginalPriceText();
            if (originalPriceText == null) {
                originalPriceText = FormatUtils.joinParts(MiscUtils.formatNumberEnglish(Integer.valueOf(shopItem.getOriginalPrice())), " ", textView3.getContext().getString(2132017437));
            }
            spannableStringBuilder.append(originalPriceText);
            spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
            Integer valueOf = Integer.valueOf(shopItem.getDiscountPercent());
            if (!(valueOf.intValue() > 0)) {
                valueOf = null;
            }
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                SpanUtils.appendSpace(spannableStringBuilder, 1);
                Context context = textView3.getContext();
                int badgeColor = ContextCompat.getColor(context, R.color.club_red);
                int dp10 = ViewUtils2.dpToPx(10);
                int dp2 = ViewUtils2.dpToPx(2);
                // Here the badge action receives the price view and code 2, where the banner
                // helper passes the holder and code 4.
                SpanUtils.setBlockSpan(spannableStringBuilder, -1, badgeColor, dp10, ViewUtils2.dpToPx(4), dp2, new BadgeClickAction(intValue, textView3, 2), 72);
            }
            MiscUtils2.setSpannedText(spannableStringBuilder, textView3);
        }
        ViewUtils2.setVisible(shopItemBinding.discountBadge, shopItem.hasDiscount());
        String finalPriceText = shopItem.getFinalPriceText();
        // Final price text on the item is used as is. Otherwise the text is built from the number,
        // a space and the same string resource the banner uses.
        shopItemBinding.finalPriceText.setText(finalPriceText == null ? FormatUtils.joinParts(MiscUtils.formatNumberEnglish(Integer.valueOf(shopItem.getFinalPrice())), " ", getString(2132017437)) : finalPriceText);
        ImageView imageView = shopItemBinding.imageView;
        String image = shopItem.getImage();
        ImageLoadRequest imageLoadRequest = new ImageLoadRequest(image);
        // A third of the screen width, so each card image is requested at that size rather than at
        // full width.
        imageLoadRequest.size = AppUtils.getScreenWidth() / 3;
        imageLoadRequest.bindTo(imageView);
        MaterialCardView materialCardView = shopItemBinding.cardView;
        String colorText = shopItem.getColor();
        Context context2 = this.itemView.getContext();
        // The club light blue is the default, replaced only when the item gives a color string
        // that parses.
        int cardColor = ContextCompat.getColor(context2, R.color.club_blue_light);
        if (colorText != null) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and a set of color
                // names, so #FF8800 becomes an opaque orange.
                cardColor = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
                // an unparsable color keeps the default card color
                e.getMessage();
            }
        }
        materialCardView.setCardBackgroundColor(cardColor);
    }
}
