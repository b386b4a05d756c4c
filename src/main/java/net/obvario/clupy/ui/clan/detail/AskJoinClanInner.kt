/*
 * Runs the clan join request through execute and, on a Success result, refreshes the user's
 * session.
 */
package net.obvario.clupy.ui.clan.detail

import com.bravito.network.response.BaseResponse
import unnamed.Success
import unnamed.execute

internal class AskJoinClanInner(val viewModel: ClanDetailViewModel, val message: String) {
  suspend operator fun invoke() = execute {
    AskJoinClanInnermost(viewModel, message)()
  }.also {
    // Other results skip the refresh; also returns the result unchanged either way.
    if (it is Success<*>) {
      val response = it.data as BaseResponse<*>
      // join was successful, refresh user session
      viewModel.session.update()
    }
  }
}
