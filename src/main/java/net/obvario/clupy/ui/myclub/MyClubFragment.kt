/*
 * Shows the user's club as a list fed by MyClubViewModel, with a retry path, a special-offer
 * dialog and onboarding balloons anchored to list items. onStart fetches club data and connects
 * the purchaser, and onDetach releases it. observe sends club results into the list's payload
 * handling and sends offers to the dialog. Onboarding steps come from a view model scoped to the
 * "home" back stack entry, so the screens under that entry share it. Each shown balloon shrinks
 * the chat button, and a step that shows nothing extends it.
 */
package net.obvario.clupy.ui.myclub

import androidx.core.os.bundleOf
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.FragmentClubMyclubBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.dailyStrike.ClupyDailyStrikeFragment
import unnamed.AcademyCardBalloon
import unnamed.AdZoneConfig
import unnamed.AppContextHolder
import unnamed.ClanFacilityNavigator
import unnamed.ComponentWrapper
import unnamed.BaseBalloonFactory
import unnamed.ChatStep
import unnamed.ClubCardDecoration
import unnamed.ClubCardShape
import unnamed.ClubCardStyle
import unnamed.OnboardingViewModel
import unnamed.InfoCardBalloon
import unnamed.ItemDecorationBuilder
import unnamed.ManagementCardBalloon
import unnamed.MyClubAdapter
import unnamed.PurchaserConsumer
import unnamed.SettingEntryPoint
import unnamed.ShadowStyle
import unnamed.Spacing
import unnamed.TodoBalloon
import unnamed.applyPayload
import unnamed.disableClipping
import unnamed.doOnFirstData
import unnamed.dpToPx
import unnamed.findAdapterPositionById
import unnamed.resolveColor
import unnamed.showAbove
import unnamed.showBelow
import unnamed.viewAtPosition
import unnamed.viewBinding

