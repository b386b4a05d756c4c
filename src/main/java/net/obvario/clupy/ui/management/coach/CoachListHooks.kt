// The coach list's header, as CoachListBinder (kind 1, which waits in src/excluded) renders it.
package net.obvario.clupy.ui.management.coach

import android.view.View
import app.bravito.cloopy.R
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.utils.extension.getStrategyName
import unnamed.ImageLoadRequest

/**
 * The club's current coach above the list: its card, with the no-coach texts switched to the
 * firing wording (remainingDays in the prompt); without a current coach the header is hidden.
 */
internal fun CoachListDialogFragment.showCurrentCoach(currentCoach: CoachModel?) {
    if (currentCoach == null) {
        binding.currentClubCoach.visibility = View.GONE
        return
    }
    with(binding) {
        currentClubCoach.visibility = View.VISIBLE
        coachCard.root.visibility = View.VISIBLE
        noCoach.root.visibility = View.GONE
        noCoachTitle.text = getString(R.string.title_coach_fire)
        noCoachInfo.text = getString(R.string.info_coach_fire)
        noCoachAdditionalInfo.text = getString(R.string.info_please_select_new_coach, currentCoach.remainingDays)
        with(coachCard) {
            tvCoachName.text = currentCoach.name
            tvCoachScore.text = currentCoach.score.toString()
            tvCoachFavStrategy.text = currentCoach.favStrategy?.getStrategyName(requireContext())
            // A null or empty avatar falls back to the bundled coach icon.
            if (currentCoach.avatar.isNullOrEmpty()) {
                ivCoachAvatar.setImageResource(R.drawable.ic_club_coach)
            } else {
                ImageLoadRequest(currentCoach.avatar).bindTo(ivCoachAvatar)
            }
        }
    }
}
