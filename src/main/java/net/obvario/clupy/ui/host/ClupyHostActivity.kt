/*
 * Hosts one fragment container and hands the activity's intents to a shared view model. On a fresh
 * start it adds ClupyHostFragment. Both the launch intent and any later intent are pushed into the
 * intentLiveData of IntentViewModel for observers.
 */
package net.obvario.clupy.ui.host

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HostActivityCallbacks
import unnamed.IntentViewModel

@AndroidEntryPoint
class ClupyHostActivity : Hilt_ClupyHostActivity(), HostActivityCallbacks {
    override fun getThemeOverlay(): Int = R.style.Theme_Clupy_DayNight

    private val viewModel: IntentViewModel by viewModels()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }

    /**
     * Up navigation closes the whole activity. Returning true marks the request as handled.
     */
    override fun onNavigateUpRequested(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_clupy_host_container)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.clupyFragmentContainer, ClupyHostFragment())
            transaction.commit()
        }

        intent?.let { viewModel.intentLiveData.value = it }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Calling setIntent first means later getIntent() reads return this newest intent rather
        // than the launch one.
        setIntent(intent)
        intent?.let { viewModel.intentLiveData.value = it }
    }
}
