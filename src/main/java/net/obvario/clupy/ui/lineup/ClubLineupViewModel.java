/*
 * Keeps the editable lineup behind the club lineup screen. A fetched lineup is passed to
 * setLineup, which records the first one as a baseline and tracks the current one. publishLineup
 * pushes the current lineup to observers, and saveFormation stores the field coordinates in
 * preferences as a named formation. submitLineup sends tactic, strategy and positions to a submit
 * routine and logs tactic or strategy changes against the baseline. Each observable is a mutable
 * holder paired with a read view that is the same object.
 */
package net.obvario.clupy.ui.lineup;

import android.app.Application;
import android.graphics.PointF;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.LineupUpdateDto;
import net.obvario.clupy.dto.PlayerPositionDto;
import net.obvario.clupy.model.FormationCoordinates;
import net.obvario.clupy.model.FormationStrategy;
import net.obvario.clupy.model.FormationTactic;
import net.obvario.clupy.model.LineupModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.model.PlayerPostPositionFactor;
import net.obvario.clupy.model.StadiumModel;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.ComponentWrapper;
import unnamed.MutableLiveDataHolder;
import net.obvario.clupy.model.Drink;
import unnamed.PreferencesStore;
import unnamed.StadiumDefaults;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubLineupViewModel extends ViewModel {
  public PlayerModel selectedPlayer;

  /**
   * The player being treated; the heal result callback reads it and reports that player as healed
   * when the result is true.
   */
  public PlayerModel healingPlayer;

  public ArrayList playerList;

  /**
   * Baseline copy of the first non-null lineup given to setLineup; submitLineup compares tactic
   * and strategy against it.
   */
  public LineupModel originalLineup;

  /**
   * The lineup being edited; saveFormation and submitLineup do nothing while it is null, and
   * publishLineup wraps it as it is, null included.
   */
  public LineupModel currentLineup;

  public PlayerModel focusedPlayer;

  public final Application application;

  public final com.google.gson.Gson gson;

  public final MyClub session;

  public final ClubService repository;

  public final ComponentWrapper analytics;

  public final CoroutineDispatcher dispatcher;

  public final PreferencesStore prefs;

  public final CoroutineScope submitContext;

  /**
   * Write side of lineup; lineup refers to the same holder, so a value set here is what observers
   * of lineup see.
   */
  public final MutableLiveDataHolder<ClubEffectState<LineupModel>> mutableLineup;

  public final MutableLiveDataHolder<ClubEffectState<LineupModel>> lineup;

  public final MutableLiveData<PlayerModel> mutableFormation;

  public final MutableLiveData<PlayerModel> formation;

  /** The name of the tactic the slider is at. */
  public final MutableLiveData<String> tacticLabel = new MutableLiveData<>();

  /** The outcome of treating the player picked on the field. */
  public final MutableLiveDataHolder<ClubEffectState<Object>> healingResult = new MutableLiveDataHolder<>();

  public final MutableLiveDataHolder<ClubEffectState<LineupModel>> mutableStatus;

  public final MutableLiveDataHolder<ClubEffectState<LineupModel>> status;

  public final MutableLiveData mutableSubmit;

  public final MutableLiveData submitState;

  public final LiveData mappedLineup;

  public final MutableLiveDataHolder<ClubEffectState<Drink>> mutableHealed;

  public final MutableLiveDataHolder<ClubEffectState<Drink>> healed;

  public final MutableLiveData mutableError;

  public final SingleLiveEvent mutableEvent;

  public final SingleLiveEvent event;

  public ClubLineupViewModel(
      final Application application, final com.google.gson.Gson gson, final MyClub session,
      final ClubService repository, final ComponentWrapper analytics,
      final CoroutineDispatcher dispatcher, final PreferencesStore prefs,
      final CoroutineScope submitContext) {
      super();
      this.application = application;
      this.gson = gson;
      this.session = session;
      this.repository = repository;
      this.analytics = analytics;
      this.dispatcher = dispatcher;
      this.prefs = prefs;
      this.submitContext = submitContext;
      this.mutableLineup = new MutableLiveDataHolder<>();
      this.lineup = this.mutableLineup;
      this.mutableFormation = new MutableLiveData();
      this.formation = this.mutableFormation;
      this.mutableStatus = new MutableLiveDataHolder<>();
      this.status = this.mutableStatus;
      this.mutableSubmit = new MutableLiveData();
      this.submitState = this.mutableSubmit;
      // Derived from lineup by Transformations.map, so it updates only while it has an observer.
      this.mappedLineup = Transformations.map((LiveData) this.lineup, new LineupStateMapper(21));
      this.mutableHealed = new MutableLiveDataHolder<>();
      this.healed = this.mutableHealed;
      this.mutableError = new MutableLiveData();
      this.mutableEvent = new SingleLiveEvent<>();
      this.event = this.mutableEvent;
      // Stored sample formations start loading as soon as the view model exists; saveFormation
      // triggers the same load again.
      PopulateSampleFormationsBodyKt.launchPopulateSampleFormations(this);
  }

  /**
   * Sets each field and bench player's post factor from a table indexed first by the tactic's int
   * value and then by the post's int value minus one. With no table, or a tactic past its end,
   * every player gets a null factor. For example, a post whose int value is 3 reads entry 2 of the
   * tactic row, while a value of 0 gives index -1, which getOrNull turns into null.
   */
  public static void applyPositionFactors(LineupModel lineupModel) {
    List positionFactors = lineupModel.getPositionFactors();
    List tacticFactors;
    if (positionFactors != null) {
      tacticFactors = (List) CollectionsKt.getOrNull(positionFactors, lineupModel.getTactic().getIntValue());
    } else {
      tacticFactors = null;
    }
    // Field and bench players are combined so substitutes get factors too.
    ArrayList players = (ArrayList) CollectionsKt.plus((Collection) lineupModel.getPlayers(), (Iterable) lineupModel.getBench());
    int size = players.size();
    for (int i = 0; i < size; i++) {
      PlayerModel player = (PlayerModel) players.get(i);
      // Players without a post take the goalkeeper's factor.
      PlayerPost post = player.getPost();
      if (post == null) {
        post = PlayerPost.GK;
      }
      player.setPostFactor(tacticFactors != null
          ? (PlayerPostPositionFactor) CollectionsKt.getOrNull(tacticFactors, post.getIntValue() - 1)
          : null);
    }
  }

  public final void fetchLineup() {
    FetchLineupBodyKt.launchFetchLineup(this);
  }

  /**
   * Observers receive whatever currentLineup holds now, null included.
   */
  public final void publishLineup() {
    LineupModel currentLineup2 = this.currentLineup;
    ClubEffectState state = new ClubEffectState(currentLineup2);
    this.mutableLineup.setValue(state);
  }

  /**
   * Appends the current field players' coordinates as a formation named formationName to the
   * stored list, then reloads the samples. Nothing happens when there is no current lineup, no
   * player list or no name. Formations with the same name are not merged; the new one is added at
   * the end.
   */
  public final void saveFormation(String formationName) {
    PreferencesStore store = this.prefs;
    LineupModel lineupModel = this.currentLineup;
    if (lineupModel != null) {
      // Only field players are saved, not the bench.
      List players = lineupModel.getPlayers();
      if (players != null && formationName != null) {
        Iterable iterable = (Iterable) players;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlayerModel player : (Iterable<PlayerModel>) iterable) {
          PointF position = player.getPosition();
          // A player without a position is saved at 0, 0; one at 0.3, 0.7 is saved as the pair
          // 0.3, 0.7.
          float y = 0.0F;
          Float x = position != null ? position.x : 0.0F;
          PointF position2 = player.getPosition();
          if (position2 != null) {
            y = position2.y;
          }
          arrayList.add(CollectionsKt.listOf(new Float[]{x, Float.valueOf(y)}));
        }
        FormationCoordinates sampleFormation = new FormationCoordinates(formationName, null, arrayList);
        // Stored formations that cannot be read fall back to an empty list.
        List savedFormations = null;
        try {
          savedFormations = store.getCoordinates();
        } catch (Throwable e) {
        }
        if (savedFormations == null) {
          savedFormations = EmptyList.INSTANCE;
        }
        ArrayList allFormations = (ArrayList) CollectionsKt.plus((Collection) savedFormations, (Iterable) CollectionsKt.listOf(sampleFormation));
        String json = store.gson.toJson(allFormations);
        // The whole list is written back as one JSON string under this key, replacing the previous
        // value.
        store.prefs.edit().putString("CLUB_PREF_17", json).apply();
        PopulateSampleFormationsBodyKt.launchPopulateSampleFormations(this);
      }
    }
  }

  /**
   * Only the first non-null lineup becomes the baseline, stored after resetPlayers. Later calls
   * replace just the current lineup, and null clears it while leaving the baseline.
   */
  public final void setLineup(LineupModel lineup) {
    if (this.originalLineup == null && lineup != null) {
      this.originalLineup = lineup.resetPlayers();
    }
    this.currentLineup = lineup;
    String.valueOf(lineup);
  }

  /**
   * Builds a request from the current tactic, strategy and the coordinates of every field and
   * bench player, and hands it to the submit routine. It then logs analytics events for a tactic
   * or strategy that differs from the baseline. Does nothing without a current lineup.
   */
  public final void submitLineup() {
    LineupModel lineupModel = this.currentLineup;
    if (lineupModel != null) {
      StadiumModel stadium = StadiumDefaults.defaultStadium;
      int tacticValue = lineupModel.getTactic().getIntValue();
      int strategyValue = lineupModel.getStrategy().getIntValue();
      ArrayList players = (ArrayList) CollectionsKt.plus((Collection) lineupModel.getPlayers(), (Iterable) lineupModel.getBench());
      ArrayList<PlayerPositionDto> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));
      int size = players.size();
      for (int i = 0; i < size; i++) {
        PlayerModel player = (PlayerModel) players.get(i);
        List coordinates = null;
        PointF position = player.getPosition();
        // A player without a position is sent with null coordinates rather than 0, 0.
        if (position != null) {
          coordinates = CollectionsKt.listOf(new Float[]{position.x, position.y});
        }
        positions.add(new PlayerPositionDto(player.getId(), coordinates));
      }
      LineupUpdateDto dto = new LineupUpdateDto(tacticValue, strategyValue, positions);
      SubmitLineupBodyKt.launchSubmitLineup(this, dto, lineupModel);
      // The lineup is read again after the submit is launched.
      LineupModel lineupModel2 = this.originalLineup;
      LineupModel lineupModel3 = this.currentLineup;
      if (lineupModel3 == null) {
        return;
      }
      FormationTactic tactic = lineupModel3.getTactic();
      // Tactics are compared by identity, and with no baseline any non-null tactic counts as
      // changed; if both are the same tactic, the variable becomes null and no event is logged.
      if (tactic == (lineupModel2 != null ? lineupModel2.getTactic() : null)) {
        tactic = null;
      }
      if (tactic != null) {
        this.analytics.logEvent(BundleKt.bundleOf(new Pair<>("content", tactic.name())), "tactic_changed");
      }
      FormationStrategy strategy = null;
      FormationStrategy currentStrategy = lineupModel3.getStrategy();
      // The same rule applies to strategy: a strategy equal to the baseline's leaves no event.
      if (currentStrategy != (lineupModel2 != null ? lineupModel2.getStrategy() : null)) {
        strategy = currentStrategy;
      }
      if (strategy != null) {
        this.analytics.logEvent(BundleKt.bundleOf(new Pair<>("content", strategy.name())), "strategy_changed");
      }
      Iterable currentPlayers = (Iterable) lineupModel3.getPlayers();
      ArrayList placedPositions = new ArrayList<>();
      for (PlayerModel player : (Iterable<PlayerModel>) currentPlayers) {
        PointF position = player.getPosition();
        if (position != null) {
          placedPositions.add(position);
        }
      }
    }
  }
}
