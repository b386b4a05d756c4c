/*
 * Builds the purchase-players UI state for TransferViewModel's lazy field by collecting the
 * current state flow of each purchase filter, in list order, and passing them to
 * purchasePlayersUiState.
 */
package net.obvario.clupy.ui.transfer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;


import unnamed.ClubEffectState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PurchaseFilter;
import unnamed.PurchasePlayersUiState;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class PurchasePlayersUiStateSupplier implements Function0 {
  public final TransferViewModel viewModel;

  public PurchasePlayersUiStateSupplier(TransferViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    TransferViewModel transferViewModel = this.viewModel;
    List list = transferViewModel.purchaseFilters;
    // The view model creates the lazy before assigning purchaseFilters, so evaluating it before
    // the constructor finishes would reach the uninitialized-property throw below.
    if (list != null) {
      Iterable iterable = (Iterable) list;
      // Capacity equals the filter count, five here, because the list is a Collection.
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator it = iterable.iterator();
      while (it.hasNext()) {
        arrayList.add(((PurchaseFilter) it.next()).getState());
      }
      return TransferViewModelLaunchKt.purchasePlayersUiState(transferViewModel, arrayList);
    }
    Intrinsics.throwUninitializedPropertyAccessException("purchaseFilters");
    throw null;
  }
}
