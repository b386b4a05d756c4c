// ClubModel's copy with the parameters its Kotlin callers name (ClubModel is Java: copy$default).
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
