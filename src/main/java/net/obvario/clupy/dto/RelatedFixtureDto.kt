/*
 * Carries only a fixture's integer id, read from the key id.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelatedFixtureDto(@SerializedName("id") val id: Int)
