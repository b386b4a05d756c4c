/*
 * When the fire-player confirmation is accepted, logs a "player_fired" analytics event describing
 * the player, starts the fire request through the dialog's TransferViewModel and closes the
 * dialog. The listener keeps only the dialog and the player it was built with, and reads the view
 * model from the dialog's lazy value when the click happens.
 */
package net.obvario.clupy.ui.transfer;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;

import unnamed.ComponentWrapper;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class FirePlayerClickListener implements View.OnClickListener {

  public final PlayerFireConfirmationAlertDialog dialog;
  public final PlayerModel player;

  public FirePlayerClickListener(PlayerFireConfirmationAlertDialog dialog, PlayerModel player) {
    this.dialog = dialog;
    this.player = player;
  }

  @Override
  public final void onClick(View v) {
    PlayerFireConfirmationAlertDialog dialog = this.dialog;
    TransferViewModel viewModel = (TransferViewModel) dialog.viewModelLazy.getValue();
    ComponentWrapper eventTracker = viewModel.eventTracker;
    PlayerModel player = this.player;
    // The bucket boundary belongs to the older group: age 40 gives "over_40", age 39 gives
    // "under_40".
    String ageGroup = player.getAge() >= 40 ? "over_40" : "under_40";
    Pair agePair = new Pair<>("param1", player.getAge());
    Pair sumParamsPair = new Pair<>("param2", player.getSumParams());
    PlayerPost post = player.getPost();
    // A player without a post sends null as "param3" instead of failing.
    String postName = post != null ? post.name() : null;
    eventTracker.logEvent(BundleKt.bundleOf(agePair, sumParamsPair, new Pair<>("param3", postName), new Pair<>("param4", ageGroup)), "player_fired");
    FirePlayerLaunchKt.launchFirePlayer(viewModel, player);
    dialog.dismiss();
  }
}
