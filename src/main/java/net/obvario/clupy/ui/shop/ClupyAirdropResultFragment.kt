/*
 * Runs an airdrop claim screen in two stages. step1 fills the header and places an opening panel
 * in content. Its slider and its button both ask the shared ShopViewModel to claim the reward. The
 * outcome arrives through airdropEvent, which onContentCreated observes and hands to updateUI. On
 * success, updateUI swaps the panel for one of three reward layouts. The view model lives in the
 * "shop" back stack entry, so this screen and the shop screen share the same shop data and claim
 * state.
 */
package net.obvario.clupy.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.ncorti.slidetoact.SlideToActView
import com.bravito.network.ResultState
import net.obvario.clupy.utils.extension.clupyViewable
import unnamed.AirdropReward
import unnamed.ContentLifecycleOwner
import unnamed.FragmentClubAirdropResultBinding
import unnamed.ImageRequest
import unnamed.IncludeClubAirdropAssetBinding
import unnamed.IncludeClubAirdropEmptyBinding
import unnamed.IncludeClubAirdropOpeningBinding
import unnamed.IncludeClubAirdropSpecialPackBinding
import com.bravito.network.Result
import unnamed.ShopPackBinder
import unnamed.animateIn
import unnamed.dp
import unnamed.horizontalHtml
import unnamed.isAsset
import unnamed.viewBinding

class ClupyAirdropResultFragment :
    Hilt_ClupyAirdropResultFragment(R.layout.fragment_club_airdrop_result) {
    companion object

    // Shared with the "shop" navigation graph entry
    private val viewModel: ShopViewModel by run {
        // Lazy, so the back stack is not looked up until the view model is first read.
        // getBackStackEntry throws if no "shop" entry is on the back stack.
        val backStackEntry by lazy { findNavController().getBackStackEntry("shop") }
        // The store and the Hilt factory both come from that entry, so the instance is the one
        // already held there, or one created there on first use.
        createViewModelLazy(
            ShopViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
        )
    }
    private val binding: FragmentClubAirdropResultBinding by viewBinding(FragmentClubAirdropResultBinding::bind, null)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Opened by its link, no shop was loaded: the shop's airdrop, which Open claims, is fetched here.
        if (viewModel.shopData.value == null) viewModel.fetch()
        // Runs whether or not a fetch was started, so the opening panel is visible while the shop
        // loads.
        step1()
    }

    /**
     * Builds the first stage: the header text and an opening panel attached to content.
     */
    private fun step1() = binding.run {
        titleTextView.text = getString(
            R.string.club_airdrop_step_title_template,
            getString(R.string.club_airdrop_step_airdrop_1)
        )
        includeClubInfo.descriptionTextView.text = getString(R.string.club_airdrop_step_description_1).horizontalHtml()
        // With pull-to-refresh off, the spinner only changes when updateUI sets isRefreshing.
        swipeRefreshLayout.isEnabled = false

        // Slide to act
        val inflate = IncludeClubAirdropOpeningBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(content.context), content, true) as IncludeClubAirdropOpeningBinding
        inflate.hintTextView.text = getString(R.string.club_airdrop_bottom_hint).horizontalHtml()
        // Only the end of the slide-complete animation triggers the claim. The other three
        // callbacks do nothing.
        inflate.slideToAct.onSlideToActAnimationEventListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {}
            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
                viewModel.retrieveClaimReward()
            }
            override fun onSlideResetAnimationStarted(view: SlideToActView) {}
            override fun onSlideResetAnimationEnded(view: SlideToActView) {}
        }
        // A tap on the button makes the same claim call as finishing the slide.
        inflate.buttonTextView.setOnClickListener {
            viewModel.retrieveClaimReward()
        }
    }

    /**
     * Tied to the content lifecycle owner, so updates arrive only while that owner is active. Each
     * value is cast to Result<AirdropReward>? before use.
     */
    override fun onContentCreated(content: ContentLifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        viewModel.airdropEvent.observe(content) { updateUI(it as Result<AirdropReward>?) }
    }

    private fun updateUI(result: Result<AirdropReward>?) {
        // A null result counts as Progress. For example, before the first event the spinner shows
        // and content is left untouched.
        when (result?.status ?: ResultState.Progress) {
            ResultState.Success -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // Clears the opening panel and any earlier reward view, so content holds at most
                // one reward layout.
                binding.content.removeAllViews()
                val reward = result?.data
                // A Success with null data leaves content empty.
                if (reward != null) {
                    val item = reward.item
                    // With no item, only the reward's title and image are shown.
                    if (item == null) {
                        val container = binding.content
                        val empty = IncludeClubAirdropEmptyBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, LayoutInflater.from(container.context), container, true) as IncludeClubAirdropEmptyBinding
                        val image = empty.imageView
                        empty.titleTextView.text = reward.title
                        // Loads reward.image at size dp(120), then plays an overshoot entrance.
                        ImageRequest(reward.image).apply { size = dp(120) }.into(image)
                        image.animateIn(interpolator = OvershootInterpolator())
                    } else if (item.isAsset) {
                        val container = binding.content
                        val asset = IncludeClubAirdropAssetBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, LayoutInflater.from(container.context), container, true) as IncludeClubAirdropAssetBinding
                        val image = asset.imageView
                        asset.titleTextView.text = reward.title
                        ImageRequest(reward.image).apply { size = dp(120) }.into(image)
                        image.animateIn(interpolator = OvershootInterpolator())
                        asset.assetsTextView.text = reward.item?.content.clupyViewable(requireContext(), " ")
                    } else {
                        // Reaching this branch means item was non-null, so the check always
                        // passes.
                        val packItem = checkNotNull(reward.item)
                        val container = binding.content
                        val specialPack = IncludeClubAirdropSpecialPackBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, LayoutInflater.from(container.context), container, true) as IncludeClubAirdropSpecialPackBinding
                        val shopPack = specialPack.shopPack
                        val packView = shopPack.root
                        specialPack.titleTextView.text = reward.title
                        packView.animateIn(interpolator = OvershootInterpolator())
                        // Fills the embedded pack card from the item.
                        ShopPackBinder(shopPack).bind(packItem)
                        // The card and the buy button both start a purchase of this pack, with
                        // this fragment passed to purchase.
                        val onItemClick = { viewModel.purchase(this@ClupyAirdropResultFragment, packItem) }
                        packView.setOnClickListener { onItemClick() }
                        specialPack.buyButton.setOnClickListener { onItemClick() }
                    }
                }
            }
            // Content is not cleared, so whatever was shown before the error stays on screen under
            // the toast.
            ResultState.Error -> {
                binding.swipeRefreshLayout.isRefreshing = false
                showResultToast(result, null)
            }
            ResultState.Progress -> binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * Reports a height fraction of 0f to the base class.
     */
    override fun getHeightFraction(): Float = 0f
}
