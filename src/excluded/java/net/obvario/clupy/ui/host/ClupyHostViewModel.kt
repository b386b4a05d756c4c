package net.obvario.clupy.ui.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.processResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.CheckStatusDto
import net.obvario.clupy.dto.MaintenanceDto
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.MaintenanceEffect
import unnamed.MutableLiveState
import unnamed.SuccessResult

@HiltViewModel
class ClupyHostViewModel @Inject constructor(
    private val repository: ClubService,
    private val serverHealthEvent: MutableLiveState<ClubEffectState>
) : ViewModel() {

    fun checkServerHealth() {
        viewModelScope.launch {
            // Clears any earlier effect before the request, so a stale maintenance message is not
            // shown while checking.
            serverHealthEvent.value = ClubEffectState()
            val result = processResult(dispatch(false, true, null) { repository.getCheckStatus() })
            val shouldStart: Boolean = if (result is SuccessResult) {
                // Success data is cast directly; any other type throws.
                val maintenance: MaintenanceDto? = (result.data as CheckStatusDto).maintenance

                // A missing maintenance block counts as up.
                if (maintenance != null && maintenance.down) {
                    serverHealthEvent.value = ClubEffectState(
                        effect = MaintenanceEffect(
                            maintenanceMessage = maintenance.message
                        )
                    )

                    false
                } else {
                    true
                }
            } else {
                // Any non-success result blocks startup and shows maintenance without a message.
                serverHealthEvent.value =
                    ClubEffectState(
                        effect = MaintenanceEffect(maintenanceMessage = null)
                    )

                false
            }

            if (shouldStart)
                postStartDestination()
        }
    }
}
