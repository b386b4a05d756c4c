/*
 * Draws the academy training page in Compose from the shared view model's training and price
 * states and turns taps into view model calls or navigation. onStart fetches; onSheetReady sets
 * the content once and picks between the loaded page, an error with a retry, or nothing. A tapped
 * squad player goes through onPlayerClicked, which checks the coach, the trainee limit and today's
 * training, then fills the view model's selectedPlayer and trainableItems before opening the
 * trainable items screen. Starting or finishing training collects the view model's flow and toasts
 * each message, and hiring refetches once the hiring dialog is destroyed.
 */
package net.obvario.clupy.ui.academy.train

import net.obvario.clupy.ui.academy.academyPriceText
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyComposeFragment
import net.obvario.clupy.model.AcademyTrainingDetailsModel
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel
import unnamed.AppTheme
import unnamed.ClubEffectState
import unnamed.DialogUtils
import unnamed.ErrorState
import unnamed.SuccessState
import unnamed.TrainableItem
import unnamed.ViewUtils
import unnamed.durationBrief
import unnamed.navigateTo

/**
 * The academy's training page: the hired coach (or the way to hire one), the training going on
 * with its speed-up, or the squad to pick trainees from, their price and the start button.
 */
class AcademyTrainFragment : ClupyComposeFragment() {

    /**
     * Scoped to the "academy" navigation graph, so destinations in that graph asking for it share
     * one instance, including the selectedPlayer and trainableItems set here.
     */
    val viewModel by hiltNavGraphViewModels<AcademyTrainViewModel>("academy")

    override fun onStart() {
        super.onStart()
        // Fetched on each start, so the page is current after returning from the player or
        // trainable items screens.
        viewModel.tryFetch()
    }

    override fun onSheetReady(v: LifecycleOwner) {
        (view as ComposeView).setContent {
            AppTheme(false) {
                // Any state other than loaded or failed draws nothing.
                when (val state = viewModel.trainingState.value) {
                    is SuccessState<*> -> TrainContent(
                        state.data as AcademyTrainingDetailsModel, viewModel.selectedPlayers,
                        (viewModel.assetsState.value as? SuccessState<*>)?.data as Assets?,
                        { onPlayerClicked(state.data as AcademyTrainingDetailsModel, it) }, ::onFinishClicked,
                        ::onFireCoachClicked, ::onHireClicked, ::onTrainingFinished, ::onStartClicked,
                    )
                    // A failed load shows its message and a retry.
                    is ErrorState -> Column(Modifier.padding(16.dp)) {
                        Text(state.error.orEmpty())
                        OutlinedButton(onClick = viewModel::tryFetch) { Text(stringResource(R.string.retry)) }
                    }
                    else -> Unit
                }
            }
        }
    }

