/*
 * Shows a fixed, non-draggable dialog of onboarding slides loaded from the server. In onViewReady
 * the back button starts hidden and steps the pager back one page. A coroutine in the view model's
 * scope fetches the club's onboarding data, turns each server slide into an
 * UltimateOnboardingSlide and emits the outcome into slidesResult. onContentCreated then observes
 * slides and passes each result unchanged to showOnboardingSlides.
 */
package net.obvario.clupy.ui.transfer.ultimate.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.util.emitResult
import com.bravito.network.util.toContent
import com.bravito.network.util.unwrapData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.DialogUltimatePlayerOnboardingBinding
import net.obvario.clupy.dto.SpecialOnboardingDataDto
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.model.`UltimateOnboardingSlideModel$SlideType` as SlideType
import unnamed.PlayerMapper
import unnamed.UltimateOnboardingSlide
import unnamed.safeApi
import unnamed.showOnboardingSlides
import unnamed.viewBinding

@AndroidEntryPoint
class UltimatePlayerOnboardingDialog : Hilt_UltimatePlayerOnboardingDialog(R.layout.dialog_ultimate_player_onboarding) {

    init {
        isDraggable = false
        isFullHeight = false
    }

    val binding: DialogUltimatePlayerOnboardingBinding by viewBinding(DialogUltimatePlayerOnboardingBinding::bind)
    override fun getHeightFraction(): Float = 0f

    private val viewModel: UltimateOnboardingViewModel by viewModels()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // views
        binding.btnPrevious.apply {
            // isInvisible keeps the button's layout space while hiding it, so neighbouring views
            // do not shift when it is shown again.
            isInvisible = true
            setOnClickListener {
                val currentItem = binding.onboardingViewPager.currentItem
                // Moves one page back with a smooth scroll animation.
                binding.onboardingViewPager.setCurrentItem(currentItem - 1, true)
            }
        }
        // load slides from server
        viewModel.viewModelScope.launch {
            // The launch uses the view model's scope rather than the view's, so the request is
            // tied to the view model's lifetime.
            viewModel.slidesResult.emitResult {
                safeApi {
                    viewModel.repository.getUltimateOnboarding(viewModel.clubPreferences.getClubId())
                }.unwrapData().toContent { data: SpecialOnboardingDataDto? ->
                    // map response to ui models, skipping slides of unknown type
                    data?.slides.orEmpty().mapNotNull { slide ->
                        val slideType = when (slide.type) {
                            // Server type codes 1 to 4 map to slide types and any other code drops
                            // the slide, so types [1, 5, 2] yield two slides.
                            1 -> SlideType.GRID_ACTIVATABLE
                            2 -> SlideType.GRID_ACTIVE
                            3 -> SlideType.EMPTY_ACTIVE
                            4 -> SlideType.EMPTY_ACTIVATABLE
                            else -> return@mapNotNull null
                        }
                        // Only GRID_ACTIVATABLE slides carry activatable players. Items without a
                        // player are skipped, and a missing ticket price or count becomes 0.
                        val activatablePlayers = if (slideType == SlideType.GRID_ACTIVATABLE) {
                            slide.items.orEmpty().mapNotNull { item ->
                                item.player?.let { player ->
                                    UltimateActivatablePlayerModel(
                                        PlayerMapper.toPlayerModel(player),
                                        player.ticketPrice ?: 0,
                                        item.count ?: 0
                                    )
                                }
                            }
                        } else {
                            null
                        }
                        // Only GRID_ACTIVE slides carry plain player models; every other type gets
                        // null here.
                        val activePlayers = if (slideType == SlideType.GRID_ACTIVE) {
                            slide.items.orEmpty().mapNotNull { item ->
                                item.player?.let { player -> PlayerMapper.toPlayerModel(player) }
                            }
                        } else {
                            null
                        }
                        // The title is payloadTitle when present, otherwise slide.title.
                        UltimateOnboardingSlide(
                            slide.description,
                            slide.payloadTitle ?: slide.title,
                            slide.subDescription,
                            slide.subDescriptionIconUrl,
                            slideType,
                            activatablePlayers,
                            activePlayers
                        )
                    }
                }
            }
        }
    }

    override fun onContentCreated(owner: LifecycleOwner) {
        // The observer is bound to the given owner, so results are delivered only while that owner
        // is active.
        viewModel.slides.observe(owner) { result ->
            onSlidesResult(result)
        }
    }

    private fun onSlidesResult(result: Any?) {
        showOnboardingSlides(this, result)
    }

}
