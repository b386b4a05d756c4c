package net.obvario.clupy.ui.myclub

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.MyClubState
import unnamed.execute

internal class FetchClubStateLambda(
    private val viewModel: MyClubViewModel,
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> {
        val raw = execute(
            block = FetchClubLambda(viewModel),
        )

        val init = raw.unwrapData()

        val mapped = init.mapResult(
            FetchMapLambda(viewModel),
        )

        // On success, publish the loaded state and sync the club manager with it.
        if (mapped is ApiSuccess) {
            val data = mapped.data as MyClubState
            viewModel.clubState = data
            // The fetched club replaces the manager's, but keeps the manager's current assets
            // instead of the fetched ones.
            viewModel.clubManager.setClub(
                data.club.copy(assets = viewModel.clubManager.assets),
            )
            // Daily-gift availability is stored before updateAssets is called.
            viewModel.clubManager.mutableAssets.value = data.isDailyGiftAvailable
            viewModel.clubManager.updateAssets()
        }

        // Non-success results skip all updates and are returned unchanged.
        return mapped
    }
}
