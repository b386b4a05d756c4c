/*
 * Holds the state of the transfer screens: the filtered purchase search, the player's own sell
 * list and ultimate-player activation. The constructor reads search ranges from the app settings,
 * falling back to fixed bounds, builds five purchase filters over them and starts the first
 * search. Public methods handle user actions: they log analytics through eventTracker and hand the
 * actual work to the TransferViewModelLaunchKt launchers, whose results arrive in the flow and
 * LiveData fields. Each "View" field is the same object as its writable partner, and
 * selectedFilter and filterOrder change only through compare-and-set loops, so concurrent writers
 * retry instead of overwriting each other.
 */
package net.obvario.clupy.ui.transfer;

import com.bravito.setting.model.ads.ClupySettings;
import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;


import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ActivationTicketInfo;
import net.obvario.clupy.model.Currency;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.model.UltimateActivatablePlayerModel;
import net.obvario.clupy.ui.transfer.purchase.filter.impl.PositionSelectorFilter;
import net.obvario.clupy.ui.transfer.purchase.filter.impl.PrizeFilter;
import net.obvario.clupy.ui.transfer.purchase.filter.impl.RangeFilter;
import net.obvario.clupy.ui.transfer.purchase.filter.impl.SortingFilter;
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;
import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType;

import kotlin.collections.ArraysKt;
import unnamed.BaseViewModel;
import unnamed.ClanSettingsView;
import unnamed.ClassItem;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.ComponentWrapper;
import unnamed.RouteNavigation;
import unnamed.DefaultValueMapper;
import unnamed.FilterUiState;
import com.google.gson.JsonObject;
import kotlin.Lazy;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UltimatePlayersUiState;
import unnamed.PreferencesStore;
import unnamed.PurchaseFilter;
import unnamed.SellFilterState;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.TransferViewModelCallback;
import unnamed.ValueMapper;
import unnamed.ValueTransformer;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TransferViewModel extends BaseViewModel {

  public final ClubService clubService;
  public final MyClub myClub;
  public final ComponentWrapper eventTracker;
  /**
   * The one FilterType currently selected, or null for none; selectFilter toggles it and search
   * reads it.
   */
  public final MutableStateFlow selectedFilter;
  /**
   * Order of filter types that search rebuilds as filters turn on or off; it starts empty, and
   * each update installs a new list instead of changing the old one.
   */
  public final MutableStateFlow filterOrder;
  public final MutableStateFlow purchaseCount;
  /**
   * Read-only view of purchaseCount for observers.
   */
  public final StateFlow purchaseCountState;
  public final MutableStateFlow sellCount;
  public final MutableStateFlow loadingState;
  public final Lazy lazyState;
  public final SingleLiveEvent messageEvent;
  public final SingleLiveEvent<ClubEffectState<?>> messageEventView;
  public final MutableLiveData dialogState;
  public final MutableLiveData dialogStateView;
  public final MutableLiveData sellQuery;
  public final SingleLiveEvent navigationEvent;
  public final SingleLiveEvent navigationEventView;
  public final SingleLiveEvent sellEvent;
  public final SingleLiveEvent sellEventView;
  /**
   * Current sell-list filter; its enum name is sent as the "source" of sell analytics events, and
   * it starts at ALL.
   */
  public final MutableStateFlow sellFilterType;
  public final StateFlow sellPlayersUiState;
  /**
   * Ultimate-players state, including the ticket whose balance activateUltimatePlayer checks; it
   * starts with no ticket.
   */
  public final MutableStateFlow ultimateState;
  /**
   * Five filters built in the constructor; search and the lazy UI state look filters up in this
   * order.
   */
  public final List<PurchaseFilter> purchaseFilters;
  // The search's count and state under the names the search body (RunSearch.kt) uses: the same
  // objects as purchaseCount and loadingState.
  public final MutableStateFlow<Integer> loadingCount;
  public final MutableStateFlow<ClubEffectState<?>> loadingStateStore;

  /**
   * appSettings is consulted only here, for the search ranges.
   */
  public TransferViewModel(ClubService clubService, ClanSettingsView appSettings, PreferencesStore preferencesStore, ComponentWrapper eventTracker, MyClub myClub) {
    super();
    this.clubService = clubService;
    this.myClub = myClub;
    this.eventTracker = eventTracker;
    // Starting with no selection makes the constructor's search skip the reordering step and only
    // launch.
    this.selectedFilter = StateFlowKt.MutableStateFlow(null);
    this.filterOrder = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    Integer zero = 0;
    this.purchaseCount = StateFlowKt.MutableStateFlow(zero);
    this.purchaseCountState = FlowKt.asStateFlow(this.purchaseCount);
    this.sellCount = StateFlowKt.MutableStateFlow(zero);
    this.loadingState = StateFlowKt.MutableStateFlow(new ClubEffectState());
    this.loadingCount = this.purchaseCount;
    this.loadingStateStore = this.loadingState;
    // Deferred so the supplier, which reads purchaseFilters, runs only on the first getLazyState
    // call.
    this.lazyState = LazyKt.lazy(new PurchasePlayersUiStateSupplier(this));
    SingleLiveEvent messageLiveEvent = new SingleLiveEvent<>();
    this.messageEvent = messageLiveEvent;
    // The writable and observable names share one instance, so a value sent through messageEvent
    // reaches observers of messageEventView; the dialog, navigation and sell pairs below work the
    // same way.
    this.messageEventView = messageLiveEvent;
    MutableLiveData dialogLiveData = new MutableLiveData();
    this.dialogState = dialogLiveData;
    this.dialogStateView = dialogLiveData;
    this.sellQuery = new MutableLiveData();
    SingleLiveEvent navigationLiveEvent = new SingleLiveEvent<>();
    this.navigationEvent = navigationLiveEvent;
    this.navigationEventView = navigationLiveEvent;
    SingleLiveEvent sellLiveEvent = new SingleLiveEvent<>();
    this.sellEvent = sellLiveEvent;
    this.sellEventView = sellLiveEvent;
    this.sellFilterType = StateFlowKt.MutableStateFlow(SellPlayerFilterType.ALL);
    // sellQuery is turned into a flow so the launcher can derive the sell-list UI state from each
    // new query.
    kotlinx.coroutines.flow.Flow sellQueryFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(this.sellQuery);
    this.sellPlayersUiState = TransferViewModelLaunchKt.sellPlayersUiState(this, sellQueryFlow);
    this.ultimateState = StateFlowKt.MutableStateFlow(new UltimatePlayersUiState(new ClubEffectState(), null, null));
    ClupySettings clupySettings = appSettings.appSettings.getClupySettings();
    // Missing settings leave playerSearchRange null, and then every range below uses its default
    // bounds.
    List<JsonObject> playerSearchRange = clupySettings == null ? null : clupySettings.getPlayerSearchRange();
    ArrayList arrayList = null;
    if (playerSearchRange != null) {
      // Each entry needs "type", "min" and "max". Any failure discards the whole list: a missing
      // member makes Gson return null and the call throw, and a non-numeric bound throws as well.
      // One bad entry therefore resets all four ranges to their defaults.
      try {
        Iterable<JsonObject> iterable = playerSearchRange;
        ArrayList searchRanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (JsonObject jsonObjectWrapper : iterable) {
          searchRanges.add(new ClassItem(Objects.requireNonNull(jsonObjectWrapper.get("type").getAsString()), jsonObjectWrapper.get("min").getAsInt(), jsonObjectWrapper.get("max").getAsInt(), new DefaultValueMapper(9), new ValueTransformer(23)));
        }
        arrayList = searchRanges;
      } catch (Throwable unused) {
        arrayList = null;
      }
    }
    Object next = null;
    // Each range falls back to its default bound when the settings have no entry for it
    int powerMin = 0;
    // Only the first entry named exactly "power" counts; the match is case-sensitive and later
    // duplicates are ignored.
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "power")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        powerMin = classItem.getMin();
      }
    }
    // The maximum is looked up separately but from the same first matching entry, so an entry that
    // is present supplies both bounds.
    int powerMax = 3800;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "power")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        powerMax = classItem.getMax();
      }
    }
    // Example: settings holding only {type "power", min 100, max 2500} give power 100..2500 and
    // leave age 17..40, coins 0..100000 and diamonds 0..1000.
    ClassItem powerRange = new ClassItem("power", powerMin, powerMax, new ValueMapper(15), new ValueTransformer(26));
    int ageMin = 17;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "age")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        ageMin = classItem.getMin();
      }
    }
    int ageMax = 40;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "age")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        ageMax = classItem.getMax();
      }
    }
    ClassItem ageRange = new ClassItem("age", ageMin, ageMax, new ValueMapper(16), new ValueTransformer(27));
    int coinsMin = 0;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "coins")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        coinsMin = classItem.getMin();
      }
    }
    int coinsMax = 100000;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "coins")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        coinsMax = classItem.getMax();
      }
    }
    ClassItem coinsRange = new ClassItem("coins", coinsMin, coinsMax, new ValueMapper(17), new ValueTransformer(28));
    int diamondsMin = 0;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "diamonds")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        diamondsMin = classItem.getMin();
      }
    }
    int diamondsMax = 1000;
    if (arrayList != null) {
      Iterator iterator = arrayList.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          next = null;
          break;
        } else {
          next = iterator.next();
          if (Intrinsics.areEqual(((ClassItem) next).getName(), "diamonds")) {
            break;
          }
        }
      }
      ClassItem classItem = (ClassItem) next;
      if (classItem != null) {
        diamondsMax = classItem.getMax();
      }
    }
    // The order is fixed as power, age, coins, diamonds; the same list is shared by the prize
    // filter and both range filters. Settings entries with any other type name are parsed but
    // never reach it.
    ClassItem[] classItemArr = {powerRange, ageRange, coinsRange, new ClassItem("diamonds", diamondsMin, diamondsMax, new ValueMapper(18), new ValueTransformer(25))};
    List rangeItems = ArraysKt.asList(classItemArr);
    PurchaseFilter[] purchaseFilterArr = new PurchaseFilter[5];
    // Every filter runs in the view model's coroutine scope, so its work is cancelled when the
    // view model is cleared.
    purchaseFilterArr[0] = new PrizeFilter(rangeItems, ViewModelKt.getViewModelScope(this));
    purchaseFilterArr[1] = new PositionSelectorFilter(ViewModelKt.getViewModelScope(this), new TransferViewModelCallback(this, 0));
    purchaseFilterArr[2] = new RangeFilter(rangeItems, ViewModelKt.getViewModelScope(this), 0);
    purchaseFilterArr[3] = new RangeFilter(rangeItems, ViewModelKt.getViewModelScope(this), 1);
    purchaseFilterArr[4] = new SortingFilter(ViewModelKt.getViewModelScope(this), new TransferViewModelCallback(this, 1));
    // Assigned before search runs, because search looks filters up in this list.
    this.purchaseFilters = ArraysKt.asList(purchaseFilterArr);
    // The first search starts as soon as the view model is built, after every field is set.
    search();
  }

  /**
   * The first call builds the purchase UI state through PurchasePlayersUiStateSupplier; later
   * calls return the same StateFlow.
   */
  public final StateFlow getLazyState() {
    return (StateFlow) this.lazyState.getValue();
  }

  // Toggles the selection: choosing the selected filter again clears it
  public final void selectFilter(FilterType filterType) {
    MutableStateFlow selectedFilterFlow = this.selectedFilter;
    while (true) {
      // Re-reads and retries when another writer changed the value between this read and the
      // compare-and-set. Example: with filter X selected, selecting X again stores null, and
      // selecting Y stores Y.
      Object value = selectedFilterFlow.getValue();
      FilterType currentFilter = (FilterType) value;
      if (selectedFilterFlow.compareAndSet(value, currentFilter == filterType ? null : filterType)) {
        return;
      }
    }
  }

  /**
   * Before launching, moves the selected filter within filterOrder by whether it is now active. A
   * newly active filter that is not yet listed goes to the front. A filter that is no longer
   * active but still listed moves to just after the last active filter. Any other combination
   * leaves the order alone. With no selection, or no filter of that type, only the launch happens.
   */
  public final void search() {
    FilterType filterType = (FilterType) this.selectedFilter.getValue();
    if (filterType != null) {
      Iterable filters = (Iterable) this.purchaseFilters;
      Iterator it = filters.iterator();
      Object found;
      while (true) {
        if (!it.hasNext()) {
          found = null;
          break;
        }
        found = it.next();
        if (((PurchaseFilter) found).getType() == filterType) {
          break;
        }
      }
      PurchaseFilter purchaseFilter = (PurchaseFilter) found;
      if (purchaseFilter != null) {
        // Activity is read once, before the retry loop, so a retry recomputes only the order, from
        // the newer list.
        boolean isActive = ((FilterUiState) purchaseFilter.getState().getValue()).isActive();
        while (true) {
          Object value = this.filterOrder.getValue();
          // Works on a copy so a failed compare-and-set leaves the shared list untouched.
          List<FilterType> newOrder = CollectionsKt.toMutableList((Collection) value);
          boolean contains = newOrder.contains(filterType);
          if (isActive && !contains) {
            newOrder.remove(filterType);
            newOrder.add(0, filterType);
          } else if (!isActive && contains) {
            // Re-insert right after the last filter that is still active
            newOrder.remove(filterType);
            // Walks backwards, so the first active filter found is the last active one in the
            // order. Example: order [A, B, C] with A just turned off, B active and C inactive.
            // Removing A gives [B, C]; C is skipped, and B at index 0 is active, so A goes to
            // index 1, giving [B, A, C]. If nothing is active, A is appended at the end.
            ListIterator listIterator = newOrder.listIterator(newOrder.size());
            int insertIndex = -1;
            while (true) {
              if (!listIterator.hasPrevious()) {
                break;
              }
              FilterType previousType = (FilterType) listIterator.previous();
              Iterator filterIterator = filters.iterator();
              Object match;
              while (true) {
                if (!filterIterator.hasNext()) {
                  match = null;
                  break;
                }
                match = filterIterator.next();
                if (((PurchaseFilter) match).getType() == previousType) {
                  break;
                }
              }
              PurchaseFilter previousFilter = (PurchaseFilter) match;
              StateFlow state;
              FilterUiState previousState;
              // A type with no matching filter, or a filter whose state is null or inactive, is
              // passed over.
              if (previousFilter != null && (state = previousFilter.getState()) != null
                  && (previousState = (FilterUiState) state.getValue()) != null && previousState.isActive()) {
                // After previous(), nextIndex is the index of the element just returned.
                insertIndex = listIterator.nextIndex();
                break;
              }
            }
            if (insertIndex == -1) {
              newOrder.add(filterType);
            } else {
              newOrder.add(insertIndex + 1, filterType);
            }
          }
          // The compare uses the list read at the top of this loop, so a concurrent change forces
          // a recomputation from the newer order.
          if (this.filterOrder.compareAndSet(value, newOrder)) {
            break;
          }
        }
      }
    }
    // Runs on every call, even when the order did not change.
    TransferViewModelLaunchKt.launchSearch(this);
  }

  public final void purchasePlayer(PlayerModel playerModel) {
    // The purchase is logged before it is launched, so the event is recorded whatever the outcome.
    this.eventTracker.trackPlayerPurchased(playerModel);
    TransferViewModelLaunchKt.launchPurchase(this, playerModel);
  }

  public final void fetchMyPlayers() {
    TransferViewModelLaunchKt.launchFetchMyPlayers(this);
  }

  public final void activateUltimatePlayer(UltimateActivatablePlayerModel ultimatePlayer) {
    UltimatePlayersUiState playersUiState = (UltimatePlayersUiState) this.ultimateState.getValue();
    int requiredTicket = ultimatePlayer.getRequiredTicket();
    ActivationTicketInfo ticket = playersUiState.getTicket();
    // Returns without feedback when the known ticket balance is below the requirement, e.g.
    // balance 2 against 3 required; with no ticket loaded yet, the activation is launched without
    // this check.
    if (ticket != null && ticket.getBalance() < requiredTicket) {
      return;
    }
    TransferViewModelLaunchKt.launchActivateUltimatePlayer(this, ultimatePlayer);
  }

  /**
   * Logs a player card click with the player's id as "content" and the caller's source string.
   */
  public final void onPlayerCardClick(PlayerModel playerModel, String source) {
    int playerId = playerModel.getId();
    ComponentWrapper componentWrapper = this.eventTracker;
    componentWrapper.logEvent(BundleKt.bundleOf(new Pair<>("content", playerId), new Pair<>("source", source)), "player_card_click");
  }

  public final void onPlayerActionClick(androidx.fragment.app.Fragment currentFragment, PlayerModel playerModel) {
    // Checked before canSold, so a player already for sale always takes the cancel path: the event
    // carries the current sell filter as its source, then the sale is cancelled.
    if (playerModel.isForSale()) {
      String source = ((SellPlayerFilterType) this.sellFilterType.getValue()).name();
      ComponentWrapper componentWrapper = this.eventTracker;
      componentWrapper.logEvent(BundleKt.bundleOf(new Pair<>("content", playerModel.getId()), new Pair<>("source", source)), "sell_canceled");
      TransferViewModelLaunchKt.launchCancelSell(this, playerModel);
      return;
    }
    if (playerModel.canSold()) {
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(currentFragment);
      // The player goes to the sell screen in the bundle under the key "player".
      RouteNavigation.navigateTo(navController, "transfer.sell.player", BundleKt.bundleOf(new Pair<>("player", playerModel)));
    } else {
      // Neither for sale nor sellable: a message from a string resource is shown through
      // dialogState instead of navigating; getString needs the fragment to be attached.
      ClubEffectState rejectState = ClubEffectState.ofMessage(currentFragment.getString(2132017760));
      this.dialogState.setValue(rejectState);
    }
  }

  /** The sell dialog's form: the price it read from its slider, in the chosen currency. */
  public final void sellPlayer(PlayerModel player, int price, Currency currency) {
    // The int price is widened to float; every value up to 16777216 converts exactly, while larger
    // ones round, e.g. 16777217 becomes 16777216.0.
    sellPlayer(player, currency, (float) price);
  }

  /**
   * Logs "player_sold" with age, getSumParams, post name (null without a post), injured flag and
   * the current sell filter, then launches the sale; params 1 to 3 follow the same layout as the
   * "player_fired" event.
   */
  public final void sellPlayer(PlayerModel player, Currency currency, float amount) {
    String source = ((SellPlayerFilterType) this.sellFilterType.getValue()).name();
    ComponentWrapper componentWrapper = this.eventTracker;
    Pair agePair = new Pair<>("param1", player.getAge());
    Pair sumParamsPair = new Pair<>("param2", player.getSumParams());
    PlayerPost post = player.getPost();
    Pair postPair = new Pair<>("param3", post != null ? post.name() : null);
    componentWrapper.logEvent(BundleKt.bundleOf(agePair, sumParamsPair, postPair, new Pair<>("param4", player.isInjured()), new Pair<>("param5", source)), "player_sold");
    TransferViewModelLaunchKt.launchSellPlayer(this, player, currency, amount);
  }
}
