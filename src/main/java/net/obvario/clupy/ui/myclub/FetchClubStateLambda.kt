package net.obvario.clupy.ui.myclub

import net.obvario.clupy.model.ClubModel
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.MyClubState
import unnamed.execute

internal class FetchClubStateLambda(
    private val viewModel: MyClubViewModel,
) : suspend () -> ApiResult<MyClubState> {
    override suspend fun invoke(): ApiResult<MyClubState> {
        val raw = execute(
            call = FetchClubLambda(viewModel),
        )

        val init = raw.unwrapData()

        val mapped = init.mapResult(
            FetchMapLambda(viewModel),
        )

        // On success, publish the loaded state and sync the club manager with it.
        if (mapped is ApiSuccess<MyClubState>) {
            val data = mapped.data
            viewModel.clubHolder = data
            // The fetched club replaces the manager's, but keeps the manager's current assets
            // instead of the fetched ones.
            viewModel.clubManager.saveClub(
                // 8519700 keeps name, rank, obvarioId and wall; only the balance is replaced.
                ClubModel.`copy$default`(data.club, null, 0, viewModel.clubManager.getAssets(), null, null, 8519700),
            )
            // Daily-gift availability is stored before updateAssets is called.
            viewModel.clubManager.dailyGiftLiveData.value = data.isDailyGiftAvailable
            viewModel.clubManager.updateAssets()
        }

        // Non-success results skip all updates and are returned unchanged.
        return mapped
    }
}
