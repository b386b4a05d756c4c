/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls for clubs, clans, cups,
 * leagues, the academy, the store, transfers, chat and follows. Retrofit generates the
 * implementation, so no request logic lives here. Every method is a suspend function, so callers
 * run it from a coroutine, and its decoded reply comes back inside BaseResponse. Values reach the
 * server three ways: @Path fills the URL template, @Field goes into a form body that needs
 * @FormUrlEncoded, and @Query or @QueryMap go onto the query string. Paged lists take two steps: a
 * first call by id returns a page, and later pages are fetched through the @Url methods.
 */
package unnamed;

import com.bravito.network.response.BaseResponse;
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;

import net.obvario.clupy.dto.AcademyCoachDto;
import net.obvario.clupy.dto.AcademyInboxItemDto;
import net.obvario.clupy.dto.AcademyOverviewDto;
import net.obvario.clupy.dto.AcademyPlayersDto;
import net.obvario.clupy.dto.AcademyScoutReportsDto;
import net.obvario.clupy.dto.AcademyScoutsListDto;
import net.obvario.clupy.dto.AcademyScoutsOverviewDto;
import net.obvario.clupy.dto.AcademyTrainPrice;
import net.obvario.clupy.dto.AcademyTrainRequestBodyDto;
import net.obvario.clupy.dto.AcademyTrainingDetailsDto;
import net.obvario.clupy.dto.AcademyTransferPlayerRequestDto;
import net.obvario.clupy.dto.AcceptMatchResponseDto;
import net.obvario.clupy.dto.AirdropDto;
import net.obvario.clupy.dto.AssistantDataDto;
import net.obvario.clupy.dto.AutoTrainingDto;
import net.obvario.clupy.dto.CCLDto;
import net.obvario.clupy.dto.ChatDto;
import net.obvario.clupy.dto.ChatListDto;
import net.obvario.clupy.dto.CheckStatusDto;
import net.obvario.clupy.dto.ClanCupDto;
import net.obvario.clupy.dto.ClanDetailDto;
import net.obvario.clupy.dto.ClanDto;
import net.obvario.clupy.dto.ClubDto;
import net.obvario.clupy.dto.ClubInvoiceDto;
import net.obvario.clupy.dto.ClubLeaderboardDto;
import net.obvario.clupy.dto.ClubMatchesResponseDto;
import net.obvario.clupy.dto.ClupyGuestDto;
import net.obvario.clupy.dto.CoachDataDto;
import net.obvario.clupy.dto.CupDto;
import net.obvario.clupy.dto.DailyStrikeDetailsDto;
import net.obvario.clupy.dto.InboxMessageDto;
import net.obvario.clupy.dto.InboxTabDto;
import net.obvario.clupy.dto.LazyListDto;
import net.obvario.clupy.dto.LineupDto;
import net.obvario.clupy.dto.LineupUpdateDto;
import net.obvario.clupy.dto.ListHolder;
import net.obvario.clupy.dto.ManagementItemsDto;
import net.obvario.clupy.dto.MatchDto;
import net.obvario.clupy.dto.MissionCenterDto;
import net.obvario.clupy.dto.MyClubDto;
import net.obvario.clupy.dto.PaymentLogRequestDto;
import net.obvario.clupy.dto.PlayerDto;
import net.obvario.clupy.dto.PlayerHealDto;
import net.obvario.clupy.dto.PriceDto;
import net.obvario.clupy.dto.ProductDto;
import net.obvario.clupy.dto.RedeemMilestoneRequestDto;
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto;
import net.obvario.clupy.dto.ShopDto;
import net.obvario.clupy.dto.SpecialOfferResponseDto;
import net.obvario.clupy.dto.SpecialOnboardingDataDto;
import net.obvario.clupy.dto.SpecialPlayersDataDto;
import net.obvario.clupy.dto.TopClanDto;
import net.obvario.clupy.dto.TopClubsPrizesDto;
import net.obvario.clupy.dto.TopCupsDto;
import net.obvario.clupy.dto.TopScorerPrizeDto;
import net.obvario.clupy.dto.TrainingDto;
import net.obvario.clupy.dto.TrainingParamsDto;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the working object from these declarations. For a suspend method, a
 * non-2xx reply throws Retrofit's HttpException instead of returning, so callers handle it
 * alongside network IOExceptions.
 */
interface ClubService {
    /**
     * Unlike redeemMission and redeemActiveMission, which are body-less PUTs, this sends the
     * milestone request as the body, encoded by the converter Retrofit was built with; club only
     * fills the {club} segment.
     */
    @POST("clubs/{club}/missions/chests/redeem")
    suspend fun redeemChests(
        @Path("club") club: Int,
        @Body body: RedeemMilestoneRequestDto,
    ): BaseResponse<Any?>

    /**
     * A PUT with no body parameter, so Retrofit sends an empty body; both ids only fill the path.
     */
    @PUT("clubs/{clubId}/academy/squads/{playerId}/purchase")
    suspend fun purchaseAcademyPlayer(@Path("clubId") clubId: Int, @Path("playerId") playerId: Int): BaseResponse<Any?>

    /**
     * Cup and clan ids are Long across these calls while club ids are Int, so the compiler catches
     * a cup id passed where a club id belongs.
     */
    @GET("cups/{cup_id}")
    suspend fun getCup(@Path("cup_id") cupId: Long): BaseResponse<CupDto>

