package unnamed

import net.obvario.clupy.model.DeeplinkAction

// The academy inbox's items and the screen's loaded state.

/** What an academy inbox item is about. */
interface PurchaseOutcome

/** A plain message of the academy inbox. */
object GeneralInbox : PurchaseOutcome

/**
 * An academy inbox item: its id, what it is about ([kind], also read as its action), its text,
 * the links it offers and its icon.
 */
data class Measurement(
    val id: Long,
    val kind: PurchaseOutcome,
    val body: String?,
    val actions: List<DeeplinkAction>?,
    val icon: String?,
) {
    val action: PurchaseOutcome get() = kind
}

/** A screen's content once loaded: the data it shows (a live list keeps growing in place). */
data class LoadedState<T>(val hasContent: T) : Hook()

/**
 * A transfer request of the academy as the model: its id, its status (from the status code, the
 * player's final price, the price asked and the time left), the player and the asking club; null
 * for a status code the academy doesn't know.
 */
fun net.obvario.clupy.dto.AcademyTransferPlayerRequestDto.toTransferRequest(): net.obvario.clupy.model.AcademyTransferPlayerRequestModel? {
    val playerStatus = net.obvario.clupy.model.AcademyPurchasingPlayerStatusFactory.createStatus(
        status,
        playerDetail.suggestedPrice?.toAssets(),
        suggestedPrice?.toAssets(),
        expiresIn,
    ) ?: return null
    return net.obvario.clupy.model.AcademyTransferPlayerRequestModel(id, playerStatus, playerDetail.toAcademyPlayerModel(), club?.name)
}
