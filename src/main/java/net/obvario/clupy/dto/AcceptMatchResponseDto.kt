/*
 * Wraps the nullable fixture read from the JSON key "fixture".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AcceptMatchResponseDto(@SerializedName("fixture") val fixtureDto: FixtureDto?)
