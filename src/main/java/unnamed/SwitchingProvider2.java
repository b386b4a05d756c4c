/*
 * Builds one object per call, chosen by a fixed integer index, and returns it through the dagger
 * Provider interface. Every branch constructs a new instance, so nothing is cached between calls.
 * Each branch pulls its dependencies from two places. The app-wide component supplies the club,
 * preference store, JSON parser, shared coroutine scope and service and repository factories. The
 * per-screen component supplies the saved-state handle, a factory from createHiltFactory() and its
 * own reference to an app-wide component. The index never changes after construction, so one
 * provider always builds the same kind of object, and an index with no branch makes get() throw.
 */
package unnamed;

import android.app.Application;

import app.bravito.cloopy.common.CloopyAuthManager;
import app.bravito.cloopy.ui.auth.CloopyAuthViewModel;

import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.academy.dashboard.AcademyViewModel;
import net.obvario.clupy.ui.academy.home.AcademyHomeFragment;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxViewmodel;
import net.obvario.clupy.ui.academy.scout.AcademyScoutReportedPlayerViewModel;
import net.obvario.clupy.ui.academy.scout.AcademyScoutViewModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadRepository;
import net.obvario.clupy.ui.academy.train.AcademyTrainViewModel;
import net.obvario.clupy.ui.auth.ClubAuthViewModel;
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationViewModel;
import net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel;
import net.obvario.clupy.ui.chat.ClanMessageViewModel;
import net.obvario.clupy.ui.chat.ClupyChatViewModel;
import net.obvario.clupy.ui.clan.ClupyClanViewModel;
import net.obvario.clupy.ui.clan.cup.create.ClanCupCreationViewModel;
import net.obvario.clupy.ui.clan.cup.join.ClanCupJoinViewModel;
import net.obvario.clupy.ui.clan.cup.list.CupsListViewModel;
import net.obvario.clupy.ui.clan.detail.ClanDetailViewModel;
import net.obvario.clupy.ui.clubdetail.ClubDetailViewModel;
import net.obvario.clupy.ui.clubdetail.matches.ClubMatchesViewModel;
import net.obvario.clupy.ui.clubdetail.players.PlayerListViewModel;
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupViewModel;
import net.obvario.clupy.ui.dailyStrike.ClupyDailyStrikeViewModel;
import net.obvario.clupy.ui.follow.FollowingsWallViewModel;
import net.obvario.clupy.ui.follow.MyFollowsViewModel;
import net.obvario.clupy.ui.gym.GymViewModel;
import net.obvario.clupy.ui.host.ClupyHostViewModel;
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository;
import net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxTabViewModel;
import net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxViewModel2;
import net.obvario.clupy.ui.league.LeaguesPrizeViewModel;
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeViewModel;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;
import net.obvario.clupy.ui.maintenance.ClupyMaintenanceViewModel;
import net.obvario.clupy.ui.management.assistant.AssistantViewModel;
import net.obvario.clupy.ui.management.coach.CoachViewModel;
import net.obvario.clupy.ui.match.detail.ClubMatchViewModel;
import net.obvario.clupy.ui.mission.presentation.MissionsViewModel;
import net.obvario.clupy.ui.myclub.MyClubViewModel;
import net.obvario.clupy.ui.player.healing.PlayerHealingViewModel;
import net.obvario.clupy.ui.report.ClupyBlockManager;
import net.obvario.clupy.ui.shop.ShopViewModel;
import net.obvario.clupy.ui.specialOffer.SpecialOfferViewModel;
import net.obvario.clupy.ui.transfer.TransferViewModel;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Its only state is the three final fields set once in the constructor. get() keeps nothing
 * between calls and repeats every dependency lookup each time it runs.
 */
public final class SwitchingProvider2 implements Provider {
  /**
   * App-wide source of dependencies: myClubProvider, preferenceStoreProvider, gsonProvider,
   * sharedStateProvider, retrofitProvider, authManagerProvider, reportManagerProvider,
   * pushRepositoryProvider and applicationContextModule, plus the createApiService() and
   * createRepository() factories. Branches cast each provider's result to the type they need.
   */
  public final AppComponentImpl singletonComponent;

