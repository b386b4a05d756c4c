package net.obvario.clupy.ui.clan.detail

import com.bravito.network.util.mapSuccess
import com.bravito.network.util.unwrapResponse
import net.obvario.clupy.model.Clan
import unnamed.Success
import unnamed.execute

internal class FetchInner(val viewModel: ClanDetailViewModel) {
  /**
   * Unwrapped before mapping, so FetchMapper receives a ClanDto.
   */
  suspend operator fun invoke() = execute { FetchInnermost(viewModel)() }
    .unwrapResponse()
    .mapSuccess(FetchMapper()::invoke)
    .also {
      // A failed fetch leaves joinAllowed unchanged. For example, 20 members at capacity 20 gives
      // false.
      if (it is Success<*>) {
        val clan = it.data as Clan
        // joining is allowed only for an open clan with room that isn't the user's own
        viewModel.joinAllowed.postValue(
          clan.joinable &&
            clan.memberCount < clan.capacity && clan.id != viewModel.session.getClanId()
        )
      }
    }
}
