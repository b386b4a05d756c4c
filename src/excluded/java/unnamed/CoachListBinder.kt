/*
 * Serves as one of three callbacks for the coach selection dialog, and the type value chosen at
 * construction decides which. Type 0 builds a list-item view holder and hands it a type-2 binder.
 * Type 1 renders coach screen data into the fragment's binding and submits the available coaches
 * to the fragment's adapter. Any other type opens the confirmation dialog for a coach. Type 1
 * needs the fragment's binding and adapter to exist when it runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bravito.cloopy.R
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.ui.management.coach.CoachListDialogFragment
import net.obvario.clupy.databinding.ItemClubCoachBinding
import net.obvario.clupy.utils.extension.getStrategyName
import kotlin.Unit

/**
 * The type value is fixed at construction and picks the branch in invoke; 2 falls into the else
 * branch, which makes it the navigation callback.
 */
class CoachListBinder(val fragment: CoachListDialogFragment, val type: Int) : Callback {
    override fun invoke(param: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 expects the parent ViewGroup as its argument, and any other argument
                // fails the cast with a ClassCastException.
                val parent = param as ViewGroup
                // The binding is inflated through its static inflate method, looked up reflectively
                val method = ItemClubCoachBinding::class.java.getMethod(
                    "a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                val binding = method.invoke(null, InflaterHelper.inflaterFor(method, parent), parent, false)
                        as ItemClubCoachBinding
                // The holder gets a type-2 binder, so whatever the holder passes to it must be a
                // CoachModel, which the else branch casts and navigates with.
                return BindingViewHolder(
                        binding,
                        CoachListBinder(fragment, 2)
                )
            }
            1 -> {
                val coachData = param as CoachScreenData
                val currentCoach = coachData.currentCoach
                // With a current coach, the card is shown and the no-coach texts switch to the
                // fire messages, using remainingDays as the format argument. Without one, only the
                // current coach section is hidden and those texts are left as they were.
                if (currentCoach != null) {
                    with(fragment.binding) {
                        currentClubCoach.visibility = View.VISIBLE
                        coachCard.root.visibility = View.VISIBLE
                        noCoach.root.visibility = View.GONE
                        noCoachTitle.text = fragment.getString(R.string.title_coach_fire)
                        noCoachInfo.text = fragment.getString(R.string.info_coach_fire)
                        noCoachAdditionalInfo.text = fragment.getString(
                            R.string.info_please_select_new_coach, currentCoach.remainingDays
                        )
                        with(coachCard) {
                            tvCoachName.text = currentCoach.name
                            tvCoachScore.text = currentCoach.score.toString()
                            // A null favourite strategy sets null text, which leaves the field
                            // empty.
                            tvCoachFavStrategy.text = currentCoach.favStrategy?.let { it.getStrategyName(fragment.requireContext()) }
                            if (currentCoach.avatar.isNullOrEmpty()) {
                                ivCoachAvatar.setImageResource(R.drawable.ic_club_coach)
                            } else {
                                ImageLoadRequest(currentCoach.avatar).bindTo(ivCoachAvatar)
                            }
                        }
                    }

                } else {
                    fragment.binding.currentClubCoach.visibility = View.GONE
                }

                val coaches = coachData.availableCoaches
                // Start just before the first purchasable coach
                val initIndex = coaches.indexOfFirst { it.purchasable }.minus(1).coerceAtLeast(0)
                fragment.adapter.submitList(
                    coaches,
                    CoachSelectionListener(fragment, coachData, initIndex, 1)
                )
                return Unit
            }
            else -> {
                // Every type other than 0 or 1 lands here and needs a CoachModel argument, which
                // goes into the bundle under the key COACH.
                val coach = param as CoachModel
                // Open the coach confirmation dialog
                val navController = NavigationHelper.findNavController(fragment)
                NavControllerExtensions.navigate(
                    navController, "coach.confirmation", BundleHelper.bundleOf("COACH" to coach), null, 12
                )
                return Unit
            }
        }
    }
}
