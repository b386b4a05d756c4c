/*
 * Stores a label, an optional English label and nested float coordinate lists.
 */
package net.obvario.clupy.model

import androidx.annotation.Keep

@Keep
data class FormationCoordinates(
    val label: String,
    val labelEn: String? = null,
    val coordinates: List<List<Float>>
) {

    /**
     * Returns labelEn only when forceEn is true and labelEn is non-null; otherwise returns label.
     */
    fun getLabel(forceEn: Boolean): String {
        return if (forceEn) labelEn ?: label else label
    }
}
