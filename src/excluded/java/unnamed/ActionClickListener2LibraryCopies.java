/*
 * Routes a click to one of fourteen handlers, chosen by the mode fixed at construction, after
 * casting payload to the type that mode expects. Modes 0 to 3 navigate to the shop, a model's
 * deeplink, a clan's cup list and the club chat tab. Mode 4 flips a password field between masked
 * and plain. Modes 5 to 7, 12 and 13 dismiss a dialog. Mode 8 toggles a view, mode 9 hands a
 * TransactionOp to a child fragment manager, and modes 10 and 11 run stored callbacks. A mode
 * outside 0 to 13 does nothing, and a payload of the wrong type throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.model.DeeplinkAction;
import net.obvario.clupy.ui.chat.ChatTabsFragment;
import net.obvario.clupy.ui.clan.cup.list.ClanCupsListFragment;
import net.obvario.clupy.ui.clan.myclan.MyClanFragment;
import net.obvario.clupy.ui.gym.GymFragment;
import net.obvario.clupy.ui.gym.PlayerAutoTrainDialog;
import net.obvario.clupy.ui.gym.PlayerTrainDialog;
import net.obvario.clupy.ui.myclub.MyClubFragment;
import net.obvario.clupy.ui.profile.ProfileSettingDialogFragment;
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment;
import net.obvario.clupy.ui.transfer.PlayerFireConfirmationAlertDialog;
import net.obvario.clupy.ui.transfer.ultimate.detail.UltimatePlayerActivationConfirmationDialog;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into ActionClickListener2, split out
// verbatim: the cases of ActionClickListener2 that the build keeps are left out here.

/**
 * Shared click listener; {@code mode} selects the action and {@code payload} holds its target.
 */
