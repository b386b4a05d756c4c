/*
 * One academy inbox entry; payload maps string keys to values of unknown type.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class AcademyInboxItemDto(
    val id: Long,
    val type: Int,
    val body: String?,
    val payload: HashMap<String, *>?,
    val actions: List<DeeplinkActionDto>?,
    val icon: String?
)
