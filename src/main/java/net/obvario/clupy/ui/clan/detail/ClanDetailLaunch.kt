package net.obvario.clupy.ui.clan.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// What starts ClanDetailViewModel's bodies: loading the clan and asking to join it.

/** Loads the clan; each call starts a new load, earlier ones are not cancelled. */
fun ClanDetailViewModel.fetch() {
    viewModelScope.launch { FetchOuter(this@fetch)() }
}

/** Sends the club's request, with its message, to join the clan. */
fun ClanDetailViewModel.askJoinClan(message: String) {
    viewModelScope.launch { AskJoinClanOuter(this@askJoinClan, message)() }
}

/** After a join request went through: the clan loads again (with its new member) and the join button goes. */
fun ClanDetailViewModel.showJoined() {
    viewModelScope.launch {
        FetchOuter(this@showJoined)()
        // Posted after the load's own, which would show the button again.
        joinAllowed.postValue(false)
    }
}
