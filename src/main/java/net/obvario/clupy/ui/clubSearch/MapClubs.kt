package net.obvario.clupy.ui.clubSearch

import net.obvario.clupy.dto.ClubDto
import unnamed.toClubModel

/** Maps every club of the search response to its list model. */
internal fun mapClubs(items: List<ClubDto>) = items.map { it.toClubModel() }
