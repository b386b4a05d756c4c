package net.obvario.clupy.ui.transfer.ultimate.onboarding

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.obvario.clupy.MyClub
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.UltimateOnboardingSlide

/**
 * The ultimate players' onboarding: the club's API and the signed-in club, and the slides the
 * onboarding dialog loads from them.
 */
class UltimateOnboardingViewModel @ViewModelInject constructor(
    val repository: ClubService,
    val clubPreferences: MyClub,
) : ViewModel() {
    /** Set by the dialog's request: in progress, then the slides or the error. */
    val slidesResult = MutableLiveData<ClubEffectState<List<UltimateOnboardingSlide>>>()

    val slides: LiveData<ClubEffectState<List<UltimateOnboardingSlide>>> get() = slidesResult
}

/** The onboarding's slides, under the name the onboarding dialog calls the request. */
suspend fun ClubService.getUltimateOnboarding(club: Int) = getSpecialPlayersOnboarding(club)
