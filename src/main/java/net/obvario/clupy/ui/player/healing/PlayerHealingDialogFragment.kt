/*
 * Shows a dialog for healing a player, filled in from the view model's player and healing source.
 * onViewReady wires the buttons, fills the header and the remaining-healing text, and shows the
 * info texts that match the source. onContentCreated then observes two streams. Treatment info
 * supplies the quick-heal price. The healing state drives a result toast and closes the dialog on
 * success. The binding property is also exposed through delegatedProperties so that
 * HealingButtonClickHandler can reach it.
 */
package net.obvario.clupy.ui.player.healing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import net.obvario.clupy.model.Treatment
import net.obvario.clupy.utils.extension.clupyViewable
import unnamed.ClubEffectState
import unnamed.FragmentClupyPlayerHealingBinding
import unnamed.appendLineBreaks
import unnamed.durationBrief
import unnamed.inflateView
import unnamed.createToast
import unnamed.setClickAction
import unnamed.setPlayerInfo
import unnamed.showToast
import unnamed.viewBinding

@AndroidEntryPoint
class PlayerHealingDialogFragment :
  Hilt_PlayerHealingDialogFragment(R.layout.fragment_clupy_player_healing) {

  private val binding by viewBinding(FragmentClupyPlayerHealingBinding::bind)
  val viewModel: PlayerHealingViewModel by viewModels()
  override fun getHeightFraction(): Float = 0f

  override fun onDestroyView() {
    super.onDestroyView()
    setTransparentBackground()
  }

  override fun onViewReady(view: View, savedBundle: Bundle?) {
    // Waiting only closes the dialog; no healing request starts from this button.
    binding.waitingToHealButton.setClickAction { dismiss() }
    // The handler gets the fragment itself and reads its binding through delegatedProperties.
    binding.quickHealButton.setClickAction(HealingButtonClickHandler(this))

    // Without a player, the header, waiting text and quick-heal controls keep their layout
    // defaults.
    viewModel.player?.let { player ->
      binding.includeHeader.setPlayerInfo(player, null, false, null)

      // The result is the remaining time in bold, formatted by durationBrief with a space
      // separator, then one line break, then the actual-health label.
      binding.waitingToHealTextView.text = buildSpannedString {
        bold {
          append(player.remainingHealingMillis.durationBrief(separator = " "))
        }
        appendLineBreaks(1)
        append(getString(R.string.text_actual_health))
      }

      // Both branches set both views, so the enabled state and the visibility always match the
      // current player.
      if (player.isRetired) {
        binding.quickHealInnerButton.isEnabled = false
        binding.quickHealTextView.isVisible = false
      } else {
        binding.quickHealInnerButton.isEnabled = true
        binding.quickHealTextView.isVisible = true
      }
    }

    // Champions League and cup healing show the first two info texts, and free healing shows only
    // the third. Any other source throws IllegalStateException while the view is being set up.
    when (viewModel.healingSource) {
      HealingSource.CHAMPIONS_LEAGUE, HealingSource.CUPS -> {
        binding.infoTextView1.isVisible = true
        binding.infoTextView2.isVisible = true
        binding.infoTextView3.isVisible = false
      }
      HealingSource.FREE -> {
        binding.infoTextView1.isVisible = false
        binding.infoTextView2.isVisible = false
        binding.infoTextView3.isVisible = true
      }
      else -> error("Unsupported healing source: ${viewModel.healingSource}")
    }

    // A retired player also gets a club-styled toast from the widget_club_toast layout. The !!
    // throws if that layout has no toast_textView.
    viewModel.player?.let { player ->
      if (player.isRetired == true) {
        val message = getString(2132017761)
        val context = requireContext()
        // Custom club toast shown at the bottom of the screen
        val toastView = inflateView(context, R.layout.widget_club_toast, null)
        showToast(
          40,
          createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, message, context, toastView, 0),
          80,
          0
        )
      }
    }
  }

  override fun onContentCreated(lco: LifecycleOwner) {
    // Both observers are bound to lco, so updates stop when that lifecycle ends.
    viewModel.treatmentInfo.observe(lco, ::onTreatmentInfoLoaded)
    viewModel.healingState.observe(lco, ::onHealingStateChanged)
  }

  /**
   * Values that are not a ClubEffectState holding a Treatment leave the price text unchanged. For
   * example, a state whose data is null changes nothing.
   */
  private fun onTreatmentInfoLoaded(treatmentInfo: Any?) {
    // The quick heal's price, as the server's treatment gives it.
    ((treatmentInfo as? ClubEffectState<*>)?.data as? Treatment)?.let { binding.quickHealTextView.text = it.price.clupyViewable(requireContext(), " ") }
  }

  private fun onHealingStateChanged(healingState: Any?) {
    // The server's answer to the quick heal: the player healed closes the dialog, a refusal says why.
    showResultToast(healingState as? ClubEffectState<*>) { getString(2132017757) }
    // A status other than Success, or a value that is not a ClubEffectState, keeps the dialog
    // open.
    if ((healingState as? ClubEffectState<*>)?.status == ResultState.Success) dismiss()
  }

  companion object {
    /** The delegated properties, as HealingButtonClickHandler reads them. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(PlayerHealingDialogFragment::binding)
  }
}
