/*
 * Rebuilds app model objects from an Android Parcel, with one creator instance per model type. The
 * typeIndex fixed in the constructor picks the branch in both createFromParcel and newArray, so an
 * instance yields only one type and arrays of it. Each branch reads values strictly in sequence.
 * Java evaluates constructor arguments left to right, so the argument order is the order the
 * writer must have used. Optional values are preceded by an int flag where zero means null, and
 * lists by a flag or an element count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.reel.model.ReelModel;
import com.jalvaren.obvario.controller.transfer.model.TransferPushPayload;
import com.jalvaren.obvario.controller.wall.model.WallNotification;
import com.jalvaren.obvario.model.Comment;


import java.util.ArrayList;

import net.obvario.clupy.model.ActivationTicketInfo;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.MilestoneState;
import net.obvario.clupy.model.MissionReward;
import net.obvario.clupy.model.MissionStatus;
import net.obvario.clupy.model.OfferConfigModel;
import net.obvario.clupy.model.OfferContentModel;
import net.obvario.clupy.model.OfferThemeModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.SeasonMilestone;
import net.obvario.clupy.model.ShirtModel;
import net.obvario.clupy.model.ShopItem;
import net.obvario.clupy.model.SpecialOfferItemModel;
import net.obvario.clupy.model.StadiumModel;
import net.obvario.clupy.model.StandardMission;
import net.obvario.clupy.model.TopCupsBanner;
import net.obvario.clupy.model.TopCupsBannerType;
import net.obvario.clupy.model.TopScorerPrizeModel;
import net.obvario.clupy.model.Treatment;
import net.obvario.clupy.model.UltimateActivatablePlayerModel;
import net.obvario.clupy.model.WallPayload;

/**
 * Parcelable creator shared by several types; {@link #typeIndex} selects which type is created.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Final and set once, so the type an instance creates never changes after construction.
     */
    public final int typeIndex;

    public ParcelCreator2(int i) {
        this.typeIndex = i;
    }

    /**
     * The parcel position advances with every read, so a branch that reads more or fewer values
     * than were written misaligns every later field, including anything read after this object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        // Each index stands for one type, here and in newArray, and the two switches must keep the
        // same mapping. The library classes the shrinker merged in (support media and
        // ResultReceiver, Firebase messaging and performance, Bazaar billing, Google sign-in and
        // other Play services parcels, at 0, 2, 3, 10, 13, 14 and 22 on, and the old default) and
        // the Parcelize-generated TvProgram and TvProgramsList (17, 18) are dropped: each reads
        // itself through its own CREATOR, and nothing here creates this creator with those
        // numbers. Any other index falls to the default branch and builds a WallPayload.
        switch (this.typeIndex) {
            case 1:
                // The optional long has a flag int first, and the long is read only when that flag
                // is non-zero. The int after it becomes a boolean that is true for any non-zero
                // value.
                return new ReelModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readString());
            case 4: {
                int id = parcel.readInt();
                int level = parcel.readInt();
                // The rewards list is optional: a zero flag leaves arrayList null and no count is
                // read. With flag 1 and count 2, two MissionReward entries are read.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList rewards = new ArrayList(count);
                    int index = 0;
                    // The helper's return value becomes the next index, so the loop ends once it
                    // returns count. A count of 0 reads nothing and yields an empty list.
                    while (index != count) {
                        index = ParcelLists.addFromParcel(MissionReward.CREATOR, parcel, rewards, index, 1);
                    }
                    arrayList = rewards;
                }
                // Unlike PaymentGate and TopCupsBannerType, this state string has no null flag
                // before it, so a value is always expected here.
                return new SeasonMilestone(id, level, arrayList, MilestoneState.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            }
            case 5:
                return new ShirtModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 6:
                // Sixteen arguments in wire order. The Integer, Assets, Float and PaymentGate
                // entries are each guarded by their own flag int, and a zero flag skips the value
                // entirely.
                return new ShopItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString(), parcel.readInt() == 0 ? null : PaymentGate.valueOf(parcel.readString()));
            case 7:
                // The four nested objects are read back to back with no flags, so none of them can
                // come back null.
                return new SpecialOfferItemModel(ShopItem.CREATOR.createFromParcel(parcel), OfferThemeModel.CREATOR.createFromParcel(parcel), OfferConfigModel.CREATOR.createFromParcel(parcel), OfferContentModel.CREATOR.createFromParcel(parcel));
            case 8:
                return new StadiumModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt());
            case 9:
                return new StandardMission(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), MissionStatus.valueOf(parcel.readString()));
            case 11:
                return new TopCupsBanner(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TopCupsBannerType.valueOf(parcel.readString()));
            case 12: {
                int id = parcel.readInt();
                boolean enabled = parcel.readInt() != 0;
                // The enabled flag is read before the count even though the constructor takes it
                // last. Swapping these reads would treat the flag as the list length.
                int count = parcel.readInt();
                ArrayList prizes = new ArrayList(count);
                // This uses the same index-returning helper as case 4, but this list has no
                // presence flag, so prizes is never null.
                for (int index = 0; index != count; index = ParcelLists.addFromParcel(Assets.CREATOR, parcel, prizes, index, 1)) {
                }
                return new TopScorerPrizeModel(id, prizes, enabled);
            }
            case 15:
                return new TransferPushPayload(parcel.readInt());
            case 16:
                return new Treatment(Assets.CREATOR.createFromParcel(parcel));
            case 19:
                // The PlayerModel comes first, then three ints. Only the activation ticket is
                // optional.
                return new UltimateActivatablePlayerModel(PlayerModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : ActivationTicketInfo.CREATOR.createFromParcel(parcel));
            case 20:
                return new WallNotification(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Comment.CREATOR.createFromParcel(parcel));
            default:
                // Any index without its own case reads a single string into a WallPayload.
                return new WallPayload(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // i is the requested length. The cases mirror createFromParcel, so each array has the type
        // its elements are created as.
        switch (this.typeIndex) {
            case 1:
                return new ReelModel[i];
            case 4:
                return new SeasonMilestone[i];
            case 5:
                return new ShirtModel[i];
            case 6:
                return new ShopItem[i];
            case 7:
                return new SpecialOfferItemModel[i];
            case 8:
                return new StadiumModel[i];
            case 9:
                return new StandardMission[i];
            case 11:
                return new TopCupsBanner[i];
            case 12:
                return new TopScorerPrizeModel[i];
            case 15:
                return new TransferPushPayload[i];
            case 16:
                return new Treatment[i];
            case 19:
                return new UltimateActivatablePlayerModel[i];
            case 20:
                return new WallNotification[i];
            default:
                // Matches the default in createFromParcel, so an unmatched index gives the same
                // type for elements and arrays.
                return new WallPayload[i];
        }
    }
}
