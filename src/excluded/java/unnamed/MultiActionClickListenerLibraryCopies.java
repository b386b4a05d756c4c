/*
 * Routes a view click to one of many small behaviours, picked by an integer type fixed at
 * construction. Each instance holds two objects, source and target. onClick casts them to the
 * types the chosen branch expects, then uses them to navigate, invoke callbacks, dismiss popups,
 * show alert dialogs or log an event. Several branches repeat one pattern with different types,
 * such as dismissing a popup and then running a menu action, or passing a holder's item to a
 * callback. Apart from the join flag set in case 11, the branches keep no state of their own
 * between clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.Prize;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupMenuAction;
import net.obvario.clupy.ui.clan.cup.join.ClanCupJoinDialogFragment;
import net.obvario.clupy.ui.clan.myclan.MyClanMenuAction;
import net.obvario.clupy.ui.clan.tops.ClansFragment;
import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment;
import net.obvario.clupy.ui.host.ClupyProfileStatusDialog;
import net.obvario.clupy.ui.myclub.ClupyAlertDialogFragment;
import net.obvario.clupy.ui.profile.ClupyPreferencesFragment;
import net.obvario.clupy.ui.profile.PreferencesDialogAction;
import net.obvario.clupy.widget.ClupyEliminationChartView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleKt;

// Library code (and screens' lambdas that wait outside the build) that R8 merged into MultiActionClickListener, split out
// verbatim: the cases of MultiActionClickListener that the build keeps are left out here.
public final class MultiActionClickListenerLibraryCopies implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click on a given instance runs the same branch. Types
     * 22 and 27 have no case of their own, so they fall to the default branch along with any other
     * unlisted value.
     */
    public final int type;
    /**
     * Usually the object that owns the behaviour, such as a callback, fragment, adapter or popup.
     * Which one depends on type.
     */
    public final Object source;
    /**
     * Usually the data the click acts on, such as a club, clan, prize, link or view holder. Some
     * branches read only an id or an item from it.
     */
    public final Object target;

    /**
     * type picks the branch in onClick. source and target must be the types that branch casts them
     * to, or the click throws ClassCastException.
     */
    public MultiActionClickListenerLibraryCopies(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * The clicked view is used only by case 0 for feedback, by case 2 and the default branch as a
     * callback argument. Every other branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        // Each case casts both fields before doing anything else, so a mismatched pair fails with
        // ClassCastException before that case has any side effect.
        switch (this.type) {
            case 0:
                // Cases 0, 8, 16 and 20 all hand a holder's item to a Function1. Only case 0 gives
                // click feedback first, and only case 20 rebuilds the item as a ClubModel.
                Function1 callback = (Function1) this.source;
                ChatViewModel itemHolder = (SimpleItemViewHolder) this.target;
                // Click feedback runs before the callback gets the item.
                ViewExtensions.applyClickFeedback(view, 1);
                callback.invoke(itemHolder.item);
                return;
            case 1:
                OverlayClickListener overlayListener = (OverlayClickListener) this.source;
                com.skydoves.balloon.b bVar = (com.skydoves.balloon.b) this.target;
                // The overlay listener may be null; the balloon is still dismissed when its Q flag
                // is set.
                if (overlayListener != null) {
                    ((OverlayClickLambda) overlayListener).block.invoke();
                }
                if (bVar.b.Q) {
                    bVar.e();
                    return;
                }
                return;
            case 2:
                BalloonClickListener balloonListener = (BalloonClickListener) this.source;
                com.skydoves.balloon.b bVar2 = (com.skydoves.balloon.b) this.target;
                // The click listener may be null; dismissal depends only on the balloon's P flag.
                if (balloonListener != null) {
                    ((BalloonClickLambda) balloonListener).block.invoke(view);
                }
                if (bVar2.b.P) {
                    bVar2.e();
                    return;
                }
                return;
            case 3:
                PopupContainer popupContainer = (PopupContainer) this.source;
                MyClanMenuAction menuAction = (MyClanMenuAction) this.target;
                // The popup is dismissed before the menu action runs, and the action still
                // receives that popup.
                popupContainer.dismiss();
                menuAction.invoke(popupContainer);
                return;
            case 4:
                ClanCupDetailFragment clanCupDetailFragment = (ClanCupDetailFragment) this.source;
                ClanCupArgs clanCupArgs = (ClanCupArgs) this.target;
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host, so the chat route is never built in that case.
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(clanCupDetailFragment);
                // The chat route is the prefix plus the cup id; cup 42 gives "chat/cloopycc42".
                String chatId = "cloopycc" + clanCupArgs.getCupId();
                navController.navigate("chat/".concat(chatId));
                return;
            case 5:
                ClanCupJoinDialogFragment clanCupJoinDialogFragment = (ClanCupJoinDialogFragment) this.source;
                Clan clan = (Clan) this.target;
                androidx.navigation.NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(clanCupJoinDialogFragment);
                // Cases 5 and 15 do the same thing from different fragments: they find the
                // NavController and open the clan's detail by its id.
                long clanId = clan.getId();
                ClanDetailNavigator.open(navController2, clanId);
                return;
            case 6:
                ClanCupJoinDialogFragment clanCupJoinDialogFragment2 = (ClanCupJoinDialogFragment) this.source;
                ClubModel clubModel = (ClubModel) this.target;
                // Only the club's id reaches the navigation helper, not the model itself.
                NavigationHelper.navigateToClub(androidx.navigation.fragment.NavHostFragment.findNavController(clanCupJoinDialogFragment2), clubModel.getId());
                return;
            case 7:
                PopupContainer popupContainer2 = (PopupContainer) this.source;
                ClanCupMenuAction cupMenuAction = (ClanCupMenuAction) this.target;
                // This follows the same dismiss-then-invoke order as cases 3, 9 and 10; only the
                // action type differs.
                popupContainer2.dismiss();
                cupMenuAction.invoke(popupContainer2);
                return;
            case 8:
                Function1 callback2 = (Function1) this.source;
                Object clubItem = ((ClubItemViewHolder) this.target).item;
                callback2.invoke(clubItem);
                return;
            case 9:
                PopupContainer popupContainer3 = (PopupContainer) this.source;
                MyClanMenuAction menuAction2 = (MyClanMenuAction) this.target;
                popupContainer3.dismiss();
                menuAction2.invoke(popupContainer3);
                return;
            case 10:
                PopupContainer popupContainer4 = (PopupContainer) this.source;
                MyClanFragmentAction myClanFragmentAction = (MyClanFragmentAction) this.target;
                popupContainer4.dismiss();
                myClanFragmentAction.invoke(popupContainer4);
                return;
            case 11:
                Function0 action2 = (Function0) this.source;
                ClanSearchViewHolder searchHolder = (ClanSearchViewHolder) this.target;
                // The action is invoked first. If it throws, the item stays unmarked and the
                // button keeps its tint.
                action2.invoke();
                ((ClanSearchConfig) searchHolder.item).joinRequested = true;
                MaterialButton materialButton = ((ClubSearchItemBinding) searchHolder.binding).joinRequestButton;
                // The tint is taken from the button's own text colour at the moment of the click
                // rather than from a fixed value.
                ViewExtensions.applyTextTint(materialButton, materialButton.getCurrentTextColor());
                return;
            case 12:
                ClansFragment clansFragment = (ClansFragment) this.source;
                ChatViewModel headerHolder = (ClanListHeaderHolder) this.target;
                androidx.navigation.NavController navController3 = androidx.navigation.fragment.NavHostFragment.findNavController(clansFragment);
                // The dialog title is read through the holder, while its list comes from the
                // holder's item.
                String title = headerHolder.getString(2132017387);
                ClanListHeader header = (ClanListHeader) headerHolder.item;
                // A null header falls back to an empty list, never null.
                AlertDialogNavigator.show(ClupyAlertDialogFragment.Companion, navController3, title, header != null ? header.infoItems : EmptyList.INSTANCE);
                return;
            case 13:
                ClubDetailDialogFragment clubDetailDialogFragment = (ClubDetailDialogFragment) this.source;
                // Five descriptions, filled in order from consecutive string resources under one
                // title.
                String[] descriptions = new String[5];
                ShapeableImageView shapeableImageView = (ShapeableImageView) this.target;
                androidx.navigation.NavController navController4 = androidx.navigation.fragment.NavHostFragment.findNavController(clubDetailDialogFragment);
                String dialogTitle = shapeableImageView.getContext().getString(2132017946);
                descriptions[0] = shapeableImageView.getContext().getString(2132017947);
                descriptions[1] = shapeableImageView.getContext().getString(2132017948);
                descriptions[2] = shapeableImageView.getContext().getString(2132017949);
                descriptions[3] = shapeableImageView.getContext().getString(2132017950);
                descriptions[4] = shapeableImageView.getContext().getString(2132017951);
                // The array becomes a list and is shown through the same dialog helper as case 12,
                // with the target view supplying only the context for the strings.
                AlertDialogNavigator.show(ClupyAlertDialogFragment.Companion, navController4, dialogTitle, (Collection) ArrayHelpers.toList(descriptions));
                return;
            case 14:
                ClubDetailDialogFragment clubDetailDialogFragment2 = (ClubDetailDialogFragment) this.source;
                ClubModel clubModel3 = (ClubModel) this.target;
                AnalyticsTracker analytics = clubDetailDialogFragment2.analytics;
                // analytics must be set or this throws. The event is logged before the
                // authNavigation check, so a click is recorded even when that check then throws.
                if (analytics == null) {
                    OffsetMappingUtils.throwUninitializedProperty("analytics");
                    throw null;
                }
                analytics.logEvent(null, "foot_profile_click");
                if (clubDetailDialogFragment2.authNavigation == null) {
                    OffsetMappingUtils.throwUninitializedProperty("authNavigation");
                    throw null;
                }
                // The returned context is not used. The call matters only because requireContext
                // throws IllegalStateException when the fragment is not attached.
                clubDetailDialogFragment2.requireContext();
                // Throws NullPointerException if the club is null.
                clubModel3.getClass();
                return;
            case 15:
                ClubDetailDialogFragment clubDetailDialogFragment3 = (ClubDetailDialogFragment) this.source;
                Clan clan2 = (Clan) this.target;
                androidx.navigation.NavController navController5 = androidx.navigation.fragment.NavHostFragment.findNavController(clubDetailDialogFragment3);
                long clanId2 = clan2.getId();
                ClanDetailNavigator.open(navController5, clanId2);
                return;
            case 16:
                Function1 callback3 = (Function1) this.source;
                Object clubItem2 = ((ClubItemViewHolder) this.target).item;
                callback3.invoke(clubItem2);
                return;
            case 17:
                PlayerItemAdapter playerItemAdapter = (PlayerItemAdapter) this.source;
                ClubModel clubModel4 = (ClubModel) this.target;
                ((Function1) playerItemAdapter.handler).invoke(clubModel4.getId());
                return;
            case 18:
                Function1 onItemClick = (Function1) this.source;
                // The item is read when the click happens, so the state bound to the adapter at
                // that moment is used, not one captured when the listener was created.
                MyClubState myClubState = (MyClubState) ((PlayerItemAdapter) this.target).item;
                // Nothing happens when either the state or its club is null.
                if (myClubState != null) {
                    ClubModel club = myClubState.getClub();
                    if (club != null) {
                        onItemClick.invoke(club);
                    }
                }
                return;
            case 19:
                Function0 action22 = (Function0) this.source;
                PlayerItemAdapter playerItemAdapter2 = (PlayerItemAdapter) this.target;
                action22.invoke();
                // The action runs first; the popup is then shown anchored to the card's root view.
                PopupUtils.show((PopupController) playerItemAdapter2.handler, ((ClubInfoCardBinding) playerItemAdapter2.binding).root);
                return;
            case 20:
                Function1 callback5 = (Function1) this.source;
                // For a standing with id 7, the callback receives a ClubModel holding 7, the
                // standing's name and image, and the fixed zero, null and false values for
                // everything else.
                ChatViewModel standingHolder = (ClubItemViewHolder) this.target;
                // Only id, name and image come from the standing; every other field gets zero,
                // null or false. The trailing int is passed as it stands.
                callback5.invoke(new ClubModel(((ClubStanding) standingHolder.item).getId(), ((ClubStanding) standingHolder.item).getName(), ((ClubStanding) standingHolder.item).getImage(), 0, 0, 0, 0, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 33554424));
                return;
            case 21:
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.source;
                ClubModel clubModel5 = (ClubModel) this.target;
                // The club travels in the bundle under the key "club".
                UiExtensions.navigate(androidx.navigation.Navigation.findNavController(appCompatImageButton), "club_more_options", BundleKt.bundleOf(new Pair<>("club", clubModel5)), null, 12);
                return;
            case 23:
                ClubItemAdapter clubItemAdapter = (ClubItemAdapter) this.source;
                Prize prize = (Prize) this.target;
                ((ItemCallback) clubItemAdapter.onPrizeClick).invoke(prize);
                return;
            case 24:
                ClubItemAdapter clubItemAdapter2 = (ClubItemAdapter) this.source;
                ClubModel clubModel6 = (ClubModel) this.target;
                ((ItemCallback) clubItemAdapter2.onClubClick).invoke(clubModel6.getId());
                return;
            case 25:
                ClubItemAdapter clubItemAdapter3 = (ClubItemAdapter) this.source;
                UserItem userItem = (UserItem) this.target;
                ((ItemCallback) clubItemAdapter3.onUserClick).invoke(userItem);
                return;
            case 26:
                ChartNode chartNode = (ChartNode) this.source;
                ClupyEliminationChartView clupyEliminationChartView = (ClupyEliminationChartView) this.target;
                // Ignored when the node or its id is null; the id is widened to long for the
                // callback.
                if (chartNode != null) {
                    Number number = chartNode.id;
                    if (number != null) {
                        // An id stored as the Integer 12 reaches the callback as 12L.
                        // Number.longValue truncates any fractional part.
                        long longValue = number.longValue();
                        clupyEliminationChartView.onItemClick.invoke(longValue);
                        return;
                    }
                    return;
                }
                return;
            case 28:
                ClupyProfileStatusDialog clupyProfileStatusDialog = (ClupyProfileStatusDialog) this.source;
                String str = (String) this.target;
                // requireContext throws IllegalStateException when the dialog is not attached. The
                // string is passed to the link opener unchanged.
                AppUtils.openLink(clupyProfileStatusDialog.requireContext(), str);
                return;
            // Any type outside 0 to 28 lands here.
            default:
                // Types 22 and 27 reach this branch as well, because no case names them, so they
                // must be built with a PlayerItemAdapter and a BinaryLambdaInvoker.
                PlayerItemAdapter playerItemAdapter3 = (PlayerItemAdapter) this.source;
                BinaryLambdaInvoker binaryLambdaInvoker = (BinaryLambdaInvoker) this.target;
                Object item = playerItemAdapter3.item;
                // Nothing happens until the adapter holds an item; the clicked view is passed
                // along with it.
                if (item != null) {
                    binaryLambdaInvoker.invoke(item, view);
                    return;
                }
                return;
        }
    }
}
