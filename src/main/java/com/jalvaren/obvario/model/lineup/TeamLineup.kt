/*
 * Holds one team's lineup and derives a display name and its starters grouped by formation row.
 */
package com.jalvaren.obvario.model.lineup

data class TeamLineup(
    val formation: String?,
    val nameFa: String?,
    val nameEn: String?,
    val logo: String?,
    val starter: List<LineupItemModel>,
    val coach: LineupItemModel? = null,
    val bench: List<LineupItemModel>,
) {
    /**
     * Computed once at construction; starters with a null formationRow fall into row 0, and each
     * row is ordered by formationOrder.
     */
    val formationList: Map<Int, List<LineupItemModel>> =
        starter.groupBy { it.formationRow ?: 0 }.mapValues {
            it.value.sortedBy { row -> row.formationOrder }
        }
    /**
     * Falls back from nameFa to nameEn, then to an empty string.
     */
    val name get() = nameFa ?: nameEn.orEmpty()
}
