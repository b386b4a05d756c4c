package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonFieldName

/**
 * fixtureDto is nullable, so callers must check it before use.
 */
@Keep
data class AcceptMatchResponseDto(@JsonFieldName("fixture") val fixtureDto: FixtureDto?)
