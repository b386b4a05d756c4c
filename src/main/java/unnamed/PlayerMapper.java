/*
 * Converts network DTOs for a football club game into the app's model objects: players, clubs,
 * lineups, clans, cups, matches, inbox messages, shop items and academy staff. Each static method
 * reads the DTO fields, replaces missing values with fixed defaults and calls the model
 * constructor. Typical defaults are zero, -1, false, the shared empty list or the shared empty
 * stadium. Larger mappers are built from smaller ones: toClubModel calls the league, stadium,
 * coach, gym, lineup and clan mappers, and toLineupModel goes through sortedPlayers and
 * toPlayerModel. Cups and clans reach toClubMatchModel and toInboxMessage. Apart from the two
 * static model instances built once in the static block, no state is kept between calls.
 */
package unnamed;

import android.graphics.PointF;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.model.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.obvario.clupy.dto.AcademyCoachDto;
import net.obvario.clupy.dto.AcademyPlayerDto;
import net.obvario.clupy.dto.AcademyPlayerLastTrainDetailsDto;
import net.obvario.clupy.dto.AcademyScoutDto;
import net.obvario.clupy.dto.AcademyStatusDto;
import net.obvario.clupy.dto.AcademyTrainDto;
import net.obvario.clupy.dto.AchievementDto;
import net.obvario.clupy.dto.AnalysisDto;
import net.obvario.clupy.dto.AssetsDto;
import net.obvario.clupy.dto.AssistantDto;
import net.obvario.clupy.dto.ChatDto;
import net.obvario.clupy.dto.ClanCupDto;
import net.obvario.clupy.dto.ClanDetailDto;
import net.obvario.clupy.dto.ClanDto;
import net.obvario.clupy.dto.ClanFacilitiesDto;
import net.obvario.clupy.dto.ClanMemberDto;
import net.obvario.clupy.dto.ClubDto;
import net.obvario.clupy.dto.ClubInfoDto;
import net.obvario.clupy.dto.ClubStandingDto;
import net.obvario.clupy.dto.CoachDto;
import net.obvario.clupy.dto.CupDto;
import net.obvario.clupy.dto.CupNodeDto;
import net.obvario.clupy.dto.DeeplinkActionDto;
import net.obvario.clupy.dto.DrinkDto;
import net.obvario.clupy.dto.FacilityDto;
import net.obvario.clupy.dto.ObvarioUserDto;
import net.obvario.clupy.dto.FriendlyMatchDto;
import net.obvario.clupy.dto.GeneralChat;
import net.obvario.clupy.dto.GymDto;
import net.obvario.clupy.dto.InboxDataDto;
import net.obvario.clupy.dto.LeagueDto;
import net.obvario.clupy.dto.Limit;
import net.obvario.clupy.dto.LineupDto;
import net.obvario.clupy.dto.ManagementItemsDto;
import net.obvario.clupy.dto.MatchAnalysisDto;
import net.obvario.clupy.dto.MatchDto;
import net.obvario.clupy.dto.MatchEventDto;
import net.obvario.clupy.dto.MatchLineupDto;
import net.obvario.clupy.dto.NodeClubDto;
import net.obvario.clupy.dto.NodeDetailDto;
import net.obvario.clupy.dto.PlayerDto;
import net.obvario.clupy.dto.PlayerEnergyDto;
import net.obvario.clupy.dto.PlayerPostPositionFactorDto;
import net.obvario.clupy.dto.PreparationTaskDto;
import net.obvario.clupy.dto.ProductDto;
import net.obvario.clupy.dto.PromotionDto;
import net.obvario.clupy.dto.RewardBundleDto;
import net.obvario.clupy.dto.ShirtDto;
import net.obvario.clupy.dto.StadiumDto;
import net.obvario.clupy.dto.TopClubsPrizesDto;
import net.obvario.clupy.dto.TopThreePrizeDto;
import net.obvario.clupy.dto.TrainingPriceDto;
import net.obvario.clupy.dto.TreatmentDto;
import net.obvario.clupy.model.AcademyCoachExpertisesModel;
import net.obvario.clupy.model.AcademyCoachModel;
import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.model.AcademyScoutStatus;
import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.Achievement;
import net.obvario.clupy.model.Analysis;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Assistant;
import net.obvario.clupy.model.CampusFacility;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ChatMessageDirection;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClanGym;
import net.obvario.clupy.model.ClanJoinRequest;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.ClanMemberRole;
import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.ClubMatchType;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.CoachModel;
import net.obvario.clupy.model.DeeplinkAction;
import net.obvario.clupy.model.Drink;
import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.FormationStrategy;
import net.obvario.clupy.model.FormationTactic;
import net.obvario.clupy.model.FriendlyMatch;
import net.obvario.clupy.model.FriendlyMatchRequest;
import net.obvario.clupy.model.GymFacility;
import net.obvario.clupy.model.GymModel;
import net.obvario.clupy.model.InboxData;
import net.obvario.clupy.model.InboxMessage;
import net.obvario.clupy.model.InfoMessage;
import net.obvario.clupy.model.LeagueModel;
import net.obvario.clupy.model.LeaguePrizeModel;
import net.obvario.clupy.model.LineupModel;
import net.obvario.clupy.model.MatchAnalysis;
import net.obvario.clupy.model.MatchEventModel;
import net.obvario.clupy.model.PlayerEnergyLevel;
import net.obvario.clupy.model.PlayerLastTrainDetailsModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerParamsGrowthModel;
import net.obvario.clupy.model.PlayerParamsModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.model.PlayerPostPositionFactor;
import net.obvario.clupy.model.PlayerTrainModel;
import net.obvario.clupy.model.Preparation;
import net.obvario.clupy.model.PreparationTask;
import net.obvario.clupy.model.Promotion;
import net.obvario.clupy.model.ShirtModel;
import net.obvario.clupy.model.ShopItem;
import net.obvario.clupy.model.StadiumModel;
import net.obvario.clupy.model.StandingStatus;
import net.obvario.clupy.model.Treatment;
import kotlin.collections.CollectionsKt;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Abstract with only static members, so callers use its methods through the class and never create
 * an instance of it directly.
 */
public abstract class PlayerMapper {

    /**
     * Shared PlayerModel built once when the class loads. Every reader gets this same instance,
     * which has fixed face and parameter values and no name, post or club.
     */
    public static final PlayerModel emptyPlayer;
    /**
     * Shared StadiumModel with zero id, capacity and spectators and zero income. toClubModel
     * returns this single instance for every club without a stadium, so all such clubs share one
     * object.
     */
    public static final StadiumModel emptyStadium;

