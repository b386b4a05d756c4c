package unnamed

import com.bravito.network.ResultState

/** A screen's request state as LiveData; Status names its states as the screens compare them. */
class StateLiveData<T> : MutableLiveDataHolder<T>() {
    object Status {
        @JvmField
        val SUCCESS = ResultState.Success

        @JvmField
        val ERROR = ResultState.Error

        @JvmField
        val LOADING = ResultState.Progress
    }
}
