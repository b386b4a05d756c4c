package unnamed

// A request's result (Result2) as the state a Compose screen shows (Hook).

/** Success shows its data; a server error or a failure shows its message. */
fun <T> Result2<T>.toUiState(): Hook = when (this) {
    is Success -> SuccessState(data)
    is ApiError -> ErrorState(errorCode, data, message)
    is Failure -> ErrorState(error = exception.message)
}

/** A screen's request state (ClubEffectState) as the state its content shows. */
fun <T> ClubEffectState<T>.toUiStateFromResult(): Hook = when (status ?: com.bravito.network.ResultState.Progress) {
    com.bravito.network.ResultState.Success -> SuccessState(data)
    com.bravito.network.ResultState.Error -> ErrorState(code, data, message)
    com.bravito.network.ResultState.Progress -> LoadingState
}
