/*
 * Immutable snapshot of the player purchase screen's state: the current search result, the filter
 * states, the active filter type and three display flags. Equality and hashing cover all six
 * fields, so two snapshots built from the same values compare equal and hash alike.
 */
package unnamed;

import java.util.List;

import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType;

public final class PurchasePlayersUiState {
   public final ClubEffectState searchResult;
   public final List filterStates;
   public final FilterType activeFilterType;
   public final boolean showFilterButtons;
   public final boolean canClearCurrentFilter;
   public final boolean resetFiltersTabScrollState;

   public PurchasePlayersUiState(ClubEffectState queryResult, List list, FilterType filterType, boolean showFilterButtons, boolean canClearCurrentFilter, boolean resetFiltersTabScrollState) {
      super();
      this.searchResult = queryResult;
      this.filterStates = list;
      this.activeFilterType = filterType;
      this.showFilterButtons = showFilterButtons;
      this.canClearCurrentFilter = canClearCurrentFilter;
      this.resetFiltersTabScrollState = resetFiltersTabScrollState;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. The filter
    * type is compared by identity and the other objects by equals, with two nulls counting as
    * equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof PurchasePlayersUiState)) {
         return false;
      } else {
         PurchasePlayersUiState other = (PurchasePlayersUiState)object;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchResult, other.searchResult)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filterStates, other.filterStates)) {
            return false;
         } else if (this.activeFilterType != other.activeFilterType) {
            return false;
         } else if (this.showFilterButtons != other.showFilterButtons) {
            return false;
         } else if (this.canClearCurrentFilter != other.canClearCurrentFilter) {
            return false;
         } else {
            return this.resetFiltersTabScrollState == other.resetFiltersTabScrollState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls searchResult.hashCode() directly, so this needs a non-null search result.
      int result = HashHelper.mixHash(this.searchResult.hashCode() * 31, 31, this.filterStates);
      FilterType filterType = this.activeFilterType;
      // A null filter type adds 0, and each flag adds 1231 when true and 1237 when false, as
      // Boolean.hashCode does. For example, with a running value of 0 and all flags false: 1237,
      // then 1237*31+1237 = 39584, then 39584*31+1237 = 1228341.
      return (((result + (filterType == null ? 0 : filterType.hashCode())) * 31 + (this.showFilterButtons ? 1231 : 1237)) * 31
            + (this.canClearCurrentFilter ? 1231 : 1237)) * 31
         + (this.resetFiltersTabScrollState ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "PurchasePlayersUiState(searchResult="
         + this.searchResult
         + ", filterStates="
         + this.filterStates
         + ", activeFilterType="
         + this.activeFilterType
         + ", showFilterButtons="
         + this.showFilterButtons
         + ", canClearCurrentFilter="
         + this.canClearCurrentFilter
         + ", resetFiltersTabScrollState="
         + this.resetFiltersTabScrollState
         + ")";
   }
}
