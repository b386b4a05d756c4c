/*
 * Keeps the user in a dialog that cannot be dismissed while the server reports maintenance, and
 * finishes the host activity on back or cancel. onViewReady styles the status box, optionally
 * wires the gears view to the debug screen, then seeds ClupyMaintenanceViewModel with the caller's
 * message and a starting value of 10 before asking it to schedule a poll. onContentCreated turns
 * the view model's poll states into countdown and progress UI, and its navigation event into
 * leaving maintenance mode. The seeding has to come before scheduleNextPoll, because the poll loop
 * reads pollKey and pollAttempts when it starts.
 */
package net.obvario.clupy.ui.maintenance

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.DialogClubMaintenanceBinding
import dagger.hilt.EntryPoints
import unnamed.AppComponentImpl
import unnamed.AppInfo
import unnamed.ClanFacilityNavigator
import unnamed.FragmentViewBinding
import unnamed.MaintenancePollUiState
import unnamed.dpToPx
import unnamed.themeColor

/**
 * Dialog shown while the server is in maintenance mode.
 */
@AndroidEntryPoint
internal class ClupyMaintenanceDialogFragment :
    Hilt_ClupyMaintenanceDialogFragment(R.layout.dialog_club_maintenance) {

    private val binding by FragmentViewBinding(this, DialogClubMaintenanceBinding::bind, null)

    private val viewModel: ClupyMaintenanceViewModel by viewModels()

    @Inject
    lateinit var navigator: ClanFacilityNavigator

    /**
     * Run once the server is up again (the host checks it again and starts); set by the host.
     */
    @JvmField
    var viewModelFactory: Function0<*>? = null

    private var tapCount = 0

    private var lastTapTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks the framework's own dismissal; the back key is handled below so that leaving the
        // dialog closes the whole activity.
        isCancelable = false
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancellation ends the host activity instead of leaving it behind the dialog.
        activity?.finish()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Acting only on ACTION_DOWN stops one back press from finishing twice, once for the
            // down event and once for the up; other keys return false and pass through.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    activity?.finish()
                    true
                } else false
            }
        }

        requireContext().apply {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 14.dpToPx().toFloat()
                setColor(Color.parseColor("#0A888888"))
                setStroke(1.dpToPx(), themeColor(R.attr.dividerColor, Color.BLACK))
            }
            binding.statusContainer.background = bg
        }

        // Gears click handler is only set when the app config flag is on
        val isDebug = runCatching {
            // Any exception here, including a failed cast, falls back to false, so the debug hook
            // stays off.
            val appComponent = EntryPoints.get(
                requireContext().applicationContext, AppComponentImpl::class.java
            ) as AppComponentImpl
            (appComponent.appConfigProvider.get() as AppInfo).isDebug
        }.getOrDefault(false)
        if (isDebug) {
            binding.gearsView.setOnClickListener { navigator.navigateToDebug(true) }
        }

        // Override maintenance message if provided by caller
        val callerMessage = arguments?.getString("arg_maintenance_message")
        if (!callerMessage.isNullOrEmpty()) {
            binding.textMessage.text = callerMessage
        }

        // The caller's message, which may be null, becomes pollKey; the loop replaces it with the
        // server's message when one arrives and carries it in each Waiting state.
        viewModel.pollKey = callerMessage
        // Starting countdown length; the loop grows it by half after each cycle that doesn't end
        // maintenance.
        viewModel.pollAttempts = 10
        viewModel.scheduleNextPoll()
    }

    override fun getWidthFraction(): Float = 0.92f

    override fun getHeightFraction(): Float = 0.0f

    override fun onContentCreated(owner: LifecycleOwner) {
        viewModel.poll.observe(owner) { state ->
            when (state) {
                is MaintenancePollUiState.Updating -> {
                    binding.progressIndicator.isIndeterminate = true
                    binding.textCountdown.text = getString(R.string.maintenance_retrying)
                }
                is MaintenancePollUiState.Waiting -> {
                    binding.progressIndicator.isIndeterminate = false
                    // max is the cycle's full countdown and progress is the seconds left, so the
                    // bar drains, e.g. from 7 of 7 down to 1 of 7.
                    binding.progressIndicator.max = state.totalSeconds
                    binding.progressIndicator.setProgressCompat(state.secondsLeft, true)
                    binding.textCountdown.text =
                        getString(R.string.maintenance_retry_in, state.secondsLeft)
                    state.message?.let { binding.textMessage.text = it }
                }
            }
        }

        viewModel.navigation.observe(owner) {
            // Fires once a status check says the server is no longer down; the host callback runs
            // after the navigator has left maintenance mode.
            navigator.quitMaintenanceMode(this)
            viewModelFactory?.invoke()
        }
    }

    companion object
}
