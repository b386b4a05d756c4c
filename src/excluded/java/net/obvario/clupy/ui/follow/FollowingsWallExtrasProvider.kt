package net.obvario.clupy.ui.follow

import unnamed.CacheConstants
import unnamed.ge2
import unnamed.us5

class FollowingsWallExtrasProvider(
  private val receiver: Lazy<us5>
) : Function0<Any> {
  override fun invoke(): Any {
    // Uses CacheConstants.EMPTY when the owner does not implement ge2.
    val factoryOwner = receiver.value as? ge2
    return if (factoryOwner != null) factoryOwner.d() else CacheConstants.EMPTY
  }
}
