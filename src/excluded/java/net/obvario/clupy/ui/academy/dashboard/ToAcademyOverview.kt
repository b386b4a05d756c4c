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
            id = item.id,
            level = item.level,
            scoreLimit = item.scoreLimit,
            squadLimit = item.squadLimit,
            scoutLimit = item.scoutLimit,
            trainLimit = item.trainLimit,
            activationPrice = item.activationPrice.toAssets(),
            isPurchased = item.isPurchased,
            isCurrent = item.isCurrent,
            isLocked = item.isLocked,
            imageUrl = item.imageUrl,
            0,
            false,
            false,
            0
        )
    }
    // Throws NullPointerException when no level is current, including an empty list. nextLevel is
    // the last level in list order that is neither purchased nor locked, or null if none. A
    // missing inbox or hasUpdates counts as no new item.
    return AcademyOverviewModel(
        currentLevel = levels.firstOrNull { it.isCurrent }!!,
        levels = levels,
        scouts = data.scouts?.toOverviewStat(),
        squads = data.squads?.toOverviewStat(),
        details = data.details?.toOverviewStat(),
        training = data.training?.toOverviewStat(),
        hasNewInboxItem = data.inbox?.hasUpdates == true,
        nextLevel = levels.lastOrNull { !it.isPurchased && !it.isLocked },
        preparation = data.preparation?.items?.map { task -> task.toPreparationTask() }
    )
        .withHints(
            dashboardHints = appVersionRepository.appSettings.clupySettings?.academy?.dashboardHints,
            qualityHints = appVersionRepository.appSettings.clupySettings?.academy?.qualityHints
        )
}