    static {
        // Zero coins and zero gems, used as the income of the shared stadium.
        Assets assets = new Assets(0, 0);
        emptyStadium = new StadiumModel(0, "", 0, null, false, null, assets, null, 0);
        FaceModel face = new FaceModel(4124, 1410, 2462, 1402, 9466, 3693, 0, 192);
        PlayerParamsModel params = new PlayerParamsModel(2587, 8143, 5657, 3207, 8460, 4718, 4723);
        // Kotlin's shared read-only EmptyList singleton, passed as the training-price list of the
        // shared player.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyPlayer = new PlayerModel(7382, null, face, 2142, 6387, null, null, null, false, null, null, 1123, false,
                null, null, 6836, null, 4757, false, emptyList, false, params, false, false, 0L, false, 0.0F, null, 0,
                0L, false, -4112384, 1);
    }

    /**
     * Builds a PlayerModel for an academy player. Face keys and power keys missing from their maps
     * become 0, while a missing club, price bound or last-training record stays null. The result
     * carries no retirement flag or energy level, has lineup and expired flags false and type 0.
     * Unlike toPlayerModel, an unknown post is left as returned by PlayerPostCompanion.fromValue
     * and a missing energy object gives 0 percent.
     */
    public static PlayerModel toAcademyPlayerModel(AcademyPlayerDto academyPlayerDto) {
        int id = academyPlayerDto.getId();
        String name = academyPlayerDto.getName();
        // The face map is read without a null check, so the DTO must supply it. Each value is cast
        // to Integer, and a key missing from the map gives 0.
        Integer eye = (Integer) academyPlayerDto.getFace().get("eye");
        int eyeValue = eye != null ? eye.intValue() : 0;
        Integer chin = (Integer) academyPlayerDto.getFace().get("chin");
        int chinValue = chin != null ? chin.intValue() : 0;
        Integer hair = (Integer) academyPlayerDto.getFace().get("hair");
        int hairValue = hair != null ? hair.intValue() : 0;
        Integer nose = (Integer) academyPlayerDto.getFace().get("nose");
        int noseValue = nose != null ? nose.intValue() : 0;
        Integer mouth = (Integer) academyPlayerDto.getFace().get("mouth");
        int mouthValue = mouth != null ? mouth.intValue() : 0;
        Integer eyebrow = (Integer) academyPlayerDto.getFace().get("eyebrow");
        int eyebrowValue = eyebrow != null ? eyebrow.intValue() : 0;
        Integer head = (Integer) academyPlayerDto.getFace().get("head");
        int headValue = head != null ? head.intValue() : 0;
        FaceModel faceModel = new FaceModel(eyeValue, chinValue, hairValue, noseValue, mouthValue, eyebrowValue,
                headValue, 128);
        int age = academyPlayerDto.getAge();
        int goals = academyPlayerDto.getGoals();
        // fromValue can return null, as the check in toPlayerModel shows. This method keeps that
        // null instead of falling back to GK.
        PlayerPost post = PlayerPostCompanion.fromValue(academyPlayerDto.getPost());
        List<Float> location = academyPlayerDto.getLocation();
        PointF position;
        // A present location is read as x at index 0 and y at index 1, so it needs at least two
        // entries. A null location gives a null position.
        if (location != null) {
            float x = location.get(0).floatValue();
            float y = location.get(1).floatValue();
            position = new PointF(x, y);
        } else {
            position = null;
        }
        ClubDto club = academyPlayerDto.getClub();
        ClubModel clubModel = club != null ? toClubModel(club) : null;
        PlayerEnergyDto energy = academyPlayerDto.getEnergy();
        // Energy falls back to 0 percent when absent, whereas toPlayerModel uses 100.
        int energyPercentage = energy != null ? energy.getPercentage() : 0;
        int totalPower = academyPlayerDto.getTotalPower();
        boolean hasTrained = academyPlayerDto.getHasTrained();
        List<TrainingPriceDto> trainingPrice = academyPlayerDto.getTrainingPrice();
        List trainModels;
        if (trainingPrice != null) {
            // collectionSizeOrDefault returns the real size because trainingPrice is a Collection,
            // so the ArrayList is presized exactly. This loop builds the same list as the static
            // trainModels helper.
            ArrayList prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trainingPrice, 10));
            trainModels = prices;
            for (TrainingPriceDto priceDto : trainingPrice) {
                int value = priceDto.getValue();
                int addOn = priceDto.getAddOn();
                int price = priceDto.getPrice();
                // The training price fills the coin slot and the gem slot stays 0. value and addOn
                // pass through unchanged.
                Assets assets = new Assets(price, 0, 2);
                prices.add(new PlayerTrainModel(value, addOn, assets));
            }
        } else {
            // A null price list becomes the shared empty list, so trainModels is never null.
            trainModels = EmptyList.INSTANCE;
        }
        boolean canBeTrained = academyPlayerDto.getCanBeTrained();
        Map<String, Integer> powers = academyPlayerDto.getPowers();
        PlayerParamsModel params;
        // Each of the seven power keys absent from the map becomes 0. A null map gives the
        // no-argument PlayerParamsModel.
        if (powers != null) {
            Integer control = powers.get("control");
            int controlValue = control != null ? control.intValue() : 0;
            Integer flexibility = powers.get("flexibility");
            int flexibilityValue = flexibility != null ? flexibility.intValue() : 0;
            Integer pass = powers.get("pass");
            int passValue = pass != null ? pass.intValue() : 0;
            Integer shoot = powers.get("shoot");
            int shootValue = shoot != null ? shoot.intValue() : 0;
            Integer speed = powers.get("speed");
            int speedValue = speed != null ? speed.intValue() : 0;
            Integer strength = powers.get("strength");
            int strengthValue = strength != null ? strength.intValue() : 0;
            Integer technique = powers.get("technique");
            int techniqueValue = technique != null ? technique.intValue() : 0;
            params = new PlayerParamsModel(controlValue, flexibilityValue, passValue, shootValue, speedValue,
                    strengthValue, techniqueValue);
        } else {
            params = new PlayerParamsModel();
        }
        AssetsDto minPrice = academyPlayerDto.getMinPrice();
        // The minimum, maximum and suggested prices stay null when absent rather than becoming
        // zero Assets.
        Assets minPriceAssets = minPrice != null ? toAssets(minPrice) : null;
        AssetsDto maxPrice = academyPlayerDto.getMaxPrice();
        Assets maxPriceAssets = maxPrice != null ? toAssets(maxPrice) : null;
        boolean canBeSold = academyPlayerDto.getCanBeSold();
        AssetsDto suggestedPrice = academyPlayerDto.getSuggestedPrice();
        Assets suggestedPriceAssets = suggestedPrice != null ? toAssets(suggestedPrice) : null;
        boolean forSale = academyPlayerDto.isForSale();
        int minTotalPowerForDiamonds = academyPlayerDto.getMinTotalPowerForDiamonds();
        // The DTO reports injury as a number. Any value above zero counts as injured, so 0 and
        // negatives both mean not injured.
        boolean injured = academyPlayerDto.isInjured() > 0;
        Long injuredTo = academyPlayerDto.getInjuredTo();
        // -1 marks a missing injury end time. The same rule holds in toPlayerModel and
        // toMatchPlayerModel.
        long injuredToValue = injuredTo != null ? injuredTo.longValue() : -1L;
        float progressRate = academyPlayerDto.getProgressRate();
        AcademyPlayerLastTrainDetailsDto lastTrain = academyPlayerDto.getLastTrain();
        PlayerLastTrainDetailsModel lastTrainModel;
        // A growth model is built only when a last-training record exists. Each of the seven stat
        // keys missing from increase defaults to 0.0, and the increase map itself is read without
        // a null check.
        if (lastTrain != null) {
            long trainedAt = lastTrain.getTrainedAt();
            Map<String, Float> increase = lastTrain.getIncrease();
            Float controlGrowth = increase.get("control");
            float controlGrowthValue = controlGrowth != null ? controlGrowth.floatValue() : 0.0F;
            Float flexibilityGrowth = increase.get("flexibility");
            float flexibilityGrowthValue = flexibilityGrowth != null ? flexibilityGrowth.floatValue() : 0.0F;
            Float passGrowth = increase.get("pass");
            float passGrowthValue = passGrowth != null ? passGrowth.floatValue() : 0.0F;
            Float shootGrowth = increase.get("shoot");
            float shootGrowthValue = shootGrowth != null ? shootGrowth.floatValue() : 0.0F;
            Float speedGrowth = increase.get("speed");
            float speedGrowthValue = speedGrowth != null ? speedGrowth.floatValue() : 0.0F;
            Float strengthGrowth = increase.get("strength");
            float strengthGrowthValue = strengthGrowth != null ? strengthGrowth.floatValue() : 0.0F;
            Float techniqueGrowth = increase.get("technique");
            float techniqueGrowthValue = techniqueGrowth != null ? techniqueGrowth.floatValue() : 0.0F;
            PlayerParamsGrowthModel growth = new PlayerParamsGrowthModel(controlGrowthValue, flexibilityGrowthValue,
                    passGrowthValue, shootGrowthValue, speedGrowthValue, strengthGrowthValue, techniqueGrowthValue);
            lastTrainModel = new PlayerLastTrainDetailsModel(trainedAt, growth);
        } else {
            lastTrainModel = null;
        }
        // The suggested price goes into the slot where toPlayerModel puts the current price, and
        // the last-training details fill the slot that the other player mappers leave null.
        return new PlayerModel(id, name, faceModel, age, goals, post, position, suggestedPriceAssets, forSale,
                minPriceAssets, maxPriceAssets, minTotalPowerForDiamonds, canBeSold, clubModel, null,
                energyPercentage, null, totalPower, hasTrained, trainModels, canBeTrained, params, false, injured,
                injuredToValue, false, progressRate, lastTrainModel, 0, 0L, false, -926859264, 1);
    }

    /**
     * Builds the general PlayerModel used for squad lists and lineups. Missing values fall back as
     * follows: an unknown post to GK, remaining seconds to 0, face parts to 0, price to zero
     * Assets and energy to 100 percent. Lineup and expired flags fall back to false, the injury
     * end to -1 and the type to 1. The last-training slot is always null, and the flag after
     * injuredTo is always false. toMatchPlayerModel is the variant that takes that flag as a
     * parameter.
     */
    public static final PlayerModel toPlayerModel(PlayerDto playerDto) {
        PlayerPost post = PlayerPostCompanion.fromValue(playerDto.getPost());
        PlayerPost resolvedPost = post == null ? PlayerPost.GK : post;
        // The alternative remaining-seconds field wins when present. The plain field is read only
        // when the alternative is null, and if both are missing the result is 0.
        Long remainingInSeconds = playerDto.getRemainingInSecondsAlt();
        if (remainingInSeconds == null) {
            remainingInSeconds = playerDto.getRemainingInSeconds();
        }
        long remaining = remainingInSeconds != null ? remainingInSeconds.longValue() : 0L;
        int totalPower = playerDto.getTotalPower();
        // The face map may be null here. Each key then reads as null and the face becomes all
        // zeros, while the face URL is still passed through.
        Map<String, Integer> face = playerDto.getFace();
        Integer eye = face != null ? face.get("eye") : null;
        Integer chin = face != null ? face.get("chin") : null;
        Integer hair = face != null ? face.get("hair") : null;
        Integer nose = face != null ? face.get("nose") : null;
        Integer mouth = face != null ? face.get("mouth") : null;
        Integer eyebrow = face != null ? face.get("eyebrow") : null;
        Integer head = face != null ? face.get("head") : null;
        FaceModel faceModel = new FaceModel(eye != null ? eye.intValue() : 0,
                chin != null ? chin.intValue() : 0,
                hair != null ? hair.intValue() : 0,
                nose != null ? nose.intValue() : 0,
                mouth != null ? mouth.intValue() : 0,
                eyebrow != null ? eyebrow.intValue() : 0,
                head != null ? head.intValue() : 0,
                playerDto.getFaceUrl());
        int id = playerDto.getId();
        String name = playerDto.getName();
        int age = playerDto.getAge();
        int goals = playerDto.getGoals();
        List<Float> location = playerDto.getLocation();
        // A location with fewer than two entries gives no position instead of failing. Only the
        // first two values are used, as x and y.
        PointF position = location != null
                ? location.size() >= 2
                ? new PointF(location.get(0).floatValue(), location.get(1).floatValue()) : null
                : null;
        AssetsDto price = playerDto.getPrice();
        // Unlike the minimum and maximum prices, a missing price becomes zero coins and gems, so
        // the model's price is never null.
        Assets priceAssets = price != null ? toAssets(price) : new Assets(0, 0);
        boolean forSale = playerDto.isForSale();
        AssetsDto minPrice = playerDto.getMinPrice();
        Assets minPriceAssets = minPrice != null ? toAssets(minPrice) : null;
        AssetsDto maxPrice = playerDto.getMaxPrice();
        Assets maxPriceAssets = maxPrice != null ? toAssets(maxPrice) : null;
        int minTotalPowerForDiamonds = playerDto.getMinTotalPowerForDiamonds();
        boolean canBeSold = playerDto.getCanBeSold();
        ClubDto club = playerDto.getClub();
        ClubModel clubModel = club != null ? toClubModel(club) : null;
        Boolean retired = playerDto.isRetired();
        PlayerEnergyDto energy = playerDto.getEnergy();
        // Absent energy data counts as full energy here, 100 percent.
        int energyPercentage = energy != null ? energy.getPercentage() : 100;
        PlayerEnergyDto energyForLevel = playerDto.getEnergy();
        // The level is read from the same energy object a second time. A missing energy object
        // passes a null level to PlayerEnergyLevelCompanion.fromValue.
        Integer levelValue = energyForLevel != null ? energyForLevel.getLevel() : null;
        PlayerEnergyLevel energyLevel = PlayerEnergyLevelCompanion.fromValue(levelValue);
        boolean hasTrained = playerDto.getHasTrained();
        boolean canBeTrained = playerDto.getCanBeTrained();
        Map<String, Integer> powers = playerDto.getPowers();
        PlayerParamsModel params;
        if (powers != null) {
            Integer control = powers.get("control");
            Integer flexibility = powers.get("flexibility");
            Integer pass = powers.get("pass");
            Integer shoot = powers.get("shoot");
            Integer speed = powers.get("speed");
            Integer strength = powers.get("strength");
            Integer technique = powers.get("technique");
            params = new PlayerParamsModel(control != null ? control.intValue() : 0,
                    flexibility != null ? flexibility.intValue() : 0,
                    pass != null ? pass.intValue() : 0,
                    shoot != null ? shoot.intValue() : 0,
                    speed != null ? speed.intValue() : 0,
                    strength != null ? strength.intValue() : 0,
                    technique != null ? technique.intValue() : 0);
        } else {
            params = new PlayerParamsModel();
        }
        Boolean inLineup = playerDto.isInLineup();
        boolean isInLineup = inLineup != null ? inLineup.booleanValue() : false;
        // The same numeric injury rule applies: a value above zero means injured.
        boolean injured = playerDto.isInjured() > 0;
        Long injuredTo = playerDto.getInjuredTo();
        long injuredToValue = injuredTo != null ? injuredTo.longValue() : -1L;
        float progressRate = playerDto.getProgressRate();
        Boolean expired = playerDto.isExpired();
        boolean isExpired = expired != null ? expired.booleanValue() : false;
        // Training prices go through trainModels, so a null list becomes the shared empty list,
        // and a null type becomes 1.
        return new PlayerModel(id, name, faceModel, age, goals, resolvedPost, position, priceAssets, forSale,
                minPriceAssets, maxPriceAssets, minTotalPowerForDiamonds, canBeSold, clubModel, retired,
                energyPercentage, energyLevel, totalPower, hasTrained, trainModels(playerDto.getTrainingPrice()), canBeTrained, params,
                isInLineup, injured, injuredToValue, false, progressRate, null, playerDto.getType() != null ? playerDto.getType() : 1, remaining, isExpired, 671088640, 0);
    }

    /** The training steps offered for a player: increase, add-on and price in coins. */
    public static final List trainModels(List<TrainingPriceDto> trainingPrice) {
        // Null input returns Kotlin's shared read-only EmptyList rather than a new list, so the
        // result cannot be added to in that case.
        if (trainingPrice == null) {
            return EmptyList.INSTANCE;
        }
        // The list is presized to the input, with one PlayerTrainModel per price entry in input
        // order.
        ArrayList prices = new ArrayList<>(trainingPrice.size());
        for (TrainingPriceDto priceDto : trainingPrice) {
            prices.add(new PlayerTrainModel(priceDto.getValue(), priceDto.getAddOn(), new Assets(priceDto.getPrice(), 0, 2)));
        }
        return prices;
    }

    /**
     * Builds a PlayerModel for players inside match events. It differs from toPlayerModel in
     * several ways. The face map must be present, and face values may be any Number. A present
     * location is read without a size check, and an unknown post stays null. Missing energy gives
     * 0 percent, and only the plain remaining-seconds field is read. The parameter z is stored in
     * the slot that toPlayerModel fills with false.
     */
    public static final PlayerModel toMatchPlayerModel(PlayerDto playerDto, boolean z) {
        int id = playerDto.getId();
        String name = playerDto.getName();
        // Face values are read as numbers of any kind.
        Object eye = playerDto.getFace().get("eye");
        Object chin = playerDto.getFace().get("chin");
        Object hair = playerDto.getFace().get("hair");
        Object nose = playerDto.getFace().get("nose");
        Object mouth = playerDto.getFace().get("mouth");
        Object eyebrow = playerDto.getFace().get("eyebrow");
        Object head = playerDto.getFace().get("head");
        // A non-numeric or missing value gives 0, and a Long or Double is cut down with intValue;
        // for example 3.7 becomes 3.
        FaceModel faceModel = new FaceModel(eye instanceof Number ? ((Number) eye).intValue() : 0,
                chin instanceof Number ? ((Number) chin).intValue() : 0,
                hair instanceof Number ? ((Number) hair).intValue() : 0,
                nose instanceof Number ? ((Number) nose).intValue() : 0,
                mouth instanceof Number ? ((Number) mouth).intValue() : 0,
                eyebrow instanceof Number ? ((Number) eyebrow).intValue() : 0,
                head instanceof Number ? ((Number) head).intValue() : 0,
                playerDto.getFaceUrl());
        int age = playerDto.getAge();
        int goals = playerDto.getGoals();
        PlayerPost post = PlayerPostCompanion.fromValue(playerDto.getPost());
        List<Float> location = playerDto.getLocation();
        // x comes from index 0 and y from index 1, so a present list needs at least two entries.
        PointF position = location != null
                ? new PointF(location.get(0).floatValue(), location.get(1).floatValue()) : null;
        ClubDto club = playerDto.getClub();
        ClubModel clubModel = club != null ? toClubModel(club) : null;
        Boolean retired = playerDto.isRetired();
        PlayerEnergyDto energy = playerDto.getEnergy();
        int energyPercentage = energy != null ? energy.getPercentage() : 0;
        PlayerEnergyDto energyForLevel = playerDto.getEnergy();
        Integer levelValue = energyForLevel != null ? energyForLevel.getLevel() : null;
        PlayerEnergyLevel energyLevel = PlayerEnergyLevelCompanion.fromValue(levelValue);
        int totalPower = playerDto.getTotalPower();
        boolean hasTrained = playerDto.getHasTrained();
        List<TrainingPriceDto> trainingPrice = playerDto.getTrainingPrice();
        List trainModels;
        // This is the same presized conversion as trainModels: each price fills the coin slot, and
        // a null list becomes the empty list.
        if (trainingPrice != null) {
            ArrayList prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trainingPrice, 10));
            trainModels = prices;
            for (TrainingPriceDto priceDto : trainingPrice) {
                prices.add(new PlayerTrainModel(priceDto.getValue(), priceDto.getAddOn(),
                        new Assets(priceDto.getPrice(), 0, 2)));
            }
        } else {
            trainModels = EmptyList.INSTANCE;
        }
        boolean canBeTrained = playerDto.getCanBeTrained();
        Integer control;
        Integer flexibility;
        Integer pass;
        Integer shoot;
        Integer speed;
        Integer strength;
        Integer technique;
        // Each power value is cast to Integer, and a missing key gives 0. A null power map gives
        // the no-argument PlayerParamsModel.
        PlayerParamsModel params = playerDto.getPowers() != null
                ? new PlayerParamsModel((control = (Integer) playerDto.getPowers().get("control")) != null
                ? control.intValue() : 0,
                (flexibility = (Integer) playerDto.getPowers().get("flexibility")) != null ? flexibility.intValue() : 0,
                (pass = (Integer) playerDto.getPowers().get("pass")) != null ? pass.intValue() : 0,
                (shoot = (Integer) playerDto.getPowers().get("shoot")) != null ? shoot.intValue() : 0,
                (speed = (Integer) playerDto.getPowers().get("speed")) != null ? speed.intValue() : 0,
                (strength = (Integer) playerDto.getPowers().get("strength")) != null ? strength.intValue() : 0,
                (technique = (Integer) playerDto.getPowers().get("technique")) != null ? technique.intValue() : 0)
                : new PlayerParamsModel();
        AssetsDto minPrice = playerDto.getMinPrice();
        Assets minPriceAssets = minPrice != null ? toAssets(minPrice) : null;
        AssetsDto maxPrice = playerDto.getMaxPrice();
        Assets maxPriceAssets = maxPrice != null ? toAssets(maxPrice) : null;
        boolean canBeSold = playerDto.getCanBeSold();
        Boolean inLineup = playerDto.isInLineup();
        boolean isInLineup = inLineup != null ? inLineup.booleanValue() : false;
        // toAssets turns a null price into zero coins and gems, matching the default in
        // toPlayerModel.
        Assets priceAssets = toAssets(playerDto.getPrice());
        boolean forSale = playerDto.isForSale();
        int minTotalPowerForDiamonds = playerDto.getMinTotalPowerForDiamonds();
        boolean injured = playerDto.isInjured() > 0;
        Long injuredTo = playerDto.getInjuredTo();
        long injuredToValue = injuredTo != null ? injuredTo.longValue() : -1L;
        float progressRate = playerDto.getProgressRate();
        Integer type = playerDto.getType();
        // Type defaults to 1 and remaining seconds to 0, as in toPlayerModel.
        int typeValue = type != null ? type.intValue() : 1;
        Long remainingInSeconds = playerDto.getRemainingInSeconds();
        long remaining = remainingInSeconds != null ? remainingInSeconds.longValue() : 0L;
        Boolean expired = playerDto.isExpired();
        boolean isExpired = expired != null ? expired.booleanValue() : false;
        return new PlayerModel(id, name, faceModel, age, goals, post, position, priceAssets, forSale, minPriceAssets,
                maxPriceAssets, minTotalPowerForDiamonds, canBeSold, clubModel, retired, energyPercentage, energyLevel,
                totalPower, hasTrained, trainModels, canBeTrained, params, isInLineup, injured, injuredToValue, z,
                progressRate, null, typeValue, remaining, isExpired, 675282944, 0);
    }

    /**
     * Builds league prizes. The first three places go into a three-element list that keeps null
     * entries for missing places. The win and draw rewards become zero Assets when absent, and the
     * first constructor argument is always null.
     */
    public static final LeaguePrizeModel toLeaguePrizeModel(TopClubsPrizesDto topClubsPrizesDto) {
        return new LeaguePrizeModel(
                null,
                CollectionsKt.arrayListOf(new Assets[]{(topClubsPrizesDto.getFirst() != null) ? toAssets(topClubsPrizesDto.getFirst()) : null, (topClubsPrizesDto.getSecond() != null) ? toAssets(topClubsPrizesDto.getSecond()) : null, (topClubsPrizesDto.getThird() != null) ? toAssets(topClubsPrizesDto.getThird()) : null}),
                toAssets(topClubsPrizesDto.getWin()),
                toAssets(topClubsPrizesDto.getDraw())
        );
    }

    public static final List sortedPlayers(List list) {
        // A null list is treated as empty, so the result is then an empty list rather than null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The selectors of this pipeline (sort, map, sort) are not in the tree: the rows are ordered
        // by post, mapped with toPlayerModel, then starters are put before substitutes; both sorts
        // are stable, so each group stays ordered by post.
        List byPost = CollectionsKt.sortedWith((List<PlayerDto>) list, Comparator.comparingInt(PlayerDto::getPost));
        ArrayList models = new ArrayList<>(byPost.size());
        for (Object dto : byPost) {
            models.add(toPlayerModel((PlayerDto) dto));
        }
        // Comparator.comparing on a Boolean orders false before true, so players whose
        // isSubstitute is false come first.
        return CollectionsKt.sortedWith((List<PlayerModel>) models, Comparator.comparing(PlayerModel::isSubstitute));
    }

    /** Cup nodes by round, then by place in the round (the original selectors are not in the tree). */
    private static final Comparator<CupNodeDto> NODE_ORDER = Comparator.comparingInt(CupNodeDto::getLevel).thenComparingInt(CupNodeDto::getPosition);

    /**
     * Builds a full ClubModel from a ClubDto, calling the league, stadium, coach, gym, lineup and
     * clan mappers for nested objects. Absent nested objects stay null, with these exceptions: the
     * stadium becomes the shared emptyStadium, the shirt becomes all zeros, the balance becomes
     * zero Assets and achievements become an empty list. The friendly-fixture block, academy
     * status and inbox badge are built only when the DTO carries them.
     */
    public static final ClubModel toClubModel(ClubDto clubDto) {
        int id = clubDto.getId();
        String cover = clubDto.getCover();
        String name = clubDto.getName();
        int score = clubDto.getScore();
        int rank = clubDto.getRank();
        long createdAt = clubDto.getCreatedAt();
        ShirtDto shirt = clubDto.getShirt();
        // A missing shirt is replaced by a zero-valued ShirtDto, so the model always gets a shirt.
        if (shirt == null) {
            shirt = new ShirtDto(0, 0, 0, 0);
        }
        int collar = shirt.getCollar();
        int color = shirt.getColor();
        int pattern = shirt.getPattern();
        int patternColor = shirt.getPatternColor();
        // The values are passed as color, pattern, patternColor, collar, with collar last,
        // whatever order the DTO getters are read in.
        ShirtModel shirtModel = new ShirtModel(color, pattern, patternColor, collar);
        int followersCount = clubDto.getFollowersCount();
        int followingsCount = clubDto.getFollowingsCount();
        LeagueDto league = clubDto.getLeague();
        LeagueModel leagueModel = league != null ? toLeagueModel(league) : null;
        StadiumDto stadium = clubDto.getStadium();
        // An absent stadium gives the shared emptyStadium instance, so every club without a
        // stadium holds the same object.
        StadiumModel stadiumModel = stadium != null ? toStadiumModel(stadium) : emptyStadium;
        CoachDto coach = clubDto.getCoach();
        CoachModel coachModel = coach != null ? toCoachModel(coach) : null;
        GymDto gym = clubDto.getGym();
        GymModel gymModel = gym != null ? toGymModel(gym) : null;
        LineupDto lineup = clubDto.getLineup();
        // toLineupModel in turn maps every lineup player through sortedPlayers and toPlayerModel.
        LineupModel lineupModel = lineup != null ? toLineupModel(lineup) : null;
        Assets balance = toAssets(clubDto.getBalance());
        List<AchievementDto> achievements = clubDto.getAchievements();
        EmptyList emptyList = EmptyList.INSTANCE;
        List achievementModels;
        if (achievements != null) {
            ArrayList achievementList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievements, 10));
            achievementModels = achievementList;
            for (AchievementDto achievementDto : achievements) {
                // A null achievement name becomes an empty string, while type, count and image
                // pass through.
                String achievementName = achievementDto.getName();
                achievementList.add(new Achievement(achievementDto.getType(), achievementDto.getCount(),
                        achievementDto.getImage(), achievementName == null ? "" : achievementName));
            }
        } else {
            achievementModels = emptyList;
        }
        // Only the user id is kept from the user object. A club without a user gets a null id.
        ObvarioUserDto user = clubDto.getUser();
        Integer obvarioUserId;
        if (user != null) {
            obvarioUserId = user.getObvarioUserId();
        } else {
            obvarioUserId = null;
        }
        FriendlyMatchDto friendlyFixture = clubDto.getFriendlyFixture();
        FriendlyMatch friendlyMatch;
        if (friendlyFixture != null) {
            List<AssetsDto> entranceFee = friendlyFixture.getEntranceFee();
            List fees;
            // Absent entrance fees give an empty list. When no prize list is sent either, the
            // derived prize list below is empty too.
            if (entranceFee != null) {
                ArrayList feeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entranceFee, 10));
                fees = feeList;
                for (AssetsDto feeDto : entranceFee) {
                    feeList.add(toAssets(feeDto));
                }
            } else {
                fees = emptyList;
            }
            List<AssetsDto> prize = friendlyFixture.getPrize();
            ArrayList prizes;
            if (prize != null) {
                prizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prize, 10));
                for (AssetsDto prizeDto : prize) {
                    prizes.add(toAssets(prizeDto));
                }
            } else {
                // Without a given prize, each prize is twice the matching entrance fee.
                prizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fees, 10));
                for (Assets fee : (Iterable<Assets>) fees) {
                    // For a fee of 50 coins and 2 gems the prize is 100 coins and 4 gems. There is
                    // one prize per fee, in the same order.
                    int coins = fee.getCoins() * 2;
                    int gems = fee.getGems() * 2;
                    prizes.add(new Assets(coins, gems));
                }
            }
            friendlyMatch = new FriendlyMatch(prizes, fees);
        } else {
            friendlyMatch = null;
        }
        GeneralChat generalChat = clubDto.getGeneralChat();
        // Only the room number of the general chat is kept, boxed. It is null when there is no
        // chat.
        Integer roomNumber = generalChat != null ? Integer.valueOf(generalChat.getRoomNumber()) : null;
        boolean verified = clubDto.isVerified();
        ClanDetailDto clan = clubDto.getClan();
        Clan clanModel = clan != null ? toClan(clan) : null;
        AcademyStatusDto academy = clubDto.getAcademy();
        AcademyTrainDto training;
        AcademyTrainDto usedSlotsTraining;
        AcademyTrainDto squadsTraining;
        // The training block is read three times. Without it, in-progress is false and used slots
        // and squad count are 0. A missing academy gives a null status.
        AcademyStatus academyStatus = academy != null
                ? new AcademyStatus(academy.getLevel(), academy.getLevelIsEnabled(), academy.getHasUpdates(),
                academy.getCanActivate(), (training = academy.getTraining()) != null && training.isInProgress(),
                (usedSlotsTraining = academy.getTraining()) != null ? usedSlotsTraining.getUsedSlots() : 0,
                (squadsTraining = academy.getTraining()) != null ? squadsTraining.getSquadsCount() : 0) : null;
        InboxDataDto inboxData = clubDto.getInboxData();
        // Only the badge flag of the inbox data is kept.
        InboxData inboxDataModel = inboxData != null ? new InboxData(inboxData.getHasBadge()) : null;
        return new ClubModel(id, cover, name, score, rank, followersCount, followingsCount, createdAt, shirtModel,
                stadiumModel, coachModel, gymModel, leagueModel, lineupModel, balance, achievementModels,
                obvarioUserId, friendlyMatch, roomNumber, academyStatus, clanModel, verified, inboxDataModel,
                8390656);
    }

    /**
     * Maps a gym with these fallbacks: a null name becomes an empty string, null remaining days
     * becomes -1, and null reserved or claimable-strike flags become false. The tenth argument is
     * always false. A level-0 ClanGym is attached only when the add-on player count or add-on
     * increase amount is above zero. toManagementModel then passes each result to
     * GymModel.withClanGym.
     */
    public static final GymModel toGymModel(GymDto gymDto) {
        return new GymModel(gymDto.getId(), (gymDto.getName() == null) ? "" : gymDto.getName(), gymDto.getLevel(), (gymDto.getRemainingDays() != null) ? gymDto.getRemainingDays().intValue() : -1, toAssets(gymDto.getPrice()), (gymDto.isReserved() != null) ? gymDto.isReserved().booleanValue() : false, gymDto.getTotalPlayerSlots(), gymDto.getUsedTrainingSlots(), gymDto.getTotalParamSlots(), false, (gymDto.getAddOnPlayerCount() > 0 || gymDto.getAddOnIncreaseAmount() > 0) ? new ClanGym(0, gymDto.getAddOnIncreaseAmount(), gymDto.getAddOnPlayerCount()) : null, (gymDto.getHasClaimableStrike() != null) ? gymDto.getHasClaimableStrike().booleanValue() : false);
    }

    /**
     * Maps a coach. The strategy number goes through FormationStrategyCompanion.fromValue, and a
     * null price becomes zero Assets through toAssets.
     */
    public static final CoachModel toCoachModel(CoachDto coachDto) {
        return new CoachModel(coachDto.getName(), coachDto.getId(), coachDto.getScore(), toAssets(coachDto.getPrice()), coachDto.getAvatar(), FormationStrategyCompanion.fromValue(coachDto.getStrategy()), coachDto.getRemainingDays(), coachDto.getLeastValidLeague(), coachDto.getPurchasable());
    }

    /**
     * Maps a league; the title is turned into a String with String.valueOf, and id, level and
     * group number pass through.
     */
    public static final LeagueModel toLeagueModel(LeagueDto leagueDto) {
        return new LeagueModel(leagueDto.getId(), leagueDto.getLevel(), leagueDto.getGroupNumber(), String.valueOf(leagueDto.getTitle()));
    }

    /**
     * Maps a stadium. Price and income become zero Assets when null, and all other fields pass
     * through unchanged.
     */
    public static final StadiumModel toStadiumModel(StadiumDto stadiumDto) {
        return new StadiumModel(stadiumDto.getId(), stadiumDto.getName(), stadiumDto.getCapacity(), toAssets(stadiumDto.getPrice()), stadiumDto.isReserved(), stadiumDto.getRemainingDays(), toAssets(stadiumDto.getIncome()), stadiumDto.getCover(), stadiumDto.getSpectators());
    }

    /**
     * Maps a coach assistant. A null price becomes zero Assets, and the coefficient and other
     * fields pass through.
     */
    public static final Assistant toAssistant(AssistantDto assistantDto) {
        return new Assistant(assistantDto.getName(), assistantDto.getId(), assistantDto.getScore(), assistantDto.getAvatar(), toAssets(assistantDto.getPrice()), assistantDto.getRemainingDays(), assistantDto.getLeastValidLeague(), assistantDto.getPurchasable(), assistantDto.getCoefficient());
    }

    /**
     * Builds management data. The coach and assistant stay null when absent, and the stadium and
     * gym lists stay null rather than empty when the DTO has none. Every gym gets the same
     * clan-gym values, taken from the clan's gym facility.
     */
    public static final ManagementModel toManagementModel(ManagementItemsDto managementItemsDto) {
        CoachDto coach = managementItemsDto.getCoach();
        CoachModel coachModel = coach != null ? toCoachModel(coach) : null;
        List<StadiumDto> stadiums = managementItemsDto.getStadiums();
        ArrayList stadiumModels;
        if (stadiums != null) {
            stadiumModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stadiums, 10));
            for (StadiumDto stadiumDto : stadiums) {
                stadiumModels.add(toStadiumModel(stadiumDto));
            }
        } else {
            stadiumModels = null;
        }
        List<GymDto> gyms = managementItemsDto.getGyms();
        ArrayList gymModels;
        if (gyms != null) {
            gymModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gyms, 10));
            for (GymDto gymDto : gyms) {
                GymModel gymModel = toGymModel(gymDto);
                // The clan facilities are read again for each gym, so every gym receives equal
                // ClanGym values. With no clan, or a clan without a gym, null is passed to
                // withClanGym.
                ClanFacilitiesDto clan = managementItemsDto.getClan();
                FacilityDto clanGymDto;
                ClanGym clanGym;
                if (clan != null && (clanGymDto = clan.getGym()) != null) {
                    // The clan gym's power add-on fills the slot that toGymModel fills with the
                    // gym's own add-on increase amount, and its level replaces the 0 used there.
                    clanGym = new ClanGym(clanGymDto.getLevel(), clanGymDto.getAddOnPowerCount(),
                            clanGymDto.getAddOnPlayerCount());
                } else {
                    clanGym = null;
                }
                gymModels.add(GymModel.withClanGym(gymModel, clanGym));
            }
        } else {
            gymModels = null;
        }
        AssistantDto coachAssistants = managementItemsDto.getCoachAssistants();
        Assistant assistant = coachAssistants != null ? toAssistant(coachAssistants) : null;
        return new ManagementModel(coachModel, assistant, stadiumModels, gymModels);
    }

    /**
     * Builds a LineupModel. Players are sorted and mapped by sortedPlayers, then split into
     * starters and substitutes, each group keeping the sorted order. An unknown tactic number
     * falls back to Balanced, and missing drinks become an empty list. A missing treatment and
     * missing position factors stay null, and a missing removed-expired count becomes 0.
     */
    public static final LineupModel toLineupModel(LineupDto lineupDto) {
        List sortedPlayers = sortedPlayers(lineupDto.getLineup());
        ArrayList starters = new ArrayList<>();
        for (Object obj : sortedPlayers) {
            // There are two passes over the same sorted list. isSubstitute puts each player in
            // exactly one of the two groups.
            if (!((PlayerModel) obj).isSubstitute()) {
                starters.add(obj);
            }
        }
        ArrayList substitutes = new ArrayList<>();
        for (Object obj2 : sortedPlayers) {
            if (((PlayerModel) obj2).isSubstitute()) {
                substitutes.add(obj2);
            }
        }
        int energy = lineupDto.getEnergy();
        FormationStrategy strategy = FormationStrategyCompanion.fromValue(lineupDto.getStrategy());
        int tactic = lineupDto.getTactic();
        FormationTactic formationTactic = null;
        // Linear search over the FormationTactic entries by intValue; the first match wins.
        Iterator it = FormationTactic.getEntries().iterator();
        while (it.hasNext()) {
            FormationTactic next = (FormationTactic) it.next();
            if (next.getIntValue() == tactic) {
                formationTactic = next;
                break;
            }
        }
        // A tactic number that matches no FormationTactic entry, for example one sent by a newer
        // server table, gives Balanced.
        if (formationTactic == null) {
            formationTactic = FormationTactic.Balanced;
        }
        List<DrinkDto> drinks = lineupDto.getDrinks();
        List drinkModels;
        if (drinks != null) {
            ArrayList drinkList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drinks, 10));
            drinkModels = drinkList;
            for (DrinkDto drinkDto : drinks) {
                int type = drinkDto.getType();
                int inc = drinkDto.getInc();
                Assets price = toAssets(drinkDto.getPrice());
                drinkList.add(new Drink(type, inc, price));
            }
        } else {
            drinkModels = EmptyList.INSTANCE;
        }
        TreatmentDto treatment = lineupDto.getTreatment();
        Treatment treatmentModel;
        if (treatment != null) {
            Assets price = toAssets(treatment.getPrice());
            treatmentModel = new Treatment(price);
        } else {
            treatmentModel = null;
        }
        int injured = lineupDto.getInjured();
        Integer removedExpiredCount = lineupDto.getRemovedExpiredCount();
        int removedExpired = removedExpiredCount != null ? removedExpiredCount.intValue() : 0;
        // Position factors form a grid. Each inner list becomes a row of PlayerPostPositionFactor
        // keyed by the divX and divY pair, and either part may be null as sent.
        List<List<PlayerPostPositionFactorDto>> positionFactors = lineupDto.getPositionFactors();
        ArrayList factorRows = null;
        if (positionFactors != null) {
            factorRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionFactors, 10));
            for (List<PlayerPostPositionFactorDto> row : positionFactors) {
                ArrayList factorModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(row, 10));
                for (PlayerPostPositionFactorDto factorDto : row) {
                    Integer divX = factorDto.getDivX();
                    Integer divY = factorDto.getDivY();
                    Pair pair = new Pair<>(divX, divY);
                    List<Float> factors = factorDto.getFactors();
                    factorModels.add(new PlayerPostPositionFactor(pair, factors));
                }
                factorRows.add(factorModels);
            }
        }
        return new LineupModel(energy, strategy, formationTactic, starters, substitutes, drinkModels, treatmentModel, injured, factorRows, removedExpired);
    }

    /**
     * Maps clan details to a Clan and leaves several slots null. toClanModel later fills members,
     * facilities, own role, messages, cups and achievements through Clan.copy. The open flag is
     * the negation of isLocked, and a null admin-id list becomes empty. A present promotion gets
     * the clan note attached through Promotion.withNote.
     */
    public static final Clan toClan(ClanDetailDto clanDetailDto) {
        List adminIds = clanDetailDto.getAdminIds();
        return new Clan(
                clanDetailDto.getId(),
                clanDetailDto.getName(),
                clanDetailDto.getAvatar(),
                clanDetailDto.getCover(),
                clanDetailDto.getScore(),
                clanDetailDto.getActivityScore(),
                clanDetailDto.getMemberCount(),
                clanDetailDto.getMemberLimit(),
                clanDetailDto.getScoreLimit(),
                !clanDetailDto.isLocked(),
                clanDetailDto.getRank(),
                toAssets(clanDetailDto.getBalance()),
                null,
                null,
                null,
                null,
                adminIds != null ? adminIds : EmptyList.INSTANCE,
                null,
                clanDetailDto.getCreatedAt(),
                clanDetailDto.getPromotion() != null ? Promotion.withNote(toPromotion(clanDetailDto.getPromotion()), clanDetailDto.getNote()) : null,
                389120
        );
    }

    /**
     * Central conversion to Assets. A null DTO gives 0 coins and 0 gems, so callers pass optional
     * prices straight in.
     */
    public static Assets toAssets(AssetsDto assetsDto) {
        return new Assets(assetsDto != null ? assetsDto.getCoins() : 0, assetsDto != null ? assetsDto.getGems() : 0);
    }

    /**
     * Reward bundles hold boxed values. A null bundle or a null field gives 0, and diamonds fill
     * the same second slot that gems fill in toAssets.
     */
    public static final Assets toRewardAssets(RewardBundleDto rewardBundleDto) {
        return new Assets(rewardBundleDto != null && rewardBundleDto.getCoins() != null ? rewardBundleDto.getCoins().intValue() : 0, rewardBundleDto != null && rewardBundleDto.getDiamonds() != null ? rewardBundleDto.getDiamonds().intValue() : 0);
    }

    /**
     * Maps a store product to a ShopItem. A null title becomes empty text, and a null background
     * becomes a fixed hex colour string. Price texts, discount and banner fields pass through, and
     * the amount goes through toAssets. The preferred gateway is matched against PaymentGate
     * constant names exactly, case included. No match, or a null gateway, gives a null payment
     * gate.
     */
    public static final ShopItem toShopItem(ProductDto productDto) {
        PaymentGate paymentGate;
        int id = productDto.getId();
        boolean isRedeemable = productDto.isRedeemable();
        String image = productDto.getImage();
        String bannerImage = productDto.getBannerImage();
        Float bannerRatio = productDto.getBannerRatio();
        String title = productDto.getTitle();
        if (title == null) {
            title = "";
        }
        String description = productDto.getDescription();
        int originalPrice = productDto.getOriginalPrice();
        int finalPrice = productDto.getFinalPrice();
        String originalPriceText = productDto.getOriginalPriceText();
        String finalPriceText = productDto.getFinalPriceText();
        Integer discount = productDto.getDiscount();
        String background = productDto.getBackground();
        if (background == null) {
            background = "#43c7ff";
        }
        String sku = productDto.getSku();
        Assets assets = toAssets(productDto.getAmount());
        String preferredGateway = productDto.getPreferredGateway();
        // Manual search over PaymentGate.values(). Intrinsics.areEqual is null-safe, so a null
        // preferredGateway simply matches nothing, and a name that differs only in letter case
        // also matches nothing.
        PaymentGate[] values = PaymentGate.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                paymentGate = null;
                break;
            }
            PaymentGate paymentGate2 = values[i];
            if (Intrinsics.areEqual(paymentGate2.name(), preferredGateway)) {
                paymentGate = paymentGate2;
                break;
            }
            i++;
        }
        return new ShopItem(id, image, title, description, originalPrice, finalPrice, originalPriceText, finalPriceText, discount, background, sku, assets, isRedeemable, bannerRatio, bannerImage, paymentGate);
    }

    /**
     * Builds the full clan view for the club whose id is clubId. Members are sorted by role and
     * mapped, and the club's own role is found among them. Each member's action visibility is then
     * set from that role. The base Clan from toClan is copied with members, facilities, own role,
     * messages, cups and achievements. Absent lists stay null, except achievements, which become
     * empty.
     */
    public static final Clan toClanModel(ClanDto clanDto, int clubId) {
        List<ClanMemberDto> members = clanDto.getMembers();
        ArrayList cupModels = null;
        ArrayList memberModels;
        if (members != null) {
            Iterable sortedMembers = (Iterable) CollectionsKt.sortedWith(members, Comparator.comparingInt(ClanMemberDto::getRole)); // admins first (the selector is not in the tree)
            memberModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMembers, 10));
            for (ClanMemberDto memberDto : (Iterable<ClanMemberDto>) sortedMembers) {
                // Each member's club goes through the full toClubModel, including all of its
                // nested mappers, so the member club DTO must be present.
                ClubModel clubModel = toClubModel(memberDto.getClub());
                Assets donates = toAssets(memberDto.getDonates());
                long joinedAt = memberDto.getJoinedAt();
                ClanMemberRole memberRole = null;
                // Role numbers map to the enum by linear search. Unknown numbers become Member.
                Iterator it = ClanMemberRole.getEntries().iterator();
                while (it.hasNext()) {
                    ClanMemberRole next = (ClanMemberRole) it.next();
                    if (next.getIntValue() == memberDto.getRole()) {
                        memberRole = next;
                        break;
                    }
                }
                if (memberRole == null) {
                    memberRole = ClanMemberRole.Member;
                }
                int activityScore = memberDto.getActivityScore();
                // showActions starts false and is changed in the pass below only when the own role
                // is known.
                memberModels.add(new ClanMember(clubModel, donates, joinedAt, memberRole, activityScore, false));
            }
        } else {
            memberModels = null;
        }
        // Role of the requesting club inside the clan, if it is a member.
        ClanMemberRole ownRole;
        // Scans members in sorted order and stops at the first whose club id equals clubId. No
        // match, or no member list, leaves ownRole null.
        if (memberModels != null) {
            ClanMember ownMember = null;
            int size = memberModels.size();
            for (int index = 0; index < size; index++) {
                ClanMember member = (ClanMember) memberModels.get(index);
                if (member.getClub().getId() == clubId) {
                    ownMember = member;
                    break;
                }
            }
            if (ownMember != null) {
                ownRole = ownMember.getRole();
            } else {
                ownRole = null;
            }
        } else {
            ownRole = null;
        }
        // When the requesting club is not a member, every member keeps showActions false.
        if (ownRole != null) {
            int size = memberModels.size();
            for (int index = 0; index < size; index++) {
                ClanMember member = (ClanMember) memberModels.get(index);
                // An Admin sees actions on every member, its own entry included. Any other role
                // sees them only where ownRole.isBelow returns true for that member's role.
                member.setShowActions(ownRole == ClanMemberRole.Admin || ownRole.isBelow(member.getRole()));
            }
        }
        Clan clanModel = toClan(clanDto.getDetail());
        List<ChatDto> chats = clanDto.getChats();
        // Messages are built in chat order, with entries of unknown type dropped, and then
        // reversed, so the last chat entry comes first.
        List messages = chats != null ? CollectionsKt.reversed(toInboxMessages(clubId, chats)) : null;
        List<FacilityDto> facilities = clanDto.getFacilities();
        ArrayList facilityModels;
        if (facilities != null) {
            facilityModels = new ArrayList<>();
            for (FacilityDto facilityDto : facilities) {
                // toClanFacility returns null for types other than 0 and 1. Those are skipped, so
                // the list can be shorter than the input.
                ClanFacility facility = toClanFacility(facilityDto);
                if (facility != null) {
                    facilityModels.add(facility);
                }
            }
        } else {
            facilityModels = null;
        }
        List<ClanCupDto> cups = clanDto.getCups();
        if (cups != null) {
            cupModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cups, 10));
            for (ClanCupDto cupDto : cups) {
                cupModels.add(toClanCup(cupDto));
            }
        }
        List<AchievementDto> achievements = clanDto.getAchievements();
        List achievementModels;
        if (achievements != null) {
            ArrayList achievementList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievements, 10));
            achievementModels = achievementList;
            for (AchievementDto achievementDto : achievements) {
                String achievementName = achievementDto.getName();
                achievementList.add(new Achievement(achievementDto.getType(), achievementDto.getCount(),
                        achievementDto.getImage(), achievementName == null ? "" : achievementName));
            }
        } else {
            achievementModels = EmptyList.INSTANCE;
        }
        return Clan.copy(clanModel, null, 0, false, 0, memberModels, facilityModels, ownRole, messages, cupModels,
                achievementModels, 1708031);
    }

    /**
     * Turns a facility DTO into a CampusFacility for type 0 or a GymFacility for type 1, and
     * returns null for any other type. In both branches, locked means isEnabled is not above zero,
     * and missing progress text becomes empty. The next level's price is taken when that level has
     * one. The next level is mapped recursively, so a chain of next levels becomes a nested chain
     * of facilities.
     */
    public static final ClanFacility toClanFacility(FacilityDto facilityDto) {
        int type = facilityDto.getType();
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            int level = facilityDto.getLevel();
            Assets price = toAssets(facilityDto.getPrice());
            // isEnabled is numeric: 0 or below means locked, so for example 1 gives locked false
            // and 0 gives locked true.
            boolean locked = !(facilityDto.isEnabled() > 0);
            int addOnPlayerCount = facilityDto.getAddOnPlayerCount();
            int addOnPowerCount = facilityDto.getAddOnPowerCount();
            String cover = facilityDto.getCover();
            String progressText = facilityDto.getProgressText();
            String text = progressText == null ? "" : progressText;
            float progress = facilityDto.getProgress();
            FacilityDto nextLevel = facilityDto.getNextLevel();
            AssetsDto nextLevelPriceDto;
            Assets nextLevelPrice;
            if (nextLevel != null && (nextLevelPriceDto = nextLevel.getPrice()) != null) {
                nextLevelPrice = toAssets(nextLevelPriceDto);
            } else {
                nextLevelPrice = null;
            }
            FacilityDto nextLevelDto = facilityDto.getNextLevel();
            // Recursion follows nextLevel until it is null. A next level of unknown type is mapped
            // to null but its price is still kept above.
            ClanFacility nextLevelFacility = nextLevelDto != null ? toClanFacility(nextLevelDto) : null;
            Integer remainingDays = facilityDto.getRemainingDays();
            return new GymFacility(level, price, locked, addOnPlayerCount, addOnPowerCount, cover, text, progress,
                    nextLevelPrice, nextLevelFacility, remainingDays);
        }
        int level = facilityDto.getLevel();
        Assets price = toAssets(facilityDto.getPrice());
        boolean locked = !(facilityDto.isEnabled() > 0);
        String cover = facilityDto.getCover();
        String progressText = facilityDto.getProgressText();
        String text = progressText == null ? "" : progressText;
        // Only the campus branch carries the energy increase percentage. The gym branch carries
        // the player and power add-ons instead.
        float increaseEnergyPercentage = facilityDto.getIncreaseEnergyPercentage();
        float progress = facilityDto.getProgress();
        FacilityDto nextLevel = facilityDto.getNextLevel();
        AssetsDto nextLevelPriceDto;
        Assets nextLevelPrice;
        if (nextLevel != null && (nextLevelPriceDto = nextLevel.getPrice()) != null) {
            nextLevelPrice = toAssets(nextLevelPriceDto);
        } else {
            nextLevelPrice = null;
        }
        FacilityDto nextLevelDto = facilityDto.getNextLevel();
        // The same recursion as in the gym branch: each next level is mapped by type on its own,
        // so a campus can hold any facility type as its next level.
        ClanFacility nextLevelFacility = nextLevelDto != null ? toClanFacility(nextLevelDto) : null;
        Integer remainingDays = facilityDto.getRemainingDays();
        return new CampusFacility(level, price, locked, increaseEnergyPercentage, cover, text, progress,
                nextLevelPrice, nextLevelFacility, remainingDays);
    }

    /**
     * The last argument, the note, is null here. toClan passes the result to Promotion.withNote
     * together with the clan note.
     */
    public static final Promotion toPromotion(PromotionDto promotionDto) {
        return new Promotion(promotionDto.isPromoted(), promotionDto.getPromotedAt(), promotionDto.getRemaining(), toAssets(promotionDto.getPrice()), promotionDto.getTime(), null);
    }

    /**
     * Builds one bracket node with light ClubModels for the two sides. They hold only id, name,
     * cover and verified flag, plus the score for the home side. A side without details or without
     * an id stays null. The winner id is set only when both scores are present and differ and the
     * leading side exists. A missing fixture id becomes -1.
     */
    public static final ChartNode toCupNode(CupNodeDto cupNodeDto) {
        NodeDetailDto details = cupNodeDto.getDetails();
        Integer winnerId = null;
        ClubModel homeClubModel = null;
        if (details != null) {
            NodeClubDto homeClub = details.getHomeClub();
            if (homeClub != null && homeClub.getId() != null) {
                int homeId = homeClub.getId();
                String name = homeClub.getName();
                boolean verified = homeClub.isVerified();
                String cover = homeClub.getCover();
                int score = homeClub.getScore();
                // The light home club carries its score and zero for every other number, with all
                // nested models null.
                homeClubModel = new ClubModel(homeId, cover, name, score, 0, 0, 0, 0L, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, verified, null, 29360112);
            }
        }
        NodeDetailDto details2 = cupNodeDto.getDetails();
        ClubModel awayClubModel = null;
        if (details2 != null) {
            NodeClubDto awayClub = details2.getAwayClub();
            if (awayClub != null && awayClub.getId() != null) {
                int awayId = awayClub.getId();
                String name = awayClub.getName();
                boolean verified = awayClub.isVerified();
                String cover = awayClub.getCover();
                awayClubModel = new ClubModel(awayId, cover, name, 0, 0, 0, 0, 0L, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, verified, null, 29360120);
            }
        }
        NodeDetailDto details3 = cupNodeDto.getDetails();
        Integer homeClubScore = details3 != null ? details3.getHomeClubScore() : null;
        NodeDetailDto details4 = cupNodeDto.getDetails();
        Integer awayClubScore = details4 != null ? details4.getAwayClubScore() : null;
        // For example, scores 2 and 1 give the home id, 1 and 3 give the away id, and 2 and 2
        // leave no winner.
        if (homeClubScore != null && awayClubScore != null) {
            if (homeClubScore.intValue() > awayClubScore.intValue()) {
                if (homeClubModel != null) {
                    winnerId = homeClubModel.getId();
                }
            } else if (homeClubScore.intValue() < awayClubScore.intValue() && awayClubModel != null) {
                winnerId = awayClubModel.getId();
            }
        }
        NodeDetailDto details5 = cupNodeDto.getDetails();
        Long fixtureId;
        long fixture;
        if (details5 != null && (fixtureId = details5.getFixtureId()) != null) {
            fixture = fixtureId;
        } else {
            fixture = -1L;
        }
        return new ChartNode(homeClubModel, awayClubModel, homeClubScore, awayClubScore, winnerId, Long.valueOf(fixture));
    }

    /**
     * Builds ClanCupArgs for a club cup. Nodes are ordered by NODE_ORDER and mapped with
     * toCupNode. The icon is the remote cover when there is one, otherwise a bundled drawable.
     * Only the first and second prizes are read. Upcoming matches go through toClubMatchModel with
     * clubId -1 and no preparation, and members go through toClubModel. Absent lists become empty,
     * and the promotion stays null without data.
     */
    public static final ClanCupArgs toCup(CupDto cupDto) {
        List<CupNodeDto> nodes = cupDto.getNodes();
        ArrayList nodeModels;
        if (nodes != null) {
            Iterable sortedNodes = (Iterable) CollectionsKt.sortedWith(nodes, NODE_ORDER);
            nodeModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedNodes, 10));
            for (CupNodeDto nodeDto : (Iterable<CupNodeDto>) sortedNodes) {
                nodeModels.add(toCupNode(nodeDto));
            }
        } else {
            nodeModels = null;
        }
        long id = cupDto.getId();
        String name = cupDto.getName();
        String cover = cupDto.getCover();
        IconFactory iconFactory = cover != null ? new RemoteSource(cover) : new IconResource(R.drawable.bg_club_cup);
        TopThreePrizeDto prize = cupDto.getPrize();
        Assets assets = toAssets(prize != null ? prize.getFirst() : null);
        TopThreePrizeDto prize2 = cupDto.getPrize();
        Assets assets2 = toAssets(prize2 != null ? prize2.getSecond() : null);
        List<MatchDto> nextMatches = cupDto.getNextMatches();
        List emptyList = EmptyList.INSTANCE;
        List matchModels;
        if (nextMatches != null) {
            ArrayList matchList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nextMatches, 10));
            matchModels = matchList;
            for (MatchDto matchDto : nextMatches) {
                // clubId -1 picks analysis and preparation data only for a side whose id is -1.
                // Preparation is not attached because withPreparation is false.
                matchList.add(toClubMatchModel(matchDto, -1, false));
            }
        } else {
            matchModels = emptyList;
        }
        int maxMemberCount = cupDto.getMaxMemberCount();
        int membersCount = cupDto.getMembersCount();
        // A missing node list reaches the model as the shared empty list.
        List nodeList = nodeModels == null ? emptyList : nodeModels;
        boolean isStarted = cupDto.isStarted();
        boolean isFinished = cupDto.isFinished();
        boolean isPrivate = cupDto.isPrivate();
        Limit leagueLimit = cupDto.getLeagueLimit();
        // Missing league limits give 0 for both the minimum and the maximum.
        int minLeague = leagueLimit != null ? leagueLimit.getMin() : 0;
        Limit leagueLimit2 = cupDto.getLeagueLimit();
        int maxLeague = leagueLimit2 != null ? leagueLimit2.getMax() : 0;
        Assets entrancePrice = toAssets(cupDto.getEntrancePrice());
        List<ClubDto> members = cupDto.getMembers();
        List memberModels = emptyList;
        if (members != null) {
            ArrayList memberList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
            memberModels = memberList;
            for (ClubDto clubDto : members) {
                memberList.add(toClubModel(clubDto));
            }
        }
        PromotionDto promotionDto = cupDto.getPromotion();
        Promotion promotion = promotionDto != null ? toPromotion(promotionDto) : null;
        return new ClanCupArgs(id, name, iconFactory, assets, assets2, null, matchModels, maxMemberCount, membersCount, nodeList, isFinished, isStarted, isPrivate, minLeague, maxLeague, entrancePrice, memberModels, null, null, promotion, 393248);
    }

    /**
     * Builds ClanCupArgs for a clan cup, with the same node, icon and match handling as toCup but
     * different data. Prizes are the clubs' first and second and the clans' first. The private
     * flag is always true, and league limits are 0. The club list comes from the bracket, and the
     * first two clans are attached.
     */
    public static final ClanCupArgs toClanCup(ClanCupDto clanCupDto) {
        List<CupNodeDto> nodes = clanCupDto.getNodes();
        ArrayList nodeModels;
        if (nodes != null) {
            Iterable sortedNodes = (Iterable) CollectionsKt.sortedWith(nodes, NODE_ORDER);
            nodeModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedNodes, 10));
            for (CupNodeDto nodeDto : (Iterable<CupNodeDto>) sortedNodes) {
                nodeModels.add(toCupNode(nodeDto));
            }
        } else {
            nodeModels = null;
        }
        long id = clanCupDto.getId();
        String name = clanCupDto.getName();
        // A name that already starts with the fixed prefix, compared case-sensitively, is kept as
        // it is. Otherwise the prefix and one space are put before it.
        String str = StringsKt.startsWith(name, "جام", false) ? clanCupDto.getName() : "جام " + clanCupDto.getName();
        String cover = clanCupDto.getCover();
        IconFactory iconFactory = cover != null ? new RemoteSource(cover) : new IconResource(R.drawable.bg_club_players_with_trophee);
        TopThreePrizeDto clubsPrize = clanCupDto.getClubsPrize();
        Assets assets = toAssets(clubsPrize != null ? clubsPrize.getFirst() : null);
        TopThreePrizeDto clubsPrize2 = clanCupDto.getClubsPrize();
        Assets assets2 = toAssets(clubsPrize2 != null ? clubsPrize2.getSecond() : null);
        TopThreePrizeDto clansPrize = clanCupDto.getClansPrize();
        Assets assets3 = toAssets(clansPrize != null ? clansPrize.getFirst() : null);
        List<MatchDto> nextMatches = clanCupDto.getNextMatches();
        List emptyList = EmptyList.INSTANCE;
        List matchModels;
        if (nextMatches != null) {
            ArrayList matchList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nextMatches, 10));
            matchModels = matchList;
            for (MatchDto matchDto : nextMatches) {
                matchList.add(toClubMatchModel(matchDto, -1, false));
            }
        } else {
            matchModels = emptyList;
        }
        int maxMemberCount = clanCupDto.getMaxMemberCount();
        int membersCount = clanCupDto.getMembersCount();
        List nodeList = nodeModels == null ? emptyList : nodeModels;
        boolean isStarted = clanCupDto.isStarted();
        boolean isFinished = clanCupDto.isFinished();
        Assets entrancePrice = toAssets(clanCupDto.getEntrancePrice());
        // Clubs are the non-null home sides of the nodes in sorted order, so the list stays empty
        // when there are no nodes.
        List clubs = emptyList;
        if (nodeModels != null) {
            ArrayList nodeClubs = new ArrayList<>();
            int size = nodeModels.size();
            for (int index = 0; index < size; index++) {
                ClubModel club = ((ChartNode) nodeModels.get(index)).getHome();
                if (club != null) {
                    nodeClubs.add(club);
                }
            }
            // The list is cut to half the maximum member count using integer division. For 16
            // members the first 8 home clubs are kept; for 15, the first 7. A shorter list is kept
            // whole.
            clubs = CollectionsKt.take(nodeClubs, clanCupDto.getMaxMemberCount() / 2);
        }
        // getClans is used without a null check. The first and second clans are each mapped with
        // toClan when present.
        ClanDetailDto firstClanDto = (ClanDetailDto) CollectionsKt.firstOrNull(clanCupDto.getClans());
        Clan firstClan = firstClanDto != null ? toClan(firstClanDto) : null;
        List clans = clanCupDto.getClans();
        // With fewer than two clans the second clan stays null.
        ClanDetailDto secondClanDto = (ClanDetailDto) (clans.size() < 2 ? null : clans.get(1));
        Clan secondClan = secondClanDto != null ? toClan(secondClanDto) : null;

        return new ClanCupArgs(
                id,
                str,
                iconFactory,
                assets,
                assets2,
                assets3,
                matchModels,
                maxMemberCount,
                membersCount,
                nodeList,
                isFinished,
                isStarted,
                true,
                0,
                0,
                entrancePrice,
                clubs,
                firstClan,
                secondClan,
                null,
                524288
        );
    }

    /**
     * Converts chats in order, skipping those for which toInboxMessage returns null, that is,
     * entries of unknown type.
     */
    public static final ArrayList toInboxMessages(int clubId, List list) {
        ArrayList arrayList = new ArrayList<>();
        for (ChatDto chatDto : (Iterable<ChatDto>) list) {
            InboxMessage inboxMessage = toInboxMessage(chatDto, clubId);
            if (inboxMessage != null) {
                arrayList.add(inboxMessage);
            }
        }
        return arrayList;
    }

    /**
     * Builds league standing rows in list order. Position is the index plus one. A row without a
     * club gets id -1, a fixed fallback name and no avatar. A row is marked as the requesting
     * club's when its club id equals clubId. The top promotionCount rows get Promotion, the bottom
     * relegationCount rows get Relegation and the rest get Stall.
     */
    public static final ArrayList toClubStandings(List list, int clubId, int promotionCount, int relegationCount) {
        ArrayList standings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : list) {
            int position = index + 1;
            ClubStandingDto standingDto = (ClubStandingDto) item;
            String avatar = null;
            ClubInfoDto club = standingDto.getClub();
            int id = club != null ? club.getId() : -1;
            ClubInfoDto namedClub = standingDto.getClub();
            String name;
            if (namedClub == null || (name = namedClub.getName()) == null) {
                name = "\u0646\u0627\u0645\u0634\u062e\u0635";
            }
            ClubInfoDto avatarClub = standingDto.getClub();
            if (avatarClub != null) {
                avatar = avatarClub.getAvatar();
            }
            int fixturePlayed = standingDto.getFixturePlayed();
            int goalDifference = standingDto.getGoalDifference();
            int score = standingDto.getScore();
            // Example with 10 rows, promotionCount 2 and relegationCount 3: indices 0 and 1 are
            // Promotion, 7 to 9 are Relegation and 2 to 6 are Stall. Promotion is checked first
            // when the zones overlap, and a count of 0 turns its zone off.
            StandingStatus status = promotionCount > 0 && index < promotionCount ? StandingStatus.Promotion
                    : relegationCount > 0 && index >= list.size() - relegationCount ? StandingStatus.Relegation
                    : StandingStatus.Stall;
            ClubInfoDto ownClub = standingDto.getClub();
            boolean isOwnClub = ownClub != null && clubId == ownClub.getId();
            standings.add(new ClubStandingModel(position, id, name, avatar, fixturePlayed, goalDifference, score, status,
                    isOwnClub));
            // index advances by being set to the position just used, which is one more than
            // before.
            index = position;
        }
        return standings;
    }

    /**
     * Builds a ClubMatchModel as seen by the club whose id is clubId. Both clubs are fully mapped,
     * the type falls back to Friendly, events become goal or injury events and lineups become
     * lists of points. Analysis and preparation data come from the side that clubId plays on. The
     * preparation is attached only when withPreparation is true.
     */
    public static final ClubMatchModel toClubMatchModel(MatchDto matchDto, int clubId, boolean withPreparation) {
        int id = matchDto.getId();
        // Home and away clubs are required: they are mapped without null checks, and their ids are
        // read again further down.
        ClubModel clubModel = toClubModel(matchDto.getHomeClub());
        ClubModel clubModel2 = toClubModel(matchDto.getAwayClub());
        int homeClubScore = matchDto.getHomeClubScore();
        int awayClubScore = matchDto.getAwayClubScore();
        long startedAt = matchDto.getStartedAt();
        boolean isPlayed = matchDto.isPlayed();
        int type = matchDto.getType();
        ClubMatchType clubMatchType = null;
        Iterator it = ClubMatchType.getEntries().iterator();
        while (it.hasNext()) {
            ClubMatchType next = (ClubMatchType) it.next();
            if (next.getIntValue() == type) {
                clubMatchType = next;
                break;
            }
        }
        ClubMatchType clubMatchType2 = clubMatchType == null ? ClubMatchType.Friendly : clubMatchType;
        List<MatchEventDto> events = matchDto.getEvents();
        ArrayList eventModels;
        if (events != null) {
            eventModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (MatchEventDto matchEventDto : events) {
                boolean home = matchEventDto.isHome();
                int minute = matchEventDto.getMinute();
                PlayerDto player = matchEventDto.getPlayer();
                // Event players go through toMatchPlayerModel with the flag false. An event
                // without a player keeps a null player.
                PlayerModel playerModel = player != null ? toMatchPlayerModel(player, false) : null;
                boolean firstHalf = matchEventDto.isFirstHalf();
                int eventType = matchEventDto.getEventType();
                // Event type 0 is a goal and 1 an injury. Any other number gives a null kind.
                MatchEventModel.EventType kind = eventType != 0
                        ? eventType != 1 ? null : MatchEventModel.EventType.Injury : MatchEventModel.EventType.Goal;
                eventModels.add(new MatchEventModel(minute, playerModel, firstHalf, kind, home));
            }
        } else {
            eventModels = null;
        }
        StadiumDto stadium = matchDto.getStadium();
        StadiumModel stadiumModel = stadium != null ? toStadiumModel(stadium) : null;
        MatchLineupDto lineups = matchDto.getLineups();
        // awayPositions starts as the empty list, and that list is also the home default when home
        // lineup data is missing.
        List awayPositions = EmptyList.INSTANCE;
        List<List<Float>> homeLineup;
        List homePositions;
        if (lineups != null && (homeLineup = lineups.getHome()) != null) {
            ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(homeLineup, 10));
            for (List<Float> point : homeLineup) {
                // Each lineup point needs at least two numbers, x followed by y.
                float x = point.get(0).floatValue();
                float y = point.get(1).floatValue();
                positions.add(new PointF(x, y));
            }
            homePositions = positions;
        } else {
            homePositions = awayPositions;
        }
        MatchLineupDto awayLineups = matchDto.getLineups();
        if (awayLineups != null) {
            List<List<Float>> awayLineup = awayLineups.getAway();
            if (awayLineup != null) {
                ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(awayLineup, 10));
                awayPositions = positions;
                for (List<Float> point : awayLineup) {
                    float x = point.get(0).floatValue();
                    float y = point.get(1).floatValue();
                    positions.add(new PointF(x, y));
                }
            }
        }
        boolean forHome = true;
        MatchAnalysisDto analysisData = matchDto.getAnalysis();
        MatchAnalysis matchAnalysis;
        if (analysisData != null) {
            int homeId = matchDto.getHomeClub().getId();
            int awayId = matchDto.getAwayClub().getId();
            // Analysis is kept only when clubId is one of the two sides. For any other club it is
            // null.
            if (homeId == clubId || awayId == clubId) {
                // forHome becomes false only when clubId plays away. If both sides had the same
                // id, home would win.
                if (homeId != clubId) {
                    forHome = false;
                }
                List<AnalysisDto> items = analysisData.getItems();
                ArrayList ownItems;
                if (items != null) {
                    ownItems = new ArrayList<>();
                    for (AnalysisDto item : items) {
                        // Only items requested by clubId are kept, in DTO order, and the first
                        // kept item supplies the timestamp.
                        if (item.getRequestClubId() == clubId) {
                            ownItems.add(item);
                        }
                    }
                } else {
                    ownItems = null;
                }
                AnalysisDto firstItem;
                Long timestamp;
                if (ownItems != null && (firstItem = (AnalysisDto) CollectionsKt.firstOrNull(ownItems)) != null) {
                    timestamp = firstItem.getTimestamp();
                } else {
                    timestamp = null;
                }
                ArrayList analyses;
                if (ownItems != null) {
                    analyses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownItems, 10));
                    int size = ownItems.size();
                    for (int index = 0; index < size; index++) {
                        AnalysisDto analysisDto = (AnalysisDto) ownItems.get(index);
                        float home = analysisDto.getHome();
                        float total = analysisDto.getAway() + home;
                        String title = analysisDto.getTitle();
                        String icon = analysisDto.getIcon();
                        // Percentage is the home share of home plus away, rounded to the nearest
                        // int. For home 3 and away 1 it is round(75.0), which is 75. When the sum
                        // is 0 or less it is 50.
                        int percentage = total > 0.0F ? MathKt.roundToInt(analysisDto.getHome() / total * 100.0F) : 50;
                        analyses.add(new Analysis(percentage, title, icon, forHome));
                    }
                } else {
                    analyses = null;
                }
                // The price is the one for the side that clubId plays on. A missing price gives
                // zero Assets.
                Assets price = forHome ? toAssets(analysisData.getPriceForHome()) : toAssets(analysisData.getPriceForAway());
                Integer homeTactic = analysisData.getHomeTactic();
                int homeTacticValue = homeTactic != null ? homeTactic.intValue() : 0;
                Integer awayTactic = analysisData.getAwayTactic();
                int awayTacticValue = awayTactic != null ? awayTactic.intValue() : 0;
                matchAnalysis = new MatchAnalysis(timestamp, analyses, price, homeTacticValue, awayTacticValue);
            } else {
                matchAnalysis = null;
            }
        } else {
            matchAnalysis = null;
        }
        Integer preparationProgress;
        // A non-participating clubId gives progress 0, and so does a participating side with no
        // progress value.
        if (matchDto.getHomeClub().getId() == clubId) {
            preparationProgress = matchDto.getHomePreparationProgress();
        } else if (matchDto.getAwayClub().getId() == clubId) {
            preparationProgress = matchDto.getAwayPreparationProgress();
        } else {
            preparationProgress = 0;
        }
        // The integer progress is widened to float; for example 40 becomes 40.0.
        float progress = preparationProgress != null ? preparationProgress.intValue() : 0.0F;
        // The preparation start is the match start time. Tasks come from the side that clubId
        // plays on and stay null otherwise.
        long preparationStart = matchDto.getStartedAt();
        ArrayList tasks;
        if (matchDto.getHomeClub().getId() == clubId) {
            List<PreparationTaskDto> homePreparationTask = matchDto.getHomePreparationTask();
            if (homePreparationTask != null) {
                tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(homePreparationTask, 10));
                for (PreparationTaskDto taskDto : homePreparationTask) {
                    tasks.add(toPreparationTask(taskDto));
                }
            } else {
                tasks = null;
            }
        } else if (matchDto.getAwayClub().getId() == clubId) {
            List<PreparationTaskDto> awayPreparationTask = matchDto.getAwayPreparationTask();
            if (awayPreparationTask != null) {
                tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(awayPreparationTask, 10));
                for (PreparationTaskDto taskDto : awayPreparationTask) {
                    tasks.add(toPreparationTask(taskDto));
                }
            } else {
                tasks = null;
            }
        } else {
            tasks = null;
        }
        Preparation preparation = new Preparation(progress, preparationStart, tasks);
        // Without withPreparation the model gets null even though the Preparation was built. The
        // flag itself is also passed as the last argument.
        Preparation matchPreparation = withPreparation ? preparation : null;
        return new ClubMatchModel(id, clubModel, clubModel2, Integer.valueOf(homeClubScore), Integer.valueOf(awayClubScore), null, null, isPlayed, false, clubMatchType2, -1, eventModels, stadiumModel, homePositions, awayPositions, startedAt, matchAnalysis, matchPreparation, withPreparation);
    }

    /**
     * Maps a preparation task. A null sub-type becomes -1, and the price goes through toAssets.
     * The action uses the DTO label, or a fixed default label when it is null, together with the
     * task's deeplink.
     */
    public static final PreparationTask toPreparationTask(PreparationTaskDto preparationTaskDto) {
        return new PreparationTask(preparationTaskDto.getType(), preparationTaskDto.getSubType() != null ? preparationTaskDto.getSubType().intValue() : -1, preparationTaskDto.getTitle(), preparationTaskDto.isDone(), toAssets(preparationTaskDto.getPrice()), new Action(preparationTaskDto.getLabel() != null ? preparationTaskDto.getLabel() : "انجام", preparationTaskDto.getDeeplink(), true));
    }

    /**
     * Turns one chat entry into an inbox message by type. Type 0 is a chat, 1 an info message with
     * optional deeplink actions, 2 a clan join request and 3 a friendly-match request; any other
     * type gives null. Only type 0 can be outgoing. Every other type is INCOME and never own.
     * Every branch requires a sender.
     */
    public static final InboxMessage toInboxMessage(ChatDto chatDto, int clubId) {
        int type = chatDto.getType();
        if (type == 0) {
            long id = chatDto.getId();
            String body = chatDto.getBody();
            String text = body == null ? "" : body;
            long createdAt = chatDto.getCreatedAt();
            ClubModel sender = toClubModel(chatDto.getSender());
            // For example, with clubId 5 a sender id of 5 gives OUTCOME and isOwn true, and any
            // other id gives INCOME and false.
            ChatMessageDirection direction = chatDto.getSender().getId() != clubId ? ChatMessageDirection.INCOME
                    : ChatMessageDirection.OUTCOME;
            boolean isOwn = chatDto.getSender().getId() == clubId;
            boolean updated = chatDto.isUpdated();
            return new Chat(id, text, createdAt, direction, isOwn, updated, sender, null, false);
        }
        if (type == 1) {
            long id = chatDto.getId();
            long createdAt = chatDto.getCreatedAt();
            String body = chatDto.getBody();
            List<DeeplinkActionDto> actions = chatDto.getActions();
            ArrayList actionModels = null;
            if (actions != null) {
                actionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
                for (DeeplinkActionDto actionDto : actions) {
                    actionModels.add(new DeeplinkAction(actionDto.getLabel(), actionDto.getDeeplink()));
                }
            }
            boolean updated = chatDto.isUpdated();
            ClubModel sender = toClubModel(chatDto.getSender());
            return new InfoMessage(id, createdAt, body, actionModels, ChatMessageDirection.INCOME, false, updated, sender);
        }
        if (type == 2) {
            long id = chatDto.getId();
            long createdAt = chatDto.getCreatedAt();
            String body = chatDto.getBody();
            ChatMessageDirection direction = ChatMessageDirection.INCOME;
            ClubModel sender = toClubModel(chatDto.getSender());
            boolean updated = chatDto.isUpdated();
            return new ClanJoinRequest(id, createdAt, body, direction, false, updated, sender);
        }
        if (type == 3) {
            long id = chatDto.getId();
            long createdAt = chatDto.getCreatedAt();
            String body = chatDto.getBody();
            ClubModel sender = toClubModel(chatDto.getSender());
            Assets entrancePrice = toAssets(chatDto.getEntrancePrice());
            AssetsDto prize = chatDto.getPrize();
            Assets prizeAssets;
            // A missing prize is twice the entrance price, as in the friendly fixture in
            // toClubModel. An entrance of 30 coins and 1 gem gives 60 coins and 2 gems, and a
            // missing entrance gives 0 and 0.
            if (prize != null) {
                prizeAssets = toAssets(prize);
            } else {
                AssetsDto entrancePriceDto = chatDto.getEntrancePrice();
                prizeAssets = new Assets((entrancePriceDto != null ? entrancePriceDto.getCoins() : 0) * 2,
                        (entrancePriceDto != null ? entrancePriceDto.getGems() : 0) * 2);
            }
            boolean accepted = chatDto.isAccepted();
            boolean rejected = chatDto.isRejected();
            boolean updated = chatDto.isUpdated();
            return new FriendlyMatchRequest(id, createdAt, body, ChatMessageDirection.INCOME, false, updated, sender,
                    entrancePrice, prizeAssets, accepted, rejected);
        }
        return null;
    }

    /**
     * Maps an academy coach. The training-expertises object is required, and its five values
     * (defence, attack, physical, team play, goalkeeping) are copied in that order. A null price
     * becomes zero Assets.
     */
    public static final AcademyCoachModel toAcademyCoachModel(AcademyCoachDto academyCoachDto) {
        return new AcademyCoachModel(
                academyCoachDto.getId(),
                academyCoachDto.getName(),
                academyCoachDto.getLevelLimit(),
                new AcademyCoachExpertisesModel(academyCoachDto.getTrainingExpertises().getDefence(), academyCoachDto.getTrainingExpertises().getAttack(), academyCoachDto.getTrainingExpertises().getPhysical(), academyCoachDto.getTrainingExpertises().getTeamPlay(), academyCoachDto.getTrainingExpertises().getGoalkeeping()),
                toAssets(academyCoachDto.getPrice()),
                academyCoachDto.isPurchasable(),
                academyCoachDto.getRemainingDays());
    }

    /**
     * Maps a scout and its status. A null status counts as 1, hireable. Status 2 is searching,
     * with the time until the report is ready. Status 3 is report ready, with the time until it
     * expires. Both times default to 0 when null. Any other status makes the whole result null.
     */
    public static final AcademyScoutModel toAcademyScoutModel(AcademyScoutDto academyScoutDto) {
        AcademyScoutStatus isSearching;
        int intValue = academyScoutDto.getStatus() == null ? 1 : academyScoutDto.getStatus().intValue();

        if (intValue == 1) {
            isSearching = AcademyScoutStatus.IsHireable.INSTANCE;
        } else {
            if (intValue != 2) {
                if (intValue != 3) {
                    return null;
                }
                isSearching = new AcademyScoutStatus.ReportIsReady(academyScoutDto.getReportExpiresIn() == null ? 0 : academyScoutDto.getReportExpiresIn().intValue());
            } else {
                isSearching = new AcademyScoutStatus.IsSearching(academyScoutDto.getReportReadyIn() == null ? 0 : academyScoutDto.getReportReadyIn().intValue());
            }
        }

        return new AcademyScoutModel(academyScoutDto.getId(), academyScoutDto.getName(), academyScoutDto.getLevels(), academyScoutDto.getReportLimit(), academyScoutDto.getScore(), academyScoutDto.getJudgmentScore(), toAssets(academyScoutDto.getIncome()), isSearching);
    }
}
