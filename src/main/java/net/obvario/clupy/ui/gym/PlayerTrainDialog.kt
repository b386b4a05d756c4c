/*
 * Shows a dialog for choosing which of a player's stats to train, and at what price tier, then
 * submits that choice. Player data, total price and submit state come from the training view
 * model. Clan gym details come from the view model shared across the "gym" navigation graph. Each
 * player update rebuilds one row per stat. Checking a row or moving its slider writes into the
 * selection, which enables the train button and is sent by train(). On success the gym is
 * refetched, a toast is shown and the dialog closes; on error the server message is shown in a
 * toast.
 */
package net.obvario.clupy.ui.gym

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import net.obvario.clupy.databinding.FragmentClupyPlayerTrainingBinding
import net.obvario.clupy.databinding.ItemClubGymClanDetailBinding
import net.obvario.clupy.databinding.ItemClubPlayerTrainBinding
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.utils.extension.buildStatItems
import unnamed.GymTraining as MyGolestanTrainHelpModel
import unnamed.ResultStatus
import unnamed.TrainingViewModel as TrainingStateViewModel
import unnamed.appendDrawable
import unnamed.appendSpace
import unnamed.setPlayerInfo
import unnamed.dp
import unnamed.handleSubmitResult
import unnamed.inflateView
import unnamed.getDrawableCompat
import unnamed.createToast as makeClubToast
import unnamed.setTextWithRtlDirection
import unnamed.showToast as showToastWithOffset
import unnamed.horizontal as toDigitSeparatedString
import unnamed.viewBinding