    /**
     * The club_ids[] field with a list emits one club_ids[] pair per element, in list order, next
     * to the single club_id pair. An empty list adds no pair at all, so the server sees no such
     * key rather than an empty array.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/cups/{cup_id}/accept")
    suspend fun acceptClanCup(
        @Path("clan_id") clanId: Long,
        @Field("club_id") clubId: Int,
        @Path("cup_id") cupId: Long,
        @Field("club_ids[]") clubIds: List<Int>,
    ): BaseResponse<Any?>

    /**
     * Same path shape as acceptClanCup and rejectCupRequest, differing only in the last segment,
     * and no club list is sent.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/cups/{cup_id}/cancel")
    suspend fun cancelClanCup(
        @Path("clan_id") clanId: Long,
        @Path("cup_id") cupId: Long,
        @Field("club_id") clubId: Int,
    ): BaseResponse<Any?>

    /**
     * The price is two separate integer fields, coins and diamonds, and both are always sent
     * because an Int cannot be null; deleteAcademyPlayerPriceSuggestion uses this same path with
     * DELETE.
     */
    @FormUrlEncoded
    @POST("clubs/{clubId}/academy/squads/{playerId}/suggest-price")
    suspend fun suggestAcademyPlayerPrice(
        @Path("clubId") clubId: Int,
        @Path("playerId") playerId: Int,
        @Field("coins") coins: Int,
        @Field("diamonds") diamonds: Int
    ): BaseResponse<Any?>

    /**
     * Same path as suggestAcademyPlayerPrice, but with the DELETE verb and no body.
     */
    @DELETE("clubs/{clubId}/academy/squads/{playerId}/suggest-price")
    suspend fun deleteAcademyPlayerPriceSuggestion(
        @Path("clubId") clubId: Int,
        @Path("playerId") playerId: Int
    ): BaseResponse<Any?>

    /**
     * Sends an offer in coins and diamonds. The calls that act on a request later
     * (getAcademyTransferRequest, acceptAcademyRequest, rejectAcademyRequest,
     * cancelAcademyPayment) address it by a requestId under squads/requests, not by playerId.
     */
    @FormUrlEncoded
    @POST("clubs/{clubId}/academy/squads/{playerId}/request")
    suspend fun requestAcademyPlayer(
        @Path("clubId") clubId: Int,
        @Path("playerId") playerId: Int,
        @Field("coins") coins: Int,
        @Field("diamonds") diamonds: Int
    ): BaseResponse<Any?>

    /**
     * Keyed by requestId, as for the accept and reject calls on the same requests path.
     */
    @PUT("clubs/{clubId}/academy/squads/requests/{requestId}/cancel-pay")
    suspend fun cancelAcademyPayment(
        @Path("clubId") clubId: Int,
        @Path("requestId") requestId: Int
    ): BaseResponse<Any?>

    /**
     * The path carries no club, so any club context must travel inside PaymentLogRequestDto.
     */
    @POST("payment/log")
    suspend fun logPayment(@Body paymentLogRequest: PaymentLogRequestDto): BaseResponse<Any?>

    @GET("clans/{clan_id}/cups")
    suspend fun getClanCups(@Path("clan_id") clanId: Long): BaseResponse<List<ClanCupDto>>

    /**
     * The clan id appears twice: once in the {clan_id} path and once as the clan_id form field
     * through clanId2. Nothing here ties the two together. A null name is left out of the form by
     * Retrofit, and club_ids[] expands to one pair per club, as in acceptClanCup.
     */
    @FormUrlEncoded
    @POST("clans/{clan_id}/cups")
    suspend fun createClanCup(
        @Path("clan_id") clanId: Long,
        @Field("club_id") clubId: Int,
        @Field("clan_id") clanId2: Long,
        @Field("size") size: Int,
        @Field("entrance_index") entranceIndex: Int,
        @Field("name") name: String?,
        @Field("club_ids[]") clubIds: List<Int>
    ): BaseResponse<Any?>

    /**
     * Here club_id goes on the query string, unlike the form field used by the clan cup PUTs; the
     * decoded cup may be null inside the wrapper.
     */
    @GET("clans/{clan_id}/cups/{cup_id}")
    suspend fun getClanCup(@Path("clan_id") clanId: Long, @Path("cup_id") cupId: Long, @Query("club_id") clubId: Int): BaseResponse<ClanCupDto?>

    @GET("clans/tops")
    suspend fun getTopClans(): BaseResponse<TopClanDto?>

    @GET("cups/tops")
    suspend fun getTopCups(): BaseResponse<TopCupsDto?>

    @GET("check")
    suspend fun getCheckStatus(): BaseResponse<CheckStatusDto>

    @GET("matches/{id}")
    suspend fun getMatch(@Path("id") id: Int): BaseResponse<MatchDto>

    @GET("clubs/{club_id}/matches/{id}/analyze")
    suspend fun analyzeMatch(@Path("id") matchId: Int, @Path("club_id") clubId: Int): BaseResponse<Any?>

    @GET("leagues/tops")
    suspend fun getLeagueTops(): BaseResponse<List<ClubLeaderboardDto?>>

    @GET("leagues/start")
    suspend fun getLeagueStart(): BaseResponse<ClubLeaderboardDto?>

    /**
     * getLeague and getLeagueStanding decode the same ClubLeaderboardDto shape and differ only by
     * the /standing suffix.
     */
    @GET("leagues/{league_id}")
    suspend fun getLeague(@Path("league_id") id: Int): BaseResponse<ClubLeaderboardDto>

    @GET("leagues/{league_id}/standing")
    suspend fun getLeagueStanding(@Path("league_id") id: Int): BaseResponse<ClubLeaderboardDto>

    @GET("clubs/{club_id}/matches")
    suspend fun getClubMatches(@Path("club_id") clubId: Int): BaseResponse<ClubMatchesResponseDto>

    /**
     * Message ids are Long; acceptInboxMessage and rejectInboxMessage share the path up to the
     * last segment.
     */
    @PUT("clubs/{club_id}/inbox/{message_id}/accept")
    suspend fun acceptInboxMessage(@Path("club_id") clubId: Int, @Path("message_id") id: Long): BaseResponse<Any?>

