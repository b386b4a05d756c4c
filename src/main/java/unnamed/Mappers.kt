// The DTO-to-model mappers as the Kotlin callers write them (extensions); each is PlayerMapper's.
@file:JvmName("Mappers")

package unnamed

import net.obvario.clupy.dto.AcademyPlayerDto
import net.obvario.clupy.dto.AssetsDto
import net.obvario.clupy.dto.ClanCupDto
import net.obvario.clupy.dto.ClanDetailDto
import net.obvario.clupy.dto.ClanDto
import net.obvario.clupy.dto.ClubDto
import net.obvario.clupy.dto.ClubStandingDto
import net.obvario.clupy.dto.CupDto
import net.obvario.clupy.dto.LeagueDto
import net.obvario.clupy.dto.MatchDto
import net.obvario.clupy.dto.PlayerDto
import net.obvario.clupy.dto.PreparationTaskDto
import net.obvario.clupy.dto.ProductDto
import net.obvario.clupy.dto.TopClubsPrizesDto
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.LeagueModel
import net.obvario.clupy.model.LeaguePrizeModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.PreparationTask
import net.obvario.clupy.model.ShopItem

fun ClubDto.toClubModel(): ClubModel = PlayerMapper.toClubModel(this)

/** The same mapping called as a plain function (`toClubModel(dto)`). */
@JvmName("clubModelOf")
fun toClubModel(clubDto: ClubDto): ClubModel = PlayerMapper.toClubModel(clubDto)

/** A missing amount maps to zero coins and zero gems. */
fun AssetsDto?.toAssets(): Assets = PlayerMapper.toAssets(this)

fun MatchDto.toClubMatchModel(clubId: Int, withPreparation: Boolean): ClubMatchModel =
    PlayerMapper.toClubMatchModel(this, clubId, withPreparation)

fun ProductDto.toShopItem(): ShopItem = PlayerMapper.toShopItem(this)

fun LeagueDto.toLeagueModel(): LeagueModel = PlayerMapper.toLeagueModel(this)

fun CupDto.toCup(): ClanCupArgs = PlayerMapper.toCup(this)

fun ClanDto.toClanModel(clubId: Int): Clan = PlayerMapper.toClanModel(this, clubId)

fun ClanCupDto.toClanCup(): ClanCupArgs = PlayerMapper.toClanCup(this)

fun ClanDetailDto.toClan(): Clan = PlayerMapper.toClan(this)

fun AcademyPlayerDto.toAcademyPlayerModel(): PlayerModel = PlayerMapper.toAcademyPlayerModel(this)

/** A club's player with its top-scorer flag (PlayerMapper.toMatchPlayerModel). */
fun PlayerDto.toPlayerModel(isTopScorer: Boolean): PlayerModel = PlayerMapper.toMatchPlayerModel(this, isTopScorer)

fun PlayerDto.toMatchPlayerModel(isTopScorer: Boolean): PlayerModel = PlayerMapper.toMatchPlayerModel(this, isTopScorer)

fun TopClubsPrizesDto.toLeaguePrizeModel(): LeaguePrizeModel = PlayerMapper.toLeaguePrizeModel(this)

fun PreparationTaskDto.toPreparationTask(): PreparationTask = PlayerMapper.toPreparationTask(this)

/** A standings table with 1-based positions, promotion and relegation bands and the own club marked. */
fun List<ClubStandingDto>.toStandingModels(clubId: Int, promotionCount: Int, relegationCount: Int): List<ClubStandingModel> =
    PlayerMapper.toClubStandings(this, clubId, promotionCount, relegationCount).filterIsInstance<ClubStandingModel>()

/** The same table under the name the tops screen uses. */
fun List<ClubStandingDto>.toStandings(clubId: Int, promotionCount: Int, relegationCount: Int): List<ClubStandingModel> =
    toStandingModels(clubId, promotionCount, relegationCount)
