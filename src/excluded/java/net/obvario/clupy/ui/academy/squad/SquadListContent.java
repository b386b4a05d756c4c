/*
 * Composes the academy squad list for AcademySquadFragment. invoke receives the player list, the
 * Composer and the change flags, and works out whether the list changed. Unless the composer can
 * skip, it reads the squad hints from the academy settings. It then calls renderSquad with the
 * list, the hints and two cached click callbacks.
 */
package net.obvario.clupy.ui.academy.squad;

import androidx.compose.runtime.Composer;
import com.bravito.setting.model.ads.ClupyAcademySettings;
import com.bravito.setting.model.ads.ClupySettings;

import java.util.List;

import unnamed.ThreeArgFunction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SquadListContent implements ThreeArgFunction {
    public final AcademySquadFragment fragment;

    public SquadListContent(AcademySquadFragment academySquadFragment) {
        this.fragment = academySquadFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1–2 are clear, the caller gave no verdict for the list, so it is compared
        // here. The comparison is by equality, or by instance when bit 3 is set; 4 marks the list
        // as changed and 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. With 16 from the caller and an unchanged list, intValue
        // is 18 and the body may be skipped. A changed list gives 20 & 0x13 = 16, so the body
        // runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            AcademySquadFragment academySquadFragment = this.fragment;
            ClupySettings clupySettings = ((AcademySquadRepository) academySquadFragment.squadViewModel.getValue()).dispatcher.api.getClupySettings();
            ClupyAcademySettings academy;
            List<String> squadHints;
            // Missing settings and missing academy settings both give null hints rather than an
            // error.
            if (clupySettings != null && (academy = clupySettings.getAcademy()) != null) {
                squadHints = academy.getSquadHints();
            } else {
                squadHints = null;
            }
            // The player-click and option-click references use two positional remembered slots,
            // read in this order. Each is rebuilt only when the fragment instance changes.
            boolean changed = composer.changedInstance(academySquadFragment);
            Object rememberedValue = composer.rememberedValue();
            Object clanCupNavigator = Composer.Companion.getEmpty();
            if (changed || rememberedValue == clanCupNavigator) {
                AcademySquadFragment$observe$1$1$2$1$1 onPlayerClicked = new AcademySquadFragment$observe$1$1$2$1$1(1, academySquadFragment,
                        AcademySquadFragment.class, "onPlayerClicked",
                        "onPlayerClicked(Lnet/obvario/clupy/model/AcademyPlayerModel;)V", 0);
                composer.updateRememberedValue(onPlayerClicked);
                rememberedValue = onPlayerClicked;
            }
            Function1 playerClickCallback = (Function1) rememberedValue;
            boolean changed2 = composer.changedInstance(academySquadFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == clanCupNavigator) {
                AcademySquadFragment$observe$1$1$2$2$1 onOptionClicked = new AcademySquadFragment$observe$1$1$2$2$1(1, academySquadFragment,
                        AcademySquadFragment.class, "onOptionClicked",
                        "onOptionClicked(Lnet/obvario/clupy/model/AcademyPlayerModel;)V", 0);
                composer.updateRememberedValue(onOptionClicked);
                rememberedValue2 = onOptionClicked;
            }
            // Only bits 1–3, the list's change state, are forwarded as renderSquad's flags.
            academySquadFragment.renderSquad(list, squadHints, playerClickCallback, (Function1) rememberedValue2, composer, intValue & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
