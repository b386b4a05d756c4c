/*
 * Runs a clan settings submission inside a coroutine: invoke hands a SubmitSettingsRequest, built
 * from the same visibility, type and name, to safeApiCall along with the view model's
 * submitLiveEvent.
 */
package net.obvario.clupy.ui.clan.setting

import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.CoroutineScope
import unnamed.ClanSettingsViewModel

internal class SubmitSettingsJob(private val viewModel: ClanSettingsViewModel,
                                 private val isPublic: Boolean,
                                 private val clanType: Int,
                                 private val clanName: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitLiveEvent safeApiCall SubmitSettingsRequest(viewModel, isPublic, clanType, clanName)
    }
}
