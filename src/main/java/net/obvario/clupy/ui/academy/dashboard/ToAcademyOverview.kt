package net.obvario.clupy.ui.academy.dashboard

import net.obvario.clupy.dto.AcademyOverviewDto
import net.obvario.clupy.model.AcademyModel
import net.obvario.clupy.model.AcademyOverviewModel
import unnamed.toAssets
import unnamed.toOverviewStat
import unnamed.toPreparationTask

/**
 * Maps an [AcademyOverviewDto] to an [AcademyOverviewModel] and adds the academy hints from the app settings.
 */
internal suspend fun AcademyViewModel.toAcademyOverview(
    data: AcademyOverviewDto
): AcademyOverviewModel {
    // The unnamed trailing positional arguments give every level the same fixed values for the
    // remaining AcademyModel fields.
    val levels = data.levels.map { item ->
        AcademyModel(
            item.id,
            item.level,
            item.scoreLimit,
            item.squadLimit,
            item.scoutLimit,
            item.trainLimit,
            item.activationPrice.toAssets(),
            item.isPurchased,
            item.isCurrent,
            item.isLocked,
            item.imageUrl,
            0,
            false,
            false,
            0
        )
    }
    // Throws NullPointerException when no level is current, including an empty list. nextLevel is
    // the last level in list order that is neither purchased nor locked, or null if none. A
    // missing inbox or hasUpdates counts as no new item.
    // current level, next level, levels, scouts, squads, details, training, new inbox item,
    // preparation tasks; the hints are added below.
    return AcademyOverviewModel.withHints(AcademyOverviewModel(
        levels.firstOrNull { it.isCurrent }!!,
        levels.lastOrNull { !it.isPurchased && !it.isLocked },
        levels,
        data.scouts?.toOverviewStat(),
        data.squads?.toOverviewStat(),
        data.details?.toOverviewStat(),
        data.training?.toOverviewStat(),
        data.inbox?.hasUpdates == true,
        data.preparation?.items?.map { task -> task.toPreparationTask() },
        null,
        null
    ),
            clanSettingsView.appSettings.clupySettings?.academy?.dashboardHints,
            clanSettingsView.appSettings.clupySettings?.academy?.qualityHints
        )
}
