/*
 * Maps the club game's model values (player posts, currencies, match types, facilities and
 * formation strategies) to Android colors, drawables and localized strings, and uses those
 * mappings to build UI pieces: player avatars, stat rows, currency amounts with inline icons, and
 * tab styling. The builders go through the mappers rather than reading resources directly; for
 * example bindAvatar uses getPostColorRes, and both asset-text builders use getCurrencyIcon. The
 * bare getClass() calls throughout serve only as null checks that throw NullPointerException on a
 * null reference.
 */
package net.obvario.clupy.utils.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;

import ir.dorravo.sentry.f_2;

import java.util.List;
import java.util.Objects;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.CampusFacility;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClubMatchType;
import net.obvario.clupy.model.Currency;
import net.obvario.clupy.model.FormationStrategy;
import net.obvario.clupy.model.GymFacility;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerParamsModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.widget.PlayerAvatarView;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import unnamed.DialogHelper;
import unnamed.LambdaDispatcher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ModelSwitchMaps;
import unnamed.PlayerStatItem;
import com.google.android.material.color.MaterialColors;
import unnamed.UiUtils2;
import unnamed.ViewUtils2;

/* compiled from: ClupyExtensions.kt */
public abstract class ClupyUiHelper {

    /**
     * Gets the MyClub instance through the Hilt entry point on the application. A logged-in user
     * gets a confirmation dialog whose confirm action is a LambdaDispatcher bound to myClub; a
     * logged-out user has the session cleared at once, with no dialog. The trailing 56 is passed
     * to showDialog unchanged.
     */
    public static final void showConfirmationOrRun(Context context) {
        final MyClub myClub = (MyClub) ((AppComponentImpl) ((AppComponent) dagger.hilt.android.EntryPointAccessors.fromApplication(context, AppComponent.class))).myClubProvider.get();
        if (myClub.getLoggedIn()) {
            LambdaDispatcher onConfirm = new LambdaDispatcher(myClub, 2);
            String title = context.getString(2132018076);
            title.getClass();
            DialogHelper.showDialog(context, title, context.getString(2132017577), null, null, null, onConfirm, 56);
            return;
        }
        myClub.clearSession();
    }

    /**
     * The overlay flags follow the player's special type and its expiry. Each drawable is loaded
     * only the first time its flag needs it and is then kept, so a later call with the flag off
     * keeps the drawable but clears the flag. invalidate() requests a redraw because the flags are
     * plain field writes; a null post gives a transparent background through getPostColorRes.
     */
    public static final void bindAvatar(PlayerAvatarView playerAvatarView, PlayerModel playerModel) {
        playerAvatarView.getClass();
        playerModel.getClass();
        boolean ultimate = playerModel.isSpecialType();
        boolean alert = playerModel.isSpecialTypeExpired();
        playerAvatarView.hasOverlay = ultimate;
        playerAvatarView.hasSelectedOverlay = alert;
        if (ultimate && playerAvatarView.overlayDrawable == null) {
            Context context = playerAvatarView.getContext();
            Drawable drawableCompat = UiUtils2.getDrawableCompat(context, R.drawable.ic_club_ultimate_player_badge);
            drawableCompat.getClass();
            playerAvatarView.overlayDrawable = drawableCompat;
        }
        if (alert && playerAvatarView.selectedOverlayDrawable == null) {
            Context context2 = playerAvatarView.getContext();
            Drawable drawableCompat2 = UiUtils2.getDrawableCompat(context2, R.drawable.ic_club_alert);
            drawableCompat2.getClass();
            playerAvatarView.selectedOverlayDrawable = drawableCompat2;
        }
        playerAvatarView.invalidate();
        playerAvatarView.setFace(playerModel.getFace());
        Context context3 = playerAvatarView.getContext();
        context3.getClass();
        playerAvatarView.setAvatarBackgroundColor(ContextCompat.getColor(context3, getPostColorRes(playerModel.getPost())));
    }

