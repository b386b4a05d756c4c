/*
 * Confirmation callback for deleting the club: when invoked with the confirming dialog, it starts
 * the club deletion on the preferences fragment's view model with the fragment's context, then
 * returns Unit.
 */
package net.obvario.clupy.ui.profile;

import android.app.Dialog;
import android.content.Context;

import kotlin.reflect.KProperty;
import unnamed.ProfileSettingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class DeleteClubConfirmListener implements Function1 {
  public final ClupyPreferencesFragment fragment;

  public DeleteClubConfirmListener(ClupyPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object argument) {
    // The argument is cast to Dialog, so invoking this with any other non-null type throws
    // ClassCastException.
    Dialog dialog = (Dialog) argument;
    KProperty[] annotationArrayArr = ClupyPreferencesFragment.bindingPropertyRefs;
    ClupyPreferencesFragment clupyPreferencesFragment = fragment;
    ProfileSettingViewModel viewModel = clupyPreferencesFragment.getViewModel();
    Context requireContext = clupyPreferencesFragment.requireContext();
    viewModel.launchDeleteClub(requireContext);
    return Unit.INSTANCE;
  }
}
