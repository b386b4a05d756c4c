/*
 * Binds the club follow-list layout to a FragmentClubFollowListBinding. It finds the compound
 * recycler view and the title include by id, and binds the include through BalloonOverlayHolder.
 * The root view, the list and the title binding are then wrapped together.
 */
package net.obvario.clupy.ui.follow

import android.view.View
import android.widget.LinearLayout
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import unnamed.BalloonOverlayHolder
import unnamed.ErrorReporter
import unnamed.FragmentClubFollowListBinding
import unnamed.ViewBindingLookup

internal object ClupyFollowListDialogBinder : (View) -> FragmentClubFollowListBinding? {
  override fun invoke(p1: View): FragmentClubFollowListBinding? {
    val view = p1

    val id: Int

    val compoundRecyclerView: CompoundRecyclerView?
    id = R.id.compoundRecyclerView
    // The cast is nullable, so a missing child reaches the null check below instead of throwing; a
    // child of another type still throws ClassCastException.
    compoundRecyclerView = ViewBindingLookup.findChild(view, id) as CompoundRecyclerView?
    if (compoundRecyclerView == null) {
      ErrorReporter.fail("Missing required view with ID: ${view.getResources().getResourceName(id)}")
      // Reports the missing id by its resource name and returns null before the title is looked
      // up, so no partial binding is built.
      return null
    }

    val includeTitle: View?
    val includeId = R.id.include_title
    includeTitle = ViewBindingLookup.findChild(view, includeId)
    if (includeTitle == null) {
      ErrorReporter.fail("Missing required view with ID: ${view.getResources().getResourceName(includeId)}")
      return null
    }
    val includeTitleBinding = BalloonOverlayHolder.bind(includeTitle)

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return FragmentClubFollowListBinding(
            view as LinearLayout,
            compoundRecyclerView,
            includeTitleBinding
    )

  }

}