    /**
     * A null post becomes -1 and gives transparent; otherwise the ordinal goes through the
     * generated switch map, whose values 1 to 10 fall into four groups: 1 GK, 2 to 4 DF, 5 to 7 MD
     * and 8 to 10 FW. For example, a post mapped to 6 returns the MD color. Any other mapped value
     * returns 0, which is never a valid resource id.
     */
    public static final int getPostColorRes(PlayerPost playerPost) {
        switch (playerPost == null ? -1 : ModelSwitchMaps.$SwitchMap$net$obvario$clupy$model$PlayerPost[playerPost.ordinal()]) {
            case -1:
                return android.R.color.transparent;
            case 1:
                return R.color.club_player_post_GK;
            case 2:
            case 3:
            case 4:
                return R.color.club_player_post_DF;
            case 5:
            case 6:
            case 7:
                return R.color.club_player_post_MD;
            case 8:
            case 9:
            case 10:
                return R.color.club_player_post_FW;
            default:
                f_2.a();
                return 0;
        }
    }

    /**
     * The label comes from getPostNameRes, so a null post throws there before any string lookup.
     */
    public static final String getLocalizedPostName(PlayerPost playerPost, Context receiver) {
        receiver.getClass();
        return receiver.getString(getPostNameRes(playerPost));
    }

    /**
     * Unlike the other mappers, a null or unmapped match type returns null instead of failing, so
     * callers must handle a missing icon. Switch-map values 1 to 4 pick the friendly, competition,
     * cup and ccl icons, in that order.
     */
    public static final Drawable getMatchTypeIcon(ClubMatchType matchType, Context ctx) {
        int iOrdinal = matchType == null ? -1 : ModelSwitchMaps.$SwitchMap$net$obvario$clupy$model$ClubMatchType[matchType.ordinal()];
        if (iOrdinal == 1) {
            Drawable drawableCompat = UiUtils2.getDrawableCompat(ctx, R.drawable.ic_club_friendly_match);
            drawableCompat.getClass();
            return drawableCompat;
        }
        if (iOrdinal == 2) {
            Drawable drawableCompat2 = UiUtils2.getDrawableCompat(ctx, R.drawable.ic_club_competition);
            drawableCompat2.getClass();
            return drawableCompat2;
        }
        if (iOrdinal == 3) {
            Drawable drawableCup = UiUtils2.getDrawableCompat(ctx, R.drawable.ic_club_cup);
            drawableCup.getClass();
            return drawableCup;
        }
        if (iOrdinal != 4) {
            return null;
        }
        Drawable drawableCompat3 = UiUtils2.getDrawableCompat(ctx, R.drawable.ic_ccl);
        drawableCompat3.getClass();
        return drawableCompat3;
    }

    /**
     * Turns the resource id from getCurrencyIconRes into a Drawable and requires it to be
     * non-null.
     */
    public static final Drawable getCurrencyIcon(Currency currency, Context context) {
        currency.getClass();
        context.getClass();
        Drawable drawableCompat = UiUtils2.getDrawableCompat(context, getCurrencyIconRes(currency));
        drawableCompat.getClass();
        return drawableCompat;
    }

    /**
     * Only COIN and GEM have icons; any other constant returns 0 from the default branch.
     */
    public static final int getCurrencyIconRes(Currency currency) {
        currency.getClass();
        switch (currency) {
            case COIN:
                return R.drawable.ic_club_coin;
            case GEM:
                return R.drawable.ic_club_gem;
            default:
                f_2.a();
                return 0;
        }
    }

