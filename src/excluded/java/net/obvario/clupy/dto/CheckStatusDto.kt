package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
data class CheckStatusDto(
    @field:JsonName(value = "status") val status: String?,
    @field:JsonName(value = "maintenance") val maintenance: MaintenanceDto?,
)
