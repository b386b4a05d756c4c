/*
 * Dispatches a view click to one of many unrelated actions chosen by an integer code, so one
 * listener class serves list rows, dialogs, fragments and adapters across several screens. Each
 * instance pairs a target with its code. onClick casts the target to the type that code expects,
 * then invokes a stored callback, dismisses a dialog, navigates, or calls a view model. Code and
 * target type must agree at construction, because a mismatch only surfaces as a ClassCastException
 * when the view is clicked. Code 20 has no case of its own and, like any other unlisted value,
 * runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.model.StringResource;

import kotlin.Result;

import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.auth.ClubAuthViewModel;
import net.obvario.clupy.ui.auth.ClupyAuthFragment;
import net.obvario.clupy.ui.auth.action.ClubActionType;
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationDialogFragment;
import net.obvario.clupy.ui.auth.action.success.ClubActionSuccessDialogFragment;
import net.obvario.clupy.ui.auth.migration.miniInfo.ClubMiniInfoDialogFragment;
import net.obvario.clupy.ui.clan.ClupyClanViewModel;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailActionHandler;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment;
import net.obvario.clupy.ui.clan.detail.ClanDetailDialogFragment;
import net.obvario.clupy.ui.clan.dialog.ClanCreationDialogFragment;
import net.obvario.clupy.ui.clan.dialog.ClanFacilityDetailDialogFragment;
import net.obvario.clupy.ui.lineup.ClubDeletedBenchPlayersDialogFragment;
import net.obvario.clupy.ui.lineup.ClubExpiredUltimatePlayersDialogFragment;
import net.obvario.clupy.ui.lineup.ClubLineupBuilderView;
import net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment;
import net.obvario.clupy.ui.management.coach.CoachConfirmationAlertDialog;
import net.obvario.clupy.ui.mission.dialogs.BaseRewardDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KProperty;

/**
 * Both fields are final and set only in the constructor, so one instance always performs the same
 * action on the same target.
 */
public final class ClickListener2 implements View.OnClickListener {
    /**
     * Switch selector for onClick: 0 to 28 except 20 have their own branch, and every other value
     * runs the purchase branch.
     */
    public final int action;
    /**
     * Receiver of the action; its runtime type is fixed by action, e.g. code 8 needs a Context and
     * code 9 a SearchInputHolder.
     */
    public final Object target;