    /**
     * Builds seven stat rows in a fixed order (speed, control, pass, flexibility, strength,
     * technique, shoot), each holding a string key, an icon, a localized label and the matching
     * value from the model. Objects.requireNonNull makes a missing drawable or string throw at
     * once instead of producing a row with a null field.
     */
    public static final List buildStatItems(PlayerParamsModel playerParamsModel, Context context) {
        playerParamsModel.getClass();
        context.getClass();
        return CollectionsKt.listOf(new PlayerStatItem[]{new PlayerStatItem("speed", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_speed)), Objects.requireNonNull(context.getString(2132017768)), playerParamsModel.getSpeed()), new PlayerStatItem("control", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_control)), Objects.requireNonNull(context.getString(2132017764)), playerParamsModel.getControl()), new PlayerStatItem("pass", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_passing)), Objects.requireNonNull(context.getString(2132017766)), playerParamsModel.getPass()), new PlayerStatItem("flexibility", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_flexibility)), Objects.requireNonNull(context.getString(2132017765)), playerParamsModel.getFlexibility()), new PlayerStatItem("strength", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_strength)), Objects.requireNonNull(context.getString(2132017769)), playerParamsModel.getStrength()), new PlayerStatItem("technique", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_technique)), Objects.requireNonNull(context.getString(2132017770)), playerParamsModel.getTechnique()), new PlayerStatItem("shoot", Objects.requireNonNull(UiUtils2.getDrawableCompat(context, R.drawable.ic_club_player_shooting)), Objects.requireNonNull(context.getString(2132017767)), playerParamsModel.getShoot())});
    }

    /**
     * Chooses the name by runtime subtype: CampusFacility and GymFacility each have a string,
     * while any other ClanFacility subclass returns null from the fallback branch.
     */
    public static final String getFacilityName(ClanFacility clanFacility, Context context) {
        clanFacility.getClass();
        String string;
        if (clanFacility instanceof CampusFacility) {
            string = context.getString(2132017347);
        } else {
            if (!(clanFacility instanceof GymFacility)) {
                f_2.a();
                return null;
            }
            string = context.getString(2132017366);
        }
        string.getClass();
        return string;
    }

    /**
     * Uses the same COIN and GEM split as getCurrencyIconRes; any other currency returns null.
     */
    public static final String getCurrencyName(Currency currency, Context context) {
        currency.getClass();
        context.getClass();
        String string;
        switch (currency) {
            case COIN:
                string = context.getString(2132017438);
                break;
            case GEM:
                string = context.getString(2132017439);
                break;
            default:
                f_2.a();
                return null;
        }
        string.getClass();
        return string;
    }

    /**
     * Each of the five strategies maps to its own string resource; an unlisted constant returns
     * null.
     */
    public static final String getStrategyName(FormationStrategy formationStrategy, Context context) {
        formationStrategy.getClass();
        switch (formationStrategy) {
            case ShortPass:
                String string = context.getString(2132017932);
                string.getClass();
                return string;
            case LongPass:
                String string2 = context.getString(2132017929);
                string2.getClass();
                return string2;
            case CounterAttack:
                String string3 = context.getString(2132017928);
                string3.getClass();
                return string3;
            case Possession:
                String string4 = context.getString(2132017930);
                string4.getClass();
                return string4;
            case Pressing:
                String string5 = context.getString(2132017931);
                string5.getClass();
                return string5;
            default:
                f_2.a();
                return null;
        }
    }

    /**
     * Null assets count as zero coins and zero gems, and only positive amounts are written, so the
     * result is empty when neither is positive. Each amount is formatted, then setDrawableSpan
     * receives the builder, the currency icon and 2 dp converted to pixels. The space goes only
     * between two parts: coins 1500 with gems 0 give the coin part alone, while both positive give
     * coin part, space, gem part.
     */
    public static SpannedString buildAssetsText(Assets assets, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int coins = assets != null ? assets.getCoins() : 0;
        int gems = assets != null ? assets.getGems() : 0;
        if (coins > 0) {
            spannableStringBuilder.append(MiscUtils.formatNumberEnglish(Integer.valueOf(coins)));
            MiscUtils2.setDrawableSpan(18, spannableStringBuilder, getCurrencyIcon(Currency.COIN, context), ViewUtils2.dpToPx(2));
        }
        if (gems > 0) {
            if (coins > 0) {
                spannableStringBuilder.append(" ");
            }
            spannableStringBuilder.append(MiscUtils.formatNumberEnglish(Integer.valueOf(gems)));
            MiscUtils2.setDrawableSpan(18, spannableStringBuilder, getCurrencyIcon(Currency.GEM, context), ViewUtils2.dpToPx(2));
        }
        return new SpannedString(spannableStringBuilder);
    }

    /**
     * Does nothing for a null tab or a tab without a custom view; otherwise the custom view must
     * contain tabCard and tabTitle. A selected tab uses the theme's primary color for its text,
     * and for its card the same color at alpha 52 of 255, about 20 percent. An unselected tab
     * falls back to opaque black (-16777216 is 0xFF000000) and grey (-7829368 is 0xFF888888) when
     * the theme attributes are missing.
     */
    public static final void setTabSelected(com.google.android.material.tabs.TabLayout.Tab Tab, boolean z) {
        View viewFindViewById;
        if (Tab == null || (viewFindViewById = Tab.getCustomView()) == null) {
            return;
        }
        MaterialCardView materialCardView = (MaterialCardView) viewFindViewById.findViewById(R.id.tabCard);
        TextView textView = (TextView) viewFindViewById.findViewById(R.id.tabTitle);
        Context context = viewFindViewById.getContext();
        if (z) {
            context.getClass();
            textView.setTextColor(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary));
            materialCardView.setCardBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(UiUtils2.resolveThemeAttr(context, R.attr.colorPrimary), 52));
        } else {
            context.getClass();
            textView.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, -16777216));
            materialCardView.setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorControlHighlight, -7829368));
        }
    }

    /**
     * Works like buildAssetsText, but with a separator chosen by the caller, and it shows a
     * fallback string when both amounts are zero, including for null assets. For example, coins 0
     * with gems 0 give only that string, while coins 10 with gems 3 and separator " | " give coin
     * part, " | ", gem part.
     */
    public static final SpannedString buildAssetsTextWithSeparator(Assets assets, Context context, String separator) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int coins = assets != null ? assets.getCoins() : 0;
        int gems = assets != null ? assets.getGems() : 0;
        if (coins == 0 && gems == 0) {
            spannableStringBuilder.append(context.getString(2132017510));
        } else {
            if (coins > 0) {
                spannableStringBuilder.append(MiscUtils.formatNumberEnglish(Integer.valueOf(coins)));
                MiscUtils2.setDrawableSpan(18, spannableStringBuilder, getCurrencyIcon(Currency.COIN, context), ViewUtils2.dpToPx(2));
            }
            if (gems > 0) {
                if (coins > 0) {
                    spannableStringBuilder.append(separator);
                }
                spannableStringBuilder.append(MiscUtils.formatNumberEnglish(Integer.valueOf(gems)));
                MiscUtils2.setDrawableSpan(18, spannableStringBuilder, getCurrencyIcon(Currency.GEM, context), ViewUtils2.dpToPx(2));
            }
        }
        return new SpannedString(spannableStringBuilder);
    }

    /**
     * Switches on the enum constant directly rather than through the switch map, returning a
     * string resource id for each of the ten posts.
     */
    public static final int getPostNameRes(PlayerPost playerPost) {
        playerPost.getClass();
        switch (playerPost) {
            case GK:
                return 2132017777;
            case LB:
                return 2132017778;
            case CB:
                return 2132017773;
            case RB:
                return 2132017782;
            case LM:
                return 2132017780;
            case CM:
                return 2132017775;
            case RM:
                return 2132017784;
            case LW:
                return 2132017779;
            case ST:
                return 2132017774;
            case RW:
                return 2132017783;
            default:
                f_2.a();
                return 0;
        }
    }

    /**
     * Returns, unlocalized, the same code as the constant's own name for each of the ten posts.
     */
    public static final String getPostAbbreviation(PlayerPost playerPost) {
        playerPost.getClass();
        switch (playerPost) {
            case GK:
                return "GK";
            case LB:
                return "LB";
            case CB:
                return "CB";
            case RB:
                return "RB";
            case LM:
                return "LM";
            case CM:
                return "CM";
            case RM:
                return "RM";
            case LW:
                return "LW";
            case ST:
                return "ST";
            case RW:
                return "RW";
            default:
                f_2.a();
                return null;
        }
    }
}
