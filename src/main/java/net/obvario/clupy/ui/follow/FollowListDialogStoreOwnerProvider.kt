package net.obvario.clupy.ui.follow

import androidx.lifecycle.ViewModelStoreOwner

class FollowListDialogStoreOwnerProvider(
  private val receiver: FollowListDialogOwnerProvider
) : Function0<ViewModelStoreOwner> {
  /**
   * Throws ClassCastException when the fragment does not implement ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = receiver() as ViewModelStoreOwner
}
