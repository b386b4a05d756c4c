package net.obvario.clupy.ui.academy.dashboard

import com.bravito.network.util.mapSuspend
import com.bravito.network.util.unwrapData
import com.bravito.network.util.checkResponse
import unnamed.safeApiCall

/**
 * Runs the [fetchAcademyOverviewRequest] through [safeApiCall] and maps the response to an academy overview.
 */
internal suspend fun AcademyViewModel.fetchAcademyOverview() =
    safeApiCall { fetchAcademyOverviewRequest() }.checkResponse().mapSuspend { data ->
        toAcademyOverview(data)
    }
