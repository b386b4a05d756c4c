/*
 * Compose helpers that turn a UiState into a progress bar, error view, empty view or data view
 * with optional pull-to-refresh, draw a centred column for empty states, show page dots that
 * follow a PagerState, and run a lifecycle-aware countdown. The scaffold keeps the last successful
 * data and hands it to ResultContent, which picks between the empty view and the data inside a
 * pull-refresh box. One isRefreshing flag links the two: the pull gesture sets it, and the
 * scaffold clears it when a later success or error arrives. The countdown measures wall-clock time
 * from a saved start and publishes the time left through a returned state.
 */
package com.jalvaren.obvario.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.UiState
import unnamed.showErrorMessage

/**
 * Before the first SuccessState, errors go to errorContent and loading shows a 4dp bar at the top.
 * After one, the stored data stays on screen for every state: an error is reported through
 * showErrorMessage, and a loading state adds only the pull indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> CompoundResultUiScaffold(
    modifier: Modifier = Modifier,
    state: UiState<T>,
    progressColor: Color,
    isEmpty: (T) -> Boolean = { false },
    indicatorColor: Color,
    onRefresh: (() -> Unit)?,
    content: @Composable (T) -> Unit,
    emptyContent: @Composable () -> Unit,
    errorContent: @Composable (ErrorState) -> Unit,
) {
    // The flag survives recreation through rememberSaveable. It is cleared only when a
    // SuccessState or ErrorState arrives while data is shown, so if state never reaches either
    // after a pull, the indicator keeps spinning.
    val isRefreshing = rememberSaveable { mutableStateOf(false) }
    // Last successfully loaded data, kept visible while a refresh fails or loads.
    val lastData = remember { mutableStateOf<T?>(null) }
    // This is written during composition on each SuccessState. Since T is non-null, lastData stays
    // non-null from the first success on, for as long as this composition remembers it.
    if (state is SuccessState) {
        lastData.value = state.data
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            onRefresh?.invoke()
        },
    )
    if (lastData.value != null) {
        ResultContent(
            isEmpty,
            emptyContent,
            modifier,
            onRefresh,
            pullRefreshState,
            content,
            indicatorColor,
            isRefreshing,
            lastData.value!!,
        )
        if (state is ErrorState) {
            val errorMessage = stringResource(2132018342)
            // Changes every five seconds so a repeated error is reported again.
            val errorTick = System.currentTimeMillis().floorDiv(5000L)
            // The effect is keyed on the tick, so it launches again only when a recomposition
            // falls in a new five-second window. Recompositions at 12,400 ms and 14,900 ms both
            // give tick 2 and show one message, while one at 15,000 ms gives tick 3 and shows it
            // again.
            LaunchedEffect(errorTick) {
                showErrorMessage(state, errorMessage)
            }
            // Clearing the flag on both outcomes, but not on LoadingState, keeps the indicator
            // visible until the reload ends either way.
            isRefreshing.value = false
        } else if (state is SuccessState) {
            isRefreshing.value = false
        }
    } else {
        when (state) {
            is ErrorState -> errorContent(state)
            is SuccessState -> ResultContent(
                isEmpty,
                emptyContent,
                modifier,
                onRefresh,
                pullRefreshState,
                content,
                indicatorColor,
                isRefreshing,
                state.data,
            )
            is LoadingState -> Box(modifier = Modifier.fillMaxSize()) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .align(Alignment.TopCenter),
                    color = progressColor,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> ResultContent(
    isEmpty: (T) -> Boolean,
    emptyContent: @Composable () -> Unit,
    modifier: Modifier,
    onRefresh: (() -> Unit)?,
    pullRefreshState: PullRefreshState,
    content: @Composable (T) -> Unit,
    indicatorColor: Color,
    isRefreshing: MutableState<Boolean>,
    data: T,
) {
    // The empty check comes before the Box, so empty data shows emptyContent without the
    // pullRefresh modifier; pulling only works on that view if emptyContent adds its own handling.
    if (isEmpty(data)) {
        emptyContent()
    } else {
        Box(
            modifier = modifier
                .fillMaxSize()
                .then(if (onRefresh != null) Modifier.pullRefresh(pullRefreshState) else Modifier),
        ) {
            content(data)
            if (onRefresh != null) {
                // The indicator reads the shared flag rather than the state, so it stays until the
                // scaffold clears isRefreshing.
                PullRefreshIndicator(
                    refreshing = isRefreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = indicatorColor,
                )
            }
        }
    }
}

@Composable
fun EmptyStateView(
    imageRes: Int?,
    imageWidth: Dp = 150.dp,
    title: String?,
    titleStyle: TextStyle = LocalTextStyle.current,
    onButtonClick: () -> Unit,
    showButton: Boolean = true,
    buttonText: String,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    buttonTextStyle: TextStyle = LocalTextStyle.current,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = "Empty State Image",
                modifier = Modifier.width(imageWidth),
            )
        }
        // This spacer is always present, even when there is no image or title.
        Spacer(modifier = Modifier.height(16.dp))
        if (title != null) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }
        if (showButton) {
            Spacer(modifier = Modifier.height(26.dp))
            Button(
                onClick = onButtonClick,
                colors = buttonColors,
            ) {
                Text(
                    text = buttonText,
                    style = buttonTextStyle,
                )
            }
        }
    }
}

@Composable
fun PagerIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    count: Int,
    indicatorSize: Dp,
    shape: Shape = CircleShape,
    spacing: Dp = 4.dp,
    activeColor: Color,
    inactiveColor: Color = Color.LightGray,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
) {
    val listState = rememberLazyListState()
    // The strip is sized to exactly count dots. For example, 5 dots of 8dp with 4dp spacing give 4
    // × 4 + 8 × 5 = 56dp.
    val totalSize = spacing * (count - 1) + indicatorSize * count
    val indicatorSizePx = with(LocalDensity.current) { indicatorSize.toPx() }
    val currentPage = remember { derivedStateOf { pagerState.currentPage } }
    val pageCount = pagerState.pageCount
    LaunchedEffect(currentPage.value) {
        // Keeps the selected indicator centred in the visible strip.
        val viewportSize = if (orientation == IndicatorOrientation.Horizontal) {
            listState.layoutInfo.viewportSize.width
        } else {
            listState.layoutInfo.viewportSize.height
        }
        // A negative offset places the item that far from the start. With a 168px viewport and a
        // 24px dot, the offset is -(144 / 2) = -72, leaving 72px on each side of the selected dot.
        listState.animateScrollToItem(currentPage.value, -((viewportSize - indicatorSizePx) / 2).toInt())
    }
    if (orientation == IndicatorOrientation.Horizontal) {
        LazyRow(
            modifier = modifier.width(totalSize),
            state = listState,
            contentPadding = PaddingValues(vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false,
        ) {
            // There is one item per pager page, but the selection compares pages modulo count, so
            // count must be positive.
            items(pageCount) { page ->
                val isSelected = page % count == currentPage.value % count
                Box(
                    modifier = Modifier
                        .size(indicatorSize)
                        .clip(shape)
                        .background(if (isSelected) activeColor else inactiveColor),
                )
            }
        }
    } else {
        LazyColumn(
            modifier = modifier.height(totalSize),
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false,
        ) {
            items(pageCount) { page ->
                val isSelected = page % count == currentPage.value % count
                Box(
                    modifier = Modifier
                        .size(indicatorSize)
                        .clip(shape)
                        .background(if (isSelected) activeColor else inactiveColor),
                )
            }
        }
    }
}

@Composable
fun rememberCountdownTimerState(durationMillis: Long, onFinish: () -> Unit): MutableState<Long> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The start is saved across configuration changes and reset only when durationMillis changes.
    // Time spent paused still counts: a 10,000 ms timer paused at 3 s for 4 s shows 3,000 ms left
    // on resume.
    var startTime = rememberSaveable(durationMillis) { System.currentTimeMillis() }
    val remainingMillis = rememberSaveable(durationMillis) { mutableStateOf(durationMillis) }
    val finished = rememberSaveable(durationMillis) { mutableStateOf(false) }
    val lifecycleState = lifecycle.currentStateFlow.collectAsState()
    // A change in lifecycle state cancels the running loop and starts a new effect. Below RESUMED,
    // the new effect returns at once, so nothing ticks until the screen resumes.
    LaunchedEffect(durationMillis, lifecycleState.value) {
        // Only ticks while the screen is resumed; restarts whenever the lifecycle state changes.
        if (!lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED) || finished.value) return@LaunchedEffect
        while (true) {
            // Clamping turns an overshoot into an exact zero, which the check below needs. Elapsed
            // 10,200 ms on a 10,000 ms timer gives -200, clamped to 0.
            val left = (durationMillis - (System.currentTimeMillis() - startTime)).coerceAtLeast(0L)
            remainingMillis.value = left
            if (left == 0L) {
                // The effect restarts on each lifecycle change, and after expiry left is 0 again.
                // The finished flag makes later restarts return early, so onFinish runs once.
                finished.value = true
                onFinish()
                break
            }
            // Ticks are about a second apart, so the published value moves in roughly one-second
            // steps, and expiry can be seen up to a second late.
            delay(1000L)
        }
    }
    // The effect keeps writing to this state object, so a value the caller sets is overwritten on
    // the next tick.
    return remainingMillis
}
