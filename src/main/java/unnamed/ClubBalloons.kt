// The club detail's onboarding balloon: the request-match step, the ViewModel that hands it to the dialog, and show().
package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A balloon under the club detail's request-match button. */
abstract class RequestMatchBalloonFactory(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** The club detail's balloon step; the dialog shows a RequestMatchBalloonFactory that arrives here. */
class ClubBalloonViewModel : ViewModel() {
    private val mutableSendMatch = MutableLiveData<BaseBalloonFactory>()

    val sendMatch: LiveData<BaseBalloonFactory> = mutableSendMatch
}

/** Shows the balloon under the view. */
fun BaseBalloonFactory.show(view: View?) = showBelow(view)
