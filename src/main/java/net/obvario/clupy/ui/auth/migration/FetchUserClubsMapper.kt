package net.obvario.clupy.ui.auth.migration

import net.obvario.clupy.dto.ClubDto
import unnamed.toClubModel

// Clubs with status 1 are left out of the migration list.
internal fun List<ClubDto?>?.toActiveClubModels() = orEmpty().filterNotNull().filter { it.status != 1 }
    .map { clubDto -> clubDto.toClubModel() }
