/*
 * Rebuilds app model objects from an Android Parcel, with one creator class serving many model
 * types chosen by the typeId fixed at construction. createFromParcel switches on that id and reads
 * the model's fields one after another, handing nested models to their own CREATORs at the current
 * parcel position. newArray switches on the same id to make a typed array. Because a Parcel is
 * read strictly in sequence, each branch's reads must mirror the order in which the model wrote
 * its fields. Optional values are preceded by an int marker where 0 means null, booleans travel as
 * ints, and lists are prefixed by their element count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.jalvaren.obvario.controller.chitChat.model.ChitChatNotification;
import com.jalvaren.obvario.model.ChitChatMessageDto;

import java.util.ArrayList;
import java.util.Locale;

import net.obvario.clupy.model.AcademyCoachExpertisesModel;
import net.obvario.clupy.model.AcademyCoachModel;
import net.obvario.clupy.model.AcademyModel;
import net.obvario.clupy.model.AcademyOngoingTrainingModel;
import net.obvario.clupy.model.AcademyOverviewModel;
import net.obvario.clupy.model.AcademyOverviewStat;
import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus;
import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.model.AcademyScoutReportItemModel;
import net.obvario.clupy.model.AcademyScoutStatus;
import net.obvario.clupy.model.AcademyScoutsOverviewGroupedReport;
import net.obvario.clupy.model.AcademyScoutsOverviewModel;
import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.AcademyTrainingDetailsModel;
import net.obvario.clupy.model.AcademyTrainingItemsModel;
import net.obvario.clupy.model.AcademyTrainingSpeedupModel;
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel;
import net.obvario.clupy.model.Achievement;
import net.obvario.clupy.model.ActionMission;
import net.obvario.clupy.model.ActivationTicketInfo;
import net.obvario.clupy.model.Analysis;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Assistant;
import net.obvario.clupy.model.AutoTrainParamsModel;
import net.obvario.clupy.model.AutoTrainPlayerModel;
import net.obvario.clupy.model.CampusFacility;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ChatMessageDirection;
import net.obvario.clupy.model.ChatPayload;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.MissionStatus;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PreparationTask;

/**
 * Shared parcel creator; typeId selects which model is read and which array type is created.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and consulted by both createFromParcel and newArray, so one instance
     * produces objects and arrays of a single model type.
     */
    public final int typeId;

    /**
     * No range check is made; an id that matches no case selects the ChitChatNotification branch
     * in both methods.
     */
    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so one extra or missing read shifts every later value. Java
        // evaluates constructor arguments left to right, which lets reads be written inline as
        // arguments in field order.
        switch (this.typeId) {
            case 0: {
                return new AcademyCoachExpertisesModel(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            }
            case 1: {
                // Nested models sit between the surrounding fields and consume their own part of
                // the parcel. The last argument is a nullable Integer: a parcel holding 1 then 42
                // yields 42, while a lone 0 yields null and the next read starts straight after
                // that marker.
                return new AcademyCoachModel(parcel.readInt(), parcel.readString(), parcel.readInt(), AcademyCoachExpertisesModel.CREATOR.createFromParcel(parcel), Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt());
            }
            case 2: {
                // Each readInt() != 0 turns a stored int into a boolean, so any nonzero value
                // reads as true.
                return new AcademyModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
            }
            case 3: {
                // The coach, the two Integers and the speedup model each carry their own
                // 0-means-null marker, read just before the value; the final int has no marker and
                // is always read.
                return new AcademyOngoingTrainingModel(parcel.readInt() == 0 ? null : AcademyCoachModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : AcademyTrainingSpeedupModel.CREATOR.createFromParcel(parcel), parcel.readInt());
            }
            case 4: {
                // The main academy has no presence marker, unlike the optional one read next.
                AcademyModel academyModel = AcademyModel.CREATOR.createFromParcel(parcel);
                AcademyModel optionalAcademyModel = parcel.readInt() == 0 ? null : AcademyModel.CREATOR.createFromParcel(parcel);
                // This list has a count but no null marker, so it is never null. A count of 0
                // leaves it empty, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int academyCount = parcel.readInt();
                ArrayList academies = new ArrayList(academyCount);
                // The loop body is empty; each element is read inside ParcelHelper.readNext, whose
                // return value becomes the next index, and the loop ends when that index equals
                // the count.
                for (int i = 0; i != academyCount; i = ParcelHelper.readNext(AcademyModel.CREATOR, parcel, academies, i, 1)) {}
                // The four stats are each optional and are read in this fixed order.
                AcademyOverviewStat firstStat = parcel.readInt() == 0 ? null : AcademyOverviewStat.CREATOR.createFromParcel(parcel);
                AcademyOverviewStat secondStat = parcel.readInt() == 0 ? null : AcademyOverviewStat.CREATOR.createFromParcel(parcel);
                AcademyOverviewStat thirdStat = parcel.readInt() == 0 ? null : AcademyOverviewStat.CREATOR.createFromParcel(parcel);
                AcademyOverviewStat fourthStat = parcel.readInt() == 0 ? null : AcademyOverviewStat.CREATOR.createFromParcel(parcel);
                boolean flag = parcel.readInt() != 0;
                ArrayList preparationTasks;
                // Unlike the academy list, this list and the two text lists have a presence marker
                // before the count, so they can come back as null rather than empty.
                if (parcel.readInt() == 0) {
                    preparationTasks = null;
                } else {
                    int count = parcel.readInt();
                    preparationTasks = new ArrayList(count);
                    for (int i = 0; i != count; i = ParcelHelper.readNext(PreparationTask.CREATOR, parcel, preparationTasks, i, 1)) {}
                }
                ArrayList firstTexts;
                if (parcel.readInt() == 0) {
                    firstTexts = null;
                } else {
                    int count = parcel.readInt();
                    firstTexts = new ArrayList(count);
                    // Elements are read with the framework's CharSequence creator, so they come
                    // back as CharSequence values rather than plain strings.
                    for (int i = 0; i != count; i = ParcelHelper.readNext(TextUtils.CHAR_SEQUENCE_CREATOR, parcel, firstTexts, i, 1)) {}
                }
                ArrayList secondTexts;
                if (parcel.readInt() == 0) {
                    secondTexts = null;
                } else {
                    int count = parcel.readInt();
                    secondTexts = new ArrayList(count);
                    for (int i = 0; i != count; i = ParcelHelper.readNext(TextUtils.CHAR_SEQUENCE_CREATOR, parcel, secondTexts, i, 1)) {}
                }
                return new AcademyOverviewModel(academyModel, optionalAcademyModel, academies, firstStat, secondStat, thirdStat, fourthStat, flag, preparationTasks, firstTexts, secondTexts);
            }
            case 5: {
                return new AcademyOverviewStat(parcel.readFloat(), parcel.readString(), parcel.readString());
            }
            case 6: {
                // The optional long follows the same marker convention, giving either null or a
                // boxed Long.
                return new AcademyPlayerModel(PlayerModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readLong());
            }
            case 7: {
                int number = parcel.readInt();
                String text = parcel.readString();
                ArrayList values;
                // Integers are read directly with readInt, not through a creator, after the usual
                // presence marker and count.
                if (parcel.readInt() == 0) {
                    values = null;
                } else {
                    int count = parcel.readInt();
                    values = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        values.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                int secondNumber = parcel.readInt();
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                Assets assets = Assets.CREATOR.createFromParcel(parcel);
                // readParcelable reads the class name stored in the parcel and loads it with the
                // scout model's class loader; the result is cast, so a different stored type
                // raises ClassCastException.
                AcademyScoutStatus academyScoutStatus = (AcademyScoutStatus) parcel.readParcelable(AcademyScoutModel.class.getClassLoader());
                return new AcademyScoutModel(number, text, values, secondNumber, firstFloat, secondFloat, assets, academyScoutStatus);
            }
            case 8: {
                int number = parcel.readInt();
                AcademyPurchasingPlayerStatus academyPurchasingPlayerStatus = (AcademyPurchasingPlayerStatus) parcel.readParcelable(AcademyScoutReportItemModel.class.getClassLoader());
                return new AcademyScoutReportItemModel(number, academyPurchasingPlayerStatus, PlayerModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());
            }
            case 9: {
                // A grouped report is one scout followed by a counted, never-null list of its
                // report items.
                AcademyScoutModel scout = AcademyScoutModel.CREATOR.createFromParcel(parcel);
                int count = parcel.readInt();
                ArrayList reports = new ArrayList(count);
                for (int i = 0; i != count; i = ParcelHelper.readNext(AcademyScoutReportItemModel.CREATOR, parcel, reports, i, 1)) {}
                return new AcademyScoutsOverviewGroupedReport(scout, reports);
            }
            case 10: {
                // Four counted lists follow with no null marker, then one text list that has a
                // marker and may be null.
                int number = parcel.readInt();
                int scoutCount = parcel.readInt();
                ArrayList scouts = new ArrayList(scoutCount);
                for (int i = 0; i != scoutCount; i = ParcelHelper.readNext(AcademyScoutModel.CREATOR, parcel, scouts, i, 1)) {
                }
                int reportCount = parcel.readInt();
                ArrayList groupedReports = new ArrayList(reportCount);
                for (int i = 0; i != reportCount; i = ParcelHelper.readNext(AcademyScoutsOverviewGroupedReport.CREATOR, parcel, groupedReports, i, 1)) {
                }
                int firstRequestCount = parcel.readInt();
                ArrayList firstRequests = new ArrayList(firstRequestCount);
                for (int i = 0; i != firstRequestCount; i = ParcelHelper.readNext(AcademyTransferPlayerRequestModel.CREATOR, parcel, firstRequests, i, 1)) {
                }
                int secondRequestCount = parcel.readInt();
                ArrayList secondRequests = new ArrayList(secondRequestCount);
                for (int i = 0; i != secondRequestCount; i = ParcelHelper.readNext(AcademyTransferPlayerRequestModel.CREATOR, parcel, secondRequests, i, 1)) {
                }
                ArrayList texts;
                if (parcel.readInt() == 0) {
                    texts = null;
                } else {
                    int count = parcel.readInt();
                    texts = new ArrayList(count);
                    for (int i = 0; i != count; i = ParcelHelper.readNext(TextUtils.CHAR_SEQUENCE_CREATOR, parcel, texts, i, 1)) {
                    }
                }
                return new AcademyScoutsOverviewModel(number, scouts, groupedReports, firstRequests, secondRequests, texts);
            }
            case 11: {
                return new AcademyStatus(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
            }
            case 12: {
                // createStringArrayList reads a counted list of strings in a single call.
                return new AcademyTrainingDetailsModel(AcademyOngoingTrainingModel.CREATOR.createFromParcel(parcel), AcademyTrainingItemsModel.CREATOR.createFromParcel(parcel), parcel.createStringArrayList());
            }
            case 13: {
                int count = parcel.readInt();
                ArrayList players = new ArrayList(count);
                for (int i = 0; i != count; i = ParcelHelper.readNext(PlayerModel.CREATOR, parcel, players, i, 1)) {
                }
                return new AcademyTrainingItemsModel(players);
            }
            case 14: {
                return new AcademyTrainingSpeedupModel(parcel.readInt(), Assets.CREATOR.createFromParcel(parcel));
            }
            case 15: {
                int number = parcel.readInt();
                AcademyPurchasingPlayerStatus academyPurchasingPlayerStatus = (AcademyPurchasingPlayerStatus) parcel.readParcelable(AcademyTransferPlayerRequestModel.class.getClassLoader());
                return new AcademyTransferPlayerRequestModel(number, academyPurchasingPlayerStatus, PlayerModel.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            case 16: {
                return new Achievement(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            }
            case 17: {
                // MissionStatus.valueOf maps the stored name back to its enum constant; an unknown
                // name throws IllegalArgumentException and a null string throws
                // NullPointerException.
                return new ActionMission(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), MissionStatus.valueOf(parcel.readString()), parcel.readString());
            }
            case 18: {
                return new ActivationTicketInfo(parcel.readInt(), parcel.readString(), parcel.readString());
            }
            case 19: {
                // ActivityResult reads its own fields through the constructor that takes the
                // parcel.
                return new ActivityResult(parcel);
            }
            case 20: {
                // The two strings are stored before the int, but the Analysis constructor takes
                // the int first. Reading them into locals keeps parcel order while passing
                // arguments in constructor order.
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new Analysis(parcel.readInt(), firstText, secondText, parcel.readInt() != 0);
            }
            case 21: {
                return new Assets(parcel.readInt(), parcel.readInt());
            }
            case 22: {
                return new Assistant(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readFloat());
            }
            case 23: {
                return new AutoTrainParamsModel(parcel.readString(), parcel.readInt());
            }
            case 24: {
                PlayerModel player = PlayerModel.CREATOR.createFromParcel(parcel);
                int count = parcel.readInt();
                ArrayList params = new ArrayList(count);
                for (int i = 0; i != count; i = ParcelHelper.readNext(AutoTrainParamsModel.CREATOR, parcel, params, i, 1)) {
                }
                return new AutoTrainPlayerModel(player, params);
            }
            // Case 25, Material's BadgeState.State, and case 26, the Parcelize-generated CalendarModel,
            // merged in by the shrinker, are dropped: each reads itself through its own CREATOR, and
            // nothing here creates this creator with 25 or 26.
            case 27: {
                // Locals keep the read order explicit across the ten fields. The first Assets is
                // required, while the second Assets and the final Integer are optional.
                int number = parcel.readInt();
                Assets assets = Assets.CREATOR.createFromParcel(parcel);
                boolean flag = parcel.readInt() != 0;
                float firstFloat = parcel.readFloat();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                float secondFloat = parcel.readFloat();
                Assets optionalAssets = parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel);
                // The ClanFacility is resolved with CampusFacility's class loader and cast like
                // the other readParcelable results.
                ClanFacility clanFacility = (ClanFacility) parcel.readParcelable(CampusFacility.class.getClassLoader());
                return new CampusFacility(number, assets, flag, firstFloat, firstText, secondText, secondFloat, optionalAssets, clanFacility, parcel.readInt() == 0 ? null : parcel.readInt());
            }
            case 28: {
                long firstLong = parcel.readLong();
                String text = parcel.readString();
                long secondLong = parcel.readLong();
                // The direction is stored as its enum name and converted with valueOf, which fails
                // the same way on unknown or null names as in the mission branch.
                ChatMessageDirection direction = ChatMessageDirection.valueOf(parcel.readString());
                return new Chat(firstLong, text, secondLong, direction, parcel.readInt() != 0, parcel.readInt() != 0, ClubModel.CREATOR.createFromParcel(parcel), (ChatPayload) parcel.readParcelable(Chat.class.getClassLoader()), parcel.readInt() != 0);
            }
            // Any typeId without its own case lands here, matching the default branch of newArray.
            default: {
                return new ChitChatNotification(parcel.readString(), parcel.readInt() == 0 ? null : ChitChatMessageDto.CREATOR.createFromParcel(parcel));
            }
        }
    }

    /**
     * Each id returns an array of the class that its createFromParcel branch builds. The two
     * switches list the same ids, so arrays match the objects created.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.typeId) {
            case 0:
                return new AcademyCoachExpertisesModel[size];
            case 1:
                return new AcademyCoachModel[size];
            case 2:
                return new AcademyModel[size];
            case 3:
                return new AcademyOngoingTrainingModel[size];
            case 4:
                return new AcademyOverviewModel[size];
            case 5:
                return new AcademyOverviewStat[size];
            case 6:
                return new AcademyPlayerModel[size];
            case 7:
                return new AcademyScoutModel[size];
            case 8:
                return new AcademyScoutReportItemModel[size];
            case 9:
                return new AcademyScoutsOverviewGroupedReport[size];
            case 10:
                return new AcademyScoutsOverviewModel[size];
            case 11:
                return new AcademyStatus[size];
            case 12:
                return new AcademyTrainingDetailsModel[size];
            case 13:
                return new AcademyTrainingItemsModel[size];
            case 14:
                return new AcademyTrainingSpeedupModel[size];
            case 15:
                return new AcademyTransferPlayerRequestModel[size];
            case 16:
                return new Achievement[size];
            case 17:
                return new ActionMission[size];
            case 18:
                return new ActivationTicketInfo[size];
            case 19:
                return new ActivityResult[size];
            case 20:
                return new Analysis[size];
            case 21:
                return new Assets[size];
            case 22:
                return new Assistant[size];
            case 23:
                return new AutoTrainParamsModel[size];
            case 24:
                return new AutoTrainPlayerModel[size];
            case 27:
                return new CampusFacility[size];
            case 28:
                return new Chat[size];
            default:
                return new ChitChatNotification[size];
        }
    }
}