    @PUT("clubs/{club_id}/inbox/{message_id}/reject")
    suspend fun rejectInboxMessage(@Path("club_id") clubId: Int, @Path("message_id") id: Long): BaseResponse<Any?>

    @GET("clubs/new")
    suspend fun getNewClub(): BaseResponse<MyClubDto?>

    /**
     * getClubHomepage and getClub both decode MyClubDto from different paths.
     */
    @GET("clubs/{club_id}/homepage")
    suspend fun getClubHomepage(@Path("club_id") clubId: Int): BaseResponse<MyClubDto>

    @GET("clubs/{club_id}")
    suspend fun getClub(@Path("club_id") clubId: Int): BaseResponse<MyClubDto>

    @DELETE("clubs/{club_id}")
    suspend fun deleteClub(@Path("club_id") clubId: Int): BaseResponse<Any?>

    @GET("clubs")
    suspend fun getClubs(): BaseResponse<List<ClubDto?>?>

    @GET("clubs/tops")
    suspend fun getTopClubs(): BaseResponse<List<ClubDto?>?>

    @GET("clubs/{club_id}/players")
    suspend fun getClubPlayers(@Path("club_id") clubId: Int): BaseResponse<List<PlayerDto?>?>

    /**
     * Both type and subType are integers written into the URL as decimal text; the POST carries an
     * empty body.
     */
    @POST("clubs/{club_id}/prepare/{type}/{subType}")
    suspend fun prepare(
        @Path("club_id") clubId: Int,
        @Path("type") type: Int,
        @Path("subType") subType: Int
    ): BaseResponse<Any?>

    @GET("clans/{clanId}")
    suspend fun getClan(@Path("clanId") clanId: Long): BaseResponse<ClanDto>

    /**
     * club_id and body go in the form while clanId stays in the path; a null body is omitted from
     * the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("clans/{clanId}/join")
    suspend fun joinClan(
        @Field("club_id") clubId: Int,
        @Path("clanId") clanId: Long,
        @Field("body") body: String?
    ): BaseResponse<Any?>

    @GET("clubs/{club_id}/lineup")
    suspend fun getLineup(@Path("club_id") clubId: Int): BaseResponse<LineupDto>

    /**
     * Returns a LineupDto, the same type getLineup reads, so one model serves both the read and
     * the update reply.
     */
    @POST("clubs/{club_id}/lineup")
    suspend fun updateLineup(@Path("club_id") clubId: Int, @Body lineup: LineupUpdateDto): BaseResponse<LineupDto>

    /**
     * The GET and the PUT share the players/{id}/treat path: the GET decodes PlayerHealDto, and
     * treatPlayer sends the PUT.
     */
    @GET("players/{player_id}/treat")
    suspend fun getPlayerHeal(@Path("player_id") playerId: Int): BaseResponse<PlayerHealDto?>

    @PUT("players/{id}/treat")
    suspend fun treatPlayer(@Path("id") playerId: Int): BaseResponse<Any?>

    /**
     * type is a path integer; no body is sent.
     */
    @PUT("players/{id}/drink/{type}")
    suspend fun drinkPlayer(@Path("id") playerId: Int, @Path("type") type: Int): BaseResponse<Any?>

    @GET("clubs/{id}/train/details")
    suspend fun getTrainingDetails(@Path("id") clubId: Int): BaseResponse<TrainingDto>

    /**
     * Decodes one ClanDto, not a list, for the club.
     */
    @GET("clubs/{clubId}/clans")
    suspend fun getClubClans(@Path("clubId") clubId: Int): BaseResponse<ClanDto>

    /**
     * A null name is dropped from the form, so only club_id is posted.
     */
    @FormUrlEncoded
    @POST("clans")
    suspend fun createClan(@Field("name") name: String?, @Field("club_id") clubId: Int): BaseResponse<ClanDto>

    /**
     * The training parameters go as the request body through the configured converter, while both
     * ids fill the path.
     */
    @POST("clubs/{club_id}/train/players/{player_id}")
    suspend fun trainPlayer(@Path("club_id") clubId: Int, @Path("player_id") playerId: Int, @Body params: TrainingParamsDto): BaseResponse<Any?>

    @GET("shop/{club_id}")
    suspend fun getShop(@Path("club_id") clubId: Int): BaseResponse<ManagementItemsDto?>

    /**
     * buyGym, buyStadium and buyCoach each decode the ManagementItemsDto type that getShop reads,
     * and each differs only in the item segment of the path.
     */
    @POST("shop/{club_id}/gyms/{gym_id}")
    suspend fun buyGym(@Path("club_id") clubId: Int, @Path("gym_id") gymId: Int): BaseResponse<ManagementItemsDto>

    @POST("shop/{club_id}/stadiums/{stadium_id}")
    suspend fun buyStadium(@Path("club_id") clubId: Int, @Path("stadium_id") stadiumId: Int): BaseResponse<ManagementItemsDto>

    @POST("shop/{club_id}/coaches/{coach_id}")
    suspend fun buyCoach(@Path("club_id") clubId: Int, @Path("coach_id") coachId: Int): BaseResponse<ManagementItemsDto>

    @POST("clubs/{club}/transfers/premium-players/{premiumPlayer}/activate")
    suspend fun activatePremiumPlayer(@Path("club") clubId: Int, @Path("premiumPlayer") premiumPlayerId: Int): BaseResponse<Any?>

    /**
     * The v2/ prefix is part of the relative path, so it resolves under the same base URL as the
     * other calls.
     */
    @GET("v2/shop/clubs/{club_id}/coaches")
    suspend fun getShopCoaches2(@Path("club_id") clubId: Int): BaseResponse<CoachDataDto?>

    @GET("v2/shop/clubs/{club_id}/coach-assistant")
    suspend fun getCoachAssistant(@Path("club_id") clubId: Int): BaseResponse<AssistantDataDto?>

