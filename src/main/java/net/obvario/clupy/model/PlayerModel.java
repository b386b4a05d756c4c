/*
 * Holds one footballer's state as an Android Parcelable value, plus a few derived queries built on
 * its fields. Most fields are final, but position, energy, energyLevel, injured, healingTimestamp,
 * isTopScorer and postFactor can change after construction, and the setters and clear/reset
 * methods change some of them in place. The derived queries read only this object's fields:
 * retirement falls back to an age rule, the sale check compares summed params with a threshold,
 * and getPostFactorAt looks up a factor in a grid. equals, hashCode and writeToParcel all walk
 * every field in declaration order, and the reader behind CREATOR has to consume the parcel in
 * that same order. The static block builds a fixed sample instance through the defaults
 * constructor.
 */
package net.obvario.clupy.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import unnamed.GeneratedCodeHelper;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModelCreator;
import unnamed.NumberFormatUtils;
import unnamed.PlayerModelCompanion;

public final class PlayerModel implements Parcelable {
    public static final int $stable = 8;
    public static final PlayerModelCompanion Companion;
    /**
     * Android looks up this static field to rebuild instances from a Parcel, so whatever it reads
     * must mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator<PlayerModel> CREATOR;
    /**
     * Built once when the class loads and handed out by getMock, so every caller receives the same
     * shared instance.
     */
    private static final PlayerModel mock;
    private final int id;
    private final String name;
    private final FaceModel face;
    private final int age;
    private final int goals;
    private final PlayerPost post;
    /**
     * This field is nullable and can be replaced through setPosition. isPositionMissing tests it
     * for null, and getPostFactorAt takes its coordinates as separate arguments rather than
     * reading them from here.
     */
    private PointF position;
    private final Assets price;
    private final boolean forSale;
    private final Assets minPrice;
    private final Assets maxPrice;
    private final int minPowerToRedeemSaleByGem;
    private final boolean canSold;
    private final ClubModel club;
    /**
     * This field is tri-state. Null means no explicit answer, and isRetired then applies the age
     * rule instead.
     */
    private final Boolean isPlayerRetired;
    private int energy;
    private PlayerEnergyLevel energyLevel;
    private final int sumParams;
    private final boolean trainedToday;
    private final List<PlayerTrainModel> trainingPrices;
    private final boolean canBeTrained;
    private final PlayerParamsModel params;
    private final int rank;
    private final boolean isInLineup;
    private boolean injured;
    /**
     * The value is in seconds since the epoch, because getRemainingHealingMillis multiplies it by
     * 1000 before comparing it with System.currentTimeMillis.
     */
    private long healingTimestamp;
    private boolean isTopScorer;
    /**
     * This field is nullable. When it is null, or when its factor list does not fill its grid,
     * getPostFactorAt answers 1.0.
     */
    private PlayerPostPositionFactor postFactor;
    private final float growthRate;
    private final PlayerLastTrainDetailsModel lastTrainDetails;
    /**
     * isSpecialType only checks this against the value 2. The defaults constructor substitutes 1
     * when its type bit is set.
     */
    private final int type;
    private final long remainingInSeconds;
    private final boolean isExpired;

