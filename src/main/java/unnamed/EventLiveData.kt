package unnamed

import com.jalvaren.obvario.model.event.SingleLiveEvent

/** A screen's one-time events (each value reaches an observer once): SingleLiveEvent under the name its callers use. */
class EventLiveData<T> : SingleLiveEvent<T>()
