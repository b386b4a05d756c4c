/*
 * Converts a fetched ClanDto to the clan model through PlayerMapper.toClanModel, passing -1.
 */
package net.obvario.clupy.ui.clan.detail

import net.obvario.clupy.dto.ClanDto
import unnamed.PlayerMapper

internal class FetchMapper {
  suspend operator fun invoke(data: ClanDto) = PlayerMapper.toClanModel(data, -1)
}
