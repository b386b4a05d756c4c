/*
 * Toggles a club's follow state from a row button. launchFollowToggle starts requestFriendlyMatch
 * in the fragment's view lifecycle scope, so the work is cancelled when the view is destroyed.
 * requestFriendlyMatch calls toggleFollow with the row position, then observes the result with a
 * click handler and a callback that holds the position, club, fragment, button and row binding.
 */
package net.obvario.clupy.ui.clubdetail.overview

import com.google.android.material.button.MaterialButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import unnamed.ItemClubOverviewInfoBinding
import unnamed.ClubOverviewClickHandler
import unnamed.FollowResultCallback
import unnamed.observe
import unnamed.toggleFollow

//region async callbacks for request friendly match
internal suspend fun MaterialButton.requestFriendlyMatch(
    fragment: ClubOverviewFragment,
    position: Int,
    clubModel: ClubModel,
    holder: ItemClubOverviewInfoBinding
) {
    // Reads the follow view model lazily through the fragment, which creates it if needed.
    val result = fragment.followViewModel.toggleFollow(position)

    observe(
        result,
        ClubOverviewClickHandler(fragment),
        FollowResultCallback(position, clubModel, fragment, this, holder)
    )
}
//endregion

/** The follow button's work, launched in the fragment's view scope (ClubActionClickListener). */
fun launchFollowToggle(fragment: ClubOverviewFragment, button: MaterialButton, position: Int, clubModel: ClubModel, holder: ItemClubOverviewInfoBinding) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { button.requestFriendlyMatch(fragment, position, clubModel, holder) }
}
