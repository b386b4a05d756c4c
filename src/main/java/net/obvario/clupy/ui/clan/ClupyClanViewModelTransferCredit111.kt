package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember

class ClupyClanViewModelTransferCredit111(
    val viewModel: ClupyClanViewModel,
    val member: ClanMember,
    val amount: Int,
    val tier: Int
) :
    suspend () -> BaseResponse<Any?>? {
    override suspend fun invoke(): BaseResponse<Any?>? {
        
        return viewModel.run {
            return@run session.run {
                // Argument order is clanId, member, donor, coins (tier), diamonds (amount);
                // swapping tier and amount still compiles because both are Int.
                return@run clanRepository.donateToClanMember(
                    getClanId(),
                    member.club.id,
                    clubId,
                 tier,
                    amount
                )
            }
        }
    }
}
