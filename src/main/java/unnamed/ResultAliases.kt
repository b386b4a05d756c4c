package unnamed

import com.bravito.network.ResultState as NetworkResultState

// The names the code also gives a server call's result (Result2), a screen's request state
// (ClubEffectState) and its status (com.bravito.network.ResultState).

typealias ApiResult<T> = Result2<T>

typealias SuspendResult<T> = Result2<T>

typealias ApiSuccess<T> = Success<T>

typealias SuccessResult<T> = Success<T>

typealias Result<T> = ClubEffectState<T>

typealias Resource<T> = ClubEffectState<T>

typealias ResultState = NetworkResultState

typealias ResultStatus = NetworkResultState

typealias ResultType = NetworkResultState

typealias ResultKind = NetworkResultState
