/*
 * Requests the academy scout report for the selected requisition and day.
 */
package net.obvario.clupy.ui.academy.scout

import unnamed.FetchParams

internal suspend fun FetchParams.fetchResult() = service.getAcademyScoutReport(requisition = selection.requisitionId(), day = day)