    /**
     * This hire call uses the shop/ path without v2, while getCoachAssistant reads from v2/shop.
     */
    @POST("shop/{club_id}/coach-assistant/{coach_id}")
    suspend fun hireCoachAssistant(@Path("club_id") clubId: Int, @Path("coach_id") coachId: Int): BaseResponse<ManagementItemsDto?>

    @GET("leagues/top-scorers/prizes")
    suspend fun getTopScorerPrizes(): BaseResponse<List<TopScorerPrizeDto?>?>

    @GET("clubs/{clubId}/academy/squads")
    suspend fun getAcademySquads(@Path("clubId") id: Int): BaseResponse<AcademyPlayersDto?>

    @GET("clubs/{clubId}/academy")
    suspend fun getAcademyOverview(@Path("clubId") id: Int): BaseResponse<AcademyOverviewDto?>

    @GET("clubs/{clubId}/academy/coaches")
    suspend fun getAcademyCoaches(@Path("clubId") id: Int): BaseResponse<List<AcademyCoachDto?>>

    @GET("clubs/{clubId}/academy/scouts")
    suspend fun getAcademyScouts(@Path("clubId") id: Int): BaseResponse<AcademyScoutsListDto?>

    @GET("clubs/{clubId}/academy/scouts/{scoutId}/report")
    suspend fun getAcademyScoutReport(@Path("clubId") id: Int, @Path("scoutId") scoutId: Int): BaseResponse<AcademyScoutReportsDto?>

    @POST("clubs/{clubId}/academy/reserve/coaches/{coachId}")
    suspend fun reserveAcademyCoach(@Path("clubId") id: Int, @Path("coachId") coachId: Int): BaseResponse<Any?>

    /**
     * Each mission id becomes its own missions[] form pair, in list order; an empty list sends no
     * missions[] key.
     */
    @FormUrlEncoded
    @POST("clubs/{clubId}/academy/reserve/scouts/{scoutId}")
    suspend fun reserveAcademyScouts(
        @Path("clubId") clubId: Int,
        @Path("scoutId") scoutId: Int,
        @Field("missions[]") missions: List<Int>
    ): BaseResponse<Any?>

    /**
     * getAcademyTrainPrice takes the same AcademyTrainRequestBodyDto, so one object can be priced
     * and then applied.
     */
    @POST("clubs/{clubId}/academy/train/apply")
    suspend fun applyAcademyTraining(@Path("clubId") id: Int, @Body body: AcademyTrainRequestBodyDto?): BaseResponse<Any?>

    @POST("clubs/{clubId}/academy/train/speedup")
    suspend fun speedUpAcademyTraining(@Path("clubId") id: Int): BaseResponse<Any?>

    /**
     * First page of the academy inbox by club id; the overload below fetches a later page by a
     * full address.
     */
    @GET("clubs/{clubId}/academy/inbox")
    suspend fun getAcademyInbox(@Path("clubId") clubId: Int): BaseResponse<LazyListDto<AcademyInboxItemDto>>

    @GET()
    suspend fun getAcademyInbox(@Url url: String?): BaseResponse<LazyListDto<AcademyInboxItemDto>>

    /**
     * Inbox item ids are Long, unlike the Int ids of academy players and requests.
     */
    @DELETE("clubs/{clubId}/academy/inbox/{id}")
    suspend fun deleteAcademyInboxItem(@Path("clubId") clubId: Int, @Path("id") id: Long): BaseResponse<Any?>

    @GET("clubs/{clubId}/academy/transfers")
    suspend fun getAcademyTransfers(@Path("clubId") id: Int): BaseResponse<AcademyScoutsOverviewDto?>

    @GET("clubs/{clubId}/academy/squads/requests/{requestId}")
    suspend fun getAcademyTransferRequest(@Path("clubId") id: Int, @Path("requestId") requestId: Int): BaseResponse<AcademyTransferPlayerRequestDto?>

    @PUT("clubs/{clubId}/academy/squads/requests/{requestId}/accept")
    suspend fun acceptAcademyRequest(@Path("clubId") id: Int, @Path("requestId") requestId: Int): BaseResponse<Any?>

    /**
     * The {reportId} sits in the same squads/requests/ slot that the accept and reject calls fill
     * with a requestId.
     */
    @PUT("clubs/{clubId}/academy/squads/requests/{reportId}/pay")
    suspend fun payAcademyReport(@Path("clubId") id: Int, @Path("reportId") reportId: Int): BaseResponse<Any?>

    @PUT("clubs/{clubId}/academy/squads/requests/{requestId}/reject")
    suspend fun rejectAcademyRequest(@Path("clubId") id: Int, @Path("requestId") requestId: Int): BaseResponse<Any?>

    /**
     * Every value except the clan id goes in the form body. score_limit and is_locked are always
     * sent as integers, and name is omitted when null.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/settings")
    suspend fun updateClanSettings(
        @Field("club_id") clubId: Int,
        @Path("clan_id") clanId: Long,
        @Field("score_limit") scoreLimit: Int,
        @Field("is_locked") lock: Int,
        @Field("name") name: String?
    ): BaseResponse<Any>

    @PUT("clubs/{clubId}/academy/squads/{playerId}/fire")
    suspend fun fireAcademyPlayer(@Path("clubId") id: Int, @Path("playerId") playerId: Int): BaseResponse<Any?>

    @PUT("clubs/{clubId}/academy/fire/coaches")
    suspend fun fireAcademyCoaches(@Path("clubId") id: Int): BaseResponse<Any?>

    @PUT("clubs/{clubId}/academy/scouts/{scoutId}/fire")
    suspend fun fireAcademyScout(@Path("clubId") id: Int, @Path("scoutId") scoutId: Int): BaseResponse<Any?>

    /**
     * academyLevel is written into the path; no body is sent.
     */
    @PUT("clubs/{clubId}/academy/levels/{academyLevel}/activate")
    suspend fun activateAcademyLevel(@Path("clubId") id: Int, @Path("academyLevel") academyLevel: Int): BaseResponse<Any?>

