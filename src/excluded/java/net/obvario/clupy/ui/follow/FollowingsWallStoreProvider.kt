package net.obvario.clupy.ui.follow

import unnamed.us5

class FollowingsWallStoreProvider(
  private val receiver: Lazy<us5>
) : Function0<Any> {
  override fun invoke(): Any {
    // Reading the lazy value resolves the owner on first call only.
    return receiver.value.g()
  }
}
