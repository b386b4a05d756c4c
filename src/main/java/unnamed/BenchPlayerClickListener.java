/*
 * Handles clicks on rows in the club bench sheet, and kind picks one of four actions: finishing a
 * lineup/bench swap, starting a swap, opening healing, or opening the drinks screen. The swap path
 * reads the fragment's selectedPlayer and isIncoming. It finds both players in copies of the
 * current lineup's player and bench lists, exchanges them and their position, and passes a rebuilt
 * lineup through the view model before showing a toast and closing the sheet. The other paths
 * store a player on the view model (healingPlayer or selectedPlayer) and then navigate.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.bravito.cloopy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import net.obvario.clupy.model.LineupModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.lineup.ClubBenchBottomSheetDialogFragment;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;
import net.obvario.clupy.ui.player.healing.HealingSource;

public final class BenchPlayerClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 finishes a swap, 1 starts one, 2 opens healing, and any other
     * value opens drinks.
     */
    public final int kind;
    public final ClubBenchBottomSheetDialogFragment fragment;
    /**
     * Row whose item field is cast to PlayerModel in every branch.
     */
    public final PlayerItemAdapter item;

    public BenchPlayerClickListener(ClubBenchBottomSheetDialogFragment clubBenchBottomSheetDialogFragment, PlayerItemAdapter playerItemAdapter, int i) {
        this.kind = i;
        this.fragment = clubBenchBottomSheetDialogFragment;
        this.item = playerItemAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        PlayerItemAdapter playerItemAdapter = item;
        ClubBenchBottomSheetDialogFragment clubBenchBottomSheetDialogFragment = fragment;
        switch (i) {
            case 0:
                // Case 0 needs a player already picked in the sheet; when selectedPlayer is null
                // the click does nothing.
                PlayerModel playerModel = (PlayerModel) playerItemAdapter.item;
                PlayerModel playerModel2 = clubBenchBottomSheetDialogFragment.selectedPlayer;
                if (playerModel2 != null) {
                    // isIncoming sets the roles: when true, the clicked row is the player in the
                    // lineup and the selected player is on the bench; when false, the roles are
                    // reversed.
                    PlayerModel playerModel3 = clubBenchBottomSheetDialogFragment.isIncoming ? playerModel : playerModel2;
                    PlayerModel playerModel4 = clubBenchBottomSheetDialogFragment.isIncoming ? playerModel2 : playerModel;
                    ClubLineupViewModel viewModel = clubBenchBottomSheetDialogFragment.getViewModel();
                    viewModel.focusedPlayer = playerModel3;
                    viewModel.mutableFormation.setValue(playerModel3);
                    ClubLineupViewModel viewModel2 = clubBenchBottomSheetDialogFragment.getViewModel();
                    // The player leaving the lineup is read back from the view model's
                    // focusedPlayer; if it is null the lists stay unchanged, but the toast still
                    // shows.
                    PlayerModel playerModel5 = viewModel2.focusedPlayer;
                    if (playerModel5 != null) {
                        LineupModel lineupModel = viewModel2.currentLineup;
                        List list = lineupModel != null ? lineupModel.getPlayers() : null;
                        if (list != null) {
                            // Changes are made on copies, so the current lineup's lists stay
                            // untouched until setLineup receives a rebuilt lineup.
                            ArrayList arrayList = new ArrayList(list);
                            LineupModel lineupModel2 = viewModel2.currentLineup;
                            List list2 = lineupModel2 != null ? lineupModel2.getBench() : null;
                            if (list2 != null) {
                                ArrayList arrayList2 = new ArrayList(list2);
                                Iterator it = arrayList.iterator();
                                int i2 = 0;
                                // Linear search for the first element that equalsNullable matches
                                // to the outgoing player; i2 ends at its index, or -1 if there is
                                // no match.
                                while (true) {
                                    if (it.hasNext()) {
                                        if (OffsetMappingUtils.equalsNullable(it.next(), playerModel5)) {
                                            break;
                                        } else {
                                            i2++;
                                        }
                                    } else {
                                        i2 = -1;
                                        break;
                                    }
                                }
                                // -1 becomes null, so a player missing from the lineup skips the
                                // swap.
                                Integer valueOf = Integer.valueOf(i2);
                                if (valueOf.intValue() < 0) {
                                    valueOf = null;
                                }
                                if (valueOf != null) {
                                    int intValue = valueOf.intValue();
                                    // Same search on the bench for the incoming player; both
                                    // indices must exist before anything changes.
                                    Iterator it2 = arrayList2.iterator();
                                    int i3 = 0;
                                    while (true) {
                                        if (it2.hasNext()) {
                                            if (OffsetMappingUtils.equalsNullable(it2.next(), playerModel4)) {
                                                break;
                                            } else {
                                                i3++;
                                            }
                                        } else {
                                            i3 = -1;
                                            break;
                                        }
                                    }
                                    Integer valueOf2 = Integer.valueOf(i3);
                                    Integer num = valueOf2.intValue() < 0 ? null : valueOf2;
                                    if (num != null) {
                                        int intValue2 = num.intValue();
                                        // The incoming player takes the slot's position and the
                                        // outgoing one's position is cleared. Example: players
                                        // [A,B,C] and bench [D,E], with B going out and E coming
                                        // in: both indices are 1, giving players [A,E,C] and bench
                                        // [D,B].
                                        playerModel4.setPosition(playerModel5.getPosition());
                                        playerModel5.setPosition(null);
                                        arrayList.set(intValue, playerModel4);
                                        arrayList2.set(intValue2, playerModel5);
                                        // Focus moves to the player who now holds the slot.
                                        viewModel2.focusedPlayer = playerModel4;
                                        viewModel2.mutableFormation.setValue(playerModel4);
                                        LineupModel lineupModel3 = viewModel2.currentLineup;
                                        LineupModel updatedLineup;
                                        if (lineupModel3 != null) {
                                            // A lineup is rebuilt from the edited lists only when
                                            // a current one exists, and applyPositionFactors runs
                                            // on it before it is stored.
                                            updatedLineup = LineupModel.copy(lineupModel3, null, null, arrayList, arrayList2, 999);
                                            ClubLineupViewModel.applyPositionFactors(updatedLineup);
                                        } else {
                                            updatedLineup = null;
                                        }
                                        // Stores the lineup first, then publishes it and logs the
                                        // switch.
                                        viewModel2.setLineup(updatedLineup);
                                        viewModel2.publishLineup();
                                        viewModel2.analytics.logEvent(null, "switch_player");
                                    }
                                }
                            }
                        }
                    }
                    // The confirmation toast shows on every case-0 click that has a selected
                    // player, even when a search found nothing, and the sheet closes afterwards.
                    String string = clubBenchBottomSheetDialogFragment.getString(2132017800);
                    Context requireContext = clubBenchBottomSheetDialogFragment.requireContext();
                    View inflateView = ViewUtils.inflateView(requireContext, R.layout.widget_club_toast, null);
                    TextView textView = (TextView) inflateView.findViewById(R.id.toast_textView);
                    Toast buildToast = ViewUtils.buildToast(textView, string, requireContext, inflateView, 0);
                    // Shifted 40 dp from the edge set by the gravity value.
                    buildToast.setGravity(80, 0, ViewUtils2.dpToPx(40));
                    buildToast.show();
                    clubBenchBottomSheetDialogFragment.dismiss();
                    return;
                }
                return;
            case 1:
                // Starting a swap is ignored while one is already pending; otherwise the clicked
                // player is passed to showSwapPlayers.
                if (clubBenchBottomSheetDialogFragment.selectedPlayer == null) {
                    clubBenchBottomSheetDialogFragment.showSwapPlayers((PlayerModel) playerItemAdapter.item, true);
                    return;
                }
                return;
            case 2:
                ClubLineupViewModel viewModel3 = clubBenchBottomSheetDialogFragment.getViewModel();
                Integer valueOf3 = Integer.valueOf(((PlayerModel) playerItemAdapter.item).getId());
                ComponentWrapper analyticsTracker = viewModel3.analytics;
                analyticsTracker.getClass();
                // Logs the player's id under the key content before navigating.
                analyticsTracker.logEvent(androidx.core.os.BundleKt.bundleOf(new Pair("content", valueOf3)), "treatment_click");
                // The view model keeps the player being treated, and navigation passes the same
                // player with CLUB_BENCH as the source.
                clubBenchBottomSheetDialogFragment.getViewModel().healingPlayer = (PlayerModel) playerItemAdapter.item;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(clubBenchBottomSheetDialogFragment);
                PlayerModel playerModel6 = (PlayerModel) playerItemAdapter.item;
                HealingSource healingSource = HealingSource.CLUB_BENCH;
                UiUtils.navigateToPlayerHealing(navController, playerModel6, healingSource, null);
                return;
            default:
                // Any other kind stores the player as selectedPlayer on the view model, then
                // navigates to the lineup.drinks route.
                clubBenchBottomSheetDialogFragment.getViewModel().selectedPlayer = (PlayerModel) playerItemAdapter.item;
                NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(clubBenchBottomSheetDialogFragment);
                navController2.navigate("lineup.drinks");
                return;
        }
    }
}
