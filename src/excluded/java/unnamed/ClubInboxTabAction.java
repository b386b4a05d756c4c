/*
 * Serves as a Function1 callback for ClubInboxTabFragment, with behaviour chosen by the action
 * number given at construction. Its cases dispose a scope and navigate to the friendly-match, club
 * and match-detail screens. They also render two streams of ClubEffectState, reset pagination
 * before a refresh, and send accept, decline and delete calls to the view model. Each call casts
 * its argument to the type its case expects, so the action number and the argument type must
 * agree.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import ir.dorravo.sentry.f_2;

import java.util.List;

import kotlin.collections.EmptyList;

import net.obvario.clupy.ui.clubdetail.friendly.AskFriendlyMatchDialogFragment;
import net.obvario.clupy.ui.inboxN.ui.tab.ClubInboxTabFragment;
import net.obvario.clupy.ui.match.detail.MatchDetailDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClubInboxTabAction implements Function1 {
    /**
     * Values 0 to 8 select a case; any other value falls to the default club-detail navigation.
     */
    public final int action;
    public final ClubInboxTabFragment fragment;

    public ClubInboxTabAction(ClubInboxTabFragment clubInboxTabFragment, int i) {
        this.action = i;
        this.fragment = clubInboxTabFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                DisposableScope disposableScope = (DisposableScope) obj;
                ClanFacilityNavigator clanFacilityNavigator = ClubInboxTabFragment.Companion;
                disposableScope.getClass();
                // Disposes the scope's resource, then drops the fragment's scrollListener, so a
                // later retry in case 4 skips the pagination reset.
                disposableScope.resource.dispose();
                this.fragment.scrollListener = null;
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                ClanFacilityNavigator clanFacilityNavigator2 = ClubInboxTabFragment.Companion;
                BitmapTarget bitmapTarget = AskFriendlyMatchDialogFragment.Companion;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                bitmapTarget.getClass();
                navController.getClass();
                // The id is appended to the route, so id 12 navigates to "ask_friendly/12".
                navController.navigate("ask_friendly/" + intValue2);
                return Unit.INSTANCE;
            case 2:
                ClubEffectState clubEffectState = (ClubEffectState) obj;
                ClanFacilityNavigator clanFacilityNavigator3 = ClubInboxTabFragment.Companion;
                // Branches on the status ordinal: 0 shows the data, 1 shows the error message, 2
                // shows loading, and any other ordinal calls f_2.a() and returns null instead of
                // Unit.
                int ordinal = clubEffectState.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        CompoundRecyclerView recyclerView = this.fragment.getBinding31().recyclerView;
                        String message = clubEffectState.message;
                        int defaultState = CompoundRecyclerView.DEFAULT_STATE;
                        recyclerView.showError(message);
                    } else if (ordinal != 2) {
                        f_2.a();
                        return null;
                    } else {
                        this.fragment.getBinding31().recyclerView.showLoading();
                    }
                } else {
                    this.fragment.getBinding31().recyclerView.hideLoading();
                    InboxAdapter inboxAdapter2 = (InboxAdapter) this.fragment.adapter.getValue();
                    List list = (List) clubEffectState.data;
                    // A null data list is replaced with an empty list, so the adapter is cleared
                    // rather than given null.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    inboxAdapter2.submitList(list);
                }
                return Unit.INSTANCE;
            case 3:
                ClubEffectState clubEffectState2 = (ClubEffectState) obj;
                ClanFacilityNavigator clanFacilityNavigator4 = ClubInboxTabFragment.Companion;
                int ordinal2 = clubEffectState2.status.ordinal();
                // Same ordinals as case 2, but 0 only hides loading and 1 reports the message in a
                // toast rather than in the list.
                if (ordinal2 == 0) {
                    this.fragment.getBinding31().recyclerView.hideLoading();
                } else if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        f_2.a();
                        return null;
                    }
                    this.fragment.getBinding31().recyclerView.showLoading();
                } else {
                    String str = clubEffectState2.message;
                    // Falls back to a string resource when the state carries no message.
                    if (str == null) {
                        str = this.fragment.getString(2132018087);
                    }
                    Context context = this.fragment.requireContext();
                    // Inflates the toast layout with no parent, fills its text view with the
                    // message and shows the toast with the given placement values.
                    View view = ViewUtils.inflateView(context, R.layout.widget_club_toast, null);
                    ViewUtils.showToastAt(40, ViewUtils.buildToast((TextView) view.findViewById(R.id.toast_textView), str, context, view, 0), 80, 0);
                }
                return Unit.INSTANCE;
            case 4:
                View clickedView = (View) obj;
                ClanFacilityNavigator clanFacilityNavigator10 = ClubInboxTabFragment.Companion;
                clickedView.getClass();
                PaginationScrollListener listener = this.fragment.scrollListener;
                // Resets the pager to page 0 with total 0 and marks it loading before the refresh,
                // so the first page is counted from scratch; when scrollListener is null only the
                // refresh runs.
                if (listener != null) {
                    listener.total = 0;
                    listener.page = 0;
                    listener.loading = true;
                }
                this.fragment.getViewModel().refresh(true);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                ClanFacilityNavigator clanFacilityNavigator5 = ClubInboxTabFragment.Companion;
                str2.getClass();
                // Cases 5 to 7 pass the string id straight to accept, decline or delete; getClass
                // first throws NullPointerException on a null id.
                this.fragment.getViewModel().accept(str2);
                return Unit.INSTANCE;
            case 6:
                String str3 = (String) obj;
                ClanFacilityNavigator clanFacilityNavigator6 = ClubInboxTabFragment.Companion;
                str3.getClass();
                this.fragment.getViewModel().decline(str3);
                return Unit.INSTANCE;
            case 7:
                String str4 = (String) obj;
                ClanFacilityNavigator clanFacilityNavigator7 = ClubInboxTabFragment.Companion;
                str4.getClass();
                this.fragment.getViewModel().delete(str4);
                return Unit.INSTANCE;
            case 8:
                int intValue3 = ((Integer) obj).intValue();
                ClanFacilityNavigator clanFacilityNavigator8 = ClubInboxTabFragment.Companion;
                MatchDetailDialogCompanion matchDetailCompanion = MatchDetailDialogFragment.Companion;
                androidx.fragment.app.FragmentManager activity = this.fragment.getChildFragmentManager();
                activity.getClass();
                matchDetailCompanion.getClass();
                // Opens the match detail dialog on the child fragment manager for the given match
                // id, with the flag false.
                MatchDetailDialogCompanion.show(activity, intValue3, false);
                return Unit.INSTANCE;
            default:
                int intValue4 = ((Integer) obj).intValue();
                ClanFacilityNavigator clanFacilityNavigator9 = ClubInboxTabFragment.Companion;
                // Default case: navigates to the club detail screen for the integer club id.
                UiUtils.navigateToClubDetail(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment), intValue4);
                return Unit.INSTANCE;
        }
    }
}