public final class ActionClickListener2LibraryCopies implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    /**
     * Arguments come as payload first and mode second, the reverse of the field order.
     */
    public ActionClickListener2LibraryCopies(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        // The switch has no default, so an unknown mode returns without doing anything.
        switch (this.mode) {
            // The NavController is found through the GymFragment itself.
            // NavHostFragment.findNavController throws IllegalStateException when the fragment has
            // no navigation host.
            case 0:
                GymFragment gymFragment = (GymFragment) this.payload;
                KProperty[] gymProperties = GymFragment.delegatedProperties;
                UiUtils.navigateToShop(androidx.navigation.fragment.NavHostFragment.findNavController(gymFragment));
                return;
            // Unlike the other navigation modes, this one finds the NavController from the clicked
            // view, which must sit inside a navigation host. The deeplink string is parsed to a
            // Uri and navigated to directly.
            case 1:
                DeeplinkAction action = (DeeplinkAction) this.payload;
                androidx.navigation.Navigation.findNavController(view).navigate(Uri.parse(action.getDeeplink()));
                return;
            // Builds a string route from the clan id held by the fragment's view model; a clan
            // with id 42 gives clan/42/cup. The companion's getClass call only null-checks it.
            case 2:
                MyClanFragment myClanFragment = (MyClanFragment) this.payload;
                KProperty[] clanProperties = MyClanFragment.delegatedProperties;
                ClanCupsListCompanion cupsCompanion = ClanCupsListFragment.Companion;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(myClanFragment);
                long clanId = myClanFragment.getViewModel().clan.getId();
                cupsCompanion.getClass();
                navController.navigate("clan/" + clanId + "/cup");
                return;
            // The route ends with the simple name of ClubChatTab, so it reads
            // chat_tab/ClubChatTab. Renaming that class changes the route.
            case 3:
                MyClubFragment myClubFragment = (MyClubFragment) this.payload;
                KProperty[] clubProperties = MyClubFragment.delegatedProperties;
                ChatTabsCompanion chatCompanion = ChatTabsFragment.Companion;
                androidx.navigation.NavController clubNavController = androidx.navigation.fragment.NavHostFragment.findNavController(myClubFragment);
                chatCompanion.getClass();
                clubNavController.navigate("chat_tab/" + ClubChatTab.class.getSimpleName());
                return;
            // A holder whose editText is null leaves the click unhandled.
            case 4:
                PasswordHolder passwordHolder = (PasswordHolder) this.payload;
                TextView textView = passwordHolder.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and set again
                    // afterwards, so toggling leaves the cursor in place. A value below 0, meaning
                    // no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentText = passwordHolder.editText;
                    if (currentText != null && (currentText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    TextView targetText = passwordHolder.editText;
                    // i is 1 when the text is currently masked by a PasswordTransformationMethod;
                    // masking is then removed, and otherwise it is applied. refreshIcon runs after
                    // either change.
                    if (i != 0) {
                        targetText.setTransformationMethod(null);
                    } else {
                        targetText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHolder.editText.setSelection(selectionEnd);
                    }
                    passwordHolder.refreshIcon();
                    return;
                }
                return;
            // Modes 5, 6, 7, 12 and 13 differ only in the dialog class the payload is cast to, and
            // each one dismisses that dialog.
            case 5:
                PlayerAutoTrainDialog autoTrainDialog = (PlayerAutoTrainDialog) this.payload;
                KProperty[] autoTrainProperties = PlayerAutoTrainDialog.delegatedProperties;
                autoTrainDialog.dismiss();
                return;
            case 6:
                PlayerFireConfirmationAlertDialog fireDialog = (PlayerFireConfirmationAlertDialog) this.payload;
                PlayerFireCompanion fireCompanion = PlayerFireConfirmationAlertDialog.Companion;
                fireDialog.dismiss();
                return;
            case 7:
                PlayerTrainDialog trainDialog = (PlayerTrainDialog) this.payload;
                KProperty[] trainProperties = PlayerTrainDialog.delegatedProperties;
                trainDialog.dismiss();
                return;
            // The payload must be a ToggleHolder, and only its toggleView is flipped.
            case 8:
                ToggleHolder toggleHolder = (ToggleHolder) this.payload;
                KProperty[] toggleProperties = PlayerTrainDialog.delegatedProperties;
                toggleHolder.toggleView.toggle();
                return;
            // Works on the profile fragment's child fragment manager, which is also handed to the
            // TransactionOp. getClass only null-checks the manager.
            case 9:
                ProfileSettingDialogFragment profileFragment = (ProfileSettingDialogFragment) this.payload;
                ProfileSettingCompanion profileCompanion = ProfileSettingDialogFragment.Companion;
                androidx.fragment.app.FragmentManager fragmentManager = profileFragment.getChildFragmentManager();
                fragmentManager.getClass();
                fragmentManager.x(new TransactionOp(fragmentManager, null, -1, 0), false);
                return;
            // Runs the action stored in the InvokeHolder; the clicked view plays no part.
            case 10:
                ((InvokeHolder) this.payload).action.invoke();
                return;
            // Acts only when the clicked view is a TextViewFont whose tag is an ItemTag and the
            // holder's callback is set. Any other view, another tag type or a null callback leaves
            // the click unhandled; for example, a TextViewFont tagged with a String does nothing.
            case 11:
                ItemHolder itemHolder = (ItemHolder) this.payload;
                if (view instanceof TextViewFont) {
                    Object tag = ((TextViewFont) view).getTag();
                    ItemTag itemTag = null;
                    if (tag instanceof ItemTag) {
                        itemTag = (ItemTag) tag;
                    }
                    if (itemTag != null) {
                        Function1 itemCallback = itemHolder.callback;
                        if (itemCallback != null) {
                            itemCallback.invoke(itemTag);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                SpecialOfferDialogFragment offerDialog = (SpecialOfferDialogFragment) this.payload;
                KProperty[] offerProperties = SpecialOfferDialogFragment.delegatedProperties;
                offerDialog.dismiss();
                return;
            case 13:
                UltimatePlayerActivationConfirmationDialog activationDialog = (UltimatePlayerActivationConfirmationDialog) this.payload;
                KProperty[] activationProperties = UltimatePlayerActivationConfirmationDialog.delegatedProperties;
                activationDialog.dismiss();
                return;
        }
    }
}
