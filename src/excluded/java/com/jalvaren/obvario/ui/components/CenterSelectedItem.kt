/*
 * Calls f on the lazy list state with the selected index and an offset of half of containerSize
 * minus half of the viewport's width or height, chosen by orientation.
 */
package com.jalvaren.obvario.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

private suspend fun centerSelectedItem(
    lazyListState: LazyListState,
    orientation: IndicatorOrientation,
    containerSize: Float,
    selectedIndex: State<Int>
) {
    val layoutInfo = lazyListState.layoutInfo
    val size = layoutInfo.viewportSize

    if (orientation == IndicatorOrientation.Horizontal) {
        // Example: containerSize 400 and width 300 give an offset of 50.
        lazyListState.f(
            selectedIndex.value,
            (containerSize / 2f - size.width / 2).toInt()
        )
    } else {
        lazyListState.f(
            selectedIndex.value,
            (containerSize / 2f - size.height / 2).toInt()
        )
    }
}
