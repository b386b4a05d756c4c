/*
 * Loads a club's coach assistants and hires one, publishing each outcome as LiveData of
 * ClubEffectState. fetch requests the assistants for the session's clubId, checks the response and
 * maps it through PlayerMapper into one AssistantsUiModel on items. purchaseAssistant sends the
 * hire request and, on Success, updates the club session before the result reaches state. Both run
 * in viewModelScope.
 */
package net.obvario.clupy.ui.management.assistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.dispatchAndExtract
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import com.bravito.network.util.checkResponse
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.AssistantDataDto
import net.obvario.clupy.dto.ManagementItemsDto
import net.obvario.clupy.model.Assistant
import net.obvario.clupy.MyClub
import unnamed.ComponentWrapper
import unnamed.ClubEffectState
import unnamed.MutableLiveDataHolder
import unnamed.AssistantsUiModel
import unnamed.ClubService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.safeApiCall

class AssistantViewModel(
    private val clubService: ClubService,
    @JvmField val clubRepository: MyClub,
    @JvmField val analytics: ComponentWrapper,
) : ViewModel() {
    // The DI hands the club session in; the bodies below call it app.
    private val app get() = clubRepository

    private val mutableItems = MutableLiveDataHolder<ClubEffectState<AssistantsUiModel>>()
    val items: LiveData<ClubEffectState<AssistantsUiModel>> = mutableItems

    private val mutableState = MutableLiveDataHolder<ClubEffectState<ManagementItemsDto>>()
    val state: LiveData<ClubEffectState<ManagementItemsDto>> = mutableState

    // The list screen observes the assistants and the hire's outcome under these names.
    val assistants get() = items
    val purchaseResult get() = state

    init {
        // Fetching starts on construction, once per view model.
        fetch()
    }

    /**
     * Runs once from init and again on each reload click from the list callback; every call
     * launches its own request.
     */
    fun fetch() {
        viewModelScope.launch {
            dispatch(mutableItems) {
                safeApiCall { clubService.getCoachAssistant(app.clubId) }
                    .checkResponse()
                    .mapResult { data: AssistantDataDto ->
                        val currentAssistantDto = data.currentAssistant
                        // A missing current assistant stays null instead of being mapped, so the
                        // model can hold no current assistant.
                        val currentAssistant = if (currentAssistantDto == null) null else PlayerMapper.toAssistant(currentAssistantDto)
                        AssistantsUiModel(currentAssistant, data.items.map { PlayerMapper.toAssistant(it) })
                    }
            }
        }
    }

    fun purchaseAssistant(assistant: Assistant) {
        viewModelScope.launch {
            // The lambda passed here ignores its ManagementItemsDto argument.
            dispatchAndExtract(mutableState, { _: ManagementItemsDto -> }) {
                val result = safeApiCall { clubService.hireCoachAssistant(app.clubId, assistant.id) }
                // app.update() runs only after a successful hire, and before the block returns the
                // result.
                if (result is Success<*>) {
                    app.update()
                }
                result
            }
        }
    }
}
