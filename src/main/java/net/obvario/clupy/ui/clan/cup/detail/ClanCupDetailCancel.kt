package net.obvario.clupy.ui.clan.cup.detail

import com.bravito.network.util.dispatch
import com.bravito.network.util.unwrapData
import unnamed.ClanCupDetailViewModel
import unnamed.call

// Sends the cancel request for the cup and publishes the unwrapped result through cancelHolder.
internal suspend fun cancelClanCup(viewModel: ClanCupDetailViewModel) {
    viewModel.cancelHolder.dispatch {
        val result = call {
            viewModel.service.cancelClanCup(viewModel.clanId, viewModel.cupId, viewModel.index)
        }
            .unwrapData()

        // As the lambda's last expression, result is what dispatch receives; a line added after it
        // would replace it.
        result
    }
}