    @GET("clubs/{clubId}/academy/check-requirements")
    suspend fun checkAcademyRequirements(@Path("clubId") id: Int): BaseResponse<Any?>

    @PUT("clubs/{clubId}/academy/squads/{playerId}/promote")
    suspend fun promoteAcademyPlayer(@Path("clubId") id: Int, @Path("playerId") playerId: Int): BaseResponse<Any?>

    @GET("clubs/{clubId}/academy/train")
    suspend fun getAcademyTraining(@Path("clubId") id: Int): BaseResponse<AcademyTrainingDetailsDto?>

    /**
     * A POST that only reads, because the training selection travels as a body.
     */
    @POST("clubs/{clubId}/academy/train/price")
    suspend fun getAcademyTrainPrice(@Path("clubId") id: Int, @Body body: AcademyTrainRequestBodyDto?): BaseResponse<AcademyTrainPrice?>

    /**
     * redeemMission puts the mission id right under missions/, while redeemActiveMission puts it
     * under missions/active/; in both methods the parameter is named mission.
     */
    @PUT("clubs/{club}/missions/{mission}/redeem")
    suspend fun redeemMission(@Path("club") club: Int, @Path("mission") mission: Int): BaseResponse<Any?>

    @PUT("clubs/{club}/missions/active/{activeMissionId}/redeem")
    suspend fun redeemActiveMission(@Path("club") club: Int, @Path("activeMissionId") mission: Int): BaseResponse<Any?>

    @GET("clubs/{club_id}/missions")
    suspend fun getClubMissions(@Path("club_id") clubId: Int): BaseResponse<MissionCenterDto>

    /**
     * claimAirdrop and redeemStorePackage take the {package} id as an Int, while
     * purchaseStorePackage fills the same slot with a String.
     */
    @POST("clubs/{club}/store/{package}/airdrop")
    suspend fun claimAirdrop(@Path("club") club: Int, @Path("package") packageId: Int): BaseResponse<AirdropDto>

    @POST("clubs/{club}/store/{package}/redeem")
    suspend fun redeemStorePackage(@Path("club") club: Int, @Path("package") packageId: Int): BaseResponse<ProductDto>

    @GET("clubs/{clubId}/store/packages/specials")
    suspend fun getStoreSpecialOffers(@Path("clubId") clubId: Int): BaseResponse<SpecialOfferResponseDto?>

    @GET("clubs/{club}/store/packages")
    suspend fun getStorePackages(@Path("club") clubId: Int): BaseResponse<ShopDto?>

    /**
     * callback_url and gateway are dropped from the form when null. preferred_gateway is turned
     * into text by Retrofit's string conversion, which for an enum with no registered converter is
     * its name.
     */
    @FormUrlEncoded
    @POST("clubs/{club}/store/{package}/purchase")
    suspend fun purchaseStorePackage(
        @Path("club") club: Int,
        @Path("package") packageId: String?,
        @Field("callback_url") callbackUrl: String?,
        @Field("gateway") gateWay: Int?,
        @Field("preferred_gateway") preferredGateway: PaymentGate?
    ): BaseResponse<ClubInvoiceDto?>

    /**
     * The invoice is named only by the payload segment and the token field, with no club in the
     * path; a null token leaves the field out.
     */
    @FormUrlEncoded
    @POST("invoices/{payload}/verify")
    suspend fun verifyInvoice(@Path("payload") payload: String?, @Field("token") token: String?): BaseResponse<Any?>

    /**
     * diamonds is always sent, since it is a non-null Int.
     */
    @FormUrlEncoded
    @POST("clubs/{club}/store/exchange")
    suspend fun exchangeDiamonds(@Path("club") club: Int, @Field("diamonds") diamonds: Int): BaseResponse<Any?>

    /**
     * A null name or a null club_league_level drops that query parameter completely. is_joinable
     * is always present because it is a non-null Int.
     */
    @GET("cups/search")
    suspend fun cups(
        @Query("name") search: String?,
        @Query("is_joinable") onlyJoinable: Int,
        @Query("club_league_level") clubLeagueLevel: Int?
    ): BaseResponse<List<CupDto?>>

    /**
     * The club and all options travel in the form body; a null name or password is omitted.
     */
    @FormUrlEncoded
    @POST("cups/")
    suspend fun createCup(
        @Field("club_id") club: Int,
        @Field("name") name: String?,
        @Field("entrance_index") entranceIndex: Int,
        @Field("password") password: String?
    ): BaseResponse<Any?>

    /**
     * The parameter named cubId is the club id sent as the club_id field. The cup stays in the
     * path, and a null password is omitted.
     */
    @FormUrlEncoded
    @PUT("cups/{cup_id}/join")
    suspend fun joinCup(
        @Field("club_id") cubId: Int,
        @Path("cup_id") cupId: Long,
        @Field("password") password: String?
    ): BaseResponse<Any?>

    /**
     * Same split as joinCup, without a password.
     */
    @FormUrlEncoded
    @PUT("cups/{cup_id}/leave")
    suspend fun leaveCup(
        @Field("club_id") cubId: Int,
        @Path("cup_id") cupId: Long
    ): BaseResponse<Any?>

    /**
     * Takes no input and posts an empty body.
     */
    @POST("auth/login/guest")
    suspend fun loginGuest(): BaseResponse<ClupyGuestDto?>

    /**
     * A null query drops the name parameter from the URL.
     */
    @GET("search")
    suspend fun search(@Query("name") query: String?): BaseResponse<List<ClubDto>>

    @POST("users/clubs/{clubId}/claim")
    suspend fun userClubClaim(
        @Path("clubId") clubId: Int
    ): BaseResponse<Any>

