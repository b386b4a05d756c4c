/*
 * Supplies the owner's defaultViewModelCreationExtras as view-model creation extras, resolving the
 * shared lazy owner on first call. ClupyFollowingsWallFragment passes it to its view-model
 * delegate.
 */
package net.obvario.clupy.ui.follow

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FollowingsWallExtrasProvider(
  private val receiver: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
  override fun invoke(): Any {
    // Uses CreationExtras.Empty when the owner does not implement HasDefaultViewModelProviderFactory.
    val factoryOwner = receiver.value as? HasDefaultViewModelProviderFactory
    return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
