/*
 * Reads the clan settings form when the submit button is clicked and hands it to the view model.
 * The score limit is parsed as an int, and the switch state and clan name are read as they are. If
 * parsing fails, an error message is posted to the view model's messageState and nothing is
 * submitted.
 */
package net.obvario.clupy.ui.clan.setting;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import unnamed.ClanSettingsViewModel;
import unnamed.UiMessages;
import kotlinx.coroutines.BuildersKt;

public final class ClanSettingsSubmitListener implements View.OnClickListener {

    public final ClanSettingsDialogFragment fragment;

    public ClanSettingsSubmitListener(ClanSettingsDialogFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ClanSettingsDialogFragment settingsFragment = fragment;
        Editable numberText = settingsFragment.getBinding().scoreLimitEditText.getText();
        String numberValue;
        if (numberText != null) {
            numberValue = numberText.toString();
        } else {
            numberValue = null;
        }

        boolean checked = settingsFragment.getBinding().optionSwitch.isChecked();
        ClanSettingsViewModel viewModel = settingsFragment.getViewModel();
        Context context = view.getContext();
        Editable text = settingsFragment.getBinding().clanNameEditText.getText();
        String textValue = text != null ? text.toString() : null;

        int parsedNumber;
        // Only null text falls back to 0; an empty string, "abc" or a value past int range such as
        // "99999999999" makes parseInt throw and shows the error.
        if (numberValue != null) {
            try {
                parsedNumber = Integer.parseInt(numberValue);
            } catch (NumberFormatException e) {
                viewModel.messageState.setValue(UiMessages.of(context.getString(2132017477)));
                return;
            }
        } else {
            parsedNumber = 0;
        }

        // textValue is null when the name field has no Editable, and it is passed on as is.
        viewModel.submit(checked, parsedNumber, textValue);
    }
}
