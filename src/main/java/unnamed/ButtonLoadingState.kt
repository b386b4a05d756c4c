// A submit button's look for its request's state: loading while the request runs, plain otherwise.
package unnamed

import com.bravito.network.ResultState
import com.google.android.material.button.MaterialButton

/** Shows the loading look and takes no clicks while [result] is loading; otherwise the button's plain look. */
fun MaterialButton.setLoadingState(result: ClubEffectState<*>?) {
    if (result?.state == ResultState.Loading) {
        isEnabled = false
        setLoadingIcon(currentTextColor)
    } else {
        isEnabled = true
        ViewUtils2.resetLoadingButton(this)
    }
}
