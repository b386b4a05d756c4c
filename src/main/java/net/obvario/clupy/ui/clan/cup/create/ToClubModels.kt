/*
 * Maps each member's club to a club model; a null clan or null members list gives an empty list.
 */
package net.obvario.clupy.ui.clan.cup.create

import net.obvario.clupy.dto.ClanDto
import unnamed.toClubModel

fun ClanDto?.toClubModels() = this?.members?.map { it.club.toClubModel() } ?: emptyList()
