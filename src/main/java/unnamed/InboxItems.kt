package unnamed

import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.RequestedMatchStatus

/**
 * The items of a club inbox tab (ReceivedMatch, SentMatch and the transactions), told apart by
 * their id.
 */
abstract class IdentifiableItem {
    abstract val id: String
}

/**
 * An inbox item that tells of a change of the club's assets (ClubTransaction and the items below).
 */
abstract class Transaction : IdentifiableItem() {
    abstract val title: String
    abstract val state: List<TransactionState>
    abstract val createdAtInSeconds: Long?
}

/**
 * One asset of a transaction: whether it was added (else taken), its icon and the amount.
 */
data class TransactionState(
    val added: Boolean,
    val iconRes: Int,
    val value: Int,
)

/**
 * The entrance fee and the prize of a friendly match, in coins and diamonds.
 */
data class MatchCost(
    val feeCoins: Int,
    val feeDiamonds: Int,
    val prizeCoins: Int,
    val prizeDiamonds: Int,
)

/**
 * A friendly match the club asked [receiver] for; the counterpart of ReceivedMatch.
 */
data class SentMatch(
    override val id: String,
    val expiresAtInSeconds: Long?,
    val receiver: ClubModel,
    val title: String,
    val createdAtInSeconds: Long?,
    val status: RequestedMatchStatus,
    val fixtureId: Int?,
    val cost: MatchCost?,
) : IdentifiableItem()

/** A transaction with a player (bought or sold). */
data class PlayerItem(
    override val id: String,
    val expiresAtInSeconds: Long?,
    override val title: String,
    override val state: List<TransactionState>,
    override val createdAtInSeconds: Long?,
    val player: PlayerModel,
) : Transaction()

/** A transaction with a text that explains it. */
data class DescriptionItem(
    override val id: String,
    val expiresAtInSeconds: Long?,
    override val title: String,
    override val state: List<TransactionState>,
    override val createdAtInSeconds: Long?,
    val description: String?,
) : Transaction()

/** Any other transaction: its title and assets only. */
data class GenericItem(
    override val id: String,
    val expiresAtInSeconds: Long?,
    override val title: String,
    override val state: List<TransactionState>,
    override val createdAtInSeconds: Long?,
) : Transaction()
