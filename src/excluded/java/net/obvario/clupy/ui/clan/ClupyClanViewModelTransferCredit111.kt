package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember

class ClupyClanViewModelTransferCredit111(
    val viewModel: ClupyClanViewModel,
    val member: ClanMember,
    val amount: Int,
    val tier: Int
) :
    suspend () -> BaseResponse? {
    override suspend fun invoke(): BaseResponse? {
        
        return viewModel.run {
            return@run session.run {
                // Argument order is clanId, tier, amount; swapping tier and amount still compiles
                // because both are Int.
                return@run clanRepository.transferCredit(
                    clanId,
                 tier,
                    amount
                )
            }
        }
    }
}
