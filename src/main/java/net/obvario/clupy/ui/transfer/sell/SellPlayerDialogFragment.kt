/*
 * Shows a dialog for selling a player. When the player load succeeds, it fills the header and sets
 * up a currency choice and a price slider bounded by the player's minimum and maximum price in
 * that currency. It also wires the sell button to the shared TransferViewModel. The `currency`
 * field is read both when the range is bound and when the sell button is pressed. Each message
 * event from the transfer view model is rendered on the button, and success or error also shows a
 * custom bottom toast; only success closes the dialog.
 */
package net.obvario.clupy.ui.transfer.sell

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.google.android.material.slider.Slider
import com.jalvaren.obvario.utils.extension.setupDialogWindow
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import unnamed.AppUtils
import unnamed.DimensionUtils
import unnamed.FragmentClupyPlayerSellBinding
import unnamed.MiscUtils
import unnamed.PlayerPurchaseViewModel
import unnamed.SellPlayerCurrencyListener
import unnamed.Status
import unnamed.renderMessage
import unnamed.updateForSale
import unnamed.viewBinding
import kotlin.math.roundToInt

class SellPlayerDialogFragment : Hilt_SellPlayerDialogFragment(R.layout.fragment_clupy_player_sell) {
    /**
     * The lambda passed to viewBinding detaches sliderChangeListener from the slider, undoing the
     * listener added in the success branch.
     */
    private val binding by viewBinding(FragmentClupyPlayerSellBinding::bind) {
        it.slider.removeOnChangeListener(sliderChangeListener)
    }
    private val playerViewModel by viewModels<PlayerPurchaseViewModel>()
    /**
     * Scoped to the "transfer" navigation graph, so this TransferViewModel instance is shared with
     * other destinations in that graph.
     */
    private val transferViewModel by hiltNavGraphViewModels<TransferViewModel>("transfer")
    /**
     * Starts as COIN, which matches the coin radio button checked on success; as a public field it
     * can be changed from outside this class.
     */
    @JvmField var currency = Currency.COIN
    /**
     * Mirrors the slider into priceTextView; toInt() truncates, but stepSize 1 keeps values whole.
     */
    private val sliderChangeListener: Slider.OnChangeListener = Slider.OnChangeListener { _, value, _ ->
        binding.priceTextView.text = MiscUtils.formatNumberEnglish(value.toInt())
    }

    /**
     * Converts both bounds with getAssetAmount for the current currency, so it must run again
     * after `currency` changes. Example: if both bounds convert to 500, maxPrice becomes 501 and
     * the slider spans 500..501.
     */
    fun bindPriceRange(model: PlayerModel) {
        val financialGershwinValue = AppUtils.getAssetAmount(model.minPrice, currency)
        var maxPrice: Int = AppUtils.getAssetAmount(model.maxPrice, currency)
        // The slider needs a range that is not empty
        if (maxPrice == financialGershwinValue) maxPrice = financialGershwinValue + 1
        binding.minSliderValueTextView.text = MiscUtils.formatNumberEnglish(financialGershwinValue)
        binding.maxSliderValueTextView.text = MiscUtils.formatNumberEnglish(maxPrice)
        binding.slider.valueFrom = financialGershwinValue.toFloat()
        binding.slider.valueTo = maxPrice.toFloat()
        // Moves the thumb back to the minimum, so a price chosen in another currency is discarded.
        binding.slider.value = binding.slider.valueFrom
        binding.slider.stepSize = 1.0f
    }

    override fun onResume() {
        super.onResume()
        setupDialogWindow()
    }

    /**
     * No dimming behind the dialog.
     */
    override fun getDimAmount(): Float = 0f

    override fun onContentCreated(viewLifecycleOwner: LifecycleOwner) {
        playerViewModel.playerStatus.observe(viewLifecycleOwner) { np ->
            np ?: return@observe
            when (np.status) {
                Status.Success -> np.data!!.let { model ->
                    binding.includeHeader.updateForSale(model, null, false, null)
                    // Slider value and currency are read at click time, so the latest choices are
                    // sent; roundToInt turns the float into whole units.
                    binding.sellButton.setOnClickListener {
                        transferViewModel.sellPlayer(model, binding.slider.value.roundToInt(), currency)
                    }

                    binding.slider.addOnChangeListener(sliderChangeListener)
                    // The listener is set before check() so that selecting coin can notify it.
                    binding.currentRadioGroup.setOnCheckedChangeListener(SellPlayerCurrencyListener(this, model))
                    binding.currentRadioGroup.check(R.id.coin_radioButton)

                    // Gem is offered only when the player's power is sufficient; otherwise it is
                    // greyed to half alpha and a hint shows minPowerToRedeemSaleByGem.
                    if (model.isPowerSufficientForSale()) {
                        binding.gemRadioButton.apply {
                            isEnabled = true
                            alpha = 1f
                        }
                        binding.gemHintTextView.visibility = View.GONE
                    } else {
                        binding.gemRadioButton.apply {
                            isEnabled = false
                            alpha = 0.5f
                        }
                        binding.gemHintTextView.visibility = View.VISIBLE
                        binding.gemHintTextView.text = getString(2132017975, model.minPowerToRedeemSaleByGem)
                    }

                    // Runs last, using whatever `currency` holds at this point.
                    bindPriceRange(model)
                }

                // A failed or in-progress load leaves the dialog as it is.
                Status.Error -> Unit
                Status.Progress -> Unit
            }
        }

        transferViewModel.messageEventView.observe(viewLifecycleOwner) {
            // Called for every event, null included, before the status is checked.
            binding.sellButton.renderMessage(it)
            if (it != null) {
                when (it.status) {
                    Status.Success -> {
                        val text = getString(2132017788)
                        val context = requireContext()
                        val view = View.inflate(context, R.layout.widget_club_toast, null)
                        view.findViewById<TextView>(R.id.toast_textView)!!.text = text
                        val toast = Toast(context)
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        // Places the toast at the bottom, 40dp above the edge.
                        toast.setGravity(Gravity.BOTTOM, 0, DimensionUtils.dpToPx(40))
                        toast.show()
                        // A successful sale closes the dialog after the toast.
                        findNavController().popBackStack()
                    }

                    Status.Error -> {
                        // The error toast shows fullContent, and the dialog stays open.
                        val text = it.fullContent!!
                        val context = requireContext()
                        val view = View.inflate(context, R.layout.widget_club_toast, null)
                        view.findViewById<TextView>(R.id.toast_textView)!!.text = text
                        val toast = Toast(context)
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.setGravity(Gravity.BOTTOM, 0, DimensionUtils.dpToPx(40))
                        toast.show()
                    }

                    Status.Progress -> Unit
                }
            }
        }
    }
}
