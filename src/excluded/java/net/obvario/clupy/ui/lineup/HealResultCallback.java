/*
 * Handles a boolean heal result for one of two fragments that share a lineup view model. When the
 * result is true and the view model still holds a player being healed, that player is reported as
 * healed. Either way, the heal result is then removed from the current back stack entry's saved
 * state. Both branches run the same steps and differ only in the fragment type they cast to.
 */
package net.obvario.clupy.ui.lineup;

import net.obvario.clupy.model.PlayerModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class HealResultCallback implements Function1 {
  /**
   * 0 selects the bench bottom sheet and any other value selects the lineup fragment; a fragment
   * of the other type makes the cast in invoke throw ClassCastException.
   */
  public final int variant;
  public final androidx.fragment.app.Fragment fragment;

  public HealResultCallback(int variant, androidx.fragment.app.Fragment fragment) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Unit unit = Unit.INSTANCE;
    androidx.fragment.app.Fragment fragment = this.fragment;
    switch (i) {
      case 0: {
        ClubBenchBottomSheetDialogFragment benchFragment = (ClubBenchBottomSheetDialogFragment) fragment;
        Boolean healed = (Boolean) obj;
        if (healed) {
          ClubLineupViewModel viewModel = benchFragment.getViewModel();
          PlayerModel player = viewModel.healingPlayer;
          // The healing player may be unset; then nothing is reported, though the result is still
          // removed below.
          if (player != null) {
            PlayerHealedBodyKt.playerHealed(viewModel, player);
          }
        }
        // Consume the heal result so it is not delivered again.
        androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController(benchFragment).getCurrentBackStackEntry();
        // Without a current entry there is no saved result to clear.
        if (entry != null) {
          SavedStateHandle handle = entry.getSavedStateHandle();
          if (handle != null) {
            handle.remove("heal_result_key");
          }
        }
        return unit;
      }
      default: {
        ClubLineupFragment lineupFragment = (ClubLineupFragment) fragment;
        Boolean healed = (Boolean) obj;
        if (healed) {
          ClubLineupViewModel viewModel = lineupFragment.getViewModel();
          PlayerModel player = viewModel.healingPlayer;
          if (player != null) {
            PlayerHealedBodyKt.playerHealed(viewModel, player);
          }
        }
        // Consume the heal result so it is not delivered again.
        androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController(lineupFragment).getCurrentBackStackEntry();
        if (entry != null) {
          SavedStateHandle handle = entry.getSavedStateHandle();
          if (handle != null) {
            handle.remove("heal_result_key");
          }
        }
        return unit;
      }
    }
  }
}
