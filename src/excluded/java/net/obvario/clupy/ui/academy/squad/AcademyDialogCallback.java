/*
 * Supplies the Compose body for two academy dialogs from one class, and lambdaId picks the branch.
 * In both branches invoke receives the Composer and a change-flags int, and lets the composer skip
 * when the flags allow. Otherwise it reads the dialog's current player model, builds and caches
 * the dialog's button callbacks in the composition, and hands them to the fragment's own content
 * function. The fragment given to the constructor must be the type that the chosen branch casts
 * to.
 */
package net.obvario.clupy.ui.academy.squad;

import androidx.compose.runtime.Composer;
import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;
import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerModel;

import unnamed.BinaryLambdaInvoker;
import unnamed.ClanSettingsView;
import unnamed.OffsetMappingUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AcademyDialogCallback implements BinaryLambdaInvoker {
    // Selects which dialog's content is rendered: 0 = transfer confirmation, otherwise set-price dialog
    public final int lambdaId;
    public final ClupyComposeBaseDialogFragment fragment;

    public AcademyDialogCallback(ClupyComposeBaseDialogFragment clupyComposeBaseDialogFragment, int i) {
        this.lambdaId = i;
        this.fragment = clupyComposeBaseDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object clanCupNavigator = Composer.Companion.getEmpty();
        ClupyComposeBaseDialogFragment clupyComposeBaseDialogFragment = this.fragment;
        switch (i) {
            case 0:
                AcademyConfirmTransferringToClub academyConfirmTransferringToClub = (AcademyConfirmTransferringToClub) clupyComposeBaseDialogFragment;
                // When the low two bits of intValue equal 2, the first argument is false and the
                // composer may skip the body. In that case skipToGroupEnd moves past this group's
                // previously recorded content instead of composing it again.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    AcademyPlayerModel academyPlayerModel = (AcademyPlayerModel) academyConfirmTransferringToClub.playerModel.getValue();
                    ClanSettingsView clanSettingsView = academyConfirmTransferringToClub.analytics;
                    // analytics must be set before this content composes. If it is still null,
                    // throwUninitialized is called with clupyConfig, and the throw null after it
                    // ends the call should that method return.
                    if (clanSettingsView == null) {
                        OffsetMappingUtils.throwUninitialized("clupyConfig");
                        throw null;
                    }
                    // The promote cost and promote duration from the settings object pass straight
                    // through as the asset and text arguments of TransferConfirmContent.
                    Assets assets = clanSettingsView.promoteCost;
                    if (clanSettingsView == null) {
                        OffsetMappingUtils.throwUninitialized("clupyConfig");
                        throw null;
                    }
                    String str = clanSettingsView.promoteDuration;
                    // The onButtonClicked reference is created only on the first composition or
                    // when the fragment instance differs from the recorded one. Otherwise the
                    // cached reference is reused, so the button callback stays identical across
                    // recompositions.
                    boolean changed = composer.changedInstance(academyConfirmTransferringToClub);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == clanCupNavigator) {
                        AcademyConfirmTransferringToClub$initUI$1$1$1 academyConfirmTransferringToClub$initUI$1$1$1 = new AcademyConfirmTransferringToClub$initUI$1$1$1(0, academyConfirmTransferringToClub, AcademyConfirmTransferringToClub.class, "onButtonClicked", "onButtonClicked()V", 0);
                        composer.updateRememberedValue(academyConfirmTransferringToClub$initUI$1$1$1);
                        rememberedValue = academyConfirmTransferringToClub$initUI$1$1$1;
                    }
                    // The flags combine the stability values of the player model and the assets.
                    // The assets value is shifted three bits so it sits in the slot after the
                    // model's.
                    academyConfirmTransferringToClub.TransferConfirmContent(AcademyPlayerModel.$stable | Assets.$stable << 3, (Function0) rememberedValue, composer, str, academyPlayerModel, assets);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Every lambdaId other than 0 lands here, so the fragment must be an
                // AcademySetPlayerPriceDialog or this cast throws ClassCastException.
                AcademySetPlayerPriceDialog academySetPlayerPriceDialog = (AcademySetPlayerPriceDialog) clupyComposeBaseDialogFragment;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    PlayerModel playerModel = (PlayerModel) academySetPlayerPriceDialog.playerModel.getValue();
                    // Two remembered slots are read in a fixed order: first onSetPrice, which
                    // takes the chosen Assets, then onCancel. Compose matches remembered values by
                    // position, so this order must be the same on every composition.
                    boolean changed2 = composer.changedInstance(academySetPlayerPriceDialog);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == clanCupNavigator) {
                        AcademySetPlayerPriceDialog$initUI$1$1$1 academySetPlayerPriceDialog$initUI$1$1$1 = new AcademySetPlayerPriceDialog$initUI$1$1$1(1, academySetPlayerPriceDialog, AcademySetPlayerPriceDialog.class, "onSetPrice", "onSetPrice(Lnet/obvario/clupy/model/Assets;)V", 0);
                        composer.updateRememberedValue(academySetPlayerPriceDialog$initUI$1$1$1);
                        rememberedValue2 = academySetPlayerPriceDialog$initUI$1$1$1;
                    }
                    boolean changed3 = composer.changedInstance(academySetPlayerPriceDialog);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == clanCupNavigator) {
                        AcademySetPlayerPriceDialog$initUI$1$2$1 academySetPlayerPriceDialog$initUI$1$2$1 = new AcademySetPlayerPriceDialog$initUI$1$2$1(0, academySetPlayerPriceDialog, AcademySetPlayerPriceDialog.class, "onCancel", "onCancel()V", 0);
                        composer.updateRememberedValue(academySetPlayerPriceDialog$initUI$1$2$1);
                        rememberedValue3 = academySetPlayerPriceDialog$initUI$1$2$1;
                    }
                    academySetPlayerPriceDialog.PriceDialogContent(playerModel, (Function1) rememberedValue2, (Function0) rememberedValue3, composer, PlayerModel.$stable);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
