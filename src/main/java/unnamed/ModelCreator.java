/*
 * Rebuilds parcelled model objects from a Parcel, for one model type fixed when the creator is
 * made. createFromParcel switches on typeId and reads primitives, strings, enum names and nested
 * creators one after another, then passes them to the model's constructor. newArray switches on
 * the same typeId to return a typed array. A Parcel is read like a cursor, with each read taking
 * the next value. So the order of reads in each case is the wire format and must match the writer
 * exactly. One missing or extra read shifts every later field.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.Action;

import java.util.ArrayList;

import kotlin.Pair;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.FaceModel;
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
import net.obvario.clupy.model.Prize;
import net.obvario.clupy.model.Promotion;
import net.obvario.clupy.model.Rank;

/**
 * Shared parcel creator of the player, preparation, prize and promotion models; typeId selects
 * the model (18 PlayerModel, 19 PlayerParamsGrowthModel, 20 PlayerParamsModel, 21
 * PlayerPostPositionFactor, 22 PlayerTrainModel, 23 Preparation, 24 PreparationTask, 25 Prize,
 * any other Promotion). Each case reads the fields in the order the model's writeToParcel wrote
 * them: a nullable value is preceded by a presence int (0 for null), enums travel by name.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Set once per creator and read by both methods, so one instance serves exactly one model
     * type.
     */
    public final int typeId;

    /**
     * There is no range check here: any value other than 18 to 25, including negatives, selects
     * Promotion in both methods.
     */
    public ModelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 18: {
                int id = parcel.readInt();
                String name = parcel.readString();
                FaceModel face = FaceModel.CREATOR.createFromParcel(parcel);
                int age = parcel.readInt();
                int goals = parcel.readInt();
                // An optional enum is a presence int, then the constant's name; valueOf throws
                // IllegalArgumentException if the name matches no PlayerPost constant.
                PlayerPost post = parcel.readInt() == 0 ? null : PlayerPost.valueOf(parcel.readString());
                PointF position = (PointF) parcel.readParcelable(PlayerModel.class.getClassLoader());
                Assets price = parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel);
                boolean forSale = parcel.readInt() != 0;
                Assets minPrice = parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel);
                Assets maxPrice = parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel);
                int minPowerToRedeemSaleByGem = parcel.readInt();
                boolean canSold = parcel.readInt() != 0;
                ClubModel club = parcel.readInt() == 0 ? null : ClubModel.CREATOR.createFromParcel(parcel);
                // A nullable Boolean takes two ints: presence, then the value (nonzero is true).
                // For example, 1 then 0 gives false, and a lone 0 gives null.
                Boolean isPlayerRetired = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                int energy = parcel.readInt();
                PlayerEnergyLevel energyLevel = parcel.readInt() == 0 ? null : PlayerEnergyLevel.valueOf(parcel.readString());
                int sumParams = parcel.readInt();
                boolean trainedToday = parcel.readInt() != 0;
                // The list is prefixed by its size. The loop index moves only by what
                // ParcelHelper.readNext returns and stops once that equals count, so a count of 0
                // reads nothing and leaves the list empty.
                int count = parcel.readInt();
                ArrayList trainingPrices = new ArrayList(count);
                for (int i = 0; i != count; i = ParcelHelper.readNext(PlayerTrainModel.CREATOR, parcel, trainingPrices, i, 1)) {
                }
                boolean canBeTrained = parcel.readInt() != 0;
                PlayerParamsModel params = PlayerParamsModel.CREATOR.createFromParcel(parcel);
                int rank = parcel.readInt();
                boolean isInLineup = parcel.readInt() != 0;
                boolean injured = parcel.readInt() != 0;
                long healingTimestamp = parcel.readLong();
                boolean isTopScorer = parcel.readInt() != 0;
                PlayerPostPositionFactor postFactor = parcel.readInt() == 0 ? null : PlayerPostPositionFactor.CREATOR.createFromParcel(parcel);
                float growthRate = parcel.readFloat();
                PlayerLastTrainDetailsModel lastTrainDetails = parcel.readInt() == 0 ? null : PlayerLastTrainDetailsModel.CREATOR.createFromParcel(parcel);
                // The last three values are read inside the argument list. Java evaluates
                // arguments left to right, so they are an int, a long and a boolean int that come
                // after lastTrainDetails in the parcel.
                return new PlayerModel(id, name, face, age, goals, post, position, price, forSale, minPrice, maxPrice, minPowerToRedeemSaleByGem, canSold, club, isPlayerRetired, energy, energyLevel, sumParams, trainedToday, trainingPrices, canBeTrained, params, rank, isInLineup, injured, healingTimestamp, isTopScorer, postFactor, growthRate, lastTrainDetails, parcel.readInt(), parcel.readLong(), parcel.readInt() != 0);
            }
            case 19:
                return new PlayerParamsGrowthModel(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 20:
                return new PlayerParamsModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 21: {
                // The pair arrives as one serialized object, followed by a size-prefixed run of
                // raw floats that are boxed into the list.
                Pair div = (Pair) parcel.readSerializable();
                int count = parcel.readInt();
                ArrayList factors = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    factors.add(Float.valueOf(parcel.readFloat()));
                }
                return new PlayerPostPositionFactor(div, factors);
            }
            case 22:
                return new PlayerTrainModel(parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel));
            case 23: {
                float progress = parcel.readFloat();
                ArrayList tasks = null;
                // A presence int of 0 leaves tasks null rather than empty, so the model can tell a
                // missing list from a list with no tasks.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    tasks = new ArrayList(count);
                    for (int i = 0; i != count; i = ParcelHelper.readNext(PreparationTask.CREATOR, parcel, tasks, i, 1)) {
                    }
                }
                // This long is read after the task list, so in the parcel it follows the tasks
                // even though it is the constructor's second argument.
                return new Preparation(progress, parcel.readLong(), tasks);
            }
            case 24:
                // The arguments are read left to right: two ints, a string, a boolean int, an
                // optional Assets behind its presence int, then the Action parcelable loaded with
                // PreparationTask's class loader.
                return new PreparationTask(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), (Action) parcel.readParcelable(PreparationTask.class.getClassLoader()));
            case 25:
                // The rank is optional, as a presence int followed by its name; the string list
                // uses Parcel's own size-prefixed format.
                return new Prize(parcel.readInt(), parcel.readInt() == 0 ? null : Rank.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
            default:
                // Both longs are optional behind presence ints, but Assets has no presence int, so
                // the writer must always write it.
                return new Promotion(parcel.readInt() != 0, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), Assets.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This must map typeId exactly as createFromParcel does, so the array's element type
        // matches the objects this creator builds.
        switch (this.typeId) {
            case 18:
                return new PlayerModel[size];
            case 19:
                return new PlayerParamsGrowthModel[size];
            case 20:
                return new PlayerParamsModel[size];
            case 21:
                return new PlayerPostPositionFactor[size];
            case 22:
                return new PlayerTrainModel[size];
            case 23:
                return new Preparation[size];
            case 24:
                return new PreparationTask[size];
            case 25:
                return new Prize[size];
            default:
                return new Promotion[size];
        }
    }
}
