/*
 * Shows a special offer, read from the fragment arguments, as a dialog with themed backgrounds,
 * images, a price with an optional discount, an expiry countdown and a close button that can be
 * held back for a delay. onViewReady builds the whole view from the offer, points the view model's
 * listener at the activity-result launcher, and starts the expiry and close timers. Purchase
 * progress arrives through viewModel.state into handlePurchaseState, which toggles the buy button
 * and cancelability and shows toasts. Expiry disables buying and dismisses two seconds later, and
 * onDestroyView cancels the timers, clears the listener and releases the purchaser.
 */
package net.obvario.clupy.ui.specialOffer

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bravito.cloopy.R
import com.jalvaren.obvario.controller.purchase.PurchaseState
import com.jalvaren.obvario.utils.ChatBackgroundHelper
import com.jalvaren.obvario.utils.ChatBackgroundLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.DialogClubSpecialOfferBinding
import net.obvario.clupy.model.SpecialOfferItemModel
import unnamed.BillingEvents
import unnamed.CloseCountdownTimer
import unnamed.ImageLoadRequest
import unnamed.PurchaserConsumer
import unnamed.onResume
import unnamed.ThentActionResult
import unnamed.ThentActionResultContract
import unnamed.ViewUtils
import unnamed.appendSpace
import unnamed.dpToPx
import unnamed.getStandardizedParcelableOrNull
import unnamed.getThemeColor
import unnamed.isDarkMode
import unnamed.resolveThemeAttr
import unnamed.setClickAction
import unnamed.setLoadingWithColor
import unnamed.showToast
import unnamed.stopLoading
import unnamed.timeLeftFormat
import unnamed.viewBinding
import unnamed.withAlpha

@AndroidEntryPoint
class SpecialOfferDialogFragment : Hilt_SpecialOfferDialogFragment(R.layout.dialog_club_special_offer) {
    override fun getWidthFraction() = 0.9f

    override fun getHeightFraction() = 0f

    val binding by viewBinding(DialogClubSpecialOfferBinding::bind)

    val viewModel by viewModels<SpecialOfferViewModel>()

    /**
     * Lazily read from the arguments; requireArguments throws if no bundle was set at all, while a
     * missing entry gives null, which onViewReady handles by dismissing.
     */
    private val offer: SpecialOfferItemModel? by lazy {
        requireArguments().getStandardizedParcelableOrNull(ARG_OFFER)
    }

