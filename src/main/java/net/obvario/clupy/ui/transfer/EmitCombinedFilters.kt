/*
 * Emits the given filter array to the collector as one list, keeping its order.
 */
package net.obvario.clupy.ui.transfer

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FilterItem

internal suspend fun FlowCollector<List<FilterItem>>.emitCombinedFilters(values: Array<FilterItem>) =
    emit(values.toList())