  /**
   * Per-screen source: branches read its savedStateHandle field and call its createHiltFactory().
   * Cases 64 and 65 also read its component field to build a second wrapper.
   */
  public final ViewModelFactoryImpl activityComponent;

  /**
   * Picks the branch in get(). It is not checked here, so a value such as -1 or 72 is only
   * rejected when get() runs.
   */
  public final int index;

  /**
   * Stores its arguments without checking them. A null component only fails later, inside get(),
   * at the first branch that dereferences it, and branches such as 0 never touch
   * singletonComponent.
   */
  public SwitchingProvider2(AppComponentImpl singletonComponent, ViewModelFactoryImpl activityComponent,
      int index) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
        // Needs only the saved-state handle, so it reads nothing from the app-wide component.
        return new AcademyHomeFragment.DeepLinkViewModel(activityComponent.savedStateHandle);

      // Index 1 (PreferenceItemList, an onboarding of four balloons: CoordinatesItem, TokenItem,
      // SessionItem, LoginItem) is left out: the tree names none of their preference keys or texts.

      case 2: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        // Dispatchers.getIO() is how Java reads Kotlin's Dispatchers.IO. The check on the next
        // line throws NullPointerException if the value is null, the same rule applied to any
        // non-nullable provided value.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return new AcademyInboxViewmodel(apiService, dispatcher, myClub);
      }

      case 3: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Among the academy branches, this is the only one that takes both an IO dispatcher and
        // the saved-state handle. Case 2 takes a dispatcher without the handle, and cases 4 and 8
        // take the handle without a dispatcher.
        return new AcademyHomeViewModel(apiService, myClub, dispatcher, activityComponent.savedStateHandle);
      }

      case 4: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        return new AcademyScoutReportedPlayerViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, myClub);
      }

      case 5: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        // createHiltFactory() is called once per get(), so objects built by separate calls each
        // receive the result of their own call.
        return new AcademyScoutViewModel(apiService, activityComponent.createHiltFactory(), myClub);
      }

      case 6: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        // Built from the same three inputs, in the same order, as cases 5, 7 and 38: a service, a
        // factory and the club.
        return new AcademySquadRepository(apiService, activityComponent.createHiltFactory(), myClub);
      }

      case 7: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        return new AcademyTrainViewModel(apiService, activityComponent.createHiltFactory(), myClub);
      }

      case 8: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        // Like case 5 but also given the saved-state handle, placed before the club.
        return new AcademyViewModel(apiService, activityComponent.createHiltFactory(), activityComponent.savedStateHandle, myClub);
      }

      case 9:
        // The third argument comes from createRepository(). That same factory also feeds cases 20,
        // 25, 26, 43, 51, 56, 57, 64, 65, 67 and 68.
        return new AssistantViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository());

      case 10: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        // The club is fetched before the service, but the constructor still receives the service
        // first and the club last.
        return new ClanCupCreationViewModel(apiService, activityComponent.createHiltFactory(), activityComponent.savedStateHandle, myClub);
      }

      case 11:
        return new ClanCupDetailViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 12: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        return new ClanCupJoinViewModel(apiService, activityComponent.createHiltFactory(), activityComponent.savedStateHandle, myClub);
      }

      case 13:
        // The single preference item is wrapped by Collections.singletonList. That list is
        // immutable with exactly one element, so the receiver cannot add or remove items.
        return new ClubPreferenceItemList(Collections.singletonList(new ClubPreferenceItem((PreferencesStore) singletonComponent.preferenceStoreProvider.get())));

      case 14:
        return new ClanDetailViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 15:
        return new ClanMessageViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 16: {
        PreferencesStore preferenceStore = (PreferencesStore) singletonComponent.preferenceStoreProvider.get();
        // All three factories share one preference store, and the list keeps their order.
        // The three balloons (TrainingBalloonFactory, PurchaseBalloonFactory, RewardBalloonFactory)
        // are left out: the tree names none of their preference keys or texts.
        return new OnboardingItems(Collections.emptyList());
      }

      case 17:
        // One of three branches, with 25 and 41, that receive the coroutine scope held by
        // sharedStateProvider. It is also given the preference store and a factory, five arguments
        // in all.
        return new HomeViewModel((CoroutineScope) singletonComponent.sharedStateProvider.get(), singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), activityComponent.createHiltFactory(), (PreferencesStore) singletonComponent.preferenceStoreProvider.get());

      case 18:
        // Does not call createApiService(). Instead it asks the Retrofit instance from
        // retrofitProvider to create an implementation of the API interface, so each call produces
        // a new Retrofit proxy. The auth manager comes from authManagerProvider.
        return new CloopyAuthViewModel(((Retrofit) singletonComponent.retrofitProvider.get()).create(CloopyApi.class), activityComponent.savedStateHandle, (CloopyAuthManager) singletonComponent.authManagerProvider.get());

      case 19:
        return new ClubActionConfirmationViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 20: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        // All four values are fetched into locals first, then passed in the constructor's order:
        // service, factory, store, repository, club.
        ComponentWrapper repository = singletonComponent.createRepository();
        PreferencesStore preferenceStore = (PreferencesStore) singletonComponent.preferenceStoreProvider.get();
        return new ClubAuthViewModel(apiService, activityComponent.createHiltFactory(), preferenceStore, repository, myClub);
      }

      case 21:
        // Besides the usual service and club, it takes the Gson parser and the report manager.
        // Cases 32, 41 and 48 also receive the report manager, and cases 25 and 48 also receive
        // Gson.
        return new ClubDetailViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), activityComponent.createHiltFactory(), (Gson) singletonComponent.gsonProvider.get(), (ClupyBlockManager) singletonComponent.reportManagerProvider.get());

      case 22: {
        // The repository is created here around a fresh service and handed only to this view
        // model. Case 24 creates its own, so objects from the two branches never share a
        // repository instance.
        ClubInboxRepository repository = new ClubInboxRepository(singletonComponent.createApiService());
        // value is not used
        CoroutineDispatcher unusedDispatcher = Dispatchers.getIO();
        // Only this dispatcher is null-checked and passed to the view model.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        return new ClubInboxTabViewModel(activityComponent.savedStateHandle, repository, ioDispatcher, (MyClub) singletonComponent.myClubProvider.get());
      }

      case 23:
        return new EventViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 24:
        return new ClubInboxViewModel2(new ClubInboxRepository(singletonComponent.createApiService()), (MyClub) singletonComponent.myClubProvider.get());

      case 25: {
        // Gets the Application from the app-wide component's application-context module. This is
        // the only branch that passes the Application object itself.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule);
        Gson gson = (Gson) singletonComponent.gsonProvider.get();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        ComponentWrapper repository = singletonComponent.createRepository();
        // value is not used
        CoroutineDispatcher unusedDispatcher = Dispatchers.getIO();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        // The eight arguments combine the Application, parser, club, fresh service and repository,
        // the checked IO dispatcher, the preference store and the shared scope, in that order.
        return new ClubLineupViewModel(application, gson, myClub, apiService, repository, ioDispatcher, (PreferencesStore) singletonComponent.preferenceStoreProvider.get(), (CoroutineScope) singletonComponent.sharedStateProvider.get());
      }

      case 26:
        return new ClubManagementViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository());

      case 27:
        return new ClubMatchViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 28:
        // Takes no club, only the handle and a service, which is why it differs from the
        // neighbouring branches.
        return new ClubMatchesViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService());

      case 29:
        return new ClubMigrationViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 30:
        // Needs only a service. Cases 37 and 53 are built the same way.
        return new ClupyTopsViewModel(singletonComponent.createApiService());

      case 31:
        return new SavedStateEventsHolder(activityComponent.createHiltFactory(), singletonComponent.createApiService(), activityComponent.savedStateHandle);

      case 32:
        // The fifth argument comes from pushRepositoryProvider and is cast to LoggingHolder, so
        // that provider must hold an object of that type.
        return new ClupyChatViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), (ClupyBlockManager) singletonComponent.reportManagerProvider.get(), (LoggingHolder) singletonComponent.pushRepositoryProvider.get());

      case 33:
        return new ClupyClanViewModel(singletonComponent.createApiService(), activityComponent.createHiltFactory(), (MyClub) singletonComponent.myClubProvider.get());

      case 34: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Wired the same way as case 2: a service, the checked IO dispatcher and the club, passed
        // in that order.
        return new ClupyDailyStrikeViewModel(apiService, dispatcher, myClub);
      }

      case 35: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        // The club is fetched before the service, but the constructor receives the service first.
        return new ClupyHostViewModel(apiService, myClub);
      }

      case 36:
        return new ClupyLeagueViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 37:
        return new ClupyMaintenanceViewModel(singletonComponent.createApiService());

      case 38: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        return new MissionsViewModel(apiService, activityComponent.createHiltFactory(), myClub);
      }

      case 39:
        return new ClupyMyCupViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 40:
        return new MyFollowsViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 41:
        // Takes the shared scope and the report manager together with the handle, service and
        // club.
        return new ReportViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService(), (CoroutineScope) singletonComponent.sharedStateProvider.get(), (MyClub) singletonComponent.myClubProvider.get(), (ClupyBlockManager) singletonComponent.reportManagerProvider.get());

      case 42:
        return new ClubSearchViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 43:
        return new CoachViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository());

      case 44: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        // Same three inputs, in the same order, as cases 5, 7 and 38.
        return new ClanSettingsViewModel(apiService, activityComponent.createHiltFactory(), myClub);
      }

      case 45:
        return new CupDetailViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 46:
        // Its one balloon (PreferenceTypeItem) is left out: the tree names none of its preference
        // keys or texts.
        return new ViewStateHolder(Collections.emptyList());

      case 47:
        return new CupsListViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 48:
        return new FollowingsWallViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), (Gson) singletonComponent.gsonProvider.get(), (ClupyBlockManager) singletonComponent.reportManagerProvider.get());

      // Indices 49 (ItemList of a SettingsItem balloon) and 50 (SettingsItemList of a
      // SettingsItemProvider balloon) are left out: the tree names none of their preference keys
      // or texts.

      case 51:
        // Needs five inputs, including both the saved-state handle and a factory from
        // createHiltFactory().
        return new GymViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository(), activityComponent.createHiltFactory());

      case 52:
        // Built from the preference store alone, with no service argument.
        return new IntroViewModel((PreferencesStore) singletonComponent.preferenceStoreProvider.get());

      case 53:
        return new LeaguesPrizeViewModel(singletonComponent.createApiService());

      case 54: {
        PreferencesStore preferenceStore = (PreferencesStore) singletonComponent.preferenceStoreProvider.get();
        // Both steps receive the same store instance fetched just above.
        ClubPreferenceItem2 firstStep = new ClubPreferenceItem2(preferenceStore);
        // The sequence is built with Arrays.asList, a fixed-size list of four entries that keeps
        // the order shown. Replacing an element is allowed, but adding or removing throws
        // UnsupportedOperationException.
        ClubPreferenceItem3 secondStep = new ClubPreferenceItem3(preferenceStore);
        // Two more balloons (OnboardingStateSecond, OnboardingStateHidden) are left out of the
        // sequence: the tree names none of their preference keys or texts.
        AllPrerequisitesDone stateDefault = AllPrerequisitesDone.INSTANCE;
        // the default state appears twice in the sequence
        return new OnboardingViewModel(Arrays.asList(new OnboardingStep[]{firstStep, secondStep, stateDefault, stateDefault}));
      }

      case 55:
        return new MyClubViewModel((MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createApiService(), activityComponent.createHiltFactory(), (PreferencesStore) singletonComponent.preferenceStoreProvider.get());

      case 56:
        // Takes no service, only the handle, club and repository.
        return new PlayerPurchaseViewModel(activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository());

      case 57:
        return new PlayerHealingViewModel(activityComponent.savedStateHandle, singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository());

      case 58:
        return new PlayerListViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      case 59:
        return new TrainingViewModel(singletonComponent.createApiService(), activityComponent.savedStateHandle, (MyClub) singletonComponent.myClubProvider.get());

      // Index 60 (TrainingListHolder of a TrainingItem balloon) is left out: the tree names none
      // of its preference keys or texts. Index 61 (ShirtPreviewState, the shirt editor, with
      // ShirtResources) is left out: the tree names none of the shirt colours and patterns
      // ShirtResources holds.

      case 62:
        return new ClubStateHolder(activityComponent.savedStateHandle);

      // Index 63 (FeatureFlagsProvider) is left out: nothing in the tree reads it.

      case 64: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        ComponentWrapper repository = singletonComponent.createRepository();
        PreferencesStore preferenceStore = (PreferencesStore) singletonComponent.preferenceStoreProvider.get();
        NoOpCallback callback = new NoOpCallback(0);
        CompositeAdapter adapter = new CompositeAdapter(18);
        // Reads the app-wide component held by the per-screen component. Its club and a fresh
        // service from it build a second ComponentWrapper, so the view model receives two
        // wrappers: the one from createRepository() and this one.
        AppComponentImpl component = activityComponent.component;
        MyClub componentClub = (MyClub) component.myClubProvider.get();
        ClubService componentApiService = component.createApiService();
        ComponentWrapper componentWrapper = new ComponentWrapper(componentApiService, componentClub);
        // Arguments are passed in the order club, service, repository, store, callback, adapter,
        // second wrapper.
        return new ShopViewModel(myClub, apiService, repository, preferenceStore, callback, adapter, componentWrapper);
      }

      case 65: {
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ClubService apiService = singletonComponent.createApiService();
        ComponentWrapper repository = singletonComponent.createRepository();
        // Built the same way as case 64 but without the preference store and callback. The second
        // wrapper again comes from the per-screen component's own app-wide component.
        CompositeAdapter adapter = new CompositeAdapter(18);
        AppComponentImpl component = activityComponent.component;
        MyClub componentClub = (MyClub) component.myClubProvider.get();
        ClubService componentApiService = component.createApiService();
        ComponentWrapper componentWrapper = new ComponentWrapper(componentApiService, componentClub);
        return new SpecialOfferViewModel(myClub, apiService, repository, adapter, componentWrapper);
      }

      case 66:
        return new TopScorerPrizeViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 67: {
        ClubService apiService = singletonComponent.createApiService();
        MyClub myClub = (MyClub) singletonComponent.myClubProvider.get();
        ComponentWrapper repository = singletonComponent.createRepository();
        // The preference store is fetched inline as the third argument, after the three locals
        // above.
        return new TransferViewModel(apiService, activityComponent.createHiltFactory(), (PreferencesStore) singletonComponent.preferenceStoreProvider.get(), repository, myClub);
      }

      case 68:
        // Takes four inputs: a service, the club, a repository and the preference store.
        return new ProfileSettingViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get(), singletonComponent.createRepository(), (PreferencesStore) singletonComponent.preferenceStoreProvider.get());

      case 69:
        // Hands the wrapper this provider itself, whose index is 69. Any get() the wrapper makes
        // on it builds another FollowListenerWrapper, not some other object.
        return new FollowListenerWrapper(this);

      case 70:
        // Referenced by fully qualified name, as is case 71. Both take only a service and the
        // club.
        return new net.obvario.clupy.ui.cup.friendly.CupCreationViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      case 71:
        return new net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimateOnboardingViewModel(singletonComponent.createApiService(), (MyClub) singletonComponent.myClubProvider.get());

      // Reached by any index with no branch above, negatives included. The AssertionError's
      // message is the index, so index 72 gives the message "72".
      default: throw new AssertionError(index);
    }
  }
}
