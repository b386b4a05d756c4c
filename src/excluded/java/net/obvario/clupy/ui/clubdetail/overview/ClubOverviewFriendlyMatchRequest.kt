package net.obvario.clupy.ui.clubdetail.overview

import com.google.android.material.button.MaterialButton
import net.obvario.clupy.model.ClubModel
import unnamed.ClubItemHolder
import unnamed.ClubOverviewClickHandler
import unnamed.FollowResultCallback
import unnamed.observe

//region async callbacks for request friendly match
internal suspend fun MaterialButton.requestFriendlyMatch(
    fragment: ClubOverviewFragment,
    position: Int,
    clubModel: ClubModel,
    holder: ClubItemHolder
) {
    // The follow toggle is keyed by list position; the same position goes to the callback so it
    // updates the matching row.
    val result = fragment.followViewModel.toggleFollow(position)

    observe(
        result,
        ClubOverviewClickHandler(fragment),
        FollowResultCallback(position, clubModel, fragment, this, holder)
    )
}
//endregion
