/*
 * Shows the outcome of a shop purchase in a dialog fragment. onViewReady reads a PurchaseState
 * from this fragment's saved state and chooses an animation, a title, a description and a set of
 * buttons. Success lists the gems and coins of the bought ShopItem. Failure becomes one of three
 * screens: a generic error when the club or auth state is unusable or the code is 401, a retryable
 * verification screen whose buttons depend on the shop graph's retry count, or a non-retryable
 * error screen. Each branch first hides all four action buttons and then shows only the ones it
 * sets up.
 */
package net.obvario.clupy.ui.shop.purchaseResult

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.bravito.cloopy.R
import com.jalvaren.obvario.controller.purchase.PurchaseState
import com.jalvaren.obvario.utils.extension.setCornerRadius
import com.jalvaren.obvario.widgets.ButtonFont
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.MyClub
import net.obvario.clupy.databinding.FragmentPurchaseResultBinding
import net.obvario.clupy.model.ShopItem
import net.obvario.clupy.ui.shop.ShopViewModel
import unnamed.Command
import unnamed.FeatureRepository
import unnamed.PurchaseResultViewModel
import unnamed.dpToPx
import unnamed.resolveThemeAttr
import unnamed.showIf
import unnamed.viewBinding

@AndroidEntryPoint
class PurchaseResultBottomSheetDialog : Hilt_PurchaseResultBottomSheetDialog(R.layout.fragment_purchase_result) {
    /**
     * Bound with FragmentPurchaseResultBinding::bind to the view inflated from the layout passed
     * to the constructor, so it can only be used once the view exists.
     */
    private val binding by viewBinding(FragmentPurchaseResultBinding::bind)

    /**
     * Scoped to this fragment, so its savedStateHandle carries this dialog's arguments, including
     * the purchase state.
     */
    private val resultViewModel: PurchaseResultViewModel by viewModels()
    /**
     * Scoped to the "shop" navigation graph rather than this dialog, so retryCount is kept across
     * separate openings of this sheet.
     */
    private val shopViewModel by navGraphViewModels<ShopViewModel>("shop")

    /**
     * Injected by Hilt and read only in the Failure branch, to check that an access token and a
     * club are both loaded.
     */
    @Inject
    lateinit var myClub: MyClub

    /**
     * Only its canExecute() result is used, as one of the conditions for the generic error screen.
     */
    @Inject
    lateinit var clupyAuthProvider: Command

    /** The feature repository the fragment component injects (this sheet reads nothing from it). */
    @JvmField
    var viewModelFactory: FeatureRepository? = null

    /**
     * Supplies the style this dialog is created with.
     */
    override fun getTheme() = R.style.Theme_Clupy_DayNight

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // dialog is nullable, so the corner radius from corner_24 is applied only when a dialog
        // exists.
        dialog?.setCornerRadius(requireContext().resources.getDimensionPixelSize(R.dimen.corner_24))

        binding.closeButton.styleButton()
        binding.supportButton.styleButton()

