/*
 * Keeps the academy squad as observable state and wraps each API call that changes it. fetchSquad
 * runs the squad request in viewModelScope, unwraps the response and maps each player to a
 * PlayerModel, with a null body or null player list giving an empty list. It then stores the
 * outcome as a Resource in mutableSquad. Each suspend action calls the API through safeApiCall
 * with the club id from dependencies. Only when the result is Success does it start a new
 * fetchSquad, so squad reflects the change; the action's own result is returned either way.
 */
package net.obvario.clupy.ui.academy.squad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel
import unnamed.ClubService
import unnamed.ClanSettingsView
import com.bravito.network.util.map
import com.bravito.network.util.unwrapData
import unnamed.toAcademyPlayerModel
import unnamed.Resource
import unnamed.Success
import unnamed.safeApiCall

class AcademySquadRepository(
    private val api: ClubService,
    @JvmField val dispatcher: ClanSettingsView,
    private val dependencies: MyClub,
) : ViewModel() {

    private val mutableSquad = MutableLiveData<Resource<List<PlayerModel>>>()
    /**
     * squad is the same MutableLiveData object as mutableSquad, so observers of either one see
     * every update.
     */
    val squad = mutableSquad

    fun fetchSquad() {
        viewModelScope.launch {
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            mutableSquad.value = unwrapData(safeApiCall {
                api.getAcademySquads(dependencies.clubId)
            }).map { dto -> dto?.players?.map { it.toAcademyPlayerModel() }.orEmpty() }.toResource()
        }
    }

    suspend fun setPriceForAcademyPlayer(model: PlayerModel, price: Assets): Resource<BaseResponse<Any?>> {
        val result = safeApiCall { api.suggestAcademyPlayerPrice(dependencies.clubId, model.id, price.coins, price.gems) }
        if (result is Success<*>) {
            // fetchSquad only launches a coroutine and returns at once, so the caller gets this
            // result before the refreshed squad arrives.
            fetchSquad()
        }
        return result.toResource()
    }

    suspend fun cancelSettingPrice(model: PlayerModel): Resource<BaseResponse<Any?>> {
        val result = safeApiCall { api.deleteAcademyPlayerPriceSuggestion(dependencies.clubId, model.id) }
        if (result is Success<*>) {
            fetchSquad()
        }
        return result.toResource()
    }

    suspend fun fire(model: PlayerModel): Resource<BaseResponse<Any?>> {
        val result = safeApiCall {
            api.fireAcademyPlayer(dependencies.clubId, model.id)
        }
        if (result is Success<*>) {
            fetchSquad()
        }
        return result.toResource()
    }

    suspend fun transferToClub(model: PlayerModel): Resource<BaseResponse<Any?>> {
        val result = safeApiCall {
            api.promoteAcademyPlayer(dependencies.clubId, model.id)
        }
        if (result is Success<*>) {
            fetchSquad()
        }
        return result.toResource()
    }

}
