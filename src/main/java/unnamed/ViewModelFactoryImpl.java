/*
 * Supplies Hilt's view-model lookups for one SavedStateHandle. The constructor creates a
 * SwitchingProvider2 for each index from 0 to 68 plus 70 and 71, each tied to the parent component
 * and to this object, and wraps index 69 in a single-instance check. getHiltViewModelMap turns the
 * 71 plain providers into a class-keyed map by way of viewModelProviders, while
 * getHiltViewModelAssistedMap exposes only the instance from index 69. createHiltFactory builds a
 * ClanSettingsView from the parent component's own bindings. All fields are final and set once in
 * the constructor, so maps built later always see the same provider objects.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import androidx.lifecycle.SavedStateHandle;

public final class ViewModelFactoryImpl extends ViewModelComponentBase {
  /**
   * Parent component: handed to every SwitchingProvider2 built in the constructor and read
   * directly by createHiltFactory, which dereferences it, so a null value there ends in a
   * NullPointerException.
   */
  public final AppComponentImpl component;

  /**
   * The SavedStateHandle given at construction; savedStateHandle holds the same reference, so a
   * change made through either name is seen through the other.
   */
  public final SavedStateHandle owner;
  /** The same handle as owner, under the name the view-model providers use. */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each numbered field was built with the index in its name, e.g. viewModelProvider42 holds index
   * 42 and sits under the ClubSearchViewModel key; when adding one, keep the suffix, the
   * constructor index and the map entry in step.
   */
  public final SwitchingProvider2 viewModelProvider0;

  public final SwitchingProvider2 viewModelProvider1;

  public final SwitchingProvider2 viewModelProvider2;

  public final SwitchingProvider2 viewModelProvider3;

  public final SwitchingProvider2 viewModelProvider4;

  public final SwitchingProvider2 viewModelProvider5;

  public final SwitchingProvider2 viewModelProvider6;

  public final SwitchingProvider2 viewModelProvider7;

  public final SwitchingProvider2 viewModelProvider8;

  public final SwitchingProvider2 viewModelProvider9;

  public final SwitchingProvider2 viewModelProvider10;

  public final SwitchingProvider2 viewModelProvider11;

  public final SwitchingProvider2 viewModelProvider12;

  public final SwitchingProvider2 viewModelProvider13;

  public final SwitchingProvider2 viewModelProvider14;

  public final SwitchingProvider2 viewModelProvider15;

  public final SwitchingProvider2 viewModelProvider16;

  public final SwitchingProvider2 viewModelProvider17;

  public final SwitchingProvider2 viewModelProvider18;

  public final SwitchingProvider2 viewModelProvider19;

  public final SwitchingProvider2 viewModelProvider20;

  public final SwitchingProvider2 viewModelProvider21;

  public final SwitchingProvider2 viewModelProvider22;

  public final SwitchingProvider2 viewModelProvider23;

  public final SwitchingProvider2 viewModelProvider24;

  public final SwitchingProvider2 viewModelProvider25;

  public final SwitchingProvider2 viewModelProvider26;

  public final SwitchingProvider2 viewModelProvider27;

  public final SwitchingProvider2 viewModelProvider28;

  public final SwitchingProvider2 viewModelProvider29;

  public final SwitchingProvider2 viewModelProvider30;

  public final SwitchingProvider2 viewModelProvider31;

  public final SwitchingProvider2 viewModelProvider32;

  public final SwitchingProvider2 viewModelProvider33;

  public final SwitchingProvider2 viewModelProvider34;

  public final SwitchingProvider2 viewModelProvider35;

  public final SwitchingProvider2 viewModelProvider36;

  public final SwitchingProvider2 viewModelProvider37;

  public final SwitchingProvider2 viewModelProvider38;

  public final SwitchingProvider2 viewModelProvider39;

  public final SwitchingProvider2 viewModelProvider40;

  public final SwitchingProvider2 viewModelProvider41;

  public final SwitchingProvider2 viewModelProvider42;

  public final SwitchingProvider2 viewModelProvider43;

  public final SwitchingProvider2 viewModelProvider44;

  public final SwitchingProvider2 viewModelProvider45;

  public final SwitchingProvider2 viewModelProvider46;

  public final SwitchingProvider2 viewModelProvider47;

  public final SwitchingProvider2 viewModelProvider48;

  public final SwitchingProvider2 viewModelProvider49;

  public final SwitchingProvider2 viewModelProvider50;

  public final SwitchingProvider2 viewModelProvider51;

  public final SwitchingProvider2 viewModelProvider52;

  public final SwitchingProvider2 viewModelProvider53;

  public final SwitchingProvider2 viewModelProvider54;

  public final SwitchingProvider2 viewModelProvider55;

  public final SwitchingProvider2 viewModelProvider56;

  public final SwitchingProvider2 viewModelProvider57;

  public final SwitchingProvider2 viewModelProvider58;

  public final SwitchingProvider2 viewModelProvider59;

  public final SwitchingProvider2 viewModelProvider60;

  public final SwitchingProvider2 viewModelProvider61;

  public final SwitchingProvider2 viewModelProvider62;

  public final SwitchingProvider2 viewModelProvider63;

  public final SwitchingProvider2 viewModelProvider64;

  public final SwitchingProvider2 viewModelProvider65;

  public final SwitchingProvider2 viewModelProvider66;

  public final SwitchingProvider2 viewModelProvider67;

  /**
   * Ends the unbroken run that starts at viewModelProvider0, 69 fields in all, each of them also
   * keyed in viewModelProviders.
   */
  public final SwitchingProvider2 viewModelProvider68;
  // The friendly cup form's view model (cups part): index 70, after the follow list's 69.
  public final SwitchingProvider2 viewModelProvider70;
  // The ultimate players' onboarding (transfer part): index 71.
  public final SwitchingProvider2 viewModelProvider71;

  /**
   * Index 69 behind SingleCheck: the first get() asks the wrapped SwitchingProvider2 for its value
   * and every later get() returns that cached object, so every map built by
   * getHiltViewModelAssistedMap carries one and the same instance.
   */
  public final Provider followListLazy;

  /**
   * Stores component and owner before any provider is created, so each provider receives a this
   * whose component, owner and savedStateHandle fields are already set.
   */
  public ViewModelFactoryImpl(AppComponentImpl component, HiltModule hiltModuleParam, SavedStateHandle owner) {
    this.component = component;
    this.owner = owner;
    this.savedStateHandle = owner;
    // Only provider objects are created in this constructor; get() is not called on any of them
    // here.
    viewModelProvider0 = new SwitchingProvider2(component, this, 0);
    viewModelProvider1 = new SwitchingProvider2(component, this, 1);
    viewModelProvider2 = new SwitchingProvider2(component, this, 2);
    viewModelProvider3 = new SwitchingProvider2(component, this, 3);
    viewModelProvider4 = new SwitchingProvider2(component, this, 4);
    viewModelProvider5 = new SwitchingProvider2(component, this, 5);
    viewModelProvider6 = new SwitchingProvider2(component, this, 6);
    viewModelProvider7 = new SwitchingProvider2(component, this, 7);
    viewModelProvider8 = new SwitchingProvider2(component, this, 8);
    viewModelProvider9 = new SwitchingProvider2(component, this, 9);
    viewModelProvider10 = new SwitchingProvider2(component, this, 10);
    viewModelProvider11 = new SwitchingProvider2(component, this, 11);
    viewModelProvider12 = new SwitchingProvider2(component, this, 12);
    viewModelProvider13 = new SwitchingProvider2(component, this, 13);
    viewModelProvider14 = new SwitchingProvider2(component, this, 14);
    viewModelProvider15 = new SwitchingProvider2(component, this, 15);
    viewModelProvider16 = new SwitchingProvider2(component, this, 16);
    viewModelProvider17 = new SwitchingProvider2(component, this, 17);
    viewModelProvider18 = new SwitchingProvider2(component, this, 18);
    viewModelProvider19 = new SwitchingProvider2(component, this, 19);
    viewModelProvider20 = new SwitchingProvider2(component, this, 20);
    viewModelProvider21 = new SwitchingProvider2(component, this, 21);
    viewModelProvider22 = new SwitchingProvider2(component, this, 22);
    viewModelProvider23 = new SwitchingProvider2(component, this, 23);
    viewModelProvider24 = new SwitchingProvider2(component, this, 24);
    viewModelProvider25 = new SwitchingProvider2(component, this, 25);
    viewModelProvider26 = new SwitchingProvider2(component, this, 26);
    viewModelProvider27 = new SwitchingProvider2(component, this, 27);
    viewModelProvider28 = new SwitchingProvider2(component, this, 28);
    viewModelProvider29 = new SwitchingProvider2(component, this, 29);
    viewModelProvider30 = new SwitchingProvider2(component, this, 30);
    viewModelProvider31 = new SwitchingProvider2(component, this, 31);
    viewModelProvider32 = new SwitchingProvider2(component, this, 32);
    viewModelProvider33 = new SwitchingProvider2(component, this, 33);
    viewModelProvider34 = new SwitchingProvider2(component, this, 34);
    viewModelProvider35 = new SwitchingProvider2(component, this, 35);
    viewModelProvider36 = new SwitchingProvider2(component, this, 36);
    viewModelProvider37 = new SwitchingProvider2(component, this, 37);
    viewModelProvider38 = new SwitchingProvider2(component, this, 38);
    viewModelProvider39 = new SwitchingProvider2(component, this, 39);
    viewModelProvider40 = new SwitchingProvider2(component, this, 40);
    viewModelProvider41 = new SwitchingProvider2(component, this, 41);
    viewModelProvider42 = new SwitchingProvider2(component, this, 42);
    viewModelProvider43 = new SwitchingProvider2(component, this, 43);
    viewModelProvider44 = new SwitchingProvider2(component, this, 44);
    viewModelProvider45 = new SwitchingProvider2(component, this, 45);
    viewModelProvider46 = new SwitchingProvider2(component, this, 46);
    viewModelProvider47 = new SwitchingProvider2(component, this, 47);
    viewModelProvider48 = new SwitchingProvider2(component, this, 48);
    viewModelProvider49 = new SwitchingProvider2(component, this, 49);
    viewModelProvider50 = new SwitchingProvider2(component, this, 50);
    viewModelProvider51 = new SwitchingProvider2(component, this, 51);
    viewModelProvider52 = new SwitchingProvider2(component, this, 52);
    viewModelProvider53 = new SwitchingProvider2(component, this, 53);
    viewModelProvider54 = new SwitchingProvider2(component, this, 54);
    viewModelProvider55 = new SwitchingProvider2(component, this, 55);
    viewModelProvider56 = new SwitchingProvider2(component, this, 56);
    viewModelProvider57 = new SwitchingProvider2(component, this, 57);
    viewModelProvider58 = new SwitchingProvider2(component, this, 58);
    viewModelProvider59 = new SwitchingProvider2(component, this, 59);
    viewModelProvider60 = new SwitchingProvider2(component, this, 60);
    viewModelProvider61 = new SwitchingProvider2(component, this, 61);
    viewModelProvider62 = new SwitchingProvider2(component, this, 62);
    viewModelProvider63 = new SwitchingProvider2(component, this, 63);
    viewModelProvider64 = new SwitchingProvider2(component, this, 64);
    viewModelProvider65 = new SwitchingProvider2(component, this, 65);
    viewModelProvider66 = new SwitchingProvider2(component, this, 66);
    viewModelProvider67 = new SwitchingProvider2(component, this, 67);
    viewModelProvider68 = new SwitchingProvider2(component, this, 68);
    // Index 69 is skipped in this run; it is created once, inside the SingleCheck wrapper on the
    // next line.
    viewModelProvider70 = new SwitchingProvider2(component, this, 70);
    viewModelProvider71 = new SwitchingProvider2(component, this, 71);
    // Wrapping the provider instead of storing it directly makes the assisted map return one
    // shared object rather than whatever each get() on a bare SwitchingProvider2 would yield.
    followListLazy = SingleCheck.provider(new SwitchingProvider2(component, this, 69));
  }

  /**
   * Builds a new ClanSettingsView on every call from two parent-component values, the result of
   * createClupyAppSettings() and the current value of provider02; no result is cached in this
   * object.
   */
  public final ClanSettingsView createHiltFactory() {
    // Arguments are evaluated left to right, so createClupyAppSettings() runs before
    // provider02.get(); an exception from either means no view is built.
    return new ClanSettingsView(component.createClupyAppSettings(), component.provider02.get());
  }

  /**
   * ImmutableMap.of with a single pair: the key is the follow-list view model's class name and the
   * value is the built object from followListLazy, not a provider. Calling this method therefore
   * triggers the first get() on index 69, and a null result would make ImmutableMap.of throw
   * NullPointerException.
   */
  @Override
  public final Map getHiltViewModelAssistedMap() {
    ImmutableMap map = ImmutableMap.of("net.obvario.clupy.ui.follow.ClupyFollowListViewModel", followListLazy.get());
    // LazyClassKeyMap.of wraps the string-keyed map so callers can look entries up by Class; the
    // lookup uses the class's getName(), which is why nested classes appear with a dollar sign, as
    // in AcademyHomeFragment$DeepLinkViewModel.
    return LazyClassKeyMap.of(map);
  }

  /**
   * A new ImmutableMap is built on each call, but its values are the same 71 final provider
   * fields, so repeated calls hand out equal maps that share providers.
   */
  @Override
  public final Map getHiltViewModelMap() {
    return LazyClassKeyMap.of(viewModelProviders());
  }

  /**
   * The view-model providers by class name; ActivityComponent takes the names as the keys of the
   * Hilt view models.
   */
  public final ImmutableMap viewModelProviders() {
    // The expected size is only a capacity hint for the builder; the puts below add 71 entries, 69
    // from indices 0 to 68 and then 70 and 71, and the builder grows to hold them.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(69);
    // Keys are the view models' class names. Each provider index from 0 to
    // 68 is added exactly once, in ascending order.
    builder.put("net.obvario.clupy.ui.academy.home.AcademyHomeFragment$DeepLinkViewModel", viewModelProvider0);
    // A key only matches when it equals the class's getName(), so a class that is renamed or moved
    // to another package needs its string changed here or its lookup misses; keys in the unnamed
    // package follow the same rule.
    builder.put("unnamed.PreferenceItemList", viewModelProvider1);
    builder.put("net.obvario.clupy.ui.academy.inbox.AcademyInboxViewmodel", viewModelProvider2);
    builder.put("unnamed.AcademyHomeViewModel", viewModelProvider3);
    builder.put("net.obvario.clupy.ui.academy.scout.AcademyScoutReportedPlayerViewModel", viewModelProvider4);
    builder.put("net.obvario.clupy.ui.academy.scout.AcademyScoutViewModel", viewModelProvider5);
    builder.put("net.obvario.clupy.ui.academy.squad.AcademySquadRepository", viewModelProvider6);
    builder.put("net.obvario.clupy.ui.academy.train.AcademyTrainViewModel", viewModelProvider7);
    builder.put("net.obvario.clupy.ui.academy.dashboard.AcademyViewModel", viewModelProvider8);
    builder.put("net.obvario.clupy.ui.management.assistant.AssistantViewModel", viewModelProvider9);
    builder.put("net.obvario.clupy.ui.clan.cup.create.ClanCupCreationViewModel", viewModelProvider10);
    builder.put("unnamed.ClanCupDetailViewModel", viewModelProvider11);
    builder.put("net.obvario.clupy.ui.clan.cup.join.ClanCupJoinViewModel", viewModelProvider12);
    builder.put("unnamed.ClubPreferenceItemList", viewModelProvider13);
    builder.put("net.obvario.clupy.ui.clan.detail.ClanDetailViewModel", viewModelProvider14);
    builder.put("net.obvario.clupy.ui.chat.ClanMessageViewModel", viewModelProvider15);
    builder.put("unnamed.OnboardingItems", viewModelProvider16);
    builder.put("unnamed.HomeViewModel", viewModelProvider17);
    // This key uses the app.bravito.cloopy package rather than the net.obvario.clupy one most keys
    // use; matching is by exact string, so the key must carry the class's real package.
    builder.put("app.bravito.cloopy.ui.auth.CloopyAuthViewModel", viewModelProvider18);
    builder.put("net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationViewModel", viewModelProvider19);
    builder.put("net.obvario.clupy.ui.auth.ClubAuthViewModel", viewModelProvider20);
    builder.put("net.obvario.clupy.ui.clubdetail.ClubDetailViewModel", viewModelProvider21);
    builder.put("net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxTabViewModel", viewModelProvider22);
    builder.put("unnamed.EventViewModel", viewModelProvider23);
    // Indices 22 and 24 both belong to the inbox but hold different keys; buildOrThrow rejects two
    // puts with the same key, so any new entry needs a name not already used here.
    builder.put("net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxViewModel2", viewModelProvider24);
    builder.put("net.obvario.clupy.ui.lineup.ClubLineupViewModel", viewModelProvider25);
    builder.put("unnamed.ClubManagementViewModel", viewModelProvider26);
    builder.put("net.obvario.clupy.ui.match.detail.ClubMatchViewModel", viewModelProvider27);
    builder.put("net.obvario.clupy.ui.clubdetail.matches.ClubMatchesViewModel", viewModelProvider28);
    builder.put("net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel", viewModelProvider29);
    builder.put("unnamed.ClupyTopsViewModel", viewModelProvider30);
    builder.put("unnamed.SavedStateEventsHolder", viewModelProvider31);
    builder.put("net.obvario.clupy.ui.chat.ClupyChatViewModel", viewModelProvider32);
    builder.put("net.obvario.clupy.ui.clan.ClupyClanViewModel", viewModelProvider33);
    builder.put("net.obvario.clupy.ui.dailyStrike.ClupyDailyStrikeViewModel", viewModelProvider34);
    builder.put("net.obvario.clupy.ui.host.ClupyHostViewModel", viewModelProvider35);
    builder.put("unnamed.ClupyLeagueViewModel", viewModelProvider36);
    builder.put("net.obvario.clupy.ui.maintenance.ClupyMaintenanceViewModel", viewModelProvider37);
    builder.put("net.obvario.clupy.ui.mission.presentation.MissionsViewModel", viewModelProvider38);
    builder.put("net.obvario.clupy.ui.cup.mycup.ClupyMyCupViewModel", viewModelProvider39);
    builder.put("net.obvario.clupy.ui.follow.MyFollowsViewModel", viewModelProvider40);
    builder.put("unnamed.ReportViewModel", viewModelProvider41);
    builder.put("unnamed.ClubSearchViewModel", viewModelProvider42);
    builder.put("net.obvario.clupy.ui.management.coach.CoachViewModel", viewModelProvider43);
    builder.put("unnamed.ClanSettingsViewModel", viewModelProvider44);
    builder.put("unnamed.CupDetailViewModel", viewModelProvider45);
    builder.put("unnamed.ViewStateHolder", viewModelProvider46);
    builder.put("net.obvario.clupy.ui.clan.cup.list.CupsListViewModel", viewModelProvider47);
    builder.put("net.obvario.clupy.ui.follow.FollowingsWallViewModel", viewModelProvider48);
    // Keys are plain strings and are not checked against classes when the map is built; a
    // misspelled key only shows up when a lookup for that class finds nothing.
    builder.put("unnamed.ItemList", viewModelProvider49);
    builder.put("unnamed.SettingsItemList", viewModelProvider50);
    builder.put("net.obvario.clupy.ui.gym.GymViewModel", viewModelProvider51);
    builder.put("unnamed.IntroViewModel", viewModelProvider52);
    builder.put("net.obvario.clupy.ui.league.LeaguesPrizeViewModel", viewModelProvider53);
    builder.put("unnamed.OnboardingViewModel", viewModelProvider54);
    builder.put("net.obvario.clupy.ui.myclub.MyClubViewModel", viewModelProvider55);
    builder.put("unnamed.PlayerPurchaseViewModel", viewModelProvider56);
    builder.put("net.obvario.clupy.ui.player.healing.PlayerHealingViewModel", viewModelProvider57);
    builder.put("net.obvario.clupy.ui.clubdetail.players.PlayerListViewModel", viewModelProvider58);
    builder.put("unnamed.TrainingViewModel", viewModelProvider59);
    builder.put("unnamed.TrainingListHolder", viewModelProvider60);
    builder.put("unnamed.ShirtPreviewState", viewModelProvider61);
    builder.put("unnamed.ClubStateHolder", viewModelProvider62);
    builder.put("unnamed.FeatureFlagsProvider", viewModelProvider63);
    builder.put("net.obvario.clupy.ui.shop.ShopViewModel", viewModelProvider64);
    builder.put("net.obvario.clupy.ui.specialOffer.SpecialOfferViewModel", viewModelProvider65);
    builder.put("net.obvario.clupy.ui.league.topScorer.TopScorerPrizeViewModel", viewModelProvider66);
    builder.put("net.obvario.clupy.ui.transfer.TransferViewModel", viewModelProvider67);
    // Last entry of the 0 to 68 run; index 69 stays out of this map and is reached only through
    // getHiltViewModelAssistedMap.
    builder.put("unnamed.ProfileSettingViewModel", viewModelProvider68);
    // Indices 70 and 71 are put after 68, so the map's iteration order, which ImmutableMap keeps
    // as insertion order, ends with these two.
    builder.put("net.obvario.clupy.ui.cup.friendly.CupCreationViewModel", viewModelProvider70);
    builder.put("net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimateOnboardingViewModel", viewModelProvider71);
    // buildOrThrow throws IllegalArgumentException if two puts share a key; the keys listed here
    // are all distinct, so it returns a map of 71 entries.
    ImmutableMap map = builder.buildOrThrow();
    // getHiltViewModelMap wraps the returned map for class lookups.
    return map;
  }
}
