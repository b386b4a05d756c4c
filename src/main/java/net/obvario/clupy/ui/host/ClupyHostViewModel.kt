/*
 * Checks server status to choose where the host starts. It sets startDestinationLiveData to an
 * empty state, then makes the status call. A maintenance state is emitted when the server reports
 * itself down or the call fails. Only a successful, not-down result reaches postStartDestination.
 */
package net.obvario.clupy.ui.host

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.CheckStatusDto
import net.obvario.clupy.dto.MaintenanceDto
import unnamed.ClubEffectState
import unnamed.MaintenanceHostState
import unnamed.Success

// The rest of ClupyHostViewModel (ClupyHostViewModel.java): its server check, which the
// constructor and refresh() start.
    fun ClupyHostViewModel.checkServerHealth() {
        viewModelScope.launch {
            // Emitting an empty state first replaces any result from an earlier check while this
            // one runs.
            startDestinationLiveData.value = ClubEffectState<Any>()
            val result = unwrapData(safeApiCall(false, true, null) { repository.getCheckStatus() })
            // shouldStart is true only for Success with maintenance null or down false. For
            // example, down = true yields false and a message.
            val shouldStart: Boolean = if (result is Success) {
                val maintenance: MaintenanceDto? = (result.data as CheckStatusDto).maintenance

                if (maintenance != null && maintenance.down) {
                    startDestinationLiveData.value = ClubEffectState(
                        MaintenanceHostState(
                            message = maintenance.message
                        )
                    )

                    false
                } else {
                    true
                }
            } else {
                // Any non-Success result also routes to maintenance, but with a null message.
                startDestinationLiveData.value =
                    ClubEffectState(
                        MaintenanceHostState(message = null)
                    )

                false
            }

            // postStartDestination is reached only after the coroutine has the result and no
            // maintenance state was set.
            if (shouldStart)
                postStartDestination()
        }
    }
