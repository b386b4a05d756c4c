/*
 * Click handler shared by two preference actions, chosen by the id given at construction. Id 0
 * submits the shirt the view model currently holds, and any other id submits the nickname typed in
 * the binding's edit text. Each submit is followed by its own analytics event.
 */
package net.obvario.clupy.ui.profile;

import android.text.Editable;
import android.view.View;

import net.obvario.clupy.model.ShirtModel;

import kotlin.reflect.KProperty;
import unnamed.MiscUtils;
import unnamed.ProfileSettingViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class PreferenceClickListener implements View.OnClickListener {
  public final int id;
  public final ClupyPreferencesFragment fragment;

  public PreferenceClickListener(ClupyPreferencesFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0x0: {
        ClupyPreferencesFragment clupyPreferencesFragment = fragment;
        KProperty[] annotationArrayArr = ClupyPreferencesFragment.bindingPropertyRefs;
        ProfileSettingViewModel viewModel = clupyPreferencesFragment.getViewModel();
        ShirtModel shirtModel = (ShirtModel) viewModel.shirtLiveData.getValue();
        // When shirtLiveData holds no value, the click does nothing: no submit and no shirt_change
        // event.
        if (shirtModel != null) {
          viewModel.launchSubmitShirt(shirtModel);
          viewModel.analyticsTracker.logEvent(null, "shirt_change");
          break;
        }
        break;
      }
      default: {
        ClupyPreferencesFragment clupyPreferencesFragment = fragment;
        KProperty[] annotationArrayArr = ClupyPreferencesFragment.bindingPropertyRefs;
        ProfileSettingViewModel viewModel = clupyPreferencesFragment.getViewModel();
        Editable text = clupyPreferencesFragment.getBinding().nicknameEditText.getText();
        // A null text, or a null result from MiscUtils.nullIfEmpty, ends the click with nothing
        // submitted or logged. For example, id 5 with no text sends nothing.
        if (text != null) {
          CharSequence charSequence = MiscUtils.nullIfEmpty(text);
          if (charSequence != null) {
            String string = charSequence.toString();
            if (string != null) {
              viewModel.launchSubmitNickname(string);
              viewModel.analyticsTracker.logEvent(null, "nickname_change");
              break;
            }
          }
        }
        break;
      }
    }
  }
}
