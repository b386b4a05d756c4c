package net.obvario.clupy.ui.clan.cup.detail

import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import com.bravito.network.util.checkResponse
import unnamed.ClanCupDetailViewModel
import unnamed.call
import unnamed.toClanCup

// Loads the cup, maps the DTO and publishes the result through fetchHolder.
internal suspend fun fetchClanCup(viewModel: ClanCupDetailViewModel) {
    viewModel.fetchHolder.dispatch {
        val result = call {
            // The service takes the clan first, then the cup (mended: the ids were passed the other
            // way round); cancelClanCup uses the same order.
            viewModel.service.getClanCup(viewModel.clanId, viewModel.cupId, viewModel.index)
        }
            .checkResponse()
            .mapResult { it.toClanCup() }

        // Being last, the mapped result is the lambda's value handed to dispatch.
        result
    }
}
