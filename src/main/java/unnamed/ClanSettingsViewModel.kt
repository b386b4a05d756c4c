package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.ui.clan.setting.SubmitSettingsJob
import net.obvario.clupy.ui.clan.setting.UploadImageJob

/** The lock and score limit the settings form starts from, and the prices of a new avatar and cover. */
data class ClanSettingsInfo(
    @JvmField val checked: Boolean,
    @JvmField val count: Int,
    @JvmField val primaryAssets: Assets?,
    @JvmField val secondaryAssets: Assets?,
)

/**
 * The clan settings sheet's view model: the clan's name, score limit and lock, and its avatar and
 * cover (the save and the uploads are SubmitSettingsJob and UploadImageJob). Prices come from the
 * remote settings.
 */
class ClanSettingsViewModel(
    @JvmField val clubService: ClubService,
    private val clanSettingsView: ClanSettingsView,
    @JvmField val myClub: MyClub,
) : ScopedViewModel() {
    @JvmField val scope: CoroutineScope = viewModelScope

    /** The name last saved. */
    @JvmField var clanName: String? = null

    /** Which image the next upload replaces: 1 the avatar, 2 the cover. */
    @JvmField var imageType: Int = 0

    /** The clan shown in the sheet's header. */
    @JvmField val clanLiveData = MutableLiveData<Clan?>(myClub.clan)

    /** The save's outcome and an image upload's outcome. */
    @JvmField val submitLiveEvent = EventLiveData<ClubEffectState<Any?>>()
    @JvmField val imageLiveEvent = EventLiveData<ClubEffectState<Any?>>()

    /** A message for the user, such as a score limit that is no number. */
    @JvmField val messageState = MutableLiveData<Any?>()

    @JvmField val rulesLiveData = MutableLiveData<ClanSettingsInfo>()

    /** What renaming costs, posted while the typed name differs from the clan's; null otherwise. */
    @JvmField val renameCostLiveData = MutableLiveData<Assets?>()

    // The names the sheet observes them under.
    val initialNicknameLiveData get() = submitLiveEvent
    val initialRulesEventLiveData get() = rulesLiveData
    val initEditStateLiveEvent get() = renameCostLiveData
    val initErrorState get() = clanLiveData
    val errorMessageEvent get() = imageLiveEvent

    init {
        val clan = myClub.clan
        val settings = clanSettingsView.appSettings.clupySettings
        if (clan != null) {
            rulesLiveData.value = ClanSettingsInfo(
                clan.joinable,
                clan.minScore,
                ClanSettingsView.toAssetsDefault(clanSettingsView, settings?.clanAvatarChangeCost, 0, 1),
                ClanSettingsView.toAssetsDefault(clanSettingsView, settings?.clanCoverChangeCost, 0, 1),
            )
        }
    }

    /** The clan being edited; the sheet opens only for a club in a clan. */
    fun currentClan(): Clan = myClub.clan!!

    /** Saves the lock (isPublic), the score limit (clanType) and the name. */
    fun submit(isPublic: Boolean, clanType: Int, clanName: String?) {
        scope.launch(block = SubmitSettingsJob(this, isPublic, clanType, clanName))
    }

    /** Uploads the cropped image at [imagePath] as the avatar or the cover ([imageType]). */
    fun uploadImage(imagePath: String) {
        scope.launch(block = UploadImageJob(imagePath, this))
    }

    /** Shows the renaming price while [name] differs from the clan's name. */
    fun onNameChanged(name: String?) {
        val changed = !name.isNullOrBlank() && name != myClub.clan?.name
        renameCostLiveData.value = if (changed) {
            ClanSettingsView.toAssetsDefault(clanSettingsView, clanSettingsView.appSettings.clupySettings?.clanEditNameCost, 0, 1)
        } else {
            null
        }
    }
}
