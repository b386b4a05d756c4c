/*
 * Stores factors as a flat grid, divX columns wide.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PlayerPostPositionFactorDto(
    val divX: Int,
    val factors: List<Float>
) {
    /**
     * Row count by integer division: 12 factors with divX 4 gives 3, and divX 0 throws.
     */
    val divY: Int
        get() = factors.size / divX
}