    /**
     * Each map entry becomes one query parameter named by its key, so the filters applied are
     * whatever keys the caller puts in the map.
     */
    @GET("clans/search")
    suspend fun globalSearch(@QueryMap queryList: Map<String, String?>): BaseResponse<List<ClanDetailDto?>?>

    @GET("clubs/{id}/train/strikes")
    suspend fun getTrainStrikes(@Path("id") id: Int): BaseResponse<DailyStrikeDetailsDto?>

    /**
     * strikeId is a Long, and the claim is made with GET rather than a body-carrying verb.
     */
    @GET("clubs/{id}/train/strikes/{strikeId}/claim")
    suspend fun claimTrainStrike(@Path("id") id: Int, @Path("strikeId") strikeId: Long): BaseResponse<Any?>

    /**
     * Annotation order does not matter to Retrofit. Both ids go in the form body under distinct
     * names, so swapping the arguments swaps which club is replaced.
     */
    @POST("clubs/replace")
    @FormUrlEncoded
    suspend fun replaceClub(@Field("new_club_id") newClubId: Int, @Field("old_club_id") oldClubId: Int): BaseResponse<Any?>

    /**
     * Decodes a list of AutoTrainingDto entries, each possibly null.
     */
    @POST("clubs/{id}/auto-train/apply")
    suspend fun autoTrainApply(@Path("id") id: Int): BaseResponse<List<AutoTrainingDto?>>

    /**
     * Decodes a PriceDto, which may be null inside the wrapper.
     */
    @PUT("clubs/{id}/auto-train")
    suspend fun enableAutoTrain(@Path("id") id: Int): BaseResponse<PriceDto?>

    /**
     * The tab id here matches the {tabId} read by getInbox.
     */
    @POST("clubs/{club}/inbox/tabs/{tabId}/seen")
    suspend fun markInboxSeen(@Path("club") club: Int, @Path("tabId") tabId: Int): BaseResponse<Any?>

    @GET("clubs/{club}/inbox/tabs")
    suspend fun inboxTabs(@Path("club") club: Int): BaseResponse<InboxTabDto?>

    /**
     * A null cursor removes the cursor parameter from the query string.
     */
    @GET("clubs/{club}/inbox/tabs/{tabId}")
    suspend fun getInbox(@Path("club") club: Int, @Path("tabId") tabId: Int, @Query("cursor") cursor: String?): BaseResponse<InboxMessageDto>

    /**
     * The balance is decoded as a ClubDto, not a dedicated type.
     */
    @GET("clubs/{club}/balance")
    suspend fun getClubBalance(@Path("club") clubId: Int): BaseResponse<ClubDto>

    /**
     * All four appearance values are non-null Ints, so every form field is always sent; the
     * parameter names differ from the field names, color and pattern.
     */
    @FormUrlEncoded
    @POST("clubs/{club_id}/shirt")
    suspend fun updateClubShirt(
        @Path("club_id") clubId: Int,
        @Field("collar") collar: Int,
        @Field("color") shirtColor: Int,
        @Field("pattern") shirtPattern: Int,
        @Field("pattern_color") patternColor: Int
    ): BaseResponse<MyClubDto>

    /**
     * The topic that routes this post is the same segment getChat reads from chat/{topic}. A null
     * body or payload is left out of the form.
     */
    @FormUrlEncoded
    @POST("chat/{topic}")
    suspend fun sendChatMessage(
        @Field("club_id") clubId: Int,
        @Field("body") message: String?,
        @Path("topic") topic: String?,
        @Field("payload") payload: String?
    ): BaseResponse<ChatDto>

    /**
     * Chat ids are Long and go in the path with the club.
     */
    @DELETE("clubs/{club_id}/chats/{chat_id}")
    suspend fun deleteClubChat(
        @Path("club_id") clubId: Int,
        @Path("chat_id") id: Long
    ): BaseResponse<Any>

    @GET
    suspend fun getList(@Url url: String?): BaseResponse<ListHolder<ClubDto>?>

    /**
     * Same shape as getList; the two differ only by name.
     */
    @GET
    suspend fun getClubList(@Url url: String?): BaseResponse<ListHolder<ClubDto>?>

    @GET()
    suspend fun getChatList(@Url url: String?): BaseResponse<ChatListDto?>

    @GET
    suspend fun getChats(@Url url: String?): BaseResponse<ListHolder<ChatDto?>?>

    /**
     * The name club_id is used twice. The path holds the acting club and the form field holds the
     * club being followed, so club 7 following club 12 sends POST clubs/7/follow with body
     * club_id=12.
     */
    @FormUrlEncoded
    @POST("clubs/{club_id}/follow")
    suspend fun follow(
        @Path("club_id") clubId: Int,
        @Field("club_id") followingClubId: Int
    ): BaseResponse<Any?>

    /**
     * Same two club_id values as follow, with the same meaning.
     */
    @FormUrlEncoded
    @POST("clubs/{club_id}/unfollow")
    suspend fun unfollow(
        @Path("club_id") clubId: Int,
        @Field("club_id") followingClubId: Int
    ): BaseResponse<Any?>

    /**
     * Only ids come back, each possibly null, inside a possibly null holder.
     */
    @GET("clubs/{club_id}/followings/ids-only")
    suspend fun getFollowingIds(@Path("club_id") clubId: Int): BaseResponse<ListHolder<Int?>?>

    /**
     * The nullable-typed read of followings, so callers must check both the holder and each entry.
     */
    @GET("clubs/{club_id}/followings")
    suspend fun getFollowings(@Path("club_id") clubId: Int): BaseResponse<ListHolder<ClubDto?>?>

    /**
     * The nullable-typed read of followers, with the same null checks as getFollowings.
     */
    @GET("clubs/{club_id}/followers")
    suspend fun getFollowers(@Path("club_id") clubId: Int): BaseResponse<ListHolder<ClubDto?>?>

