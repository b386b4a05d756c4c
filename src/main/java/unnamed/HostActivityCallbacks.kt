package unnamed

import androidx.navigation.NavController

/**
 * What the game's host (ClupyHostFragment) tells its activity: each navigation in the game, a
 * request to go up from the start screen, and when to set the analytics user or offer the review.
 */
interface HostActivityCallbacks : NavController.OnDestinationChangedListener {
    fun setAnalyticsUser() {}

    fun showReviewIfEligible(): Boolean = false

    fun onNavigateUpRequested(): Boolean = false
}
