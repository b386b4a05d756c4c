/*
 * Standing rows grouped under an optional id and title.
 */
package com.jalvaren.obvario.model.standing

data class StandingGroupModel(
    val id: Int?,
    val groupTitle: String?,
    val standings: List<StandingRowModel>,
)