        // A missing state, or any PurchaseState other than Success or Failure, falls to the else
        // branch, which dismisses the sheet without showing anything.
        when (val state = resultViewModel.savedStateHandle.get<PurchaseState>("purchaserState")) {
            is PurchaseState.Success -> {
                hideActionViews()
                binding.lottieView.setAnimation(R.raw.club_lottie_success)
                binding.titleTextView.text = getString(R.string.thanks)

                // A product without an extra, or an extra that is not a ShopItem, gives a null
                // content and the generic text below.
                val item = state.product?.extra as? ShopItem
                val content = item?.content
                if (content != null) {
                    binding.descriptionTextView.text = buildSpannedString {
                        append(getString(R.string.shop_pack_added_prefix))
                        // Zero counts are left out. For example, gems 50 and coins 0 gives prefix,
                        // gems text, suffix. Gems 50 and coins 100 puts " + " between the two. If
                        // both are 0, only the prefix and suffix are shown.
                        if (content.gems > 0) append(getString(R.string.theCountOfGems, content.gems))
                        if (content.gems > 0 && content.coins > 0) append(" + ")
                        if (content.coins > 0) append(getString(R.string.theCountOfCoins, content.coins))
                        append(getString(R.string.shop_pack_added_suffix))
                    }
                } else {
                    binding.descriptionTextView.text = getString(R.string.loadingContentIsDone)
                }

                binding.okButton.isVisible = true
                // The inclusive pop removes the shop dashboard as well as everything above it, so
                // the user leaves the shop flow.
                binding.okButton.setOnClickListener { findNavController().popBackStack(R.id.shopDashboardFragment, true) }
            }
            is PurchaseState.Failure -> {
                var errorDescription = state.message
                // True only when both the access token and the club are non-null.
                val shouldUpdateClub = myClub.accessToken != null && myClub.club != null
                // Without a loaded club or a usable auth state (or on 401) only a generic error is shown
                if (!shouldUpdateClub || !clupyAuthProvider.canExecute() || state.code == 401) {
                    hideActionViews()
                    binding.lottieView.setAnimation(R.raw.club_lottie_unknown)
                    binding.titleTextView.text = getString(R.string.occurredUnknownErrorTitle)
                    // A null server message falls back to the generic unknown-message text.
                    errorDescription = errorDescription ?: getString(R.string.unknownMessage)
                    binding.descriptionTextView.text = errorDescription
                    binding.descriptionTextView.isVisible = true

                    binding.okButton.text = getString(R.string.confirm)
                    binding.okButton.isVisible = true
                    binding.okButton.setOnClickListener { findNavController().popBackStack(R.id.shopDashboardFragment, true) }
                    binding.closeButton.text = getString(R.string.close)
                    binding.closeButton.isVisible = true
                    binding.closeButton.setOnClickListener { dismiss() }
                } else {
                    if (state.isRetryable) {
                        hideActionViews()
                        binding.lottieView.setAnimation(R.raw.club_lottie_unknown)
                        binding.titleTextView.text = getString(R.string.verifyingPurchase)

                        val errorDescriptionFromArguments = state.messageResId?.let { getString(it) }
                        // The resource message takes priority, then the state's own message, then
                        // the verifying-payment text.
                        errorDescription = errorDescriptionFromArguments ?: errorDescription
                            ?: getString(R.string.verifyingPayment)
                        binding.descriptionTextView.text = errorDescription
                        binding.descriptionTextView.isVisible = true

                        binding.retryButton.isVisible = true
                        binding.retryButton.setOnClickListener {
                            findNavController().popBackStack(R.id.shopDashboardFragment, true)
                        }

                        // Button choice by retryCount: 0 shows only retry, 1 adds close, and 2 or
                        // more adds support instead of close.
                        val shouldShowCloseButton = shopViewModel.retryCount == 1
                        binding.closeButton.showIf(shouldShowCloseButton)
                        if (shouldShowCloseButton) binding.closeButton.setOnClickListener { dismiss() }

                        val shouldShowSupportButton = shopViewModel.retryCount >= 2
                        binding.supportButton.showIf(shouldShowSupportButton)
                        if (shouldShowSupportButton) {
                            binding.supportButton.setOnClickListener { findNavController().popBackStack(R.id.shopDashboardFragment, true) }
                        }
                    } else {
                        hideActionViews()
                        binding.lottieView.setAnimation(R.raw.club_lottie_error)
                        binding.titleTextView.text = getString(R.string.occurredErrorTitle)

                        // The same fallback order as the retryable branch: resource text, then the
                        // state message, then verifying-payment.
                        val fatalErrorMessageResId = state.messageResId
                        val errorDescriptionFromArguments = fatalErrorMessageResId?.let { getString(it) }
                        errorDescription = errorDescriptionFromArguments ?: errorDescription
                            ?: getString(R.string.verifyingPayment)
                        binding.descriptionTextView.text = errorDescription
                        binding.descriptionTextView.isVisible = true

                        binding.okButton.text = getString(R.string.tryLaterAndGoToClub)
                        binding.okButton.isVisible = true
                        binding.okButton.setOnClickListener { findNavController().popBackStack(R.id.shopDashboardFragment, true) }
                        binding.supportButton.isVisible = true
                        binding.supportButton.setOnClickListener { }
                    }
                }
            }
            else -> dismiss()
        }
    }

    /**
     * Called before each screen is set up so that no button from the layout or an earlier
     * configuration stays visible unless its branch shows it again.
     */
    private fun hideActionViews() {
        binding.okButton.isGone = true
        binding.retryButton.isGone = true
        binding.supportButton.isGone = true
        binding.closeButton.isGone = true
    }

    /**
     * Gives the button an outlined look: a primary-colour stroke from dpToPx(1), a transparent
     * background and primary-colour text. onViewReady applies it only to close and support.
     */
    private fun ButtonFont.styleButton() {
        val strokeColor = context.resolveThemeAttr(R.attr.colorPrimary)
        val backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
        val contentColor = context.resolveThemeAttr(R.attr.colorPrimary)

        this.strokeColor = ColorStateList.valueOf(strokeColor)
        setBackgroundColor(backgroundColor)
        setTextColor(contentColor)
        strokeWidth = dpToPx(1)
    }
}
