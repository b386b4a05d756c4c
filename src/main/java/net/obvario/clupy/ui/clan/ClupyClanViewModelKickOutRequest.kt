/*
 * Asks the clan repository to kick a member, sending the session's clan id, the member's club id
 * and the session's own clubId, in that order.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember

internal class ClupyClanViewModelKickOutRequest(
    private val viewModel: ClupyClanViewModel,
    private val member: ClanMember
) : suspend () -> BaseResponse<Any?> {

    override suspend operator fun invoke(): BaseResponse<Any?> {
        return viewModel.clanRepository.kickClanMember(
            viewModel.session.getClanId(),
            member.club.id,
            viewModel.session.clubId
        )
    }
}
