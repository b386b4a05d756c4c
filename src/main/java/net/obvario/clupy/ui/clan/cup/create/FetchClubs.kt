/*
 * Runs fetchClubsBlock through dispatch, passing clubsState as its state.
 */
package net.obvario.clupy.ui.clan.cup.create

import com.bravito.network.util.dispatch

suspend fun ClanCupCreationViewModel.fetchClubs() {
    dispatch(clubsState) { fetchClubsBlock() }
}
