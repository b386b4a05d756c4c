/*
 * Drives ClanDetailDialogFragment's views from observed values through one callback type. Every
 * branch reads the fragment's binding, so the fragment's view must exist when a callback fires.
 * Join results show a custom bottom toast and end the loading state, and on success the view model
 * is told the clan was joined. The Clan branch rebuilds the whole adapter list: header first, then
 * optional facility and achievement sections, then the members section.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.bravito.network.ResultState;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.ui.clan.detail.ClanDetailDialogFragment;
import net.obvario.clupy.ui.clan.detail.ClanDetailLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the action: 0 opens a member's club, 1 binds loading, 2 reacts to a request result, 3
 * toggles the join button. Any other kind binds a Clan.
 */
public final class ClanDetailCallback implements Function1 {
    public final int kind;
    public final ClanDetailDialogFragment fragment;

    public ClanDetailCallback(ClanDetailDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ClanDetailDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ClanMember member = (ClanMember) arg1;
                member.getClass();
                UiUtils.navigateToClubDetail(FragmentNavigation.findNavController(fragment), member.getClub().getId());
                return unit;
            }
            case 1: {
                ClubEffectState result = (ClubEffectState) arg1;
                // The kind 5 callback handed to render falls to the default branch, which binds a
                // Clan.
                ResultViewsKt.render(fragment.getBinding().compoundRecyclerView, result, true, new ClanDetailCallback(fragment, 5));
                return unit;
            }
            case 2: {
                ClubEffectState result = (ClubEffectState) arg1;
                ResultState subscription = result != null ? result.status : null;
                // Null status does nothing. Success maps to 1, Error to 2, and any other status to
                // 3, which shows loading.
                switch (subscription == null ? -1 : subscription == ResultState.Success ? 1 : subscription == ResultState.Error ? 2 : 3) {
                    case -1:
                        break;
                    case 1: {
                        String message = fragment.getString(2132017864);
                        message.getClass();
                        Context context = fragment.requireContext();
                        View view = UiExtensions.inflate(context, R.layout.widget_club_toast, null);
                        Toast toast = UiExtensions.makeToast((TextView) view.findViewById(R.id.toast_textView), message, context, view, 0);
                        // 80 is Gravity.BOTTOM; the toast sits 40 dp, converted to pixels, above
                        // the bottom edge.
                        toast.setGravity(80, 0, units.Dimensions.dpToPx(40));
                        toast.show();
                        fragment.getBinding().compoundRecyclerView.hideLoading();
                        ClanDetailLaunchKt.showJoined(fragment.getClanViewModel());
                        break;
                    }
                    case 2: {
                        // The error toast shows the result's own message. A null message throws at
                        // getClass before any toast appears.
                        String throwable = result.message;
                        throwable.getClass();
                        Context context = fragment.requireContext();
                        View view = UiExtensions.inflate(context, R.layout.widget_club_toast, null);
                        Toast toast = UiExtensions.makeToast((TextView) view.findViewById(R.id.toast_textView), throwable, context, view, 0);
                        toast.setGravity(80, 0, units.Dimensions.dpToPx(40));
                        toast.show();
                        fragment.getBinding().compoundRecyclerView.hideLoading();
                        break;
                    }
                    case 3:
                        fragment.getBinding().compoundRecyclerView.showLoading();
                        break;
                    default:
                        f_2.a();
                        return null;
                }
                return unit;
            }
            case 3: {
                Boolean booleanValue = (Boolean) arg1;
                MaterialButton materialButton = fragment.getBinding().askJoinButton;
                booleanValue.getClass();
                // True shows the join button and false hides it.
                ViewHelperExtensionsKt.setVisible(materialButton, booleanValue);
                return unit;
            }
            default: {
                Clan clan = (Clan) arg1;
                clan.getClass();
                ClanHeaders.bindClanHeader(fragment.getBinding().clanHeader, clan);
                ArrayList arrayList = new ArrayList();
                // nullIfEmpty makes null and empty lists alike, so a section without facilities
                // gets no header either.
                List iterable = (List) CollectionUtils.nullIfEmpty((Collection) clan.getFacilities());
                if (iterable != null) {
                    String v = fragment.getString(2132017492);
                    ResourceImage icon = new ResourceImage(R.drawable.ic_club_clan_contract);
                    // View type 4 marks section headers. Each facility is added as its own type 10
                    // item.
                    AdapterItems.add(arrayList, 4, new SectionHeader(v, icon, null, null, null, 28));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        AdapterItems.add(arrayList, 10, (ClanFacility) iterator.next());
                    }
                }
                List iterable2 = (List) CollectionUtils.nullIfEmpty((Collection) clan.getAchievements());
                if (iterable2 != null) {
                    String v = fragment.getString(2132017276);
                    ResourceImage icon = new ResourceImage(R.drawable.ic_club_medal);
                    AdapterItems.add(arrayList, 4, new SectionHeader(v, icon, null, null, null, 28));
                    // Unlike facilities, the whole achievement list is added as one type 13 item.
                    AdapterItems.add(arrayList, 13, iterable2);
                }
                // With 7 members and capacity 20, the header reads as the resource title followed
                // by " (7/20)". Locale.US keeps the digits ASCII.
                String formatted = String.format(
                        Locale.US,
                        fragment.getString(2132018039) + " (%d/%d)",
                        Arrays.copyOf(new Object[]{Integer.valueOf(clan.getMemberCount()), Integer.valueOf(clan.getCapacity())}, 2)
                );

                ResourceImage icon = new ResourceImage(R.drawable.ic_club_members);
                // The members header is added even when the member list is null.
                AdapterItems.add(arrayList, 4, new SectionHeader(formatted, icon, null, null, null, 28));
                List members = clan.getMembers();
                if (members != null) {
                    Iterator iterator2 = members.iterator();
                    while (iterator2.hasNext()) {
                        AdapterItems.add(arrayList, 3, (ClanMember) iterator2.next());
                    }
                }
                // The built list replaces the adapter's items in a single call.
                fragment.adapter.setItems(arrayList);
                return unit;
            }
        }
    }
}