@AndroidEntryPoint
class MyClubFragment : Hilt_MyClubFragment(R.layout.fragment_club_myclub) {
    /**
     * The cleanup lambda detaches the adapter from the RecyclerView when the binding is torn down.
     * The adapter is a lazy fragment field that outlives the view, so onViewReady attaches it
     * again.
     */
    private val binding by viewBinding(FragmentClubMyclubBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    private val viewModel by viewModels<MyClubViewModel>()

    // Shared with the other screens of the "home" navigation destination
    private val onboardingViewModel: OnboardingViewModel by run {
        // Both the store and the factory are lazy, so the "home" entry is looked up on first use
        // of onboardingViewModel, not at construction. Navigation throws if that entry is not on
        // the back stack at that point.
        val homeEntry = lazy { findNavController().getBackStackEntry("home") }
        createViewModelLazy(
            OnboardingViewModel::class,
            storeProducer = { homeEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), homeEntry.value) },
        )
    }
    /**
     * Built once per fragment instance from the application-level entry point. If there are no ad
     * settings or no "clupyHome" zone, AdZoneConfig receives null.
     */
    private val homeAdZone = AdZoneConfig(
        EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, SettingEntryPoint::class.java)
            .settingRepository()
            .getAdSettings()
            ?.getZoneSettings("clupyHome")
    )
    /**
     * Both click callbacks launch in the view lifecycle scope, so their work is cancelled when the
     * view is destroyed.
     */
    private val adapter by lazy {
        MyClubAdapter(
            adZone = homeAdZone,
            onAcademyClick = { club: ClubModel ->
                viewLifecycleOwner.lifecycleScope.launch {
                    showResultToast(viewModel.checkAcademyRequirements(club.id), null)
                }
            },
            onDailyStrikeClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // After the daily strike screen is opened, fetch reloads the club so the list
                    // reflects any change made there.
                    ClupyDailyStrikeFragment.open(findNavController())
                    viewModel.fetch()
                }
            },
        )
    }

    /**
     * Connected in onStart and released and cleared in onDetach, so each attach cycle builds a
     * fresh purchaser connection.
     */
    @Inject
    lateinit var purchaserConsumer: PurchaserConsumer

    // Set by Hilt_MyClubFragment.inject()
    @JvmField
    var myClubHelper: ComponentWrapper? = null

    @JvmField
    var fragmentHelper: ClanFacilityNavigator? = null

    /** The chat button opens the club chat tabs. */
    private fun navigateToChat() {
        findNavController().navigate("chat_tab/ClubChatTab")
    }

    override fun onStart() {
        super.onStart()
        // Fetching on every start refreshes the list whenever the screen becomes visible again,
        // not only on first creation.
        viewModel.fetch()
        purchaserConsumer.connect()
    }

    override fun onDetach() {
        super.onDetach()
        // Release comes before clearing the reference. If the order were swapped, the purchaser
        // would be dropped without being released.
        purchaserConsumer.purchaser?.release()
        purchaserConsumer.purchaser = null
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            compoundRecyclerView.apply {
                setOnRetryClickListener { viewModel.fetch() }
                recyclerView.apply {
                    updatePaddingRelative(bottom = 12.dpToPx, top = 6.dpToPx)
                    disableClipping()
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@MyClubFragment.adapter
                    // A new decoration is built for each view creation because its colors and
                    // sizes come from the current context.
                    addItemDecoration(buildDecoration(context))
                }
            }
            chatFab.setOnClickListener { navigateToChat() }
        }
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.clubState.observe(owner, ::handleResult)
        viewModel.specialOffer.observe(owner) {
            // Every row is rebound on each emission, including a null offer.
            adapter.notifyDataSetChanged()
            // A new offer is shown in its dialog, once: the start fetches the offer more than once
            // (onStart and the club's first value), and each fetch posts it.
            if (childFragmentManager.findFragmentByTag("special_offer") == null) {
                // showNow commits at once, so the next emission's tag lookup already finds this
                // dialog. A null offer shows nothing.
                it?.let { offer -> SpecialOfferDialogFragment().apply { arguments = bundleOf(SpecialOfferDialogFragment.ARG_OFFER to offer) }.showNow(childFragmentManager, "special_offer") }
            }
        }
        // Onboarding steps are observed only from this callback, so balloons are not looked up
        // before the list has items to anchor to.
        adapter.doOnFirstData {
            onboardingViewModel.currentStep.observe(owner, ::handleOnboardingBalloons)
        }
    }

    private fun handleResult(result: Result<*>) {
        // The retry lambda lets the list's own error state trigger another fetch.
        binding.compoundRecyclerView.applyPayload(
            result = result,
            retry = { viewModel.fetch() }
        )
    }

    private fun handleOnboardingBalloons(balloonFactory: BaseBalloonFactory?) {
        // A null step leaves the chat button as it is.
        if (balloonFactory == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val listView = binding.compoundRecyclerView.recyclerView
            val shown = when (balloonFactory) {
                is InfoCardBalloon -> {
                    balloonFactory.showBelow(listView.findViewById<View>(R.id.info_card))
                    true
                }
                is AcademyCardBalloon -> {
                    balloonFactory.showBelow(listView.findViewById<View>(R.id.academy_card))
                    true
                }
                is ManagementCardBalloon -> {
                    // Try item 6 first, fall back to item 8
                    val targetPosition = listView.findAdapterPositionById(6)
                        ?: listView.findAdapterPositionById(8)

                    // If neither item is present, the coroutine ends through return@launch before
                    // the chat button update, so its state is left unchanged.
                    if (targetPosition == null) {
                        // Nothing to anchor; remove from queue and move on
                        val onboarding = onboardingViewModel
                        onboarding.queue.poll()
                        onboarding.publish()
                        return@launch
                    }

                    // Scrolling first and waiting 150 ms gives the list time to lay out the target
                    // item before viewAtPosition reads it.
                    listView.scrollToPosition(targetPosition)
                    delay(150)
                    balloonFactory.showAbove(listView.viewAtPosition(targetPosition))
                    true
                }
                is ChatStep -> {
                    listView.scrollToPosition(0)
                    delay(150)
                    // This anchor is searched for in the whole fragment view rather than the list.
                    // If it is absent, no balloon is shown, and the step stays current because the
                    // queue is not polled here.
                    val anchor = requireView().findViewById<View>(R.id.managementCard) ?: return@launch
                    balloonFactory.showAbove(anchor)
                    true
                }
                is TodoBalloon -> {
                    listView.scrollToPosition(0)
                    delay(150)
                    balloonFactory.showBelow(requireView().findViewById<View>(R.id.todo_imageButton))
                    true
                }
                else -> false
            }
            // Only the branches that reach the end set the button: true shrinks it, and the else
            // branch, for unknown step types, extends it.
            if (shown) binding.chatFab.shrink() else binding.chatFab.extend()
        }
    }

    // View type 7 gets a stroked card with side offsets, view type 9 a plain rounded background
    private fun buildDecoration(context: Context): RecyclerView.ItemDecoration {
        // cardShape is the background for view type 7. Its corner radius and shadow radius are
        // both read from dimension resources.
        val cardShape = ClubCardShape(
            radius = context.resources.getDimensionPixelSize(R.dimen.corner_12).toFloat(),
            shadowStyle = ShadowStyle.DEFAULT,
            shadowRadius = context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
        )
        // windowBackground is resolved from the theme, and Color.BLACK is passed as the fallback
        // value.
        val cardDecoration = ClubCardDecoration(
            ClubCardStyle(
                background = context.resolveColor(android.R.attr.windowBackground, Color.BLACK),
                strokeWidth = context.resources.getDimensionPixelSize(R.dimen.club_card_stroke_width),
                paddingHorizontal = 16.dpToPx,
                paddingBetween = 16.dpToPx,
            )
        )
        return ItemDecorationBuilder().apply {
            val horizontal = 16.dpToPx
            val vertical = 6.dpToPx
            // Every item gets 16 dp horizontal and 6 dp vertical offsets unless a type-specific
            // offset is added.
            setDefaultOffset(Spacing(horizontal, vertical, horizontal, vertical))
            addBackground(7 to cardShape)
            addBackground(
                9 to ClubCardShape(
                    radius = context.resources.getDimensionPixelSize(R.dimen.corner_12).toFloat()
                )
            )
            addDecoration(7 to cardDecoration)
            // View type 7 also gets a 16 dp left and right offset, matching the horizontal padding
            // of its card style.
            addOffset(7 to Spacing(left = 16.dpToPx, right = 16.dpToPx))
        }.build()
    }
}
