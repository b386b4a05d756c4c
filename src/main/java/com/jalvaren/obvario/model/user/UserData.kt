/*
 * Keeps the signed-in user in memory, mirrors it to an encrypted preference under "userData", and
 * tells registered listeners about each login or logout. Every change to the user goes through
 * setUser. Server-side edits (favorite team, nickname) call the API service first and update the
 * local copy only when the call returns Success. The class also keeps a plain string-set
 * preference of dialog ids the user chose never to see again. getInstance fetches the singleton
 * through a Hilt entry point.
 */
package com.jalvaren.obvario.model.user

import android.content.Context
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.TeamDto
import com.jalvaren.obvario.model.subscription.Asset
import com.jalvaren.obvario.model.user.helper.DeviceCredentials
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.AppInfo
import unnamed.PreferencesStore
import unnamed.Result2
import unnamed.Success
import unnamed.UserHolder
import unnamed.applicationContext
import dagger.hilt.EntryPoints

class UserData(
    private val context: Context,
    private val appInfo: AppInfo,
    private val prefHelper: PreferencesStore,
    private val service: UserApiService,
    private val responseHeaderInterceptor: UserHolder,
    private val deviceIdProvider: DeviceIdProvider?
) : UserEdit {

    /**
     * Computed once, when the object is constructed.
     */
    val udId = DeviceCredentials.getDeviceUuid(context).toString()

    interface UserStateListener {
        fun onLogin(user: User) {}

        fun onLogout() {}
    }

    /**
     * Listeners can add or remove themselves while a notification loop runs, and a listener
     * registered twice is stored once, with add returning false.
     */
    private val userStateListeners = CopyOnWriteArraySet<UserStateListener>()
    /**
     * Restored from encrypted storage at construction; null means no one is logged in.
     */
    private var user = prefHelper.readEncrypted(User::class.java, "userData")

    /**
     * A null value deletes the key, so after logout no stored user is read back on the next start.
     */
    private fun <T> storeOfRemove(key: String, dto: T?) {
        if (dto == null) prefHelper.remove(key)
        else {
            prefHelper.writeEncrypted(dto, key)
        }
    }

    fun addUserStateListener(userStateListener: UserStateListener): Boolean {
        return userStateListeners.add(userStateListener)
    }

    fun addDoNotShowAgainDialogId(id: String) {
        // A mutable copy is edited and written back, rather than the set that getStringSet
        // returned.
        val ids: MutableSet<String> = prefHelper.prefs.getStringSet(
            DO_NOT_SHOW_AGAIN_DIALOG_KEY,
            HashSet<String>()
        )?.toMutableSet() ?: mutableSetOf()
        ids.add(id)
        prefHelper.prefs.edit().putStringSet(DO_NOT_SHOW_AGAIN_DIALOG_KEY, ids).apply()
    }

    fun getAccessToken() = user?.accessToken

    val deviceId get() = deviceIdProvider?.deviceId

    fun getUser() = user

    /**
     * Returns -1 when no user is logged in.
     */
    fun getUserId() = user?.id ?: -1

    fun isDmca(): Boolean {
        val dmca = responseHeaderInterceptor.headers["dmca"] as String?
        // DMCA mode stays off even when the header is "1"
        return false
    }

    fun isLoggedIn(): Boolean {
        return user != null
    }

    fun login(user: User) {
        setUser(user)
    }

    fun logout() {
        setUser(null)
    }

    fun removeUserStateListener(userStateListener: UserStateListener): Boolean {
        return userStateListeners.remove(userStateListener)
    }

    override suspend fun setFavoriteTeam(teamDto: TeamDto?): Result2<BaseResponse<Any>> {
        val result = if (teamDto == null) {
            safeApiCall { service.removeFavoriteTeam() }
        } else {
            safeApiCall {
                service.setFavoriteTeam(
                    teamDto.teamId
                )
            }
        }
        // The local user changes only after the server accepted the change.
        if (result is Success) {
            setUser(user?.copy(favoriteTeam = teamDto))
        }
        return result
    }

    override suspend fun setNickname(nickname: String?): Result2<Any> {
        val result = safeApiCall { service.setNickname(nickname) }.unwrapData()
        if (result is Success) {
            setUser(user?.cloneWithNickname(nickname))
        }
        return result
    }

    fun setProfileSubscriptions(subscriptions: List<Asset>?) {
        // Equal lists return early, so neither a write nor a notification happens.
        if (user?.subscriptionItems == subscriptions) return
        setUser(
            user?.copy(
                subscriptionItems = subscriptions,
                isPremium = if (subscriptions == null) false else subscriptions.find {
                    // isPremium is false when the list is null, when no asset matches, or when the
                    // match has hasAsset false.
                    it.name == 3
                }?.hasAsset ?: false
            )
        )
    }

    fun setUser(user: User?) {
        // Storage is written only when the user differs by equals. The listeners below still fire
        // on every call, so logging in again with an equal user calls onLogin again.
        if (this.user != user) {
            this.user = user
            storeOfRemove("userData", user)
        }
        if (user == null) {
            // Logout also clears this preference.
            prefHelper.remove("PREF47")
            for (userStateListener in userStateListeners) {
                userStateListener.onLogout()
            }
        } else {
            for (userStateListener in userStateListeners) {
                userStateListener.onLogin(user)
            }
        }
    }

    fun shouldDialogBeShownAgain(dialogIdentifier: String?): Boolean {
        val ids = prefHelper.prefs.getStringSet(
            DO_NOT_SHOW_AGAIN_DIALOG_KEY,
            HashSet<String>()
        ) ?: mutableSetOf()
        // A null identifier is never in the set, so the dialog is shown.
        return !ids.contains(dialogIdentifier)
    }

    companion object {
        private const val DO_NOT_SHOW_AGAIN_DIALOG_KEY = "dontShowAgainDialogs"

        @JvmStatic
        fun getInstance(): UserData {
            // Resolves UserData from the Hilt singleton graph built on applicationContext.
            return EntryPoints.get(applicationContext, UserDataEntryPoint::class.java).userData
        }
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface UserDataEntryPoint {
        val userData: UserData
    }


}
