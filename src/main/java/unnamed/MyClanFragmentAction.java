/*
 * One Function1 class serves as the clan screen's callbacks: the selector fixed at construction
 * picks which branch invoke runs against the stored fragment. Each branch casts its argument to
 * what that callback receives. These are effect states for result toasts, a ClanState for
 * rebuilding the adapter list, and facilities, members, messages or cup arguments for navigation
 * and view-model actions. Most branches return Unit.INSTANCE. The list-building branch turns a
 * loaded clan into ordered, typed adapter rows and hands them to ClubDetailsAdapter.setItems in a
 * single call.
 */
package unnamed;

import app.bravito.cloopy.R;

import com.bravito.network.ResultState;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClanJoinRequest;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.FriendlyMatchRequest;
import net.obvario.clupy.model.InboxMessage;
import net.obvario.clupy.model.InfoMessage;
import net.obvario.clupy.ui.chat.ClanMessageViewModel;
import net.obvario.clupy.ui.clan.myclan.MyClanFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;

public final class MyClanFragmentAction implements Function1 {
    /**
     * Picks the invoke branch. Selector 14 and any value outside 0 to 14 both refetch the clan.
     */
    public final int selector;
    public final MyClanFragment fragment;

    public MyClanFragmentAction(MyClanFragment myClanFragment, int n) {
        this.selector = n;
        this.fragment = myClanFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch casts object to its own expected type, so pairing a selector with the wrong
        // argument type throws ClassCastException.
        MyClanFragment myClanFragment = this.fragment;
        switch (this.selector) {
            case 0: {
                ClubEffectState effectState = (ClubEffectState) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // The toast receives a MyClanMenuAction with selector 2. On an Error status,
                // notifyDataSetChanged rebinds every row without changing the list.
                myClanFragment.showResultToast(effectState, new MyClanMenuAction(myClanFragment, 2));
                if (effectState.status == ResultState.Error) {
                    ((ClubDetailsAdapter) myClanFragment.adapter.getValue()).notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClanState state = (ClanState) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // Rows are collected in a local list and set once at the end, so an early null
                // return leaves the adapter's previous rows in place.
                ArrayList<Object> items = new ArrayList<>();
                if (state instanceof ClanLoaded) {
                    Clan clan = ((ClanLoaded) state).clan;
                    PubSubManager clupyPubSub = myClanFragment.clupyPubSub;
                    // clupyPubSub is filled in later. If it is still unset, the call fails here,
                    // before any row is built.
                    if (clupyPubSub == null) {
                        OffsetMappingUtils.throwUninitialized("clupyPubSub");
                        throw null;
                    }
                    // Subscribes to the fixed prefix joined with the clan id, so id 42 gives
                    // cloopyc42. This runs on every loaded state, not only the first.
                    clupyPubSub.subscribeTopics("cloopyc" + clan.getId());
                    // Rows are added in screen order: the clan row (type 0), the contract header
                    // with one type-2 row per facility, the cup section, the chat section with its
                    // messages, optional medals, then the members header with one type-3 row per
                    // member.
                    AdapterItems.add(items, 0, clan);
                    String contractTitle = myClanFragment.getString(2132017492);
                    ResourceImage contractIcon = new ResourceImage(R.drawable.ic_club_clan_contract);
                    AdapterItems.add(items, 4, new SectionHeader(contractTitle, contractIcon, null, null, null, 28));
                    List facilities = clan.getFacilities();
                    if (facilities != null) {
                        for (ClanFacility facility : (List<ClanFacility>) facilities) {
                            AdapterItems.add(items, 2, facility);
                        }
                    }
                    String cupTitle = myClanFragment.getString(2132017435);
                    ResourceImage cupIcon = new ResourceImage(R.drawable.ic_club_clan_cup);
                    String cupAction = myClanFragment.getString(2132017621);
                    MyClanSectionAction cupClick = new MyClanSectionAction(myClanFragment, 2);
                    AdapterItems.add(items, 4, new SectionHeader(cupTitle, cupIcon, cupAction, cupClick, null, 16));
                    // nullIfEmpty turns an empty cup list into null, so a clan with no cups gets
                    // one type-11 row instead of an empty type-12 row.
                    List cups = (List) CollectionUtils.nullIfEmpty((Collection) clan.getCups());
                    if (cups != null) {
                        AdapterItems.add(items, 12, cups);
                    } else {
                        AdapterItems.add(items, 11, null);
                    }
                    String chatTitle = myClanFragment.getString(2132017350);
                    ResourceImage chatIcon = new ResourceImage(R.drawable.ic_club_chat);
                    String chatAction = myClanFragment.getString(2132017338);
                    // The chat header's action is a BoundAction with selector 6, bound to this
                    // fragment and the clan.
                    BoundAction chatClick = new BoundAction(6, myClanFragment, clan);
                    AdapterItems.add(items, 4, new SectionHeader(chatTitle, chatIcon, chatAction, chatClick, null, 16));
                    List messages = clan.getMessages();
                    if (messages != null) {
                        for (InboxMessage message : (List<InboxMessage>) messages) {
                            // Message kinds map to row types: Chat is 8, ClanJoinRequest is 9 and
                            // InfoMessage is 6. FriendlyMatchRequest maps to null and gets no row.
                            Integer viewType;
                            if (message instanceof Chat) {
                                viewType = 8;
                            } else if (message instanceof ClanJoinRequest) {
                                viewType = 9;
                            } else if (message instanceof FriendlyMatchRequest) {
                                viewType = null;
                            } else {
                                // Any other InboxMessage subtype calls f_2.a() and returns null,
                                // which abandons the whole list before setItems.
                                if (!(message instanceof InfoMessage)) {
                                    f_2.a();
                                    return null;
                                }
                                viewType = 6;
                            }
                            if (viewType != null) {
                                AdapterItems.add(items, viewType, message);
                            }
                        }
                    }
                    // Medals appear only when achievements are non-empty. They get a header plus a
                    // single type-13 row holding the whole list, whereas facilities and members
                    // get one row each.
                    List medals = (List) CollectionUtils.nullIfEmpty((Collection) clan.getAchievements());
                    if (medals != null) {
                        String medalTitle = myClanFragment.getString(2132017276);
                        ResourceImage medalIcon = new ResourceImage(R.drawable.ic_club_medal);
                        AdapterItems.add(items, 4, new SectionHeader(medalTitle, medalIcon, null, null, null, 28));
                        AdapterItems.add(items, 13, medals);
                    }
                    // The title is a string resource formatted with memberCount and capacity; for
                    // example, 12 and 20 fill its two arguments in that order.
                    String membersTitle = myClanFragment.getString(2132017417, clan.getMemberCount(), clan.getCapacity());
                    ResourceImage membersIcon = new ResourceImage(R.drawable.ic_club_members);
                    AdapterItems.add(items, 4, new SectionHeader(membersTitle, membersIcon, null, null, null, 28));
                    List members = clan.getMembers();
                    if (members != null) {
                        for (ClanMember member : (List<ClanMember>) members) {
                            AdapterItems.add(items, 3, member);
                        }
                    }
                } else {
                    // ClanEmpty, matched against its singleton, produces one type-5 row. Any other
                    // state calls f_2.a() and returns null without touching the adapter.
                    if (!state.equals(ClanEmpty.INSTANCE)) {
                        f_2.a();
                        return null;
                    }
                    AdapterItems.add(items, 5, null);
                }
                ((ClubDetailsAdapter) myClanFragment.adapter.getValue()).setItems(items);
                return Unit.INSTANCE;
            }
            case 2: {
                ClanFacility clanFacility = (ClanFacility) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // A locked facility's button opens its detail (case 5), where it is built and the
                // outcome shows (the view model's onFacilityDetailClick is not in the tree).
                return new MyClanFragmentAction(myClanFragment, 5).invoke(clanFacility);
            }
            case 3: {
                // The clan id comes from the view model's session, not from cupArgs.
                ClanCupArgs cupArgs = (ClanCupArgs) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                androidx.navigation.NavController navController = FragmentNavigation.findNavController(myClanFragment);
                long clanId = myClanFragment.getViewModel().session.getClanId();
                ClanCupNavigator.navigateToCup(navController, clanId, cupArgs);
                return Unit.INSTANCE;
            }
            case 4: {
                ClubEffectState effectState = (ClubEffectState) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                myClanFragment.showResultToast(effectState, new MyClanMenuAction(myClanFragment, 0));
                if (effectState.status == ResultState.Error) {
                    ((ClubDetailsAdapter) myClanFragment.adapter.getValue()).notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ClanFacility clanFacility = (ClanFacility) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                androidx.navigation.NavController navController = FragmentNavigation.findNavController(myClanFragment);
                // The facility travels in a bundle under the key FACILITY to the
                // clan_facility_detail route, the same screen selector 2 reaches.
                RouteNavigation.navigateTo(navController, "clan_facility_detail", BundleKt.bundleOf(new Pair<>("FACILITY", clanFacility)));
                return Unit.INSTANCE;
            }
            case 6: {
                ClanMember clanMember = (ClanMember) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // Opens the member's club rather than the member, so a member whose getClub()
                // returns null throws here.
                UiUtils.navigateToClubDetail(FragmentNavigation.findNavController(myClanFragment), clanMember.getClub().getId());
                return Unit.INSTANCE;
            }
            case 7: {
                // Selectors 7 and 8 pass a join-request message to the chat view model's accept
                // and reject actions.
                InboxMessage inboxMessage = (InboxMessage) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                ((ClanMessageViewModel) myClanFragment.chatViewModel.getValue()).acceptRequest(inboxMessage);
                return Unit.INSTANCE;
            }
            case 8: {
                InboxMessage inboxMessage = (InboxMessage) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                ((ClanMessageViewModel) myClanFragment.chatViewModel.getValue()).rejectRequest(inboxMessage);
                return Unit.INSTANCE;
            }
            case 9: {
                ClanFacility clanFacility = (ClanFacility) object;
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // Hands the facility to levelUpFacility and changes nothing in the fragment
                // directly.
                myClanFragment.getViewModel().levelUpFacility(clanFacility);
                return Unit.INSTANCE;
            }
            case 10: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // Selectors 10, 12 and 13 differ from 0 and 4: they never rebind the adapter on
                // Error. They pass MyClanMenuAction selectors 8, 1 and 7 respectively.
                myClanFragment.showResultToast((ClubEffectState) object, new MyClanMenuAction(myClanFragment, 8));
                return Unit.INSTANCE;
            }
            case 11: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // The argument is ignored.
                myClanFragment.getViewModel().leaveClan();
                return Unit.INSTANCE;
            }
            case 12: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                myClanFragment.showResultToast((ClubEffectState) object, new MyClanMenuAction(myClanFragment, 1));
                return Unit.INSTANCE;
            }
            case 13: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                myClanFragment.showResultToast((ClubEffectState) object, new MyClanMenuAction(myClanFragment, 7));
                return Unit.INSTANCE;
            }
            case 14: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                // Selector 14 and the default branch both ignore the argument and refetch through
                // fetchMyClan.
                myClanFragment.getViewModel().fetchMyClan();
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] annotationArrayArray = MyClanFragment.$$delegatedProperties;
                myClanFragment.getViewModel().fetchMyClan();
                return Unit.INSTANCE;
            }
        }
    }
}
