/*
 * Holds a lineup player's id, image and names in two languages.
 */
package com.jalvaren.obvario.model.lineup

data class LineupPlayerModel(
    val hasTransfer: Boolean,
    val id: Int,
    val image: String?,
    val nameEn: String?,
    val nameFa: String?
) {
    /**
     * Takes nameFa first, then nameEn, else an empty string; for example, nameFa null and nameEn
     * "A" give "A".
     */
    val name get() = nameFa ?: nameEn ?: ""
}
