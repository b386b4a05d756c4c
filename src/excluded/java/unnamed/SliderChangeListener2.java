/*
 * Reacts to slider value changes in one of two ways chosen by kind. Kind 0 treats the value as an
 * index into a fragment's tactics list, shows that tactic's label and pushes a lineup copy with
 * the new tactic through the view model; any other kind treats it as a count and shows it and its
 * product with a rate in a player item's text views.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import ir.dorravo.sentry.f_2;

import net.obvario.clupy.model.FormationTactic;
import net.obvario.clupy.model.LineupModel;
import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;
import kotlin.reflect.KProperty;

public final class SliderChangeListener2 implements SliderValueListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SliderChangeListener2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.b slider, float value) {
        int kind = this.kind;
        Object obj2 = this.extra;
        Object obj = this.target;
        Slider slider2 = (Slider)slider;
        switch(kind) {
            case 0: {
                ClubLineupFragment fragment = (ClubLineupFragment)obj;
                Slider view = (Slider)obj2;
                KProperty[] delegatedProperties = ClubLineupFragment.bindingProperties;
                // The float is truncated to an int index, so 2.0 (or 2.9) picks the third tactic.
                FormationTactic tactic = (FormationTactic)fragment.tactics.get((int)value);
                TextView tacticLabel = fragment.getBinding().tacticTextView;
                Context context = view.getContext();
                String label;
                switch (tactic) {
                    case UltraDefence:
                        label = context.getString(2132017943);
                        break;
                    case Defence:
                        label = context.getString(2132017941);
                        break;
                    case Balanced:
                        label = context.getString(2132017940);
                        break;
                    case Attack:
                        label = context.getString(2132017942);
                        break;
                    case UltraAttack:
                        label = context.getString(2132017944);
                        break;
                    // Any tactic outside the five listed calls f_2.a() and returns before the
                    // label or lineup changes; a null tactic throws at the switch.
                    default:
                        f_2.a();
                        return;
                }
                tacticLabel.setText(label);
                ClubLineupViewModel vm = fragment.contextReady();
                LineupModel current = vm.currentLineup;
                LineupModel updated;
                if (current != null) {
                    updated = LineupModel.copy(current, null, tactic, null, null, 1019);
                    ClubLineupViewModel.applyPositionFactors(updated);
                } else {
                    // With no current lineup, setLineup receives null and publishLineup still
                    // runs.
                    updated = null;
                }

                vm.setLineup(updated);
                vm.publishLineup();
                return;
            }
            default: {
                PlayerItemAdapter adapter = (PlayerItemAdapter)obj;
                AirdropInfo eq = (AirdropInfo)obj2;
                PlayerItemBinding binding = (PlayerItemBinding)adapter.binding;
                // The count shows the truncated value, while the total multiplies the raw float by
                // the rate before rounding: 7.0 at rate 2.5 gives 7 and the rounding of 17.5.
                binding.countTextView.setText(MiscUtils.formatNumberEnglish(Integer.valueOf((int)value)));
                binding.totalTextView.setText(MiscUtils.formatNumberEnglish(Integer.valueOf(MathRounding.round(value * eq.getRate()))));
                return;
            }
        }
    }
}
