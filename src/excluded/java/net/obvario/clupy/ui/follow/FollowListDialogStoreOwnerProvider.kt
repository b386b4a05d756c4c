package net.obvario.clupy.ui.follow

import unnamed.us5

class FollowListDialogStoreOwnerProvider(
  private val receiver: FollowListDialogOwnerProvider
) : Function0<us5> {
  /**
   * Throws ClassCastException when the fragment does not implement us5.
   */
  override fun invoke(): us5 = receiver() as us5
}
