package net.obvario.clupy

import com.bravito.network.response.BaseResponse
import com.bravito.network.util.map
import com.bravito.network.util.unwrapData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.MyClubDto
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.ShirtModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ClubService
import unnamed.Command
import unnamed.DistinctMutableLiveData
import unnamed.LiveDataHolder
import unnamed.MutableLiveDataHolder
import unnamed.PreferencesStore
import unnamed.Result
import unnamed.Success
import unnamed.mapLiveData
import unnamed.safeApiCall
import unnamed.writeEncrypted

internal class MyClub(
    private val preferences: PreferencesStore,
    private val repository: ClubService,
    private val scope: CoroutineScope,
    // Receives the action that clears the club session.
    private val sessionHolder: Command
) {
    /**
     * Club access token, stored in preferences.
     */
    private var accessToken: String? =
        preferences.readEncrypted(String::class.java, "CLUB_PREF_20")
        set(value) {
            // The write and social re-initialization happen only on an actual change; the social
            // call reads club's id when the coroutine runs, not at assignment.
            if (field != value) {
                field = value
                preferences.writeEncrypted("CLUB_PREF_20", value)
                if (value != null) {
                    scope.launch(Dispatchers.Main) {
                        socialInitialize(club?.id)
                    }
                }
            }
            // This runs even when the token was already null, so every null assignment also clears
            // club on the main thread.
            if (value == null) {
                scope.launch(Dispatchers.Main) {
                    club = null
                }
            }
        }

    /**
     * Keeps track of club logged in state.
     *
     * @see [loggedInState]
     */
    private val mutableLoggedIn = MutableLiveDataHolder<Boolean>()

    /**
     * Keeps track of club logged in state.
     */
    val loggedInState: MutableLiveDataHolder<Boolean> = mutableLoggedIn

    /**
     * Club logged in state.
     *
     * @see [accessToken]
     */
    private var loggedIn: Boolean = preferences.prefs.getBoolean("CLUB_PREF_41", false)
        /**
         * Persists and publishes on every assignment, even when the value is unchanged.
         */
        private set(value) {
            field = value
            preferences.setBoolean("CLUB_PREF_41", value)
            mutableLoggedIn.setValue(value)
        }

    // region MyClub live data

    /**
     * Live data of the current club info. A value is posted on every assignment of [club].
     */
    private val mutableClubLiveData = DistinctMutableLiveData<ClubModel?>()

    /**
     * Live data of the current club info. A value is posted on every assignment of [club].
     */
    val clubLiveData: DistinctMutableLiveData<ClubModel?> = mutableClubLiveData

    /**
     * Assets of the current club, derived from [clubLiveData].
     */
    private val assetsFlow: LiveDataHolder<Assets> = clubLiveData.mapLiveData { it?.balance ?: Assets() }

    /**
     * Live data holder of the current club assets.
     */
    private val mutableAssets = MutableLiveDataHolder<Assets>()

    /**
     * @see [mutableAssets]
     */
    val assetsLiveData: MutableLiveDataHolder<Assets> = mutableAssets

    val pendingRequests = LinkedHashSet<String>()

    // endregion

    /**
     * Stores information of current logged in club object in shared preferences.
     * Initialized by stored value.
     *
     * On every change in set method, information will update on preferences.
     * So there is no boilerplate when changing object value in memory.
     */
    var club: ClubModel? = preferences.readEncrypted(ClubModel::class.java, "CLUB_PREF_19")
        private set(value) {
            // The clan is replaced only when the club id changes, so refreshing the same club
            // keeps the stored clan.
            if (field != value) {
                if (field?.id != value?.id) clan = value?.clan
                field = value
                // on every change of value, new value will store inside preferences
                preferences.writeEncrypted("CLUB_PREF_19", value)
                scope.launch(Dispatchers.Main) {
                    socialInitialize(value?.id)
                }
            }
            // Posted on every assignment, including unchanged values.
            mutableClubLiveData.postValue(value)
        }

    /**
     * Runs after club is read from preferences but before clan is, since property initializers and
     * init blocks run in declaration order.
     */
    init {
        loggedInState.setValue(loggedIn)

        sessionHolder.target = { clearSession() }
    }

    var clan: Clan? = preferences.readEncrypted(Clan::class.java, "CLUB_PREF_22")
        private set(value) {
            if (field == value) return
            field = value
            // on every change of value, new value will store inside preferences
            preferences.writeEncrypted("CLUB_PREF_22", value)
        }

    /**
     * Remove all stored information about club session inside [MyClub].
     *
     * Be careful: other components doesn't acts here as this and need some more clear operations.
     */
    private fun clearSession() {
        // Clearing club first also clears clan when a club was set. Clearing the token then
        // schedules another club reset on the main thread.
        club = null
        accessToken = null
        loggedIn = false
    }

    fun update() {
        // Does nothing when no club is stored.
        val clubId = club?.id ?: return
        scope.launch {
            val result = safeApiCall { repository.myClub(clubId) }.unwrapData
                .map { it.toModel() }
            if (result is Success) {
                club = result.data
            }
        }
    }

    fun updateAssets() {
        val clubId = club?.id ?: return
        scope.launch {
            val result = safeApiCall { repository.getClubAssets(clubId) }.unwrapData
            if (result is Success) {
                // This updates only the assets holder. club.balance stays as it was.
                mutableAssets.setValue(result.data)
            }
        }
    }

    /**
     * Returns -1 when there is no club.
     */
    fun getClubId() = club?.id ?: -1

    /**
     * Returns -1L when there is no clan.
     */
    fun getClanId() = clan?.id ?: -1L

    /**
     * Falls back to an empty Assets when there is no club.
     */
    fun getAssets() = club?.balance ?: Assets()

    suspend fun changeNickname(nickname: String): Result<BaseResponse> {
        val result = safeApiCall { repository.nickname(nickname) }
        if (result is Success) {
            // immediately update local data
            club = club?.copy(name = nickname)
        }
        return result
    }

    suspend fun setShirt(shirt: ShirtModel): Result<ClubModel> {
        val result = safeApiCall { repository.shirt(shirt) }.unwrapData
            .map { it.toModel() }
        if (result is Success) {
            club = result.data
        }
        return result
    }

    suspend fun uploadAvatar(filePath: String): Result<ClubModel> {
        val file = File(filePath)
        // The whole file is sent as the body with a generic image media type.
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val multipartBody = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        val multipartBodyKey = "avatar".toRequestBody("text/plain".toMediaType())
        val result = safeApiCall { repository.postAvatar(multipartBodyKey, multipartBody) }.unwrapData
            .map { it.toModel() }
        if (result is Success) {
            club = result.data
        }
        return result
    }

    /**
     * Sets whether the Obvario profile is shown and, on success, stores the returned
     * Obvario user id on the local club model.
     */
    suspend fun showObvarioProfile(showOrNot: Boolean): Result<MyClubDto?> {
        val response = safeApiCall { repository.showObvarioProfile(showOrNot) }.unwrapData
        if (response is Success) {
            // obvarioId becomes null when any nested field in the response is missing.
            club = club?.copy(
                obvarioId = response.data?.detail?.user?.obvarioUserId
            )
        }
        return response
    }
}
