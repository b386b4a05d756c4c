/*
 * Holds the club screen's state and special-offer stream for a ViewModel that stays subscribed to
 * the club live data from init until onCleared. A change to the club triggers fetch. Before
 * subscribing, init moves a stored encrypted token into the club manager and deletes the stored
 * copy. Special offers are fetched at most once per server-given cache window per club. The first
 * offered package is mapped into one SpecialOfferItemModel and emitted through a single-shot
 * event.
 */
package net.obvario.clupy.ui.myclub

import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.asResource
import com.bravito.network.util.map
import com.bravito.network.util.processResult
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.OfferConfigModel
import net.obvario.clupy.model.OfferContentModel
import net.obvario.clupy.model.OfferPriceModel
import net.obvario.clupy.model.OfferThemeModel
import net.obvario.clupy.model.ShopItem
import net.obvario.clupy.model.SpecialOfferItemModel
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.MutableLiveDataHolder
import androidx.lifecycle.MutableLiveData
import unnamed.MyClubState
import unnamed.PreferencesStore
import unnamed.Success
import unnamed.safeApiCall

class MyClubViewModel(
    internal val clubManager: MyClub,
    internal val networkClient: ClubService,
    internal val prefsStore: ClanSettingsView,
    private val preferenceStore: PreferencesStore,
) : ViewModel(), Observer<ClubModel?> {

    internal val mutableClubState = MutableLiveDataHolder<ClubEffectState<MyClubState>>()
    /**
     * Exposes the same holder instance as the internal field, so writes to either one are seen
     * through both.
     */
    val clubState: MutableLiveDataHolder<ClubEffectState<MyClubState>> = mutableClubState

    private val mutableSpecialOffer = SingleLiveEvent<SpecialOfferItemModel?>()
    val specialOffer: SingleLiveEvent<SpecialOfferItemModel?> = mutableSpecialOffer
    /**
     * Includes the club id so each club keeps its own throttle deadline, stored as wall-clock
     * milliseconds.
     */
    private val nextFetchKey = "pref_next_special_offer_fetch_${clubManager.clubId}"

    var clubHolder: MyClubState? = null

    override fun onChanged(newClub: ClubModel?) {
        // When clubHolder is null, only a non-null club triggers a fetch; a null club compares
        // equal to the missing one and is ignored.
        if (newClub != clubHolder?.club) {
            fetch()
        }
    }

    suspend fun checkAcademyRequirements(amount: Int) = safeApiCall {
        networkClient.checkAcademyRequirements(amount)
    }.processResult().map { it ?: Unit }.asResource()

    init {
        // The token moves over only when it is present and non-empty; an empty stored value is
        // left in place.
        preferenceStore.readEncrypted(String::class.java, "CLUB_PREF_44")?.let { token ->
            if (token.isNotEmpty()) {
                clubManager.accessToken = token
                preferenceStore.remove("CLUB_PREF_44")
            }
        }

        // The observer is not tied to a lifecycle, so onCleared must remove it. If the live data
        // already holds a value, onChanged runs here during init.
        clubManager.clubLiveData.observeForever(this)
    }

    override fun onCleared() {
        clubManager.clubLiveData.removeObserver(this)
    }

    fun fetch() {
        // Each call launches a separate coroutine; overlapping calls are not merged.
        viewModelScope.launch {
            FetchLambda(this@MyClubViewModel)()
        }
    }

    internal suspend fun checkAndFetchSpecialOffers() {
        // Skip the request while the previously fetched offer is still cached
        val blockedUntil = preferenceStore.prefs.getLong(nextFetchKey, -1L)
        // A missing key yields -1, which any current time exceeds, so the request proceeds.
        if (System.currentTimeMillis() < blockedUntil) return

        val response = safeApiCall {
            networkClient.getStoreSpecialOffers(clubManager.clubId)
        }.processResult()
        if (response is Success) {
            val offers = response.data
            val cacheTimeSeconds = offers?.cacheTimeSeconds
            // For example, 300 seconds sets the next allowed fetch to now plus 300000 ms. A null
            // or non-positive value leaves the old deadline, so the next call fetches again.
            if (cacheTimeSeconds != null && cacheTimeSeconds > 0) {
                preferenceStore.prefs
                    .edit()
                    .putLong(nextFetchKey, cacheTimeSeconds * 1000L + System.currentTimeMillis())
                    .apply()
            }
            // Only the first package is used. With no packages, nothing is emitted and observers
            // keep the previous offer.
            val dto = offers?.packages?.firstOrNull()
            if (dto != null) {
                // Measured on the elapsed-realtime clock, so wall-clock changes do not shift it.
                // For example, 60 seconds remaining gives elapsedRealtime plus 60000; a missing
                // value gives an end time of now.
                val endDateRelative = (dto.remainingTimeSeconds ?: 0L) * 1000L + SystemClock.elapsedRealtime()
                // Converts a percentage to a fraction, for example 40 becomes 0.4, with 0.15 used
                // when the value is absent.
                val patternAlpha = dto.patternAlpha?.let { it.toInt() / 100f } ?: 0.15f
                val shopItem = ShopItem(
                    dto.id,
                    dto.image,
                    dto.tile ?: dto.rewardsText ?: "",
                    dto.rewardsText,
                    dto.originalPrice,
                    dto.finalPrice,
                    dto.originalPriceText,
                    dto.finalPriceText,
                    dto.discount,
                    null,
                    dto.sku,
                    null,
                    dto.isRedeemable ?: false,
                    null,
                    null,
                    PaymentGate.entries.firstOrNull { it.name.equals(dto.preferredGateway, ignoreCase = true) },
                )
                mutableSpecialOffer.value = SpecialOfferItemModel(
                    shopItem,
                    OfferThemeModel(
                        dto.gradientStartColor,
                        dto.gradientDarkStartColor,
                        dto.gradientEndColor,
                        dto.gradientDarkEndColor,
                        dto.patternUrl,
                        patternAlpha
                    ),
                    OfferConfigModel(
                        endDateRelative = endDateRelative,
                        forceSeconds = dto.forcedViewSeconds ?: 5
                    ),
                    OfferContentModel(
                        tile = dto.tile ?: "",
                        backImage = dto.image ?: "",
                        timerIconUrl = dto.timerIconUrl,
                        rewardsText = dto.rewardsText ?: "",
                        price = OfferPriceModel(
                            originalPriceText = dto.originalPriceText ?: "",
                            originalPrice = dto.originalPrice,
                            discountPriceText = dto.finalPriceText ?: "",
                            discountPrice = dto.finalPrice,
                            percents = dto.discount ?: 0,
                        )
                    )
                )
            }
        }
    }

}
