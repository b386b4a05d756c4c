package unnamed

import net.obvario.clupy.dto.AcademyItemStatsDto
import net.obvario.clupy.model.AcademyOverviewStat

// The academy dashboard's DTOs as models.

/** A stat card of the dashboard: its progress, its text and its hint. */
fun AcademyItemStatsDto.toOverviewStat(): AcademyOverviewStat = AcademyOverviewStat(percentRate, rateText, hint)

/** The academy training's DTOs as models (coaches, the players in training, prices). */
fun net.obvario.clupy.dto.AcademyCoachDto?.toModel(): net.obvario.clupy.model.AcademyCoachModel? =
    this?.let { PlayerMapper.toAcademyCoachModel(it) }

fun net.obvario.clupy.dto.AcademyPlayerDto.toModel(): net.obvario.clupy.model.PlayerModel = PlayerMapper.toAcademyPlayerModel(this)

fun net.obvario.clupy.dto.AssetsDto?.toModel(): net.obvario.clupy.model.Assets? = this?.let { PlayerMapper.toAssets(it) }
