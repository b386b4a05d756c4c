// The training dialog's small view helpers: its train button's request state, its stat titles and
// its toasts.
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bravito.network.ResultState
import com.google.android.material.button.MaterialButton

/** The button shows the loading icon while the request runs and its text again once it ends. */
fun MaterialButton.handleSubmitResult(result: ClubEffectState<*>?) {
    if (result?.status == ResultState.Progress) setLoadingIcon(currentTextColor) else resetLoadingButton()
}

/** Sets the text, laid out right to left when it holds right-to-left characters. */
fun TextView.setTextWithRtlDirection(text: CharSequence) {
    textDirection = View.TEXT_DIRECTION_ANY_RTL
    this.text = text
}

/** createToast for the toast text view as a layout lookup gives it, and a message that may lack. */
fun createToast(textView: TextView?, message: String?, context: Context, view: View, duration: Int): Toast =
    createToast(textView!!, message.orEmpty(), context, view, duration)
