/*
 * Calls joinClan with the session's club id, the viewed clan id and the message.
 */
package net.obvario.clupy.ui.clan.detail

internal class AskJoinClanInnermost(val viewModel: ClanDetailViewModel, val message: String) {
  suspend operator fun invoke() = viewModel.clubService.joinClan(
    viewModel.session.clubId, viewModel.clanId, message
  )
}
