/*
 * Returns the view-model store of the shared lazy owner, resolving that owner on first call.
 */
package net.obvario.clupy.ui.follow

import androidx.lifecycle.ViewModelStoreOwner

class FollowingsWallStoreProvider(
  private val receiver: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
  override fun invoke(): Any {
    return receiver.value.viewModelStore
  }
}
