/*
 * Requests the Member role for the given member's club in the session's clan.
 */
package net.obvario.clupy.ui.clan

import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClanMemberRole

internal suspend fun ClupyClanViewModel.degradeMemberRequest(member: ClanMember) =
    clanRepository.setClanMemberPosition(session.getClanId(), member.club.id, session.clubId, ClanMemberRole.Member.intValue)
