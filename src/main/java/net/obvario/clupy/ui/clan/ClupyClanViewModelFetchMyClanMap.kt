/*
 * Turns the fetched ClanDto into a Clan using the session's clubId; a null DTO gives null, which
 * later becomes ClanEmpty.
 */
package net.obvario.clupy.ui.clan

import net.obvario.clupy.dto.ClanDto
import net.obvario.clupy.model.Clan
import unnamed.toClanModel

internal class ClupyClanViewModelFetchMyClanMap(private val viewModel: ClupyClanViewModel) :
    suspend (ClanDto?) -> Clan? {

    override suspend operator fun invoke(data: ClanDto?): Clan? {
        return data?.toClanModel(viewModel.session.clubId)
    }
}
