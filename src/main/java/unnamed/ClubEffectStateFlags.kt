// What a ClubEffectState says at a glance, as the screens read it: whether its request is still running.
package unnamed

import com.bravito.network.ResultState

/** True while the request is in progress (a state with no arguments). */
val ClubEffectState<*>.loading: Boolean
    get() = status == ResultState.Progress
