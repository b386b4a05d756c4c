/*
 * Holds one nullable measurementSource string, attached to a playlist row through its meta field.
 */
package com.jalvaren.obvario.model

data class PlaylistRowMetaDto(
    val measurementSource: String?
)
