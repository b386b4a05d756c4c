/*
 * Runs one of many small no-argument actions, chosen by kind, against the target object given at
 * construction. The cases read a required Parcelable from a fragment's bundle, build adapters,
 * view models and a card decoration spec, create snapshot state, or trigger actions such as
 * loading posts or toggling league state. Each case casts the target to its own type, so the kind
 * and the target must match. Kinds 2, 6, 12, 17, 24, 26, 27, and values outside 0 to 28 go to the
 * default branch, which treats the target as a ClupyMatchEventsFragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bravito.cloopy.R;

import java.util.Objects;

import kotlin.Pair;

import net.obvario.clupy.ClupyDatabase_Impl;
import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.home.AcademyHomeFragment;
import net.obvario.clupy.ui.academy.squad.AcademyConfirmTransferringToClub;
import net.obvario.clupy.ui.academy.squad.AcademyPlayerDetailDialog;
import net.obvario.clupy.ui.academy.squad.AcademyPlayerMoreOptionsDialog;
import net.obvario.clupy.ui.academy.squad.AcademySetPlayerPriceDialog;
import net.obvario.clupy.ui.auth.action.ClubMoreOptionsDialogFragment;
import net.obvario.clupy.ui.auth.migration.miniInfo.ClubMiniInfoDialogFragment;
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment;
import net.obvario.clupy.ui.clan.cup.list.ClanCupsListFragment;
import net.obvario.clupy.ui.clan.setting.ClanSettingsDialogFragment;
import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment;
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment;
import net.obvario.clupy.ui.follow.ClupyFollowingsWallFragment;
import net.obvario.clupy.ui.host.ClupyHostFragment;
import net.obvario.clupy.ui.inboxN.ui.inbox.ClubInboxDialogFragment;
import net.obvario.clupy.ui.inboxN.ui.tab.ClubInboxTabFragment;
import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchEventsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into ClupyThunk, split out
// verbatim: the cases of ClupyThunk that the build keeps are left out here.

public final class ClupyThunkLibraryCopies implements Function0 {
    /**
     * Chooses the case that invoke runs, and it is fixed at construction.
     */
    public final int kind;
    /**
     * Holds the object each case casts and acts on, and it is never replaced.
     */
    public final Object target;

    public ClupyThunkLibraryCopies(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts as null and is assigned inside the conditions of cases 21 and 22, which return it
        // only when the lookup succeeds.
        ClubModel clubModel = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                AcademyConfirmTransferringToClub academyConfirmTransferringToClub =
                        (AcademyConfirmTransferringToClub) obj;
                // Reads the "player" entry as an AcademyPlayerModel. requireNonNull throws a
                // NullPointerException when the entry is absent, so a missing argument fails here
                // and never yields null.
                Parcelable parcelable =
                        Closeables.getParcelable(
                                academyConfirmTransferringToClub.Z(), "player", AcademyPlayerModel.class);
                Objects.requireNonNull(parcelable);
                return (AcademyPlayerModel) parcelable;
            case 1:
                CoroutineBuilders.dismiss((com.skydoves.balloon.compose.a) obj);
                return unit;
            case 3:
                AcademyHomeFragment academyHomeFragment = (AcademyHomeFragment) obj;
                ClanFacilityNavigator clanFacilityNavigator = AcademyHomeFragment.companion;
                LiveData ownerLiveData = academyHomeFragment.Y;
                AcademyHomeObserver homeObserver = new AcademyHomeObserver(academyHomeFragment, 1);
                // Registers the observer with the fragment as lifecycle owner, so updates arrive
                // only while the fragment is active and stop when it is destroyed.
                ownerLiveData.observe(academyHomeFragment, new LambdaObserver(homeObserver, 1));
                return unit;
            case 4:
                AcademyPlayerDetailDialog academyPlayerDetailDialog = (AcademyPlayerDetailDialog) obj;
                // Cases 4, 5 and 7 follow the same pattern as case 0, each reading a required
                // "player" entry as a PlayerModel.
                Parcelable parcelable2 =
                        Closeables.getParcelable(
                                academyPlayerDetailDialog.Z(), "player", PlayerModel.class);
                Objects.requireNonNull(parcelable2);
                return (PlayerModel) parcelable2;
            case 5:
                AcademyPlayerMoreOptionsDialog academyPlayerMoreOptionsDialog =
                        (AcademyPlayerMoreOptionsDialog) obj;
                Parcelable parcelable3 =
                        Closeables.getParcelable(
                                academyPlayerMoreOptionsDialog.Z(), "player", PlayerModel.class);
                Objects.requireNonNull(parcelable3);
                return (PlayerModel) parcelable3;
            case 7:
                AcademySetPlayerPriceDialog academySetPlayerPriceDialog = (AcademySetPlayerPriceDialog) obj;
                Parcelable parcelable4 =
                        Closeables.getParcelable(
                                academySetPlayerPriceDialog.Z(), "player", PlayerModel.class);
                Objects.requireNonNull(parcelable4);
                return (PlayerModel) parcelable4;
            case 8:
                PlayerModel playerModel = (PlayerModel) obj;
                // Tries two accessors in turn and falls back to new Assets(0, 0, 3) when both
                // return null. The result is wrapped in snapshot state with structural equality,
                // so writing an equal Assets value does not notify readers.
                Assets assets = playerModel.S();
                if (assets == null) {
                    assets = playerModel.M();
                    if (assets == null) {
                        assets = new Assets(0, 0, 3);
                    }
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(assets, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                CoroutineBuilders.launch(((androidx.compose.ui.platform.c) obj).c, null);
                return unit;
            case 10:
                OffsetMappingUtils.invalidate((InvalidationTarget) obj);
                return unit;
            case 11:
                // Cases 11, 13 and 14 return the target's value or the target itself cast to its
                // type, and do no other work.
                return ((SuspendContext) obj).getValue();
            case 13:
                return (AnnotatedText) obj;
            case 14:
                return (FloatRect) obj;
            case 15:
                androidx.fragment.app.Fragment cupDetailFragment = (ClanCupDetailFragment) obj;
                ClanCupNavigator clanCupNavigator = ClanCupDetailFragment.spacing;
                Context context = cupDetailFragment.requireContext();
                // Elevation and corner radius are read as pixel sizes from dimension resources and
                // converted to float for the shape spec.
                float elevation =
                        context.getResources().getDimensionPixelSize(R.dimen.surface_elevation);
                float cornerRadius =
                        context.getResources().getDimensionPixelSize(R.dimen.corner_24);
                // Builds the decoration for the cup detail list step by step: shape, padding, a
                // chain of typed paddings, then the item shadow and item shape, and finally
                // build().
                ViewModelDelegate viewModelDelegate = new ViewModelDelegate(2);
                viewModelDelegate.setShape(
                        new ShapeSpec(
                                cornerRadius, CornerSizes.DEFAULT, Float.valueOf(elevation)));
                viewModelDelegate.setPadding(
                        new PaddingSpec(
                                ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(16), 0, 10));
                Integer num = 0;
                int headerTop = ViewUtils.dpToPx(8);
                int headerStart = ViewUtils.dpToPx(16);
                int headerEnd = ViewUtils.dpToPx(16);
                int headerBottom = ViewUtils.dpToPx(4);
                // Each emitPairAndReturn call takes the previous call's return value, starting
                // from 0, so the nested calls must run innermost first. Reordering them changes
                // the value that reaches the item shadow and shape below.
                Integer headerIndex =
                        MiscUtils.emitPairAndReturn(
                                MiscUtils.emitPairAndReturn(
                                        MiscUtils.emitPairAndReturn(
                                                num,
                                                new PaddingSpec(
                                                        headerStart,
                                                        headerTop,
                                                        headerEnd,
                                                        headerBottom),
                                                viewModelDelegate,
                                                13),
                                        new PaddingSpec(
                                                0,
                                                ViewUtils.dpToPx(16),
                                                0,
                                                0,
                                                13),
                                        viewModelDelegate,
                                        12),
                                new PaddingSpec(
                                        ViewUtils.dpToPx(16),
                                        0,
                                        ViewUtils.dpToPx(16),
                                        ViewUtils.dpToPx(16),
                                        2),
                                viewModelDelegate,
                                11);
                int groupEnd = ViewUtils.dpToPx(16);
                int groupStart = ViewUtils.dpToPx(4);
                Integer groupIndex =
                        MiscUtils.emitPairAndReturn(
                                headerIndex,
                                new PaddingSpec(groupStart, 0, groupEnd, 0, 10),
                                viewModelDelegate,
                                4);
                int cellEnd = ViewUtils.dpToPx(4);
                int cellStart = ViewUtils.dpToPx(4);
                Integer cellIndex =
                        MiscUtils.emitPairAndReturn(
                                groupIndex,
                                new PaddingSpec(cellStart, 0, cellEnd, 0, 10),
                                viewModelDelegate,
                                5);
                int lastEnd = ViewUtils.dpToPx(4);
                int lastStart = ViewUtils.dpToPx(16);
                Integer itemIndex =
                        MiscUtils.emitPairAndReturn(
                                cellIndex,
                                new PaddingSpec(lastStart, 0, lastEnd, 0, 10),
                                viewModelDelegate,
                                10);
                ShadowSpec shadowSpec =
                        new ShadowSpec(
                                ViewUtils.dpToPx(8),
                                ViewUtils.dpToPx(16),
                                4,
                                0);
                // Pairs the last value from the chain with a shadow of 8 dp and 16 dp. The item
                // shape below is paired with the same value.
                viewModelDelegate.setItemShadow(new Pair<>(itemIndex, shadowSpec));
                ShapeSpec shapeSpec =
                        new ShapeSpec(
                                ViewUtils.dpToPx(8), Float.valueOf(elevation), 2);
                viewModelDelegate.setItemShape(new Pair<>(itemIndex, shapeSpec));
                return viewModelDelegate.build();
            case 16:
                ClanCupsListFragment clanCupsListFragment = (ClanCupsListFragment) obj;
                BitmapTarget cupsListCompanion = ClanCupsListFragment.companion;
                // Builds the clubs adapter from the view model's clubs, with a click listener
                // bound to this fragment using code 3.
                return new ClubListAdapter(
                        ((net.obvario.clupy.ui.clan.cup.list.ClanCupsListViewModel)
                                        clanCupsListFragment.viewModel.getValue())
                                .clubs,
                        new ClubClickListener(clanCupsListFragment, 3));
            case 18:
                ClubDetailDialogFragment clubDetailDialogFragment = (ClubDetailDialogFragment) obj;
                KProperty[] detailProperties = ClubDetailDialogFragment.delegatedProperties;
                // requireNonNull throws a NullPointerException if q() returns null, so the balloon
                // view model is never built with a null value.
                return new BalloonViewModel(Objects.requireNonNull(clubDetailDialogFragment.q()));
            case 19:
                ClubInboxDialogFragment clubInboxDialogFragment = (ClubInboxDialogFragment) obj;
                KProperty[] inboxProperties = ClubInboxDialogFragment.delegatedProperties;
                return new ClubInboxDialogAdapter(clubInboxDialogFragment);
            case 20:
                ClubInboxTabFragment clubInboxTabFragment = (ClubInboxTabFragment) obj;
                ClanFacilityNavigator clanFacilityNavigator2 = ClubInboxTabFragment.itemComparator;
                // The six actions are passed by position with codes 5, 6, 7, 8, 9 and 1, so their
                // order must match the adapter constructor's parameters.
                return new InboxAdapter(
                        new ClubInboxTabAction(clubInboxTabFragment, 5),
                        new ClubInboxTabAction(clubInboxTabFragment, 6),
                        new ClubInboxTabAction(clubInboxTabFragment, 7),
                        new ClubInboxTabAction(clubInboxTabFragment, 8),
                        new ClubInboxTabAction(clubInboxTabFragment, 9),
                        new ClubInboxTabAction(clubInboxTabFragment, 1));
            case 21:
                androidx.fragment.app.Fragment miniInfoFragment = (ClubMiniInfoDialogFragment) obj;
                MultiTypeNode multiTypeNode = ClubMiniInfoDialogFragment.STATS_FORMATTER;
                // Returns the "club" entry when both the bundle and the entry exist. Otherwise it
                // reports the error text and returns null, so callers must handle null.
                Bundle bundle = miniInfoFragment.g_2;
                if (bundle != null && (clubModel =
                        (ClubModel) Closeables.getParcelable(bundle, "club", ClubModel.class)) != null) {
                    return clubModel;
                }
                ErrorReporter.report("club is null in ClubMiniInfoDialogFragment");
                return null;
            case 22:
                androidx.fragment.app.Fragment moreOptionsFragment = (ClubMoreOptionsDialogFragment) obj;
                KProperty[] moreOptionsProperties = ClubMoreOptionsDialogFragment.bindingProperties;
                // Works the same way as case 21, but with its own error text.
                Bundle bundle2 = moreOptionsFragment.g_2;
                if (bundle2 != null && (clubModel =
                        (ClubModel) Closeables.getParcelable(bundle2, "club", ClubModel.class)) != null) {
                    return clubModel;
                }
                ErrorReporter.report("Club model missing");
                return null;
            case 23:
                androidx.fragment.app.Fragment overviewFragment = (ClubOverviewFragment) obj;
                BitmapTarget bitmapTarget = ClubOverviewFragment.pageSize;
                return overviewFragment.b0();
            case 25:
                ClupyFollowingsWallFragment clupyFollowingsWallFragment = (ClupyFollowingsWallFragment) obj;
                KProperty[] wallProperties = ClupyFollowingsWallFragment.delegatedProperties;
                ((net.obvario.clupy.ui.follow.FollowingsWallViewModel)
                                clupyFollowingsWallFragment.viewModel.getValue())
                        .loadPosts(false);
                return unit;
            case 28:
                ClupyLeagueFragment clupyLeagueFragment = (ClupyLeagueFragment) obj;
                LayoutStrategy layoutStrategy = ClupyLeagueFragment.companion;
                ComponentWrapper componentWrapper = clupyLeagueFragment.analytics;
                // The analytics field must be set before this runs. If it is null,
                // throwUninitialized is called and the case then throws.
                if (componentWrapper != null) {
                    componentWrapper.logEvent(null, "more_games_click");
                    // Flips refreshOnStart on each click, so two clicks restore the original
                    // state.
                    clupyLeagueFragment.refreshOnStart = !clupyLeagueFragment.refreshOnStart;
                    LiveData liveData =
                            ((LeagueViewModel) clupyLeagueFragment.viewModel.getValue()).eventsLiveData;
                    liveData.getClass();
                    // Re-post the current value so observers redraw with the toggled state.
                    Object value = liveData.getValue();
                    // When the live data holds no value yet, nothing is re-posted, and observers
                    // see the toggled flag on the next real update.
                    if (value != null) {
                        liveData.setValue(value);
                    }
                    return unit;
                }
                OffsetMappingUtils.throwUninitialized("analytics");
                throw null;
            default:
                ClupyMatchEventsFragment clupyMatchEventsFragment =
                        (ClupyMatchEventsFragment) obj;
                KProperty[] eventsProperties = ClupyMatchEventsFragment.properties;
                // Returns the match events fragment's b0() result for any kind without its own
                // case.
                return clupyMatchEventsFragment.b0();
        }
    }
}
