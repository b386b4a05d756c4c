/*
 * Hands a reference to AskJoinClanInner's invoke to joinHolder's dispatch to run the join.
 */
package net.obvario.clupy.ui.clan.detail

import com.bravito.network.util.dispatch

internal class AskJoinClanOuter(val viewModel: ClanDetailViewModel, val message: String) {
  suspend operator fun invoke() {
    viewModel.joinHolder.dispatch(AskJoinClanInner(viewModel, message)::invoke)
  }
}
