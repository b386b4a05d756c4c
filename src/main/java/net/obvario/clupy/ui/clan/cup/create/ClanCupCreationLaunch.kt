package net.obvario.clupy.ui.clan.cup.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// What starts ClanCupCreationViewModel's suspend bodies from Java: loading the clan's clubs and
// requesting the cup.

fun launchFetchClubs(viewModel: ClanCupCreationViewModel) {
    viewModel.viewModelScope.launch { viewModel.fetchClubs() }
}

fun launchRequestCup(viewModel: ClanCupCreationViewModel) {
    viewModel.viewModelScope.launch { viewModel.requestCup() }
}
