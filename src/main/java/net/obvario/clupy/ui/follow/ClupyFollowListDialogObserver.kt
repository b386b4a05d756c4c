/*
 * Observer that casts each value to ClubEffectState and passes it to FaceRenderer with the
 * fragment's compound recycler view and a ClubEffectCallback on the fragment.
 */
package net.obvario.clupy.ui.follow

import unnamed.ClubEffectCallback
import unnamed.ClubEffectState
import unnamed.FaceRenderer

internal class ClupyFollowListDialogObserver(
  private val receiver: ClupyFollowListDialogFragment
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // Any value that is not a ClubEffectState throws ClassCastException.
    val it = p1 as ClubEffectState<*>
    FaceRenderer.render(
            receiver.binding.compoundRecyclerView,
            it,
            ClubEffectCallback(receiver, 2),
            14
    )
  }

}