    /** getFollowers, in the form the follow list reads it (its list always present). */
    @GET("clubs/{club_id}/followers")
    suspend fun getClubFollowers(@Path("club_id") clubId: Int): BaseResponse<ListHolder<ClubDto>>

    /** getFollowings, in the form the follow list reads it (its list always present). */
    @GET("clubs/{club_id}/followings")
    suspend fun getClubFollowings(@Path("club_id") clubId: Int): BaseResponse<ListHolder<ClubDto>>

    /** The follow list's next page of followers, by the url the last page gave (as getList). */
    @GET
    suspend fun getClubsPage(@Url url: String?): BaseResponse<ListHolder<ClubDto>>?

    /** The follow list's next page of followings, by the url the last page gave (as getClubList). */
    @GET
    suspend fun getClubListPage(@Url url: String?): BaseResponse<ListHolder<ClubDto>>?

    @GET("clubs/{club_id}/followed-walls")
    suspend fun getFollowedWalls(@Path("club_id") clubId: Int): BaseResponse<ListHolder<ChatDto>?>

    /**
     * Takes no id and returns a list that may be null or hold null entries.
     */
    @GET("clubs/top-followed")
    suspend fun getTopFollowedClubs(): BaseResponse<List<ClubDto?>?>

    /**
     * The player id is in the path; the PUT carries no body.
     */
    @PUT("clubs/{club}/transfers/cancel/{playerId}")
    suspend fun cancelTransfer(@Path("club") club: Int, @Path("playerId") playerId: Int): BaseResponse<Any?>

    /**
     * Reads from the same transfers/premium-players path that activatePremiumPlayer posts to.
     */
    @GET("clubs/{club}/transfers/premium-players")
    suspend fun getSpecialPlayers(@Path("club") club: Int): BaseResponse<SpecialPlayersDataDto>

    @GET("clubs/{club}/transfers/premium-players/onboarding")
    suspend fun getSpecialPlayersOnboarding(@Path("club") club: Int): BaseResponse<SpecialOnboardingDataDto>

    @GET("clubs/{club_id}/transfers")
    suspend fun getTransfers(@Path("club_id") clubId: Int): BaseResponse<List<PlayerDto?>?>

    /**
     * Buying and firing are body-less PUTs, while sellPlayer is a POST carrying a price.
     */
    @PUT("clubs/{club_id}/transfers/buy/{player_id}")
    suspend fun buyPlayer(
        @Path("club_id") clubId: Int,
        @Path("player_id") playerId: Int
    ): BaseResponse<Any?>

    /**
     * The asking price goes as the request body, encoded by the configured converter.
     */
    @POST("clubs/{club_id}/transfers/sell/{player_id}")
    suspend fun sellPlayer(
        @Path("club_id") clubId: Int,
        @Path("player_id") playerId: Int,
        @Body priceDto: PriceDto?
    ): BaseResponse<Any?>

    @PUT("clubs/{club_id}/transfers/fire/{player_id}")
    suspend fun firePlayer(
        @Path("club_id") clubId: Int,
        @Path("player_id") playerId: Int
    ): BaseResponse<Any?>

    /**
     * Every filter value is an Int. An empty map sends the bare transfers path with no query
     * string.
     */
    @GET("transfers")
    suspend fun searchTransfers(@QueryMap args: Map<String, Int>): BaseResponse<List<PlayerDto?>?>

    /**
     * The request details travel in the body, and only the sender's club is in the path.
     */
    @POST("clubs/{my_club_id}/fixtures/friendly/requests")
    suspend fun sendFriendlyRequest(@Path("my_club_id") clubId: Int, @Body requestDto: SendFriendlyMatchRequestDto?): BaseResponse<Any?>

    /**
     * Friendly request ids are Strings here, unlike the Long inbox message ids; accept, cancel and
     * reject differ only in the last segment.
     */
    @PUT("clubs/{club}/fixtures/friendly/requests/{message}/accept")
    suspend fun acceptFriendlyRequest(@Path("club") clubId: Int, @Path("message") messageId: String?): BaseResponse<AcceptMatchResponseDto?>

    @PUT("clubs/{club}/fixtures/friendly/requests/{message}/cancel")
    suspend fun cancelFriendlyRequest(@Path("club") clubId: Int, @Path("message") messageId: String?): BaseResponse<Any?>

    @PUT("clubs/{club}/fixtures/friendly/requests/{message}/reject")
    suspend fun rejectFriendlyRequest(@Path("club") clubId: Int, @Path("message") messageId: String?): BaseResponse<Any?>

    @GET("chat/{topic}")
    suspend fun getChat(@Path("topic") topic: String?): BaseResponse<ChatListDto?>

    /**
     * status is a non-null Int, so it is always sent; the reply is decoded as MyClubDto.
     */
    @FormUrlEncoded
    @POST("clubs/{club_id}/link-to-obvario")
    suspend fun linkToObvario(
        @Path("club_id") clubId: Int,
        @Field("status") status: Int
    ): BaseResponse<MyClubDto>

    /**
     * The path names only the join request; the acting club goes as the club_id form field.
     */
    @FormUrlEncoded
    @PUT("clans/requests/{message_id}/join/accept")
    suspend fun acceptJoinClanRequest(@Field("club_id") myClubId: Int, @Path("message_id") messageId: Long): BaseResponse<Any?>

    @FormUrlEncoded
    @PUT("clans/requests/{message_id}/join/reject")
    suspend fun rejectJoinClanRequest(@Field("club_id") myClubId: Int, @Path("message_id") messageId: Long): BaseResponse<Any?>

