package net.obvario.clupy.ui.profile;

import android.widget.CompoundButton;

import net.obvario.clupy.model.ClubModel;

import kotlin.reflect.KProperty;
import unnamed.ProfileSettingViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ObvarioProfileToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final ClupyPreferencesFragment fragment;

  public ObvarioProfileToggleListener(ClupyPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    KProperty[] annotationArrayArr = ClupyPreferencesFragment.bindingPropertyRefs;
    ProfileSettingViewModel viewModel = fragment.getViewModel();
    ClubModel clubModel = viewModel.myClub.getClub();
    // Current visibility is true only when a club is loaded and it has a obvario id. For
    // example, with no club loaded, checking the switch launches the toggle with true.
    boolean visible = true;
    Object obvarioId = clubModel != null ? clubModel.getObvarioId() : null;
    if (!(obvarioId != null)) {
      visible = false;
    }
    // Nothing to do when the switch already matches the club's current visibility
      if (visible == isChecked) {
          return;
      }
    // The request is sent only when the switch differs from the derived state.
    viewModel.launchToggleObvarioProfileVisibility(isChecked);
  }
}