    /**
     * Both timers are kept in fields so onDestroyView can cancel them; otherwise their callbacks
     * could reach binding after the view is gone.
     */
    private var expiryTimer: CountDownTimer? = null
    private var closeTimer: CountDownTimer? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Failure shows its message, Success shows its title or a
     * default text and dismisses, and any other result is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ThentActionResultContract()) {
            if (it is ThentActionResult.Failure) {
                showToast(it.message)
            } else if (it is ThentActionResult.Success) {
                showToast(it.title ?: getString(R.string.thent_success_message))
                // Allowing state loss lets the dismiss succeed even if the result is delivered
                // after the instance state was saved.
                dismissAllowingStateLoss()
            }
        }

    override fun onContentCreated(lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner, ::handlePurchaseState)

        // BillingEvents is notified only when the view model already holds a billing value.
        if (viewModel.billing.value == null) return
        BillingEvents.onBillingAvailable()
    }

    /**
     * Progress locks the dialog by disabling the buy button and cancelation; Failure unlocks both
     * and shows an error toast; Success shows a toast and dismisses without re-enabling anything.
     */
    private fun handlePurchaseState(state: PurchaseState) {
        when (state) {
            is PurchaseState.Progress -> {
                binding.btnBuy.setLoadingWithColor(resolveThemeAttr(requireContext(), R.attr.colorPrimary))
                binding.btnBuy.isEnabled = false
                isCancelable = false
            }

            is PurchaseState.Failure -> {
                binding.btnBuy.stopLoading()
                binding.btnBuy.isEnabled = true
                isCancelable = true

                // Message precedence is resource id, then raw text, then the general error; for
                // example, a state with both a resource id and a message shows the resource
                // string.
                val errorMessage =
                    when {
                        state.messageResId != null -> getString(state.messageResId)
                        state.message != null -> state.message
                        else -> getString(R.string.error_general)
                    }

                val context = requireContext()
                val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                // bottom gravity, 40 offset
                ViewUtils.showToastAt(
                    40,
                    ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), errorMessage, context, toastView, 0),
                    80,
                    0,
                )
            }

            is PurchaseState.Success -> {
                binding.btnBuy.stopLoading()
                val successMessage = getString(R.string.thent_success_message)
                val context = requireContext()
                val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                // bottom gravity, 40 offset
                ViewUtils.showToastAt(
                    40,
                    ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), successMessage, context, toastView, 0),
                    80,
                    0,
                )
                dismiss()
            }
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Copied to a local so the null check smart-casts; the delegated property itself cannot be
        // smart-cast.
        val offer = offer
        if (offer == null) {
            dismiss()
            return
        }

        // Set here and cleared in onDestroyView, so the view model never keeps a launcher for a
        // destroyed view.
        viewModel.listener = resultLauncher

        val context = requireContext()
        val isDarkMode = context.isDarkMode()

        val sheetColor = context.getThemeColor(colorAttr = R.attr.colorSurface)

        // The offer theme supplies separate gradient pairs for dark and light mode.
        val (gradientStart, gradientEnd) =
            if (isDarkMode) {
                offer.theme.darkGradientStart to offer.theme.darkGradientEnd
            } else {
                offer.theme.lightGradientStart to offer.theme.lightGradientEnd
            }

        // limit sheet to round corner
        run {
            val sheetDrawable =
                GradientDrawable().apply {
                    this.setColor(sheetColor)
                    this.cornerRadius = 16.dpToPx().toFloat()
                }
            binding.root.background = sheetDrawable
        }

        // Apply gradient background to gradientView only
        run {
            // The last stop is sheetColor, so the gradient blends into the sheet at its bottom;
            // sheetColor is also passed as the fallback to toColorOr for both theme colors.
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        gradientStart.toColorOr(sheetColor),
                        gradientEnd.toColorOr(sheetColor),
                        sheetColor,
                    ),
                )

            binding.gradientView.background = gradientDrawable
        }

        // The pattern is loaded only when a URL is present, inside the view lifecycle scope so the
        // load is cancelled with the view.
        offer.theme.patternUrl?.let { url ->
            // apply chat background
            viewLifecycleOwner.lifecycleScope.launch {
                ChatBackgroundLoader.handleBackgroundImage(
                    imageView = binding.patternOverlay,
                    imageUrl = url,
                    alpha = offer.theme.patternAlpha,
                    animation = ChatBackgroundHelper.Animation.CircularReveal,
                )
            }
        }

        // Apply gradient to fade overlay
        run {
            val fadeGradient =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        sheetColor.withAlpha(0), // Start transparent
                        sheetColor, // End with sheet color
                    ),
                )
            binding.fadeOverlay.background = fadeGradient
        }

        // The timer pill uses black, and its opacity is set separately for each mode below.
        val backgroundColor = ContextCompat.getColor(requireContext(), android.R.color.black)

        // Apply rounded background to timer container with mode-based alpha
        run {
            // Drawable alpha runs from 0 to 255, so 180 is fairly dark and 70 is a light tint.
            val timerAlpha = if (isDarkMode) 180 else 70
            val timerBackground =
                GradientDrawable().apply {
                    this.shape = GradientDrawable.RECTANGLE
                    this.setColor(backgroundColor)
                    this.cornerRadius = 24.dpToPx().toFloat()
                    // Apply alpha to the drawable
                    this.alpha = timerAlpha
                }
            binding.timerContainer.background = timerBackground
        }

        // Apply rounded background to discount badge (fully opaque)
        run {
            val badgeAlpha = 255 // Fully opaque
            val discountBadgeBackground =
                GradientDrawable().apply {
                    this.shape = GradientDrawable.RECTANGLE
                    this.setColor(requireContext().getThemeColor(colorAttr = R.attr.colorError))
                    this.cornerRadius = 36.dpToPx().toFloat()
                    // Apply alpha to the drawable
                    this.alpha = badgeAlpha
                }
            binding.txtDiscountBadge.background = discountBadgeBackground
        }

        binding.txtTitle.text = offer.content.title

        // Load main image
        ImageLoadRequest(offer.content.imageUrl).apply {
            size = 180.dpToPx()
        }.into(binding.imgMain)

        binding.txtRewards.text = offer.content.rewards

        // Load timer icon
        ImageLoadRequest(offer.content.iconUrl).apply {
            size = 32.dpToPx()
        }.into(binding.imgTimer)

        // Handle discount badge and strikethrough price
        if (offer.content.price.discountPercent > 0) {
            binding.txtOriginalPrice.isVisible = true
            binding.txtDiscountBadge.isVisible = true

            // Set strikethrough original price
            binding.txtOriginalPrice.text = offer.content.price.originalPriceText
            // OR-ing keeps the existing paint flags and adds only the strike-through.
            binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Set discount percentage
            binding.txtDiscountBadge.text =
                buildSpannedString {
                    append(offer.content.price.discountPercent.toString())
                    append("%")
                    appendSpace(1) // Add space between number and text
                    append(getString(R.string.discount_percentage_suffix))
                }
        } else {
            // Hide discount elements if no discount
            binding.txtOriginalPrice.isVisible = false
            binding.txtDiscountBadge.isVisible = false
        }

        binding.btnBuy.text = offer.content.price.finalPrice

        // endsIn is in seconds; for example, 90 becomes a 90000 ms countdown that ticks every 1000
        // ms.
        val endsInTime = offer.config.endsIn

        // An offer that has already run out (zero or negative) skips the timer and expires at
        // once.
        if (endsInTime <= 0) {
            handleExpiry()
        } else {
            expiryTimer =
                object : CountDownTimer(endsInTime * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The timer views are made visible inside onTick, so they appear only once
                        // ticking has started.
                        binding.txtTimer.isVisible = true
                        binding.imgTimer.isVisible = true
                        binding.txtTimer.text = millisUntilFinished.timeLeftFormat()
                    }

                    override fun onFinish() {
                        handleExpiry()
                    }
                }.start()
        }

        // closeDelay is in seconds; for example, 5 becomes 5000 ms, and 0 or less skips the delay
        // entirely.
        val closeTime = offer.config.closeDelay * 1000L
        if (closeTime > 0) {
            // show timer
            isCancelable = false
            binding.btnClose.setImageDrawable(null)
            binding.progressBarClose.isVisible = true
            binding.txtCloseTimer.isVisible = true
            binding.btnClose.isEnabled = false
            closeTimer = CloseCountdownTimer(closeTime, this).start()
        } else {
            // With no delay, closing is allowed at once and the button keeps whatever icon the
            // layout gives it.
            isCancelable = true
            binding.progressBarClose.isVisible = false
            binding.txtCloseTimer.isVisible = false
            binding.btnClose.isVisible = true
        }

        // Each click builds a new handler from this fragment and the offer.
        binding.btnBuy.setClickAction { PurchaseClickHandler(this, offer).invoke(it) }

        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Called either at once for an already-expired offer or from the expiry timer's onFinish. It
     * re-enables closing in case the close delay is still running.
     */
    fun handleExpiry() {
        // change button to expired
        binding.btnBuy.isEnabled = false
        binding.btnBuy.text = getString(R.string.offer_expired)
        isCancelable = true // enable closing when expired
        binding.btnClose.isEnabled = true
        binding.btnClose.setImageResource(R.drawable.ic_club_close)

        // The delayed dismiss runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed within the two seconds; allowing state loss covers a dismiss after state was
        // saved.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            dismissAllowingStateLoss()
        }
    }

    @Inject
    lateinit var purchaserConsumer: PurchaserConsumer

    override fun onResume() {
        super.onResume()

        // Each resume of this dialog is forwarded to the purchaser consumer.
        purchaserConsumer.onResume()
    }

    /**
     * Cancelling the timers here stops onTick, onFinish and handleExpiry from touching binding
     * after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        expiryTimer?.cancel()
        closeTimer?.cancel()

        viewModel.listener = null

        // The purchaser is released and then nulled, so a later view of this fragment does not
        // reuse the released instance.
        purchaserConsumer.purchaser?.release()
        purchaserConsumer.purchaser = null
    }

    companion object {
        /** The offer (SpecialOfferItemModel) the dialog shows, in its arguments. */
        const val ARG_OFFER = "special_offer_model"
    }
}
