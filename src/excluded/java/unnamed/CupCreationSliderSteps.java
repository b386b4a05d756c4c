package unnamed;

import com.google.android.material.slider.Slider;

import java.util.List;

import net.obvario.clupy.ui.cup.friendly.CupCreationDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Case 1 of CupCreationCallback, split out unchanged: another version of the cup creation form
 * sets up its prize slider's steps from the options (its binding's sliderLayout, SwitchInvoker
 * case 26 and DimensionUnits.setupSteps are not in the tree; the built form has no such slider).
 */
public final class CupCreationSliderSteps implements Function1 {
    public final CupCreationDialogFragment fragment;

    public CupCreationSliderSteps(CupCreationDialogFragment cupCreationDialogFragment) {
        this.fragment = cupCreationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CupCreationDialogFragment cupCreationDialogFragment = this.fragment;
        ClubEffectState it2 = (ClubEffectState) obj;
        ClanFacilityNavigator clanFacilityNavigator2 = CupCreationDialogFragment.defaultArgs;
        List list = (List) it2.data;
        if (list != null) {
            // A list of n options yields n - 1 steps; for example, 5 options give 4. Null
            // data leaves the slider untouched.
            DimensionUnits.setupSteps((Slider) cupCreationDialogFragment.getBinding().sliderLayout.slider, list.size() - 1, new SwitchInvoker(26, cupCreationDialogFragment, list));
        }
        return unit;
    }
}
