package net.obvario.clupy.ui.clan.cup.join

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Reloads the clan's clubs from Java (the retry of ClanCupJoinDialogFragment's list). */
fun launchFetchMyClan(viewModel: ClanCupJoinViewModel) {
    viewModel.viewModelScope.launch { viewModel.fetchMyClan() }
}
