package unnamed

import com.bravito.network.ResultState

// A screen's request state (ClubEffectState) as the state its content shows (Hook).

fun <T> ClubEffectState<T>.toUiStateFromResult(): Hook = when (status ?: ResultState.Progress) {
    ResultState.Success -> SuccessState(data)
    ResultState.Error -> ErrorState(code, data, message)
    ResultState.Progress -> LoadingState
}
