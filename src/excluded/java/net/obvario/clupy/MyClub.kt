package net.obvario.clupy

import com.bravito.network.util.mapData
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.ShirtModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ClubService
import unnamed.MyClubListener
import unnamed.Success
import unnamed.toAssets
import unnamed.toClubModel

class MyClub(
        private val repository: ClubService,
        private val scope: CoroutineScope
) {
    private val pendingRequests = mutableListOf<MyClubListener>()

    private var club: ClubModel? = null
        private set(value) {
            field = value
            // Null assignments notify nobody. Listeners run in a launched coroutine, so they fire
            // after the setter returns, not inside it.
            value?.let { model -> scope.launch { pendingRequests.forEach { it.onClubChanged(model) } } }
        }

    // Setting a token notifies listeners of a login, clearing it notifies them of a logout.
    var accessToken: String? = null
        set(value) {
            field = value
            if (value != null) {
                scope.launch { pendingRequests.forEach { it.onAccessTokenSet() } }
            } else {
                scope.launch { pendingRequests.forEach { it.onLogout() } }
            }
        }

    /**
     * Falls back to 0 until a club has loaded, so calls made before update succeeds send id 0.
     */
    private val clubId: Int get() = club?.id ?: 0


    suspend fun changeNickname(nickname: String) = safeApiCall {
        repository.renameClub(clubId, nickname)
    }

    suspend fun setShirt(shirt: ShirtModel) = safeApiCall {
        repository.updateClubShirt(
                clubId,
                shirt.collar,
                shirt.colorIndex,
                shirt.patternIndex,
                shirt.patternColorIndex
        )
    }.unwrapData().mapData { it.detail.toClubModel() }

    suspend fun showObvarioProfile(show: Boolean) = safeApiCall {
        // The flag is sent as 1 for show and 0 for hide.
        repository.linkToObvario(clubId, if (show) 1 else 0)
    }

    fun update(id: Int) {
        scope.launch {
            val result = safeApiCall {
                repository.getClub(id)
            }.unwrapData()
            // A failed fetch keeps the previous club and sends no notification.
            if (result is Success) {
                club = result.data.detail.toClubModel()
            }
        }
    }

    fun updateAssets(id: Int) {
        scope.launch {
            val result = safeApiCall {
                repository.getClubBalance(id)
            }.unwrapData().mapData { it.balance.toAssets() }
            if (result is Success) {
                // Only patches an already loaded club; if none is loaded yet, the fetched assets
                // are dropped.
                club = club?.copy(assets = result.data)
            }
        }
    }

    suspend fun uploadAvatar(path: String): Any {
        val requestBody: MultipartBody.Part = MultipartBody.Part.createFormData("avatar", path)
        val requestId: RequestBody = okhttp3.RequestBody.create(null, path)

        return safeApiCall {
            repository.uploadClubAvatar(clubId, requestBody, requestId)
        }.unwrapData().mapData { it.detail.toClubModel() }.also {
            // A successful upload replaces the club and notifies listeners through the setter.
            if (it is Success) {
                club = it.data
            }
        }
    }
}
