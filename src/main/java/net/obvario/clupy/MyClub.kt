package net.obvario.clupy

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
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
import net.obvario.clupy.model.copy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ClubService
import unnamed.Command
import unnamed.DistinctMutableLiveData
import unnamed.MutableLiveDataHolder
import unnamed.MyClubListener
import unnamed.PreferencesStore
import unnamed.Result2
import unnamed.Success
import unnamed.toAssets
import unnamed.toClubModel
import unnamed.writeEncrypted

class MyClub(
    private val preferences: PreferencesStore,
    private val repository: ClubService,
    private val scope: CoroutineScope,
    // Receives the action that clears the club session.
    val sessionHolder: Command
) {
    /**
     * Told of every club and session change. CloopyHostActivity adds itself as [listeners].
     */
    @JvmField
    val pendingRequests = mutableListOf<MyClubListener>()

    val listeners: MutableList<MyClubListener> get() = pendingRequests

    /**
     * Club access token, stored in preferences.
     */
    var accessToken: String? =
        preferences.readEncrypted(String::class.java, "CLUB_PREF_20")
        set(value) {
            // The write and social re-initialization happen only on an actual change; the social
            // call reads club's id when the coroutine runs, not at assignment.
            if (field != value) {
                field = value
                preferences.writeEncrypted(key = "CLUB_PREF_20", dataToWrite = value)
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
            // Setting a token notifies listeners of a login, clearing it notifies them of a logout.
            if (value != null) {
                scope.launch { pendingRequests.forEach { it.onAccessTokenSet() } }
            } else {
                scope.launch { pendingRequests.forEach { it.onLogout() } }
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
    var loggedIn: Boolean = preferences.prefs.getBoolean("CLUB_PREF_41", false)
        /**
         * Persists and publishes on every assignment, even when the value is unchanged.
         */
        set(value) {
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
    private val assetsFlow: LiveData<Assets> = clubLiveData.map { it?.balance ?: Assets() }

    /**
     * Live data holder of the current club assets.
     */
    private val mutableAssets = MutableLiveDataHolder<Assets>()

    /**
     * @see [mutableAssets]
     */
    val assetsLiveData: MutableLiveDataHolder<Assets> = mutableAssets

    /**
     * Whether the club's daily gift waits in the shop: my club's load sets it, redeeming the gift
     * clears it; the header's shop button shows the gift box while it holds.
     */
    val dailyGiftLiveData = MutableLiveDataHolder<Boolean>()

    // endregion

    /**
     * Stores information of current logged in club object in shared preferences.
     * Initialized by stored value.
     *
     * On every change in set method, information will update on preferences.
     * So there is no boilerplate when changing object value in memory.
     */
    var club: ClubModel? = preferences.readEncrypted(ClubModel::class.java, "CLUB_PREF_19")
        set(value) {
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
        set(value) {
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
    fun clearSession() {
        // Clearing club first also clears clan when a club was set. Clearing the token then
        // schedules another club reset on the main thread.
        club = null
        accessToken = null
        loggedIn = false
        pendingRequests.forEach { it.onSessionCleared() }
    }

    /**
     * Makes [model] the current club (stored, and listeners told of it).
     */
    fun saveClub(model: ClubModel?) {
        club = model
    }

    /**
     * Re-initializes the club's social parts for the club now held: every listener hears of it
     * (blocked clubs, chat, ...); no club (null id) clears them.
     */
    private fun socialInitialize(clubId: Int?) {
        val current = club?.takeIf { it.id == clubId }
        pendingRequests.forEach { it.onClubChanged(current) }
    }

    fun update() {
        // Does nothing when no club is stored.
        val clubId = club?.id ?: return
        scope.launch {
            val result = safeApiCall { repository.getClub(clubId) }.unwrapData()
                .map { it.detail.toClubModel() }
            if (result is Success) {
                club = result.data
            }
        }
    }

    fun updateAssets() {
        val clubId = club?.id ?: return
        scope.launch {
            val result = safeApiCall {
                repository.getClubBalance(clubId)
            }.unwrapData().map { it.balance.toAssets() }
            if (result is Success) {
                // This updates only the assets holder. club.balance stays as it was.
                mutableAssets.postValue(result.data)
            }
        }
    }

    /**
     * Returns -1 when there is no club.
     */
    val clubId: Int
        @JvmName("clubIdValue") get() = club?.id ?: -1

    /**
     * The same id as [clubId], for the callers (Java and Kotlin) that call it as a function.
     */
    fun getClubId(): Int = clubId

    /**
     * Returns -1L when there is no clan.
     */
    fun getClanId() = clan?.id ?: -1L

    /**
     * [getClanId] as the property Kotlin callers read.
     */
    val clanId: Long
        @JvmName("clanIdValue") get() = getClanId()

    /**
     * Falls back to an empty Assets when there is no club.
     */
    fun getAssets() = club?.balance ?: Assets()

    /**
     * [getAssets] as the property Kotlin callers read.
     */
    val assets: Assets
        @JvmName("assetsValue") get() = getAssets()

    /**
     * Reloads the club from the server: [update] under the name several screens call it by.
     */
    fun refresh() = update()

    suspend fun changeNickname(nickname: String): Result2<BaseResponse<Any?>> {
        val result = safeApiCall { repository.changeClubName(clubId, nickname) }
        if (result is Success) {
            // immediately update local data
            club = club?.copy(name = nickname)
        }
        return result
    }

    suspend fun setShirt(shirt: ShirtModel): Result2<ClubModel> {
        val result = safeApiCall {
            repository.updateClubShirt(
                clubId,
                shirt.collar,
                shirt.colorIndex,
                shirt.patternIndex,
                shirt.patternColorIndex
            )
        }.unwrapData()
            .map { it.detail.toClubModel() }
        if (result is Success) {
            club = result.data
        }
        return result
    }

    suspend fun uploadAvatar(filePath: String): Result2<ClubModel> {
        val file = File(filePath)
        // The whole file is sent as the body with a generic image media type.
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val multipartBody = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        val multipartBodyKey = "avatar".toRequestBody("text/plain".toMediaType())
        val result = safeApiCall { repository.changeClubAvatar(clubId, multipartBody, multipartBodyKey) }.unwrapData()
            .map { it.detail.toClubModel() }
        if (result is Success) {
            club = result.data
        }
        return result
    }

    /**
     * Sets whether the Obvario profile is shown and, on success, stores the returned
     * Obvario user id on the local club model.
     */
    suspend fun showObvarioProfile(showOrNot: Boolean): Result2<MyClubDto?> {
        val response = safeApiCall {
            // The flag is sent as 1 for show and 0 for hide.
            repository.linkToObvario(clubId, if (showOrNot) 1 else 0)
        }.unwrapData()
        if (response is Success) {
            // obvarioId becomes null when any nested field in the response is missing.
            club = club?.copy(
                obvarioId = response.data?.detail?.user?.obvarioUserId
            )
        }
        return response
    }
}
