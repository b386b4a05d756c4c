/*
 * Binds the followings-wall layout to a FragmentClupyFollowingsWallBinding that holds the root and
 * its compound recycler view. When that view is missing, it reports the id's resource name and
 * returns null.
 */
package net.obvario.clupy.ui.follow

import android.view.View
import android.widget.FrameLayout
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import unnamed.ErrorReporter
import unnamed.FragmentClupyFollowingsWallBinding
import unnamed.ViewBindingLookup

internal object ClupyFollowingsWallBinder : (View) -> FragmentClupyFollowingsWallBinding? {
  override fun invoke(p1: View): FragmentClupyFollowingsWallBinding? {
    val view = p1

    val compoundRecyclerView =
            ViewBindingLookup.findChild(view, R.id.compoundRecyclerView) as CompoundRecyclerView?
    if (compoundRecyclerView != null) {
      // Throws ClassCastException if the layout root is not a FrameLayout.
      return FragmentClupyFollowingsWallBinding(view as FrameLayout, compoundRecyclerView)
    }
    ErrorReporter.fail(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.compoundRecyclerView)}"
    )
    return null
  }

}
