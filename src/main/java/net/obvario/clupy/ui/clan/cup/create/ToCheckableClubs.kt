/*
 * Pairs each club model, in order, with whether its id is in selectedClubIds.
 */
package net.obvario.clupy.ui.clan.cup.create

import net.obvario.clupy.model.ClubModel
import unnamed.CheckableItem

fun ClanCupCreationViewModel.toCheckableClubs(models: List<ClubModel>) = models.map {
    CheckableItem(
        it,
        selectedClubIds.contains(it.id)
    )
}
