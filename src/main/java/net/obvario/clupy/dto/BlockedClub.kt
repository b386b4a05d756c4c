/*
 * Records a blocked club id, with the timestamp defaulting to construction time in milliseconds.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class BlockedClub(
    val id: Int = 0,
    val clubId: Int = 0,
    val timestamp: Long = System.currentTimeMillis()
)
