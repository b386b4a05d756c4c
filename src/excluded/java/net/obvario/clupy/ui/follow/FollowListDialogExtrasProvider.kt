package net.obvario.clupy.ui.follow

import unnamed.c61
import unnamed.us5

class FollowListDialogExtrasProvider(
  private val receiver: () -> Any,
  owner: Lazy<us5>
) : Function0<Any> {
  override fun invoke(): Any {
    // Throws ClassCastException unless the supplied function returns a c61.
    return receiver() as c61
  }
}
