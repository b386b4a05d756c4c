package unnamed

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the host activity's latest intent (the launch intent, then each new one), for the host
 * fragment to take deep links from.
 */
class IntentViewModel : ViewModel() {
    val intentLiveData = MutableLiveData<Intent>()
}
