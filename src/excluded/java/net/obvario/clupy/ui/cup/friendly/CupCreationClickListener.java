/*
 * Turns a tap on the cup creation form into a create request. It reads the name input, the slider
 * and the description input from the fragment's binding. It then starts the view model's cup
 * creation coroutine with those values and the tapped view's context.
 */
package net.obvario.clupy.ui.cup.friendly;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.slider.Slider;

import unnamed.ClanFacilityNavigator;
import unnamed.CupCreationViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CupCreationClickListener implements View.OnClickListener {
    public final CupCreationDialogFragment fragment;

    public CupCreationClickListener(CupCreationDialogFragment cupCreationDialogFragment) {
        this.fragment = cupCreationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ClanFacilityNavigator clanFacilityNavigator = CupCreationDialogFragment.defaultArgs;
        CupCreationDialogFragment cupCreationDialogFragment = this.fragment;
        CupCreationViewModel cupCreationViewModel = (CupCreationViewModel) cupCreationDialogFragment.viewModelDelegate.getValue();
        Context context = view.getContext();
        Editable nameText = cupCreationDialogFragment.getBinding().nameInput.getText();
        // An absent name is passed on as null, not as an empty string.
        String obj = nameText != null ? nameText.toString() : null;
        // The slider's float value is truncated toward zero, so 7.9 becomes 7.
        int value = (int) ((Slider) cupCreationDialogFragment.getBinding().sliderLayout.slider).getValue();
        Editable descriptionText = cupCreationDialogFragment.getBinding().descriptionInput.getText();
        String obj2 = descriptionText != null ? descriptionText.toString() : null;
        // Runs in the view model's scope, so the request is cancelled if the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(cupCreationViewModel), null, null, new CupCreationViewModel$createCup$1(obj, cupCreationViewModel, context, obj2, value, null), 3, null);
    }
}
