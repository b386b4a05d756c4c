// GymFragment's hooks that stand in its own package: the onboarding observer and the daily strike check.
package net.obvario.clupy.ui.gym

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import net.obvario.clupy.ui.dailyStrike.ClupyDailyStrikeFragment
import unnamed.BaseBalloonFactory

/** Once the gym list has data: shows the gym's onboarding steps as they come. */
internal class Callback2(private val fragment: GymFragment, private val owner: LifecycleOwner) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (fragment.secondViewModel.balloons as LiveData<Any?>).observe(owner) { step ->
            if (step is BaseBalloonFactory) fragment.onBalloonShown(step)
        }
    }
}

/** The daily strike check from the gym's strikes card: opens the streak screen. */
internal suspend fun ClupyDailyStrikeFragment.Companion.checkDailyStrike(navController: NavController) {
    open(navController)
}
