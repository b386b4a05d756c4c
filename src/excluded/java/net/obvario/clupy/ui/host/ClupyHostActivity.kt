package net.obvario.clupy.ui.host

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragmentActivity
import unnamed.ContainerTransaction
import unnamed.DestinationChangeListener
import unnamed.HostIntentViewModel

@AndroidEntryPoint
class ClupyHostActivity : BaseFragmentActivity(), DestinationChangeListener {
    override val themeOverlay: Int
        get() = R.style.Theme_Clupy_DayNight

    private val viewModel: HostIntentViewModel by viewModels()

    override fun onDestinationChanged(controller: d, destination: g) {
    }

    override fun onNavigateUpRequested(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_clupy_host_container)

        // Only on first creation; after recreation the fragment manager restores its own state, so
        // committing again would repeat the container setup.
        if (savedInstanceState == null) {
            val transaction = ContainerTransaction(supportFragmentManager)
            transaction.setContainer(R.id.clupyFragmentContainer)
            transaction.commit()
        }

        intent?.let { viewModel.appState.value = it }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later reads of `intent` see this one rather than the
        // launch intent.
        setIntent(intent)
        intent?.let { viewModel.appState.value = it }
    }
}
