/*
 * Passes FetchInner's invoke to fetchHolder's dispatch to run the clan fetch.
 */
package net.obvario.clupy.ui.clan.detail

import com.bravito.network.util.dispatch

internal class FetchOuter(val viewModel: ClanDetailViewModel) {
  suspend operator fun invoke() {
    viewModel.fetchHolder.dispatch(FetchInner(viewModel)::invoke)
  }
}
