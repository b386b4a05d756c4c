/*
 * Sends the reservation request for a clan facility through the session's clan repository. It
 * passes the clan id, the facility's capacity and the session's club id, and returns the
 * repository's response as it comes.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanFacility

class ClupyClanViewModelUnlock111(
    val viewModel : ClupyClanViewModel,
    val facility: ClanFacility
) :
    suspend () -> BaseResponse<Any?>? {
    override suspend fun invoke(): BaseResponse<Any?>? {
        return viewModel.run {
            return@run session.run {
                return@run clanRepository.reserveClanFacility(
                    getClanId(),
                    facility.capacity,
                    clubId
                )
            }
        }
    }
}
