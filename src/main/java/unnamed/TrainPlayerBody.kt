package unnamed

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.TrainingParamDto
import net.obvario.clupy.dto.TrainingParamsDto

/** Sends the training of the dialog's player; after a successful one the club's data is refreshed. */
internal suspend fun TrainingViewModel.trainPlayerBody(params: ArrayList<TrainingParamDto>) {
    trainState.dispatch {
        safeApiCall { clubService.trainPlayer(app.clubId, player.id, TrainingParamsDto(params)) }.unwrapData().also {
            if (it is Success) app.update()
        }
    }
}

/** Starts trainPlayerBody in the view model's scope; TrainingViewModel.train() calls it. */
fun TrainingViewModel.launchTrainPlayer(params: ArrayList<TrainingParamDto>): Job =
    viewModelScope.launch { trainPlayerBody(params) }