    /**
     * Stores every argument as given, without validation or defensive copies. face and params must
     * be non-null, because hashCode and writeToParcel dereference them without a null check.
     */
    public PlayerModel(int id, String name, FaceModel face, int age, int goals, PlayerPost post, PointF position, Assets price, boolean forSale, Assets minPrice, Assets maxPrice, int minPowerToRedeemSaleByGem, boolean canSold, ClubModel club, Boolean isPlayerRetired, int energy, PlayerEnergyLevel energyLevel, int sumParams, boolean trainedToday, List<PlayerTrainModel> trainingPrices, boolean canBeTrained, PlayerParamsModel params, int rank, boolean isInLineup, boolean injured, long healingTimestamp, boolean isTopScorer, PlayerPostPositionFactor postFactor, float growthRate, PlayerLastTrainDetailsModel lastTrainDetails, int type, long remainingInSeconds, boolean isExpired) {
        this.id = id;
        this.name = name;
        this.face = face;
        this.age = age;
        this.goals = goals;
        this.post = post;
        this.position = position;
        this.price = price;
        this.forSale = forSale;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minPowerToRedeemSaleByGem = minPowerToRedeemSaleByGem;
        this.canSold = canSold;
        this.club = club;
        this.isPlayerRetired = isPlayerRetired;
        this.energy = energy;
        this.energyLevel = energyLevel;
        this.sumParams = sumParams;
        this.trainedToday = trainedToday;
        this.trainingPrices = trainingPrices;
        this.canBeTrained = canBeTrained;
        this.params = params;
        this.rank = rank;
        this.isInLineup = isInLineup;
        this.injured = injured;
        this.healingTimestamp = healingTimestamp;
        this.isTopScorer = isTopScorer;
        this.postFactor = postFactor;
        this.growthRate = growthRate;
        this.lastTrainDetails = lastTrainDetails;
        this.type = type;
        this.remainingInSeconds = remainingInSeconds;
        this.isExpired = isExpired;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getAge() {
        return this.age;
    }

    /**
     * Returns the live PointF, so mutating the returned object changes this model and its
     * hashCode.
     */
    public final PointF getPosition() {
        return this.position;
    }

    public final void setPosition(PointF position) {
        this.position = position;
    }

    public final PlayerPost getPost() {
        return this.post;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final Assets getMinPrice() {
        return this.minPrice;
    }

    public final Assets getMaxPrice() {
        return this.maxPrice;
    }

    public final int getMinPowerToRedeemSaleByGem() {
        return this.minPowerToRedeemSaleByGem;
    }

    public final boolean isForSale() {
        return this.forSale;
    }

    public final boolean isTrainedToday() {
        return this.trainedToday;
    }

    /**
     * Returns the stored list itself. Callers see exactly the list given to the constructor.
     */
    public final List<PlayerTrainModel> getTrainingPrices() {
        return this.trainingPrices;
    }

    public final boolean canBeTrained() {
        return this.canBeTrained;
    }

    public final boolean canSold() {
        return this.canSold;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * True only when type is 2 and the expiry flag is set. An expired player of any other type
     * yields false.
     */
    public final boolean isSpecialTypeExpired() {
        return isSpecialType() && this.isExpired;
    }

    /**
     * The threshold is inclusive. For example, sumParams 20 with a threshold of 10 passes, 10 with
     * 10 passes, and 9 with 10 fails.
     */
    public final boolean isPowerSufficientForSale() {
        return this.sumParams >= this.minPowerToRedeemSaleByGem;
    }

    public final boolean isRetired() {
        // An explicit flag overrides age entirely, so a 45-year-old whose flag is false is not
        // retired.
        Boolean isPlayerRetired = this.isPlayerRetired;
        if (isPlayerRetired != null) {
            return isPlayerRetired.booleanValue();
        }
        // Only reached when the flag is null. In that case age 40 counts as retired and age 39
        // does not.
        return this.age >= 40;
    }

    public final FaceModel getFace() {
        return this.face;
    }

    public final PlayerParamsModel getParams() {
        return this.params;
    }

    public final String getEnergyPercent() {
        // The energy value is not clamped, so 100 becomes "100%" and any out-of-range value is
        // shown as is.
        return this.energy + "%";
    }

    public final PlayerEnergyLevel getEnergyLevel() {
        return this.energyLevel;
    }

    public final int getEnergy() {
        return this.energy;
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
    }

    public final int getSumParams() {
        return this.sumParams;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getGoals() {
        return this.goals;
    }

    public final boolean isInLineup() {
        return this.isInLineup;
    }

    /**
     * A player of a lineup who is not in the starting eleven sits on the bench (PlayerMapper splits
     * a lineup by this).
     */
    public final boolean isSubstitute() {
        return !this.isInLineup;
    }

    public final boolean isInjured() {
        return this.injured;
    }

    /**
     * Clears only the flag. healingTimestamp keeps its value until resetHealingTimestamp is
     * called, so getRemainingHealingMillis still reflects the old time.
     */
    public final void clearInjury() {
        this.injured = false;
    }

    public final boolean isTopScorer() {
        return this.isTopScorer;
    }

    public final ClubModel getClub() {
        return this.club;
    }

    public final void setPostFactor(PlayerPostPositionFactor postFactor) {
        this.postFactor = postFactor;
    }

    // Looks up the factor of the grid cell that contains the normalized point (x, y).
    public final float getPostFactorAt(float x, float y) {
        // Copies the field to a local so that the null check and the lookups below all use the
        // same reference.
        PlayerPostPositionFactor playerPostPositionFactor = this.postFactor;
        if (playerPostPositionFactor != null) {
            // The pair is read as (columns, rows). The factor list is stored row by row.
            Pair pair = playerPostPositionFactor.getDiv();
            int columns = ((Number) pair.getFirst()).intValue();
            int rows = ((Number) pair.getSecond()).intValue();
            // A list whose size does not match columns times rows is ignored, and the method falls
            // through to the neutral factor 1.0.
            if (playerPostPositionFactor.getFactors().size() == columns * rows) {
                float columnCount = columns;
                // Maps x to a column and clamps it to 0..columns-1, so coordinates on or past the
                // edges still hit a cell. For example, with 3 columns, x 0.5 gives floor(1.5) = 1,
                // x 1.0 gives 3 clamped to 2, and x -0.2 clamps to 0.
                float column = Math.max(0f, Math.min(columnCount - 1, (float) Math.floor(x * columnCount)));
                // Same mapping for y with rows. With 2 rows, y 0.9 gives floor(1.8) = 1.
                float row = Math.max(0f, Math.min(rows - 1, (float) Math.floor(y * rows)));
                // Row-major index. With a (3, 2) grid and the example above, row 1 and column 1
                // give 1 * 3 + 1 = 4, the fifth factor.
                int index = (int) (row * columnCount + column);
                return ((Number) playerPostPositionFactor.getFactors().get(index)).floatValue();
            }
        }
        return 1.0f;
    }

    /**
     * Null is the only case counted as missing. A point at (0, 0), like the mock's, is a present
     * position.
     */
    public final boolean isPositionMissing() {
        return this.position == null;
    }

    public final String getGrowthRateText() {
        // Prefixes the Unicode left-to-right mark so the formatted number keeps its left-to-right
        // order when it is placed inside right-to-left text.
        return "\u200e".concat(NumberFormatUtils.formatFloat(this.growthRate));
    }

    public final PlayerLastTrainDetailsModel getLastTrainDetails() {
        return this.lastTrainDetails;
    }

    public final long getRemainingHealingMillis() {
        // The result goes negative once the healing time has passed. After resetHealingTimestamp
        // it equals minus the current time, so callers should treat any value at or below zero as
        // healed.
        return (this.healingTimestamp * 1000) - System.currentTimeMillis();
    }

    public final void resetHealingTimestamp() {
        this.healingTimestamp = 0L;
    }

    public final boolean isSpecialType() {
        // Compares only with the value 2. Every other type, including the 1 chosen by the defaults
        // constructor, counts as non-special.
        return this.type == 2;
    }

    public final long getRemainingInSeconds() {
        return this.remainingInSeconds;
    }

    // Copies the player with the given rank, or with its own rank when the mask flag is set.
    public static PlayerModel copyWithRank$default(PlayerModel playerModel, int rank, int defaultsMask) {
        int id = playerModel.id;
        String name = playerModel.name;
        FaceModel face = playerModel.face;
        int age = playerModel.age;
        int goals = playerModel.goals;
        PlayerPost post = playerModel.post;
        PointF position = playerModel.position;
        Assets price = playerModel.price;
        boolean forSale = playerModel.forSale;
        Assets minPrice = playerModel.minPrice;
        Assets maxPrice = playerModel.maxPrice;
        int minPowerToRedeemSaleByGem = playerModel.minPowerToRedeemSaleByGem;
        boolean canSold = playerModel.canSold;
        ClubModel club = playerModel.club;
        Boolean isPlayerRetired = playerModel.isPlayerRetired;
        int energy = playerModel.energy;
        PlayerEnergyLevel energyLevel = playerModel.energyLevel;
        int sumParams = playerModel.sumParams;
        boolean trainedToday = playerModel.trainedToday;
        List<PlayerTrainModel> trainingPrices = playerModel.trainingPrices;
        boolean canBeTrained = playerModel.canBeTrained;
        PlayerParamsModel params = playerModel.params;
        // With the bit set, the passed rank is discarded. For example, copyWithRank$default(p, 7,
        // 4194304) keeps p's rank, and a mask of 0 sets rank to 7.
        if ((defaultsMask & 4194304) != 0) {
            rank = playerModel.rank;
        }
        boolean isInLineup = playerModel.isInLineup;
        boolean injured = playerModel.injured;
        long healingTimestamp = playerModel.healingTimestamp;
        boolean isTopScorer = playerModel.isTopScorer;
        PlayerPostPositionFactor postFactor = playerModel.postFactor;
        float growthRate = playerModel.growthRate;
        PlayerLastTrainDetailsModel lastTrainDetails = playerModel.lastTrainDetails;
        int type = playerModel.type;
        long remainingInSeconds = playerModel.remainingInSeconds;
        boolean isExpired = playerModel.isExpired;
        return new PlayerModel(id, name, face, age, goals, post, position, price, forSale, minPrice, maxPrice, minPowerToRedeemSaleByGem, canSold, club, isPlayerRetired, energy, energyLevel, sumParams, trainedToday, trainingPrices, canBeTrained, params, rank, isInLineup, injured, healingTimestamp, isTopScorer, postFactor, growthRate, lastTrainDetails, type, remainingInSeconds, isExpired);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the mutable ones, so the text reflects
        // the state at the moment of the call.
        return "PlayerModel(id=" + this.id + ", name=" + ((Object) this.name) + ", face=" + this.face + ", age=" + this.age + ", goals=" + this.goals + ", post=" + this.post + ", position=" + this.position + ", price=" + this.price + ", forSale=" + this.forSale + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", minPowerToRedeemSaleByGem=" + this.minPowerToRedeemSaleByGem + ", canSold=" + this.canSold + ", club=" + this.club + ", isPlayerRetired=" + this.isPlayerRetired + ", energy=" + this.energy + ", energyLevel=" + this.energyLevel + ", sumParams=" + this.sumParams + ", trainedToday=" + this.trainedToday + ", trainingPrices=" + this.trainingPrices + ", canBeTrained=" + this.canBeTrained + ", params=" + this.params + ", rank=" + this.rank + ", isInLineup=" + this.isInLineup + ", injured=" + this.injured + ", healingTimestamp=" + this.healingTimestamp + ", isTopScorer=" + this.isTopScorer + ", postFactor=" + this.postFactor + ", growthRate=" + this.growthRate + ", lastTrainDetails=" + this.lastTrainDetails + ", type=" + this.type + ", remainingInSeconds=" + this.remainingInSeconds + ", isExpired=" + this.isExpired + ')';
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order that equals compares them, multiplying by 31 at each
        // step. Booleans contribute 1231 or 1237, as Boolean.hashCode does.
        int result = this.id * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        // face is hashed without a null check, which is one reason the constructor needs a
        // non-null face.
        result = (((this.face.hashCode() + result) * 31 + this.age) * 31 + this.goals) * 31;
        PlayerPost post = this.post;
        result = (result + (post == null ? 0 : post.hashCode())) * 31;
        PointF position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        Assets price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (this.forSale ? 1231 : 1237)) * 31;
        Assets minPrice = this.minPrice;
        result = (result + (minPrice == null ? 0 : minPrice.hashCode())) * 31;
        Assets maxPrice = this.maxPrice;
        result = (((result + (maxPrice == null ? 0 : maxPrice.hashCode())) * 31 + this.minPowerToRedeemSaleByGem) * 31
                + (this.canSold ? 1231 : 1237)) * 31;
        ClubModel club = this.club;
        result = (result + (club == null ? 0 : club.hashCode())) * 31;
        Boolean isPlayerRetired = this.isPlayerRetired;
        result = ((result + (isPlayerRetired == null ? 0 : isPlayerRetired.hashCode())) * 31 + this.energy) * 31;
        PlayerEnergyLevel energyLevel = this.energyLevel;
        // The list's contribution is folded in through HashHelper rather than inline. The boolean
        // fields on either side still follow the 1231/1237 pattern.
        result = (HashHelper.hashWithList((((result + (energyLevel == null ? 0 : energyLevel.hashCode())) * 31 + this.sumParams) * 31
                + (this.trainedToday ? 1231 : 1237)) * 31, 31, this.trainingPrices) + (this.canBeTrained ? 1231 : 1237)) * 31;
        result = ((((this.params.hashCode() + result) * 31 + this.rank) * 31 + (this.isInLineup ? 1231 : 1237)) * 31
                + (this.injured ? 1231 : 1237)) * 31;
        long healingTimestamp = this.healingTimestamp;
        // A long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
        // The same fold is used for remainingInSeconds below.
        result = ((result + (int) (healingTimestamp ^ healingTimestamp >>> 32)) * 31 + (this.isTopScorer ? 1231 : 1237)) * 31;
        PlayerPostPositionFactor postFactor = this.postFactor;
        // The float growthRate is mixed in through GeneratedCodeHelper rather than inline.
        result = GeneratedCodeHelper.hashFloat((result + (postFactor == null ? 0 : postFactor.hashCode())) * 31, this.growthRate, 31);
        PlayerLastTrainDetailsModel lastTrainDetails = this.lastTrainDetails;
        result = ((result + (lastTrainDetails == null ? 0 : lastTrainDetails.hashCode())) * 31 + this.type) * 31;
        long remainingInSeconds = this.remainingInSeconds;
        // Mutable fields such as energy and position take part in the hash, so changing one while
        // the model sits in a HashSet or HashMap key strands the entry.
        return (result + (int) (remainingInSeconds ^ remainingInSeconds >>> 32)) * 31 + (this.isExpired ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another PlayerModel can be equal. The class is final, so subclasses are not a
        // concern.
        if (!(other instanceof PlayerModel)) {
            return false;
        }
        PlayerModel playerModel = (PlayerModel) other;
        // Enums such as post and energyLevel are compared by identity, which suffices for enum
        // constants. growthRate uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        if (this.id != playerModel.id || !Intrinsics.areEqual(this.name, playerModel.name) || !Intrinsics.areEqual(this.face, playerModel.face) || this.age != playerModel.age || this.goals != playerModel.goals || this.post != playerModel.post || !Intrinsics.areEqual(this.position, playerModel.position) || !Intrinsics.areEqual(this.price, playerModel.price) || this.forSale != playerModel.forSale || !Intrinsics.areEqual(this.minPrice, playerModel.minPrice) || !Intrinsics.areEqual(this.maxPrice, playerModel.maxPrice) || this.minPowerToRedeemSaleByGem != playerModel.minPowerToRedeemSaleByGem || this.canSold != playerModel.canSold || !Intrinsics.areEqual(this.club, playerModel.club) || !Intrinsics.areEqual(this.isPlayerRetired, playerModel.isPlayerRetired) || this.energy != playerModel.energy || this.energyLevel != playerModel.energyLevel || this.sumParams != playerModel.sumParams || this.trainedToday != playerModel.trainedToday || !Intrinsics.areEqual(this.trainingPrices, playerModel.trainingPrices) || this.canBeTrained != playerModel.canBeTrained || !Intrinsics.areEqual(this.params, playerModel.params) || this.rank != playerModel.rank || this.isInLineup != playerModel.isInLineup || this.injured != playerModel.injured || this.healingTimestamp != playerModel.healingTimestamp || this.isTopScorer != playerModel.isTopScorer || !Intrinsics.areEqual(this.postFactor, playerModel.postFactor) || Float.compare(this.growthRate, playerModel.growthRate) != 0 || !Intrinsics.areEqual(this.lastTrainDetails, playerModel.lastTrainDetails) || this.type != playerModel.type || this.remainingInSeconds != playerModel.remainingInSeconds || this.isExpired != playerModel.isExpired) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        // face is written without a presence flag, so the reader must always expect a face here.
        this.face.writeToParcel(out, flags);
        out.writeInt(this.age);
        out.writeInt(this.goals);
        PlayerPost playerPost = this.post;
        // Each nullable field is preceded by an int flag, 0 for null and 1 for present, and the
        // value follows only when the flag is 1. The reader must check the flag before reading on.
        if (playerPost == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum is written by name, so renaming a PlayerPost constant breaks parcels that
            // were written earlier.
            out.writeString(playerPost.name());
        }
        // Unlike the fields around it, position has no separate flag because writeParcelable
        // records null itself.
        out.writeParcelable(this.position, flags);
        Assets assets = this.price;
        if (assets == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            assets.writeToParcel(out, flags);
        }
        out.writeInt(this.forSale ? 1 : 0);
        Assets minPrice = this.minPrice;
        if (minPrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            minPrice.writeToParcel(out, flags);
        }
        Assets maxPrice = this.maxPrice;
        if (maxPrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            maxPrice.writeToParcel(out, flags);
        }
        out.writeInt(this.minPowerToRedeemSaleByGem);
        out.writeInt(this.canSold ? 1 : 0);
        ClubModel clubModel = this.club;
        if (clubModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            clubModel.writeToParcel(out, flags);
        }
        Boolean isPlayerRetired = this.isPlayerRetired;
        if (isPlayerRetired == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Boolean takes two ints when present, the presence flag and then the value as 0
            // or 1.
            out.writeInt(isPlayerRetired.booleanValue() ? 1 : 0);
        }
        out.writeInt(this.energy);
        PlayerEnergyLevel playerEnergyLevel = this.energyLevel;
        if (playerEnergyLevel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(playerEnergyLevel.name());
        }
        out.writeInt(this.sumParams);
        out.writeInt(this.trainedToday ? 1 : 0);
        // The helper writes the element count before returning the iterator, so the reader must
        // read the count first and then that many PlayerTrainModel entries.
        Iterator iterator = GeneratedCodeHelper.writeSizeAndIterator(this.trainingPrices, out);
        while (iterator.hasNext()) {
            ((PlayerTrainModel) iterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.canBeTrained ? 1 : 0);
        // params, like face, is written unconditionally with no presence flag.
        this.params.writeToParcel(out, flags);
        out.writeInt(this.rank);
        out.writeInt(this.isInLineup ? 1 : 0);
        out.writeInt(this.injured ? 1 : 0);
        out.writeLong(this.healingTimestamp);
        out.writeInt(this.isTopScorer ? 1 : 0);
        PlayerPostPositionFactor playerPostPositionFactor = this.postFactor;
        if (playerPostPositionFactor == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            playerPostPositionFactor.writeToParcel(out, flags);
        }
        out.writeFloat(this.growthRate);
        PlayerLastTrainDetailsModel playerLastTrainDetailsModel = this.lastTrainDetails;
        if (playerLastTrainDetailsModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            playerLastTrainDetailsModel.writeToParcel(out, flags);
        }
        out.writeInt(this.type);
        out.writeLong(this.remainingInSeconds);
        // Last field written. Anything added to the class must be appended in the same position in
        // both the writer and the reader.
        out.writeInt(this.isExpired ? 1 : 0);
    }

    static {
        // Runs once when the class loads. It creates the Companion and CREATOR and builds the
        // shared mock from fixed sample values.
        PlayerModel playerModel;
        Companion = new PlayerModelCompanion();
        CREATOR = new ModelCreator(18);
        FaceModel faceModel = new FaceModel(1, 1, 1, 1, 1, 1, 1, 128);
        PlayerPost playerPost = PlayerPost.ST;
        PointF pointF = new PointF(0.0f, 0.0f);
        Assets assets = new Assets(2, 3);
        Assets minPrice = new Assets(1, 2);
        Assets maxPrice = new Assets(3, 4);
        PlayerParamsModel playerParamsModel = new PlayerParamsModel();
        PlayerLastTrainDetailsModel playerLastTrainDetailsModel = new PlayerLastTrainDetailsModel(123L, new PlayerParamsGrowthModel(1.24f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        // The mock is built through the masked defaults constructor. defaultsMask2 of 1 sets bit
        // 0, so isExpired takes its default of false. The trade fields (price, forSale, canSold,
        // minPrice, maxPrice) and the growth details come from the values listed here.
        playerModel = new PlayerModel(1, "\u0645\u062d\u0645\u062f \u0639\u0644\u06cc", faceModel, 25, 5, playerPost, pointF, assets, true, minPrice, maxPrice, 10, true, null, null, 100, null, 20, false, EmptyList.INSTANCE, true, playerParamsModel, false, false, 0L, false, 1.2f, playerLastTrainDetailsModel, 0, 0L, false, -809418752, 1);
        mock = playerModel;
    }

    /**
     * Every call returns the same instance. Mutating it through setPosition, setEnergy or the
     * other in-place methods changes what later callers receive.
     */
    public static final PlayerModel getMock() {
        return mock;
    }

    // Applies default values to the parameters whose bits are set in the masks.
    public PlayerModel(int id, String name, FaceModel face, int age, int goals, PlayerPost post, PointF position, Assets price, boolean forSale, Assets minPrice, Assets maxPrice, int minPowerToRedeemSaleByGem, boolean canSold, ClubModel club, Boolean isPlayerRetired, int energy, PlayerEnergyLevel energyLevel, int sumParams, boolean trainedToday, List trainingPrices, boolean canBeTrained, PlayerParamsModel params, boolean isInLineup, boolean injured, long healingTimestamp, boolean isTopScorer, float growthRate, PlayerLastTrainDetailsModel lastTrainDetailsModel, int type, long remainingInSeconds, boolean isExpired, int defaultsMask, int defaultsMask2) {
        // postFactor is always passed as null here, so instances built this way answer 1.0 from
        // getPostFactorAt until setPostFactor is called.
        this(id, name, face, age, goals, post, position, price, forSale, minPrice, maxPrice, minPowerToRedeemSaleByGem, canSold, club, (defaultsMask & 16384) != 0 ? null : isPlayerRetired, energy, (65536 & defaultsMask) != 0 ? null : energyLevel, sumParams, trainedToday, trainingPrices, canBeTrained, params, (4194304 & defaultsMask) != 0 ? 0 : 1, (8388608 & defaultsMask) != 0 ? false : isInLineup, (16777216 & defaultsMask) != 0 ? false : injured, (33554432 & defaultsMask) != 0 ? 0L : healingTimestamp, (67108864 & defaultsMask) != 0 ? false : isTopScorer, (PlayerPostPositionFactor) null, (268435456 & defaultsMask) != 0 ? 0.0f : growthRate, (536870912 & defaultsMask) != 0 ? null : lastTrainDetailsModel, (1073741824 & defaultsMask) != 0 ? 1 : type, (Integer.MIN_VALUE & defaultsMask) != 0 ? 0L : remainingInSeconds, (defaultsMask2 & 1) != 0 ? false : isExpired);
    }
}
