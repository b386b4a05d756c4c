/*
 * Runs one of several fragment actions, chosen by the integer kind fixed at construction, and
 * invoke always returns Unit. Every branch works on the same ClanCupDetailFragment. Kind 0
 * navigates up and kind 2 opens a club's detail screen. Kind 1 rebuilds the adapter's item list
 * from a ClanCupArgs and sets the floating action button's visibility and click listener. Kind 3
 * opens a match dialog for a positive id or otherwise shows a custom toast, and every other kind
 * opens a clan's detail.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment;
import net.obvario.clupy.ui.clan.detail.ClanDetailDialogFragment;
import net.obvario.clupy.ui.match.detail.MatchDetailDialogFragment;
import kotlin.Unit;

public final class ClanCupDetailAction implements ResultCallback {
    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and any other value falls to the
     * clan-navigation default.
     */
    public final int kind;
    public final ClanCupDetailFragment fragment;

    public ClanCupDetailAction(ClanCupDetailFragment clanCupDetailFragment, int i) {
        this.kind = i;
        this.fragment = clanCupDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Visibility flag for the action button; only the kind 1 branch can set it to true.
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        ClanCupDetailFragment clanCupDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ClanCupNavigator navigator = ClanCupDetailFragment.Companion;
                androidx.navigation.fragment.NavHostFragment.findNavController(clanCupDetailFragment).navigateUp();
                break;
            case 1:
                // The argument is cast to a different type in each branch, so passing the wrong
                // type for the kind throws ClassCastException.
                ClanCupArgs clanCupArgs = (ClanCupArgs) obj;
                ClanCupNavigator navigator2 = ClanCupDetailFragment.Companion;
                // The getClass() call acts as a null check and throws NullPointerException if obj
                // is null.
                clanCupArgs.getClass();
                ShopListAdapter shopListAdapter = clanCupDetailFragment.adapter;
                ArrayList list = new ArrayList<>();
                String title = clanCupArgs.getTitle();
                IconResource iconResource = ViewUtils.iconFromResource(ClubIcon.Companion, R.drawable.ic_club_clan_cup);
                String v = clanCupDetailFragment.getString(2132017326);
                ClanCupDetailViewModel viewModel = clanCupDetailFragment.getViewModel();
                ClubEffectState state = (ClubEffectState) viewModel.state.getValue();
                // The header's action text is shown only when the view model's current state holds
                // data whose hasClan(clanId) is true; otherwise null is passed and no action text
                // appears.
                boolean showAction = false;
                if (state != null) {
                    ClanCupArgs a2 = (ClanCupArgs) state.data;
                    if (a2 != null) {
                        showAction = a2.hasClan(viewModel.clanId);
                    }
                }
                ClanSectionItem sectionItem = new ClanSectionItem(title, iconResource, showAction ? v : null, new FragmentClickListener(clanCupDetailFragment, 6), new HeaderOptions(14, MaterialColors.getColor(clanCupDetailFragment.requireContext(), R.attr.colorError, -16777216)));
                // Items are appended in a fixed order: the cup header, the args twice (tagged 12
                // and 13), the crown section, then rewards, standings and rounds, and finally the
                // optional match section.
                ItemAdder.add(list, 0, sectionItem);
                ItemAdder.add(list, 12, clanCupArgs);
                ItemAdder.add(list, 13, clanCupArgs);
                ItemAdder.add(list, 0, new ClanSectionItem(clanCupDetailFragment.getString(2132017817), new IconResource(R.drawable.ic_club_crown), null, null, null, 28));
                ItemAdder.add(list, 11, clanCupArgs.getRewards());
                ItemAdder.add(list, 4, clanCupArgs.getStandings());
                ItemAdder.add(list, 5, clanCupArgs.getRounds());
                // nullIfEmpty turns an empty match list into null, so the whistle header is left
                // out as well when there are no matches.
                List matches = (List) ThemeColors.nullIfEmpty((Collection) clanCupArgs.getMatches());
                if (matches != null) {
                    ItemAdder.add(list, 0, new ClanSectionItem(clanCupDetailFragment.getString(2132018305), new IconResource(R.drawable.ic_club_whistle), null, null, null, 28));
                    for (ClubMatchModel model : (List<ClubMatchModel>) matches) {
                        ItemAdder.add(list, 2, model);
                    }
                }
                // The adapter gets the complete list built in this call, replacing whatever it
                // showed before.
                shopListAdapter.submitList(list);
                ExtendedFloatingActionButton floatingActionButton = clanCupDetailFragment.getBinding().actionButton;
                ClanCupDetailViewModel viewModel2 = clanCupDetailFragment.getViewModel();
                // The button is visible only when the view model's userId equals the current user
                // id and the state's data reports isOpen; a null state, null data or a closed cup
                // leaves it hidden.
                if (viewModel2.userId == viewModel2.userRepository.getCurrentUserId()) {
                    ClubEffectState state2 = (ClubEffectState) viewModel2.state.getValue();
                    if (state2 != null) {
                        ClanCupArgs b = (ClanCupArgs) state2.data;
                        if (b != null && b.isOpen()) {
                            z2 = true;
                        }
                    }
                }
                VisibilityUtils.setVisible(floatingActionButton, z2);
                // The listener is set again on each update so the click uses the latest args.
                clanCupDetailFragment.getBinding().actionButton.setOnClickListener(new MultiActionClickListener(4, clanCupDetailFragment, clanCupArgs));
                break;
            case 2:
                ClubModel clubModel = (ClubModel) obj;
                ClanCupNavigator navigator3 = ClanCupDetailFragment.Companion;
                clubModel.getClass();
                UiUtils.navigateToClubDetail(androidx.navigation.fragment.NavHostFragment.findNavController(clanCupDetailFragment), clubModel.getId());
                break;
            case 3:
                long longValue = ((Long) obj).longValue();
                ClanCupNavigator navigator4 = ClanCupDetailFragment.Companion;
                // Positive ids open the match dialog, while zero or negative ids show the toast
                // message instead.
                if (longValue > 0) {
                    NoOpCallback companion = MatchDetailDialogFragment.Companion;
                    androidx.fragment.app.FragmentManager q = clanCupDetailFragment.getChildFragmentManager();
                    q.getClass();
                    companion.getClass();
                    NoOpCallback.show(q, (int) longValue, false);
                    break;
                } else {
                    String v2 = clanCupDetailFragment.getString(2132017480);
                    v2.getClass();
                    Context a0 = clanCupDetailFragment.requireContext();
                    // The toast uses a custom layout, and the message is placed in that layout's
                    // text view.
                    View view = ViewUtils.inflate(a0, R.layout.widget_club_toast, null);
                    ViewUtils.showToast(40, ViewUtils.createToast((TextView) view.findViewById(R.id.toast_textView), v2, a0, view, 0), 80, 0);
                    break;
                }
            default:
                Clan clan = (Clan) obj;
                ClanCupNavigator navigator5 = ClanCupDetailFragment.Companion;
                clan.getClass();
                LayoutStrategy layoutStrategy = ClanDetailDialogFragment.factory;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(clanCupDetailFragment);
                long id = clan.getId();
                layoutStrategy.getClass();
                LayoutStrategy.navigateToClan(navController, id);
                break;
        }
        return unit;
    }
}
