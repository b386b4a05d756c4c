/*
 * Returns the wrapped lambda's result cast to CreationExtras; any other type throws
 * ClassCastException.
 */
package net.obvario.clupy.ui.follow

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class FollowListDialogExtrasProvider(
  private val receiver: () -> Any,
  owner: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
  override fun invoke(): Any {
    return receiver() as CreationExtras
  }
}
