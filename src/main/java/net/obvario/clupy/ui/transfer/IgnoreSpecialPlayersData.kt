/*
 * Takes special players data and returns an empty list, whatever the data contains.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.dto.SpecialPlayersDataDto

suspend fun ignoreSpecialPlayersData(
    data: SpecialPlayersDataDto
): List<Any> {
    return listOf()
}