class PlayerTrainDialog :
	Hilt_PlayerTrainDialog(R.layout.fragment_clupy_player_training) {

	/**
	 * Constants
	 */
	override fun getHeightFraction(): Float = 0f

	/**
	 * Back presses and outside touches do not close the dialog, so the root click listener in
	 * onViewReady is the way to dismiss it.
	 */
	init {
		isCancelable = false
		isDraggable = false
	}

	/**
	 * View binding
	 */
	private val binding: FragmentClupyPlayerTrainingBinding by viewBinding(
		FragmentClupyPlayerTrainingBinding::bind
	)

	// Scoped to the "gym" navigation graph
	private val gymViewModel: GymViewModel by hiltNavGraphViewModels("gym")

	/**
	 * Both properties use viewModels() on this fragment with the same class and the default key,
	 * so they resolve to the same instance.
	 */
	val trainViewModel: TrainingStateViewModel by viewModels()

	private val trainingStateViewModel: TrainingStateViewModel by viewModels()

	/**
	 * Events
	 */
	override fun onViewReady(root: View, savedInstanceState: Bundle?) {
		setTransparentBackground()
		binding.root.setOnClickListener { dismiss() }
	}

	/**
	 * UI Logic
	 */
	override fun onContentCreated(v: LifecycleOwner) {
		with(trainViewModel) {
			playerState.observe(v, ::updateUI)
			total.observe(v, ::updatePrice)
			trainState.observe(v, ::handleSubmitResult)
		}
		gymViewModel.state.observe(v, ::handleClanGymUI)
	}

	private fun updateUI(player: PlayerModel) {
		binding.includeHeader.setPlayerInfo(player, null, false, null)

		// Train button
		binding.trainButton.setOnClickListener {
			// Copies the current selection into a new list so later toggles do not change what was
			// submitted; a null selection submits an empty list.
			trainViewModel.train(ArrayList(trainingStateViewModel.selection.value.orEmpty()))
		}

		// Player
		val context = requireContext()
		val cubeEpSlider = player.trainingPrices
		// updateUI runs on every playerState emission, so old rows are cleared first to avoid
		// duplicates; this also removes any clan gym card added to the same container.
		binding.playerParamsContainer.removeAllViews()
		buildStatItems(player.params, context)
			.forEach { statUi ->
				val parent = binding.playerParamsContainer
				with(
					ItemClubPlayerTrainBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						true
					)
				) {
					// Title
					title.setTextWithRtlDirection(statUi.label)

					// Value
					val text =
						buildSpannedString {
							append(statUi.label)
							appendSpace(1)
							bold {
								append(statUi.value.toString())
							}
						}
					// Replaces the label-only title with the label, one space and the bold value,
					// for example "Speed 12".
					title.text = text

					// Toggling the checkbox fires its checked listener, so this button enables the
					// slider and updates the selection the same way a direct tap does.
					trainButton.setOnClickListener { checkBox.toggle() }

					// Slider
					slider.valueFrom = 0f
					// Slider positions index into trainingPrices, so four prices give positions 0
					// to 3.
					slider.valueTo = (cubeEpSlider.size - 1).toFloat()
					slider.stepSize = 1f
					// Set before the listener is attached, so this initial position does not call
					// setLevel; it lies outside the range when there are fewer than two prices.
					slider.value = 1f
					slider.addOnChangeListener { _, value, _ ->
						trainingStateViewModel.setLevel(statUi, cubeEpSlider[value.toInt()])
					}

					// Checkbox
					checkBox.setOnCheckedChangeListener { _, isChecked ->
						slider.isEnabled = isChecked
						trainingStateViewModel.setChecked(statUi, isChecked)
					}
					// Returning true consumes touches while the checkbox is disabled; returning
					// false leaves normal handling in place.
					checkBox.setOnTouchListener { _, _ ->
						!checkBox.isEnabled
					}
				}
			}

		// Selected stats
		trainingStateViewModel.selection.observe(viewLifecycleOwner) { selection ->
			binding.trainButton.isEnabled = selection.isNotEmpty()
		}
	}

	private fun updatePrice(price: Int) {
		// Builds the cost label, then the price in bold with digit separators, then an 18dp coin
		// icon.
		val priceLabel = buildSpannedString {
			append(getString(R.string.training_cost_label))
			bold {
				append(price.toDigitSeparatedString())
			}
			appendDrawable(
				requireContext().getDrawableCompat(R.drawable.ic_club_coin)!!,
				18.dp
			)
		}
		binding.trainPriceTextView.text = priceLabel
	}

	/**
	 * The button's progress handling runs for every result, including null, before any status is
	 * checked.
	 */
	private fun handleSubmitResult(result: Result<*>?) {
		// Progress
		binding.trainButton.handleSubmitResult(result)

		// Result
		if (result != null) {
			when (result.status) {
				ResultStatus.SUCCESS -> {
					// Refetches the shared gym state so screens on the gym graph show the trained
					// values.
					gymViewModel.fetch()

					val message = getString(R.string.training_success)
					val context = requireContext()
					val toastView = inflateView(context, R.layout.widget_club_toast, null)
					val toast = makeClubToast(
						toastView.findViewById<TextView>(R.id.toast_textView),
						message,
						context,
						toastView,
						Toast.LENGTH_SHORT
					)
					toast.setGravity(Gravity.BOTTOM, 0, 40.dp)
					toast.show()

					// Close dialog
					findNavController().navigateUp()
				}

				ResultStatus.ERROR -> {
					// Error results are expected to carry a message; a null one throws here.
					val errorMessage = result.message!!
					val context = requireContext()
					val toastView = inflateView(context, R.layout.widget_club_toast, null)
					showToastWithOffset(
						40,
						makeClubToast(
							toastView.findViewById<TextView>(R.id.toast_textView),
							errorMessage,
							context,
							toastView,
							Toast.LENGTH_SHORT
						),
						Gravity.BOTTOM,
						0
					)
				}

				else -> {}
			}
		}
	}

	private fun handleClanGymUI(result: Result<MyGolestanTrainHelpModel>?) {
		// Returns early if the result, its data, the gym or the clan gym is null.
		val clanGym =
			result?.data?.gym?.clanGym ?: return

		with(
			ItemClubGymClanDetailBinding.inflate(
				LayoutInflater.from(binding.playerParamsContainer.context),
				binding.playerParamsContainer,
				false
			)
		) {
			title.text = getString(
				R.string.user_member_of_clan,
				clanGym.level
			)
			subtitle.text = getString(R.string.extra_to_clan_gym, clanGym.extraPramSlots)
			// Inflated without attaching, then inserted at index 0 so the card sits above the stat
			// rows.
			binding.playerParamsContainer.addView(this.root, 0)
		}
	}

}
