package unnamed

import net.obvario.clupy.model.Assets

/**
 * A kind of clan cup offered when creating one: what each club pays to enter, and the prizes of
 * the clan, the first and the second.
 */
data class ClanCupType(val entry: Assets, val clan: Assets, val first: Assets, val second: Assets)