    @Composable
    fun TrainContent(
        details: AcademyTrainingDetailsModel,
        selectedPlayers: Map<Int, List<TrainableItem>>,
        price: Assets?,
        onPlayerClicked: (PlayerModel) -> Unit,
        onFinishClicked: () -> Unit,
        onFireCoachClicked: () -> Unit,
        onHireClicked: () -> Unit,
        onTrainingFinished: () -> Unit,
        onStartClicked: () -> Unit,
    ) {
        // No ongoing record means no coach and no training, so the hire button and the squad
        // picker show.
        val ongoing = details.ongoing
        val coach = ongoing?.coach
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.academy_train_description))
            if (coach == null) {
                Text(stringResource(R.string.club_overview_no_coach))
                Button(onClick = onHireClicked) { Text(stringResource(R.string.academy_hire_coach)) }
            } else {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(coach.name.orEmpty())
                    OutlinedButton(onClick = onFireCoachClicked) { Text(stringResource(R.string.academy_fire_coach)) }
                }
            }
            if (ongoing?.isOngoing == true) {
                // Keyed on Unit, so onTrainingFinished runs once when this branch enters the
                // composition, not on each redraw; it runs again only after the branch leaves and
                // comes back.
                LaunchedEffect(Unit) { onTrainingFinished() }
                // remaining is multiplied by 1000 before durationBrief, so 90 becomes 90000; the
                // Long literal keeps large values from overflowing Int, and a null remaining shows
                // as 0.
                Text(stringResource(R.string.training_time_left, ((ongoing.remaining ?: 0) * 1000L).durationBrief(" ")))
                Button(onClick = onFinishClicked, modifier = Modifier.fillMaxWidth()) {
                    // The speed-up's gem price, or 0 when the speed-up or its price is missing.
                    Text(stringResource(R.string.academy_finish_training, ongoing.speedUp?.price?.gems ?: 0))
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                for (player in details.items?.squads.orEmpty() as List<PlayerModel>) {
                    Row(Modifier.fillMaxWidth().clickable { onPlayerClicked(player) }, horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(player.name.orEmpty())
                        // Names of the items already picked for this player; a player not picked
                        // shows empty text.
                        val items = selectedPlayers[player.id].orEmpty().map { stringResource(it.nameRes) }
                        Text(items.joinToString())
                    }
                }
                // The cost line is hidden until assetsState is loaded.
                if (price != null) Text(stringResource(R.string.training_cost_label) + price.academyPriceText())
                // Enabled as soon as selectedPlayers holds any player.
                Button(onClick = onStartClicked, enabled = selectedPlayers.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.academy_start_training))
                }
            }
        }
    }

    /**
     * A squad player picked for training: without a coach it opens the player's screen; past the
     * coach's trainee limit or trained today it isn't picked; else its trainable items (those the
     * coach is expert in, the ones chosen before marked) are offered.
     */
    private fun onPlayerClicked(details: AcademyTrainingDetailsModel, player: PlayerModel) {
        val coach = details.ongoing?.coach
        if (coach == null) {
            findNavController().navigateTo("academy/player", bundleOf("player" to player))
            return
        }
        // No limit means any number. With a limit of 3 and three players picked, a fourth is
        // refused with a toast, while tapping one of the three goes on, so its items can be
        // changed.
        val limit = details.ongoing?.trainablePlayersLimit ?: Int.MAX_VALUE
        if (viewModel.selectedPlayers.size >= limit && !viewModel.selectedPlayers.containsKey(player.id)) {
            toast(getString(R.string.gym_trainable_limit))
            return
        }
        if (player.isTrainedToday) {
            findNavController().navigateTo("academy/player", bundleOf("player" to player))
            return
        }
        // Set before navigating so the view model holds the player whose items are being chosen.
        viewModel.selectedPlayer.value = player
        // Type ids already picked for this player, used to mark those items as selected.
        val chosen = viewModel.selectedPlayers[player.id].orEmpty().map { it.typeId }
        val expertises = coach.expertises
        if (expertises != null) {
            // Indexed by typeId, so ids 0 to 4 stand for defence, attack, physical, team play and
            // goalkeeping in that order. With only attack above 0, just the item with typeId 1 is
            // offered.
            val skills = listOf(expertises.defence, expertises.attack, expertises.physical, expertises.teamPlay, expertises.goalKeeping)
            viewModel.trainableItems.value = TrainableItem.ITEMS.filter { skills[it.typeId] > 0f }
                .map { TrainableItem.copyWithSelected(it, it.typeId in chosen) }
        }
        findNavController().navigate("academy/train/trainable_items")
    }

    private fun onHireClicked() {
        val dialog = AcademyCoachHiringDialogFragment()
        dialog.show(childFragmentManager, "academy_coach_hiring")
        // The page shows the hired coach once the dialog closes.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewModel.tryFetch()
        })
    }

    private fun onFireCoachClicked() {
        // Confirming goes to FireCoachHandler, which is given this page.
        DialogUtils.showConfirmDialog(requireContext(), null, getString(R.string.academy_fire_coach), null, null, null,
            FireCoachHandler(this), 0)
    }

    private fun onTrainingFinished() = viewModel.onTrainingFinished()

    private fun onFinishClicked() = collect(viewModel.finishTraining())

    private fun onStartClicked() = collect(viewModel.startTraining())

    /** Shows each message the action's states bring (the server's refusal among them). */
    private fun collect(states: Flow<ClubEffectState<*>>) {
        // Collected in the view's lifecycle scope: leaving the view stops the collection, and
        // messages after that are not shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // States without a message show nothing.
            states.collect { state -> state.message?.let { toast(it) } }
        }
    }

    private fun toast(message: String) {
        val context = requireContext()
        // A new toast view is inflated for each message, with no parent; its toast_textView gets
        // the text.
        val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
        ViewUtils.showToastAt(
            40,
            ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, 0),
            80,
            0,
        )
    }
}
