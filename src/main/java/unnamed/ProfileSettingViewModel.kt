package unnamed

import androidx.lifecycle.MutableLiveData
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ShirtModel
import net.obvario.clupy.ui.profile.deleteClub
import net.obvario.clupy.ui.profile.submitNickname
import net.obvario.clupy.ui.profile.submitShirt
import net.obvario.clupy.ui.profile.toggleObvarioProfileVisibility
import net.obvario.clupy.ui.profile.uploadImage as uploadAvatar

/**
 * The club's profile settings: avatar, shirt, nickname and whether the Obvario profile shows.
 * Each action posts its state (in progress, then its outcome) to its own live data; the club
 * session ([state]) makes the requests and keeps the club.
 */
class ProfileSettingViewModel @JvmOverloads constructor(
    @JvmField val clubService: ClubService,
    @JvmField val myClub: MyClub,
    @JvmField val analyticsTracker: ComponentWrapper,
    @JvmField val preferences: PreferencesStore,
    config: ShirtResources = ShirtResources(),
) : ShirtPreviewState(config, analyticsTracker, myClub.club?.shirt) {
    /** The club session the profile's requests go through. */
    val state: MyClub get() = myClub

    val nicknameSubmitState = MutableLiveDataHolder<ClubEffectState<Any>>()
    val mutableClubLiveData = MutableLiveData<ClubEffectState<String>>(ClubEffectState(myClub.club?.name))
    val imageUploadState = MutableLiveDataHolder<ClubEffectState<String>>()
    val shirtState = MutableLiveDataHolder<ClubEffectState<net.obvario.clupy.model.ClubModel>>()
    val profileVisibilityState = MutableLiveDataHolder<ClubEffectState<Boolean>>()

    /** The club's shirt as shown; the shirt editor starts from it. */
    @JvmField
    val shirtLiveData = MutableLiveData<ShirtModel?>(myClub.club?.shirt)
    override val shirtPreview: MutableLiveData<ShirtModel?> get() = shirtLiveData

    // The states under the names the profile screen observes.
    val shirt: MutableLiveData<ShirtModel?> get() = shirtLiveData
    val shirtSubmit: MutableLiveDataHolder<ClubEffectState<net.obvario.clupy.model.ClubModel>> get() = shirtState
    val nickname: MutableLiveData<ClubEffectState<String>> get() = mutableClubLiveData
    val nicknameSubmit: MutableLiveDataHolder<ClubEffectState<Any>> get() = nicknameSubmitState
    val avatar: MutableLiveDataHolder<ClubEffectState<String>> get() = imageUploadState
    val obvarioProfile: MutableLiveDataHolder<ClubEffectState<Boolean>> get() = profileVisibilityState

    /** Uploads the cropped image at [path] as the club's avatar. */
    fun uploadImage(path: String) {
        viewModelScope.launch { uploadAvatar(path) }
    }

    fun launchSubmitShirt(shirt: ShirtModel) {
        viewModelScope.launch { submitShirt(shirt) }
    }

    fun launchSubmitNickname(nick: String) {
        viewModelScope.launch { submitNickname(nick) }
    }

    fun launchToggleObvarioProfileVisibility(visible: Boolean) {
        viewModelScope.launch { toggleObvarioProfileVisibility(visible) }
    }

    /** Deletes the club (the profile's delete button, once confirmed); [context] shows the outcome. */
    fun launchDeleteClub(context: Context) {
        viewModelScope.launch { deleteClub(context) }
    }
}
