/*
 * Requests the clan with the view model's clanId from clubService.
 */
package net.obvario.clupy.ui.clan.detail

internal class FetchInnermost(val viewModel: ClanDetailViewModel) {
  suspend operator fun invoke() = viewModel.clubService.getClan(viewModel.clanId)
}
