package net.obvario.clupy.ui.lineup;

import net.obvario.clupy.model.PlayerModel;

import unnamed.e81;
import unnamed.en4;
import unnamed.ns5;
import unnamed.o72;
import unnamed.sm5;
import unnamed.td;

/**
 * One callback for two screens. Variant 0 expects the bench sheet, any other value the lineup
 * fragment. A mismatched pair fails the cast.
 */
public final class HealResultCallback implements o72 {
  public final int variant;
  public final androidx.fragment.app.b fragment;

  public HealResultCallback(int variant, androidx.fragment.app.b fragment) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    sm5 unit = sm5.a;
    androidx.fragment.app.b fragment = this.fragment;
    switch (i) {
      case 0: {
        ClubBenchBottomSheetDialogFragment benchFragment = (ClubBenchBottomSheetDialogFragment) fragment;
        Boolean healed = (Boolean) obj;
        // Only a true result updates the player, but the stored result is cleared either way.
        if (healed) {
          ClubLineupViewModel viewModel = benchFragment.getViewModel();
          PlayerModel player = viewModel.healingPlayer;
          // No player being healed means there is nothing to update.
          if (player != null) {
            td.E(ns5.a(viewModel), null, null, new ClubLineupViewModel$playerHealed$1(player, viewModel, null), 3);
          }
        }
        // Consume the heal result so it is not delivered again.
        androidx.navigation.b entry = e81.I(benchFragment).i();
        if (entry != null) {
          en4 handle = entry.b();
          if (handle != null) {
            // This key must match the one the heal result was stored under, or the result stays in
            // place.
            handle.c("heal_result_key");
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
            td.E(ns5.a(viewModel), null, null, new ClubLineupViewModel$playerHealed$1(player, viewModel, null), 3);
          }
        }
        // Consume the heal result so it is not delivered again.
        androidx.navigation.b entry = e81.I(lineupFragment).i();
        if (entry != null) {
          en4 handle = entry.b();
          if (handle != null) {
            // The same key as the bench branch, cleared whether or not the heal succeeded.
            handle.c("heal_result_key");
          }
        }
        return unit;
      }
    }
  }
}
