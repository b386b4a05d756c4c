/*
 * Turns the scout report response into item models, resolving each report's purchasing status from
 * its status, both suggested prices and its expiry.
 */
package net.obvario.clupy.ui.academy.scout

import net.obvario.clupy.dto.AcademyScoutReportsDto
import net.obvario.clupy.model.AcademyPurchasingPlayerStatusFactory
import net.obvario.clupy.model.AcademyScoutReportItemModel
import unnamed.PlayerMapper.emptyStadium
import unnamed.toAcademyPlayerModel
import unnamed.toAssets

// Reports whose purchasing status cannot be resolved are left out.
internal fun AcademyScoutReportsDto.toReportItems(): List<AcademyScoutReportItemModel> {
    return reports.mapNotNull {
        val stadium = emptyStadium
        with(it) {
            // Inside with(it), the status argument is the report's own field; the new val shadows
            // it only after this call.
            val status = AcademyPurchasingPlayerStatusFactory.createStatus(
                status,
                playerDetail.suggestedPrice?.toAssets(),
                suggestedPrice?.toAssets(),
                expiresIn
            )
            if (status != null) {
                // The club name is null when the report has no club.
                AcademyScoutReportItemModel(id, status, playerDetail.toAcademyPlayerModel(), club?.name, sentRequestId)
            } else null
        }
    }
}
