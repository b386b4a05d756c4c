package net.obvario.clupy.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.AllPrerequisitesDone
import unnamed.BaseBalloonFactory

internal class PublishJob(
    private val viewModel: SequentialOnboardViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val pendingBalloons = viewModel.pendingBalloons
        val queue = viewModel.queue
        // State is re-checked after the delay because it may have changed meanwhile.
        delay(150)
        if (!scope.isActive || viewModel.resumed) return

        val step = queue.peek() ?: return
        // The step is already pending, so it is not published a second time.
        if (step == pendingBalloons.value) return

        val factory = step as? BaseBalloonFactory
        // A balloon is shown only while neither of its keys has been marked as seen
        val condition = factory?.let {
            !it.pendingCallback.prefs.getBoolean(it.primaryKey, false) && !it.pendingCallback.prefs.getBoolean(it.secondaryKey, false)
        } != false

        if (condition) {
            when (step) {
                is BaseBalloonFactory -> {
                    // While paused, AllPrerequisitesDone stays queued. Dismissal unpauses and
                    // publishes again.
                    viewModel.paused = true

                    step.onDismissListener = {
                        // The shown step is no longer pending: published again, its seen key drops it.
                        pendingBalloons.value = null
                        viewModel.paused = false
                        viewModel.publish()
                    }
                    pendingBalloons.value = step
                }

                AllPrerequisitesDone -> {
                    if (!viewModel.paused) {
                        queue.poll()
                        viewModel.publish()
                    }
                }
            }
        } else {
            // An already-seen balloon is dropped and the next step is published.
            queue.poll()
            viewModel.publish()
        }
    }
}

/** Publishes the next step in the view model's scope; SequentialOnboardViewModel.publish() calls it. */
fun SequentialOnboardViewModel.launchPublish(): Job {
    val job = PublishJob(this)
    return viewModelScope.launch { job.run(this) }
}
