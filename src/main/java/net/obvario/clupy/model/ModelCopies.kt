// The models' copy with the parameters their Kotlin callers name (the models are Java: copy$default).
package net.obvario.clupy.model

/**
 * A copy of this club with another name, rank, balance, Obvario id or wall; every other field is
 * this club's.
 */
fun ClubModel.copy(
    name: String = this.name,
    rank: Int = this.rank,
    balance: Assets = this.balance,
    obvarioId: Int? = this.obvarioId,
    wall: List<*>? = this.wall,
): ClubModel = ClubModel.`copy$default`(this, name, rank, balance, obvarioId, wall?.let { ArrayList(it) }, 0)

/** A copy of this player with another rank (its place in a list such as the top scorers). */
fun PlayerModel.copy(rank: Int = this.rank): PlayerModel = PlayerModel.`copyWithRank$default`(this, rank, 0)
