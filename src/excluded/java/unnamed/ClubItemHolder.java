/*
 * Binds one of three kinds of list row, chosen by which constructor builds the holder: a facility
 * card with level, effects, progress and an upgrade action, a match request with a status and
 * answer buttons, or a native ad with a title, an image, a description and a call to action. Each
 * constructor stores the row's bindings or views and its callbacks in the same five untyped slots,
 * and their meaning depends on type. bind switches on type, casts the slots and the passed object
 * back to the matching kinds, stores the model in item and fills the views. If the model's kind
 * does not match the holder's type, bind fails with a ClassCastException.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.model.AffiliateProduct;
import com.jalvaren.obvario.widgets.GrayscaleFrameLayout;
import com.jalvaren.obvario.widgets.TextViewFont;

import ir.dorravo.sentry.f_2;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.CampusFacility;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.GymFacility;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import net.obvario.clupy.widget.ClubAvatarView;
import kotlin.jvm.functions.Function1;

public final class ClubItemHolder extends ChatViewModel {
    // 0: clan facility, 1: match request, 2: affiliate native ad
    public final int type;
    /**
     * target through extra are untyped slots whose contents depend on type. For a facility row
     * they hold the item binding, the item, action and lock click callbacks, and an icon object.
     * For a match request they hold the binding, the accept, decline and details callbacks, and a
     * second binding over the same root. For an ad they hold the title, banner, logo, description
     * and call-to-action views.
     */
    public final Object target;
    public final Object setAnimated;
    public final Object setCommand;
    public final Object setSelectionHandler;
    public final Object extra;

    public ClubItemHolder(ItemClubClanFacilityBinding itemBinding, Function1 onItemClick, Function1 onActionClick, Function1 onLockClick) {
        super(itemBinding.root);
        this.type = 0;
        this.target = itemBinding;
        this.setAnimated = onItemClick;
        this.setCommand = onActionClick;
        this.setSelectionHandler = onLockClick;
        View view = itemBinding.root;
        // Root clicks and action-button clicks use one listener class, told apart by the codes 0
        // and 1, and each listener is given this holder.
        view.setOnClickListener(new FacilityClickListener(this, 0));
        itemBinding.btnAction.setOnClickListener(new FacilityClickListener(this, 1));
        // The icon object is created once per holder and kept in extra, so every bind of a
        // completed facility sets this same instance as the button icon.
        final com.airbnb.lottie.b value = new com.airbnb.lottie.b();
        Context context = view.getContext();
        int animation = R.raw.lottie_club_level_up;
        // The level-up composition is looked up by a key built from the context and the resource
        // id, and its result goes to a listener that also holds the icon object.
        LottieCompositionCache.fromRawRes(context, LottieCompositionCache.cacheKeyForRes(context, R.raw.lottie_club_level_up), animation).addListener(new CompositionResultListener(value, 1));
        value.b.setRepeatCount(-1);
        value.k();
        this.extra = value;
    }

    public ClubItemHolder(ItemMatchRequestBinding itemBinding, final ClubInboxTabAction invite, ClubInboxTabAction accept, ClubInboxTabAction decline, ClubInboxTabAction details) {
        super(itemBinding.root);
        this.type = 1;
        this.target = itemBinding;
        this.setAnimated = accept;
        this.setCommand = decline;
        this.setSelectionHandler = details;
        // A second binding is made over the same root: bind reads the avatar, title and subtitle
        // from it, while target keeps the row binding with the status text and the buttons.
        this.extra = FilterBinding.bind(itemBinding.root);
    }

    public ClubItemHolder(View view, final ItemClickCallback itemClick) {
        super(view);
        this.type = 2;
        // Each view is found by id in the ad layout, and findViewById returns null for an id the
        // layout lacks; bind null-checks the banner, logo, description and call to action, but not
        // the title.
        View findViewById = view.findViewById(R.id.tapsell_nativead_title);
        this.target = (TextView) findViewById;
        this.setAnimated = (ImageView) view.findViewById(R.id.tapsell_nativead_banner);
        this.setCommand = (ImageView) view.findViewById(R.id.tapsell_nativead_logo);
        this.setSelectionHandler = (TextView) view.findViewById(R.id.tapsell_nativead_description);
        this.extra = (TextView) view.findViewById(R.id.tapsell_nativead_cta);
        // The whole ad row is clickable, and its listener receives code 10, the click callback and
        // this holder.
        view.setOnClickListener(new ViewClickListener(10, itemClick, this));
    }

    @Override
    public final void bind(Object obj) {
        switch (this.type) {
            case 0:
                final ClanFacility item = (ClanFacility) obj;
                this.item = item;
                ItemClubClanFacilityBinding itemClubClanFacilityBinding = (ItemClubClanFacilityBinding) this.target;
                TextView textView = itemClubClanFacilityBinding.title;
                TextView cost = itemClubClanFacilityBinding.cost;
                final View line = itemClubClanFacilityBinding.line;
                final View lock = itemClubClanFacilityBinding.lock;
                final View action = itemClubClanFacilityBinding.action;
                final GrayscaleFrameLayout container = itemClubClanFacilityBinding.container;
                final MaterialButton btnAction = itemClubClanFacilityBinding.btnAction;
                Context context = this.itemView.getContext();
                // The title string takes two arguments: the facility's display name from
                // ClupyUiHelper and its level, boxed as an Integer.
                textView.setText(context.getString(2132017364, ClupyUiHelper.getFacilityName(item, context), Integer.valueOf(item.getLevel())));
                ImageView imageView = itemClubClanFacilityBinding.icon;
                // The icon is requested by facility name at 48dp converted to pixels, then bound
                // into the icon view.
                ImageLoadRequest value = new ImageLoadRequest(item.getName());
                value.size = ViewUtils2.dpToPx(48);
                value.bindTo(imageView);
                TextView textView2 = itemClubClanFacilityBinding.level;
                textView2.setText(this.itemView.getContext().getString(2132017565, Integer.valueOf(item.getLevel())));
                TextView textView3 = itemClubClanFacilityBinding.facilityEffect;
                // The effects text is a chain of spans: an inline icon, a bold value and a plain
                // label. Gym facilities get a second such line.
                SpannableStringBuilder value3 = new SpannableStringBuilder();
                if (item instanceof CampusFacility) {
                    Context context2 = this.itemView.getContext();
                    Drawable drawable = UiUtils2.getDrawableCompat(context2, R.drawable.ic_club_energy_recovery);
                    SpanUtils.appendDrawableSpan(value3, drawable, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(14));
                    // StyleSpan(1) is Typeface.BOLD. start is read before the append so the span
                    // covers only the value, and flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) keeps later
                    // appends outside it.
                    StyleSpan style = new StyleSpan(1);
                    int start = value3.length();
                    // In the format, %% yields a literal percent sign. If formatFloat returns
                    // "12.5", the bold text is "+%12.5 ", and the trailing space separates it from
                    // the label.
                    value3.append(String.format("+%%%s ", MiscUtils.formatFloat(Float.valueOf(((CampusFacility) item).getEnergyRecovery()))));
                    value3.setSpan(style, start, value3.length(), 17);
                    value3.append((CharSequence) this.itemView.getContext().getString(2132017386));
                } else {
                    // A facility that is neither campus nor gym calls f_2.a() and returns before
                    // the progress, the action state and the required level are bound.
                    if (!(item instanceof GymFacility)) {
                        f_2.a();
                        return;
                    }
                    Context context3 = this.itemView.getContext();
                    Drawable drawable3 = UiUtils2.getDrawableCompat(context3, R.drawable.ic_club_player_training);
                    SpanUtils.appendDrawableSpan(value3, drawable3, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(14));
                    StyleSpan style2 = new StyleSpan(1);
                    int start2 = value3.length();
                    // If getPlayersImprovement returns 3, the bold part reads "+3 ".
                    value3.append("+" + ((GymFacility) item).getPlayersImprovement() + ' ');
                    value3.setSpan(style2, start2, value3.length(), 17);
                    value3.append((CharSequence) this.itemView.getContext().getString(2132017385));
                    // A line break separates the training line from the parameters line, whose
                    // icon is drawn 18dp high instead of 14dp.
                    SpanUtils.appendNewline(value3, 1);
                    Context context4 = this.itemView.getContext();
                    Drawable drawable4 = UiUtils2.getDrawableCompat(context4, R.drawable.ic_club_dumbell);
                    SpanUtils.appendDrawableSpan(value3, drawable4, ViewUtils2.dpToPx(2), ViewUtils2.dpToPx(18));
                    StyleSpan style3 = new StyleSpan(1);
                    int start3 = value3.length();
                    value3.append("+" + ((GymFacility) item).getParamsImprovement() + ' ');
                    value3.setSpan(style3, start3, value3.length(), 17);
                    value3.append((CharSequence) this.itemView.getContext().getString(2132017370));
                }
                MiscUtils2.setSpannedText(value3, textView3);
                itemClubClanFacilityBinding.progress.setProgress(MathRounding.roundToInt(item.getProgress()));
                itemClubClanFacilityBinding.subtitle.setText(item.getImageUrl());
                // There are three exclusive states, checked in this order: max level, then
                // completed, then in progress. A max-level item therefore never reaches the
                // completed branch. Each branch sets the container's disabled flag and alpha, plus
                // the action, lock and line visibility, so a rebind overwrites what the previous
                // item left.
                if (item.isMaxLevel()) {
                    container.setDisabled(true);
                    container.setAlpha(0.5f);
                    action.setVisibility(0);
                    lock.setVisibility(8);
                    // The button label depends only on whether the level is exactly 1. The cost
                    // shown here is the upkeep, joined with spaces.
                    btnAction.setText(item.getLevel() == 1 ? this.itemView.getContext().getString(2132017277) : this.itemView.getContext().getString(2132017846));
                    Assets upkeep = item.getUpkeep();
                    Context context5 = this.itemView.getContext();
                    cost.setText(ClupyUiHelper.buildAssetsTextWithSeparator(upkeep, context5, " "));
                    btnAction.setIconResource(R.drawable.ic_club_lock);
                    btnAction.setIconSize(ViewUtils2.dpToPx(14));
                    line.setVisibility(8);
                } else {
                    if (item.isCompleted()) {
                        container.setDisabled(false);
                        container.setAlpha(1.0f);
                        action.setVisibility(0);
                        lock.setVisibility(8);
                        // A completed facility shows its cost from getCost and uses the icon
                        // object made in the constructor, sized at 24dp.
                        btnAction.setText(getString(2132018012));
                        Assets cost2 = item.getCost();
                        Context context6 = this.itemView.getContext();
                        cost.setText(ClupyUiHelper.buildAssetsTextWithSeparator(cost2, context6, " "));
                        btnAction.setIcon((com.airbnb.lottie.b) this.extra);
                        btnAction.setIconSize(ViewUtils2.dpToPx(24));
                        line.setVisibility(8);
                    } else {
                        container.setDisabled(false);
                        container.setAlpha(1.0f);
                        action.setVisibility(8);
                        // The action view is hidden, and the lock is visible only while the
                        // facility has a next level.
                        ViewUtils2.setVisible(lock, item.hasNextLevel());
                        line.setVisibility(0);
                    }
                }
                TextView textView5 = itemClubClanFacilityBinding.requiredLevel;
                String requiredLevel = null;
                // A null required level leaves requiredLevel null, and the text is then set to ""
                // so the previous bind's requirement does not remain.
                if (item.getRequiredLevel() != null) {
                    Object[] objArr = new Object[1];
                    Object requiredLevel2 = item.getRequiredLevel();
                    objArr[0] = requiredLevel2;
                    requiredLevel = this.itemView.getContext().getString(2132017415, objArr);
                }
                textView5.setText(requiredLevel != null ? requiredLevel : "");
                return;
            case 1:
                MatchRequest item2 = (MatchRequest) obj;
                FilterBinding paramBinding = (FilterBinding) this.extra;
                ItemMatchRequestBinding b = (ItemMatchRequestBinding) this.target;
                this.item = item2;
                // A null request is still stored in item, but the row's views are left as they
                // were.
                if (item2 != null) {
                    View imageView2 = b.acceptButton;
                    View imageView3 = b.declineButton;
                    // The listeners are created on each bind so they capture the current request.
                    // Accept uses the two-argument form, while avatar and decline pass the codes 1
                    // and 2.
                    imageView2.setOnClickListener(new MatchRequestClickListener(item2, this));
                    ((ClubAvatarView) paramBinding.avatar).setOnClickListener(new MatchRequestClickListener(this, item2, 1));
                    imageView3.setOnClickListener(new MatchRequestClickListener(this, item2, 2));
                    TextView it = b.clubStatus;
                    // Both buttons are hidden first. Only PENDING re-shows them, as only a
                    // pending request can be answered.
                    imageView2.setVisibility(8);
                    imageView3.setVisibility(8);
                    int color = 0;
                    String string2 = null;
                    int iconRes = 0;
                    // The status chooses the text, the icon and the colour together. An unlisted
                    // status calls f_2.a() and returns before the status text and the club details
                    // are set.
                    switch (item2.getStatus()) {
                        case PENDING:
                            String pendingText = this.itemView.getContext().getString(2132017597);
                            iconRes = R.drawable.ic_club_timer;
                            color = ContextCompat.getColor(this.itemView.getContext(), R.color.club_yellow_darker);
                            string2 = pendingText;
                            imageView2.setVisibility(0);
                            imageView3.setVisibility(0);
                            break;
                        case ACCEPTED:
                            String acceptedText = this.itemView.getContext().getString(2132017594);
                            iconRes = R.drawable.ic_club_accepted;
                            Context primaryContext = this.itemView.getContext();
                            color = UiUtils2.getColorAttr(primaryContext, R.attr.colorPrimary);
                            string2 = acceptedText;
                            break;
                        case REJECTED:
                            String rejectedText = this.itemView.getContext().getString(2132017598);
                            iconRes = R.drawable.ic_club_rejected;
                            Context errorContext = this.itemView.getContext();
                            // -16777216 is 0xFF000000, opaque black, which is used when the theme
                            // does not resolve colorError.
                            color = MaterialColors.getColor(errorContext, R.attr.colorError, -16777216);
                            string2 = rejectedText;
                            break;
                        default:
                            f_2.a();
                            return;
                    }
                    // The status colour is applied to the text. The label follows an inline status
                    // icon and is copied into an immutable SpannedString.
                    it.setTextColor(color);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    Drawable drawable6 = UiUtils2.getDrawableCompat(this.itemView.getContext(), iconRes);
                    SpanUtils.appendDrawableSpan(spannableStringBuilder, drawable6, ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(20));
                    spannableStringBuilder.append((CharSequence) string2);
                    it.setText(new SpannedString(spannableStringBuilder));
                    ClubModel club = item2.getClub();
                    final ClubAvatarView avatar = (ClubAvatarView) paramBinding.avatar;
                    avatar.loadClubLogo(club.getAvatar());
                    TextViewFont title = (TextViewFont) paramBinding.title;
                    title.setText(club.getName());
                    final TextView subTitle = (TextViewFont) paramBinding.subtitle;
                    // Score and rank each appear only when positive. For score 1200 and rank 5,
                    // the subtitle is the level icon and "1200", spacing, a bold "|", spacing,
                    // then the competition icon and "5". With rank 0 it is just the level icon and
                    // "1200", and with both at 0 it is empty.
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    if (club.getScore() > 0) {
                        Drawable drawable7 = UiUtils2.getDrawableCompat(this.itemView.getContext(), R.drawable.ic_club_level);
                        SpanUtils.appendDrawableSpan(spannableStringBuilder2, drawable7, ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(20));
                        spannableStringBuilder2.append((CharSequence) String.valueOf(club.getScore()));
                    }
                    // The bold separator is added only when both the score part and the rank part
                    // are present.
                    if (club.getScore() > 0 && club.getRank() > 0) {
                        SpanUtils.appendSpace(spannableStringBuilder2, 2);
                        StyleSpan style4 = new StyleSpan(1);
                        int start4 = spannableStringBuilder2.length();
                        spannableStringBuilder2.append("|");
                        spannableStringBuilder2.setSpan(style4, start4, spannableStringBuilder2.length(), 17);
                        SpanUtils.appendSpace(spannableStringBuilder2, 1);
                    }
                    if (club.getRank() > 0) {
                        Drawable drawable8 = UiUtils2.getDrawableCompat(this.itemView.getContext(), R.drawable.ic_club_competition);
                        SpanUtils.appendDrawableSpan(spannableStringBuilder2, drawable8, ViewUtils2.dpToPx(4), ViewUtils2.dpToPx(20));
                        spannableStringBuilder2.append((CharSequence) String.valueOf(club.getRank()));
                    }
                    SpannedString it2 = new SpannedString(spannableStringBuilder2);
                    subTitle.setText(it2);
                    return;
                }
                return;
            default:
                AffiliateProduct item3 = (AffiliateProduct) obj;
                this.item = item3;
                // The logo view is tried first, and the banner view is used only when the logo is
                // null. Whichever is chosen shows the product image.
                ImageView banner = (ImageView) this.setCommand;
                if (banner == null) {
                    banner = (ImageView) this.setAnimated;
                }
                // The image is loaded only when a view was found and MiscUtils.isNotEmpty accepts
                // the image; a view with no image is set to GONE.
                if ((banner != null) && MiscUtils.isNotEmpty(item3.getImage())) {
                    final String it3 = item3.getImage();
                    ImageLoadRequest value4 = new ImageLoadRequest(it3);
                    // The load size is the larger of the layout width and height; for example, 320
                    // wide by 180 high requests 320.
                    value4.size = Math.max(banner.getLayoutParams().width, banner.getLayoutParams().height);
                    value4.bindTo(banner);
                    banner.setVisibility(0);
                } else if (banner != null) {
                    banner.setVisibility(8);
                }
                TextView title3 = (TextView) this.target;
                ViewUtils2.setTextOrHide(title3, item3.getTitle());
                TextView description = (TextView) this.setSelectionHandler;
                // The description and call-to-action views may be missing from the layout, so they
                // are filled only when found.
                if (description != null) {
                    ViewUtils2.setTextOrHide(description, item3.getDescription());
                }
                TextView cta = (TextView) this.extra;
                if (cta != null) {
                    ViewUtils2.setTextOrHide(cta, item3.getActionText());
                }
                return;
        }
    }
}
