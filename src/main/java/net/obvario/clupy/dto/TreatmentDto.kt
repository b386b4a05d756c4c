/*
 * Wraps a single AssetsDto that serves as a treatment's price.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TreatmentDto(val price: AssetsDto)
