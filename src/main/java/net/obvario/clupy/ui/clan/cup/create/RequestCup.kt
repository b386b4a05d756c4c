/*
 * Runs requestCupBlock through dispatch, passing errorState as its state.
 */
package net.obvario.clupy.ui.clan.cup.create

import com.bravito.network.util.dispatch

suspend fun ClanCupCreationViewModel.requestCup() {
    dispatch(errorState) { requestCupBlock() }
}