    /**
     * The path club_id is the member being removed, and the form club_id is the acting club. Clan
     * 5 with club 3 removing club 9 sends PUT clans/5/members/9/kick with body club_id=3.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/members/{club_id}/kick")
    suspend fun kickClanMember(@Path("clan_id") clanId: Long, @Path("club_id") clubId: Int, @Field("club_id") myClubId: Int): BaseResponse<Any?>

    /**
     * There is no form body, so only the path club_id, the one leaving, identifies the club.
     */
    @PUT("clans/{clan_id}/members/{club_id}/leave")
    suspend fun leaveClanMember(@Path("clan_id") clanId: Long, @Path("club_id") clubId: Int): BaseResponse<Any?>

    /**
     * The club id goes in the form, not the path; a null note is omitted.
     */
    @FormUrlEncoded
    @POST("clans/{clan_id}/promote")
    suspend fun promoteClanMember(
        @Path("clan_id") clanId: Long,
        @Field("club_id") clubId: Int,
        @Field("note") note: String?
    ): BaseResponse<Any?>

    /**
     * Uses the same dual club_id split as kickClanMember: the recipient is in the path and the
     * donor in the form. The donor's coins and diamonds are both always sent.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/members/{club_id}/donate")
    suspend fun donateToClanMember(
        @Path("clan_id") clanId: Long,
        @Path("club_id") clubId: Int,
        @Field("club_id") myClubId: Int,
        @Field("coins") coins: Int,
        @Field("diamonds") diamonds: Int
    ): BaseResponse<Any?>

    /**
     * The position value is sent under the form name role. The target club is in the path and the
     * acting club in the form.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/members/{club_id}/role")
    suspend fun setClanMemberPosition(
        @Path("clan_id") clanId: Long,
        @Path("club_id") clubId: Int,
        @Field("club_id") myClubId: Int,
        @Field("role") position: Int
    ): BaseResponse<Any?>

    @Multipart
    @POST("clubs/{club}/avatars")
    suspend fun changeClubAvatar(
        @Path("club") clubId: Int,
        @Part logo: MultipartBody.Part?,
        @Part("avatar") avatar: RequestBody?
    ): BaseResponse<MyClubDto>

    /**
     * Parameter order is diamonds then coins, the reverse of donateToClanMember, so positional
     * calls must mind the order.
     */
    @FormUrlEncoded
    @POST("clans/{clanId}/donate")
    suspend fun donateToClan(
        @Path("clanId") clanId: Long,
        @Field("club_id") clubId: Int,
        @Field("diamonds") diamonds: Int,
        @Field("coins") coins: Int
    ): BaseResponse<Any?>

    /**
     * Facility type fills the path, and the acting club goes in the form.
     */
    @FormUrlEncoded
    @POST("clans/{clan_id}/facility/{type}/reserve")
    suspend fun reserveClanFacility(
        @Path("clan_id") clanId: Long,
        @Path("type") type: Int,
        @Field("club_id") clubId: Int
    ): BaseResponse<Any?>

    /**
     * Same shape as reserveClanFacility, ending in upgrade.
     */
    @FormUrlEncoded
    @POST("clans/{clan_id}/facility/{type}/upgrade")
    suspend fun upgradeClanFacility(
        @Path("clan_id") clanId: Long,
        @Path("type") type: Int,
        @Field("club_id") clubId: Int
    ): BaseResponse<Any?>

    /**
     * A null name is omitted from the form.
     */
    @FormUrlEncoded
    @POST("clubs/{club_id}/name")
    suspend fun changeClubName(
        @Path("club_id") clubId: Int,
        @Field("name") name: String?
    ): BaseResponse<Any?>

    @GET("leagues/prizes")
    suspend fun getTopClubsPrizes(): BaseResponse<List<TopClubsPrizesDto?>?>

    /**
     * The special cup id is an Int, unlike the Long ids of other cups.
     */
    @GET("cups/specials/{type}/{id}")
    suspend fun getSpecialCup(@Path("type") type: Int, @Path("id") id: Int): BaseResponse<CCLDto>

    /**
     * club_id is a named multipart part, encoded by the configured request body converter, and the
     * logo part carries its own name.
     */
    @Multipart
    @POST("clans/{clan_id}/avatars")
    suspend fun changeClanAvatar(@Path("clan_id") clanId: Long, @Part("club_id") clubId: Int, @Part logo: MultipartBody.Part?): BaseResponse<ClanDto?>

    /**
     * Same multipart layout as changeClanAvatar, posting to covers.
     */
    @Multipart
    @POST("clans/{clan_id}/covers")
    suspend fun changeClanCover(@Path("clan_id") clanId: Long, @Part("club_id") clubId: Int, @Part logo: MultipartBody.Part?): BaseResponse<ClanDto?>

    /**
     * Target type and id fill the path; the reporting club and report type go in the form.
     */
    @FormUrlEncoded
    @POST("report/{target_type}/{target_id}")
    suspend fun report(
        @Field("club_id") clubId: Int,
        @Path("target_type") targetType: Int,
        @Path("target_id") targetId: Long,
        @Field("report_type") reportType: Int
    ): BaseResponse<Any>

    /**
     * Decodes a single CupDto, which may be null.
     */
    @GET("clubs/{club_id}/cups")
    suspend fun getClubCups(@Path("club_id") clubId: Int): BaseResponse<CupDto?>

    /**
     * Same clan cup path as accept and cancel, ending in reject, with the acting club in the form.
     */
    @FormUrlEncoded
    @PUT("clans/{clan_id}/cups/{cup_id}/reject")
    suspend fun rejectCupRequest(@Path("clan_id") clanId: Long, @Path("cup_id") cupId: Long, @Field("club_id") clubId: Int): BaseResponse<Any?>

    /**
     * The cup is in the path and the club in the form.
     */
    @FormUrlEncoded
    @POST("cups/{cup_id}/promote")
    suspend fun promoteClubCup(@Path("cup_id") cupId: Long, @Field("club_id") clubId: Int): BaseResponse<Any>
}