    public ClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Runs the row's no-argument click callback; the clicked view is not used.
            case 0:
                ((ActionRow) this.target).onClick.invoke();
                return;
            case 1:
                ClubItemViewHolder clubItemViewHolder = (ClubItemViewHolder) this.target;
                Function2 callback = clubItemViewHolder.callback;
                // With no callback set the click is ignored. Otherwise both the clicked view and
                // the bound item go to it, and the getClass calls throw NullPointerException first
                // if either is null.
                if (callback != null) {
                    view.getClass();
                    Object obj = clubItemViewHolder.item;
                    obj.getClass();
                    callback.invoke(view, obj);
                    return;
                }
                return;
            case 2:
                ((BaseRewardDialog) this.target).dismiss();
                return;
            case 3:
                MainHomeListElementHolder mainHomeListElementHolder = (MainHomeListElementHolder) this.target;
                Clan clan = (Clan) mainHomeListElementHolder.item;
                // A null bound clan makes the click do nothing; otherwise its id is used for
                // navigation with the nav controller found from the holder.
                if (clan != null) {
                    long id = clan.getId();
                    LayoutStrategy layoutStrategy = ClanDetailDialogFragment.companion;
                    androidx.navigation.NavController navController = NavigationExtensions.findNavController(mainHomeListElementHolder);
                    layoutStrategy.getClass();
                    LayoutStrategy.navigateToClan(navController, id);
                    return;
                }
                return;
            case 4:
                ClanCreationDialogFragment clanCreationDialogFragment = (ClanCreationDialogFragment) this.target;
                LayoutStrategy layoutStrategy2 = ClanCreationDialogFragment.companion;
                ClupyClanViewModel clupyClanViewModel = (ClupyClanViewModel) clanCreationDialogFragment.viewModel.getValue();
                Context context = view.getContext();
                context.getClass();
                // A null Editable is passed on as a null name rather than an empty string; the
                // context comes from the clicked view.
                Editable text = clanCreationDialogFragment.getBinding().nameInput.getText();
                clupyClanViewModel.createClan(context, text != null ? text.toString() : null);
                return;
            case 5:
                CallbackItemHolder callbackItemHolder = (CallbackItemHolder) this.target;
                Function1 callback2 = callbackItemHolder.callback;
                Object obj2 = callbackItemHolder.item;
                // A null item throws here, before the callback runs.
                obj2.getClass();
                callback2.invoke(obj2);
                return;
            case 6:
                ClanCupDetailFragment clanCupDetailFragment = (ClanCupDetailFragment) this.target;
                ClanCupNavigator clanCupNavigator = ClanCupDetailFragment.spacing;
                Context context2 = view.getContext();
                context2.getClass();
                // The handler is created now but only runs if the confirm button is pressed.
                ClanCupDetailActionHandler clanCupDetailActionHandler = new ClanCupDetailActionHandler(clanCupDetailFragment, 0);
                ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context2));
                DialogBuilder dialogBuilder = new DialogBuilder(context2);
                LinearLayout linearLayout = binding.root;
                ((DialogParams) dialogBuilder.params).view = linearLayout;
                PopupContainer dialog = dialogBuilder.create();
                // Title and message come from string resources; the message goes through a
                // SpannableStringBuilder and is set as an immutable SpannedString.
                binding.titleText.setText(context2.getString(2132017413));
                TextView textView = binding.messageText;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context2.getString(2132017376));
                textView.setText(new SpannedString(spannableStringBuilder));
                // 0 is View.VISIBLE, so the hint is shown in this dialog.
                binding.hintView.setVisibility(0);
                // Confirm and cancel both get the created dialog; confirm also carries the cup
                // action handler, while cancel uses code 1 of the dialog listener.
                binding.confirmButton.setOnClickListener(new MultiActionClickListener(7, dialog, clanCupDetailActionHandler));
                binding.cancelButton.setOnClickListener(new DialogClickListener(dialog, 1));
                return;
            case 7:
                ClanFacilityDetailDialogFragment clanFacilityDetailDialogFragment = (ClanFacilityDetailDialogFragment) this.target;
                ClanFacilityNavigator clanFacilityNavigator = ClanFacilityDetailDialogFragment.companion;
                ClupyClanViewModel clupyClanViewModel2 = (ClupyClanViewModel) clanFacilityDetailDialogFragment.viewModel.getValue();
                ClanFacility facility = clanFacilityDetailDialogFragment.getFacility();
                facility.getClass();
                // A facility at max level is unlocked and a completed one is levelled up; any
                // other facility is left unchanged, so the click has no effect.
                if (facility.isMaxLevel()) {
                    clupyClanViewModel2.unlockFacility(facility);
                } else if (facility.isCompleted()) {
                    clupyClanViewModel2.levelUpFacility(facility);
                }
                return;
            case 8:
                Context context3 = (Context) this.target;
                view.getClass();
                // The target must be a Context here; it supplies the string shown as a balloon
                // anchored to the clicked view.
                String string = context3.getString(2132017279);
                string.getClass();
                UiHelpers.showBalloonText(view, string);
                return;
            case 9:
                SearchInputHolder searchInputHolder = (SearchInputHolder) this.target;
                EditText editText = searchInputHolder.input;
                // Nothing happens when no input is bound. Otherwise the text is cleared when
                // present, and onInputCleared runs even if getText returned null.
                if (editText != null) {
                    Editable text2 = editText.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    searchInputHolder.onInputCleared();
                    return;
                }
                return;
            // Codes 10, 12, 13, 16 and 25 each only dismiss their dialog fragment target.
            case 10:
                ClubActionConfirmationDialogFragment clubActionConfirmationDialogFragment = (ClubActionConfirmationDialogFragment) this.target;
                MultiTypeNode multiTypeNode = ClubActionConfirmationDialogFragment.companion;
                clubActionConfirmationDialogFragment.dismiss();
                return;
            case 11:
                ClubActionSuccessDialogFragment clubActionSuccessDialogFragment = (ClubActionSuccessDialogFragment) this.target;
                BitmapTarget bitmapTarget = ClubActionSuccessDialogFragment.factory;
                // Only the REPLACE action looks up the auth view model; every action type then
                // dismisses the dialog.
                if (((ClubActionType) clubActionSuccessDialogFragment.actionType.getValue()) == ClubActionType.REPLACE) {
                    androidx.navigation.NavController authNavController = androidx.navigation.fragment.NavHostFragment.findNavController(clubActionSuccessDialogFragment);
                    Object result;
                    try {
                        // Looks the view model up in the store of the "auth" back stack entry
                        // under the key ViewModelProvider uses by default, its prefix plus the
                        // class's qualified name, so it targets the instance scoped to that entry.
                        androidx.navigation.NavBackStackEntry backStackEntry = authNavController.getBackStackEntry("auth");
                        ViewModelStore store = backStackEntry.getViewModelStore();
                        ViewModelCreator creator = backStackEntry.m;
                        CreationExtras extras = backStackEntry.getDefaultViewModelCreationExtras();
                        creator.getClass();
                        ViewModelLookup lookup = new ViewModelLookup(store, creator, extras);
                        KotlinClassRef classRef = ClassReferences.getKotlinClass(ClubAuthViewModel.class);
                        String qualifiedName = classRef.getQualifiedName();
                        // Local and anonymous classes have no qualified name, so no key can be
                        // built for them.
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        result = (ClubAuthViewModel) lookup.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    } catch (Throwable th) {
                        // Any throwable, including the exception thrown when no "auth" entry is on
                        // the back stack, becomes a failure that maps to null below, so the
                        // replace is skipped and the dialog still closes.
                        result = new Result.Failure(th);
                    }
                    ClubAuthViewModel clubAuthViewModel2 = (ClubAuthViewModel) (result instanceof Result.Failure ? null : result);
                    if (clubAuthViewModel2 != null) {
                        // Replaces with the id of the club shown in this dialog.
                        clubAuthViewModel2.replaceClub(((ClubModel) clubActionSuccessDialogFragment.clubModel.getValue()).getId());
                    }
                }
                clubActionSuccessDialogFragment.dismiss();
                return;
            case 12:
                ClubDeletedBenchPlayersDialogFragment clubDeletedBenchPlayersDialogFragment = (ClubDeletedBenchPlayersDialogFragment) this.target;
                LayoutStrategy layoutStrategy3 = ClubDeletedBenchPlayersDialogFragment.dialogSpec;
                clubDeletedBenchPlayersDialogFragment.dismiss();
                return;
            case 13:
                ClubExpiredUltimatePlayersDialogFragment clubExpiredUltimatePlayersDialogFragment = (ClubExpiredUltimatePlayersDialogFragment) this.target;
                KProperty[] annotationArrayArr = ClubExpiredUltimatePlayersDialogFragment.bindingProperties;
                clubExpiredUltimatePlayersDialogFragment.dismiss();
                return;
            case 14:
                ((Function0) ((ClubItemAdapter) this.target).fourthProvider).invoke();
                return;
            case 15:
                ClubLineupBuilderView clubLineupBuilderView = (ClubLineupBuilderView) this.target;
                int defaultChildIndex = ClubLineupBuilderView.DEFAULT_CHILD_INDEX;
                clubLineupBuilderView.selectChild(-1);
                return;
            case 16:
                ClubMiniInfoDialogFragment clubMiniInfoDialogFragment = (ClubMiniInfoDialogFragment) this.target;
                MultiTypeNode multiTypeNode2 = ClubMiniInfoDialogFragment.STATS_FORMATTER;
                clubMiniInfoDialogFragment.dismiss();
                return;
            case 17:
                ChatViewModel chatViewModel = (MainHomeListElementHolder) this.target;
                view.getClass();
                // The nav controller comes from the clicked view rather than the holder, unlike
                // code 3; a null bound club makes the click do nothing.
                androidx.navigation.NavController viewNavController = androidx.navigation.Navigation.findNavController(view);
                ClubModel clubModel = (ClubModel) chatViewModel.item;
                if (clubModel != null) {
                    UiUtils.navigateToClubDetail(viewNavController, clubModel.getId());
                    return;
                }
                return;
            case 18:
                PlayerItemAdapter playerItemAdapter = (PlayerItemAdapter) this.target;
                // Codes 18, 22, 23 and 26 share this shape: the adapter's item goes to its primary
                // action, cast to a different callback type for each code, and a null item throws
                // before the call.
                Function1 callback22 = (Function1) playerItemAdapter.primaryAction;
                Object obj3 = playerItemAdapter.item;
                obj3.getClass();
                callback22.invoke(obj3);
                return;
            case 19:
                ClupyAuthFragment clupyAuthFragment = (ClupyAuthFragment) this.target;
                KProperty[] annotationArrayArr2 = ClupyAuthFragment.bindingProperties;
                ClubAuthViewModel viewModel = clupyAuthFragment.getViewModel();
                // requireContext throws IllegalStateException when the fragment is detached, which
                // stops the retry from starting; its return value is not kept.
                clupyAuthFragment.requireContext();
                viewModel.connectivity.retry();
                // After the retry, the view model's update flow is set to a splash state carrying
                // a string resource.
                viewModel.updateStateFlow.setValue(new SplashState(new StringResource(2132017194)));
                return;
            case 21:
                ClupyMaintenanceDialogFragment clupyMaintenanceDialogFragment = (ClupyMaintenanceDialogFragment) this.target;
                ClanFacilityNavigator clanFacilityNavigator2 = ClupyMaintenanceDialogFragment.defaultTimeout;
                // Tap counter: timeoutMillis holds the time of the last tap and pollAttempts the
                // number of taps in the current run.
                long currentTimeMillis = System.currentTimeMillis();
                // Taps more than 1.5 seconds apart restart the count
                if (currentTimeMillis - clupyMaintenanceDialogFragment.timeoutMillis > 1500) {
                    clupyMaintenanceDialogFragment.pollAttempts = 0;
                }
                clupyMaintenanceDialogFragment.timeoutMillis = currentTimeMillis;
                // The counter is raised after the reset check, so a tap after a long pause starts
                // a new run at 1.
                int tapCount = clupyMaintenanceDialogFragment.pollAttempts + 1;
                clupyMaintenanceDialogFragment.pollAttempts = tapCount;
                boolean showCountdown = false;
                // Taps two to four show a countdown toast with 5 minus the count, e.g. 3 on the
                // second tap and 1 on the fourth; the first tap shows nothing.
                if (2 <= tapCount && tapCount < 5) {
                    showCountdown = true;
                }
                if (showCountdown) {
                    String str = (5 - tapCount) + " تپ تا ورود تستی...";
                    Context toastContext = clupyMaintenanceDialogFragment.requireContext();
                    // The custom toast layout is inflated with no parent, and its text view
                    // receives the message.
                    View inflateView = ViewUtils.inflateView(toastContext, R.layout.widget_club_toast, null);
                    ViewUtils.showToastAt(40, ViewUtils.buildToast((TextView) inflateView.findViewById(R.id.toast_textView), str, toastContext, inflateView, 0), 80, 0);
                } else {
                    // The fifth and later taps in a run show a fixed toast, run the stored thunk
                    // when set, and dismiss with state loss allowed, so dismissal does not throw
                    // after the state has been saved.
                    if (5 <= tapCount) {
                        Context toastContext2 = clupyMaintenanceDialogFragment.requireContext();
                        View inflateView2 = ViewUtils.inflateView(toastContext2, R.layout.widget_club_toast, null);
                        ViewUtils.showToastAt(40, ViewUtils.buildToast((TextView) inflateView2.findViewById(R.id.toast_textView), "حالت توسعه‌دهنده: عبور از حالت نگهداری", toastContext2, inflateView2, 0), 80, 0);
                        ClupyThunk clupyThunk = clupyMaintenanceDialogFragment.viewModelFactory;
                        if (clupyThunk != null) {
                            clupyThunk.invoke();
                        }
                        clupyMaintenanceDialogFragment.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                PlayerItemAdapter playerItemAdapter2 = (PlayerItemAdapter) this.target;
                TopFollowersCallback topFollowersCallback = (TopFollowersCallback) playerItemAdapter2.primaryAction;
                Object obj4 = playerItemAdapter2.item;
                obj4.getClass();
                topFollowersCallback.invoke(obj4);
                return;
            case 23:
                PlayerItemAdapter playerItemAdapter3 = (PlayerItemAdapter) this.target;
                TopScoreClubsCallback topScoreClubsCallback = (TopScoreClubsCallback) playerItemAdapter3.primaryAction;
                Object obj5 = playerItemAdapter3.item;
                obj5.getClass();
                topScoreClubsCallback.invoke(obj5);
                return;
            case 24:
                ChatItemHolder chatItemHolder = (ChatItemHolder) this.target;
                // Chooses the callback by sender: primary for the user's own messages, secondary
                // for others. The item is cast to Chat before its null check, so a null item
                // throws there.
                Function1 chatCallback = (ChatActionCallback) (((Chat) chatItemHolder.item).isMine() ? chatItemHolder.primaryAction : chatItemHolder.secondaryAction);
                Object obj6 = chatItemHolder.item;
                obj6.getClass();
                chatCallback.invoke(obj6);
                return;
            case 25:
                CoachConfirmationAlertDialog coachConfirmationAlertDialog = (CoachConfirmationAlertDialog) this.target;
                MultiTypeNode multiTypeNode3 = CoachConfirmationAlertDialog.viewFactory;
                coachConfirmationAlertDialog.dismiss();
                return;
            case 26:
                PlayerItemAdapter playerItemAdapter4 = (PlayerItemAdapter) this.target;
                CoachListBinder coachListBinder = (CoachListBinder) playerItemAdapter4.primaryAction;
                Object obj7 = playerItemAdapter4.item;
                obj7.getClass();
                coachListBinder.invoke(obj7);
                return;
            case 27:
                ((AutoCompleteHelper) this.target).toggle();
                return;
            case 28:
                PlayerItemAdapter playerItemAdapter5 = (PlayerItemAdapter) this.target;
                // The counter's current value is truncated to int. Only a positive count is boxed
                // and passed to the primary action, so 0 or a negative count does nothing.
                int intValue = (int) ((CounterState) playerItemAdapter5.state).count.getValue();
                if (intValue > 0) {
                    ((Function1) playerItemAdapter5.primaryAction).invoke(Integer.valueOf(intValue));
                    return;
                }
                return;
            default:
                // Reached by code 20 and any code without a case: the player of the adapter's
                // PlayerEntry item goes to the purchase handler, and a null item throws
                // NullPointerException when player is read.
                PlayerItemAdapter playerItemAdapter6 = (PlayerItemAdapter) this.target;
                PurchasePlayerHandler purchasePlayerHandler = (PurchasePlayerHandler) playerItemAdapter6.primaryAction;
                purchasePlayerHandler.invoke(((PlayerEntry) playerItemAdapter6.item).player);
                return;
        }
    }
}
