/*
 * Rebuilds the app's model objects, a few values looked up by name and the androidx
 * IntentSenderRequest from a Parcel, with one Creator class serving many types through an int
 * fixed at construction. Both methods switch on that int with the same numbering, so newArray
 * returns arrays of the type that createFromParcel builds for the same number, and any number
 * without its own case lands in the last branch of both. Each branch reads fields strictly in
 * sequence from the parcel's current position, so the order of reads is the wire format. Nested
 * model types are read through their own CREATOR fields, and optional values are preceded by an
 * int flag where zero means null.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.util.ArrayList;

import net.obvario.clupy.model.AcademyStatus;
import net.obvario.clupy.model.Achievement;
import net.obvario.clupy.model.Analysis;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Assistant;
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
import net.obvario.clupy.model.ClubMatchesModel;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.ClupyNotification;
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
import net.obvario.clupy.model.InfoMessage;
import net.obvario.clupy.model.LeagueModel;
import net.obvario.clupy.model.LeaguePrizeModel;
import net.obvario.clupy.model.LineupModel;
import net.obvario.clupy.model.MatchAnalysis;
import net.obvario.clupy.model.MatchEventModel;
import net.obvario.clupy.model.MatchOverallScoreModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPostPositionFactor;
import net.obvario.clupy.model.Preparation;
import net.obvario.clupy.model.Promotion;
import net.obvario.clupy.model.ShirtModel;
import net.obvario.clupy.model.StadiumModel;
import net.obvario.clupy.model.Treatment;
import net.obvario.clupy.ui.auth.action.ClubActionType;
import net.obvario.clupy.ui.player.healing.HealingSource;

/* Parcelable creator shared by several types; kind selects which type is built. */
public final class ParcelCreatorDispatch implements Parcelable.Creator {
    /**
     * Picks the branch in both methods; it is assigned once and no range check is made, so a
     * number with no dedicated case behaves like the default branch.
     */
    public final int kind;

    /**
     * Kinds 0 to 9 and 13 to 27 have dedicated branches; every other int, negative ones included,
     * selects the default in both methods.
     */
    public ParcelCreatorDispatch(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must stay in step with createFromParcel: for kind 7 it returns ClubModel[i], the same
        // type case 7 builds, so typed array reads get matching elements. The new array holds i
        // null slots, as Java object arrays start out null.
        switch (this.kind) {
            case 0:
                return new Clan[i];
            case 1:
                return new ClanGym[i];
            case 2:
                return new ClanJoinRequest[i];
            case 3:
                return new ClanMember[i];
            case 4:
                return new ClubActionType[i];
            case 5:
                return new ClubMatchModel[i];
            case 6:
                return new ClubMatchesModel[i];
            case 7:
                return new ClubModel[i];
            case 8:
                return new ClupyNotification[i];
            case 9:
                return new CoachModel[i];
            case 13:
                return new DeeplinkAction[i];
            case 14:
                return new Drink[i];
            case 15:
                return new FaceModel[i];
            case 16:
                return new FriendlyMatch[i];
            case 17:
                return new FriendlyMatchRequest[i];
            case 18:
                return new GymFacility[i];
            case 19:
                return new GymModel[i];
            case 20:
                return new HealingSource[i];
            case 21:
                return new InboxData[i];
            case 22:
                return new InfoMessage[i];
            case 23:
                return new IntentSenderRequest[i];
            case 24:
                return new LeagueModel[i];
            case 25:
                return new LeaguePrizeModel[i];
            case 26:
                return new LineupModel[i];
            case 27:
                return new MatchAnalysis[i];
            default:
                return new MatchOverallScoreModel[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every branch starts with parcel.getClass(), which throws NullPointerException on a null
        // parcel before any read. Reads advance the parcel's position, so each branch must consume
        // exactly the fields its type wrote and in that order; a skipped or extra read shifts
        // every later field, including those of any enclosing object.
        int i = this.kind;
        switch (i) {
            case 0:
                parcel.getClass();
                // Fixed header first: a long, three strings, five ints, a boolean stored as an
                // int, and one more int, all before the required Assets.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                boolean z = parcel.readInt() != 0;
                int readInt6 = parcel.readInt();
                Assets createFromParcel = Assets.CREATOR.createFromParcel(parcel);
                ArrayList arrayList;
                // Nullable list format: flag int, then count, then items. A flag of 1 and a count
                // of 2 followed by two members yields a two-element list; a leading 0 yields null
                // rather than an empty list, and no count is read.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int readInt7 = parcel.readInt();
                    arrayList = new ArrayList(readInt7);
                    // The loop body is empty: the counter is replaced by whatever
                    // FormatUtils.readItem returns, and the loop ends only when that value equals
                    // readInt7 exactly.
                    for (int i2 = 0; i2 != readInt7; i2 = FormatUtils.readItem(ClanMember.CREATOR, parcel, arrayList, i2, 1)) {
                    }
                }
                ArrayList arrayList2;
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int readInt8 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt8);
                    for (int i3 = 0; i3 != readInt8; i3++) {
                        // readParcelable with Clan's class loader lets each element name its own
                        // Parcelable class, so entries are not limited to one type and a null
                        // entry reads back as null.
                        arrayList2.add(parcel.readParcelable(Clan.class.getClassLoader()));
                    }
                }
                ClanMemberRole clanMemberRole;
                if (parcel.readInt() == 0) {
                    clanMemberRole = null;
                } else {
                    // The role is stored by name behind a presence flag, so a null role costs only
                    // the flag int and no string is read.
                    clanMemberRole = ClanMemberRole.valueOf(parcel.readString());
                }
                ArrayList arrayList3;
                if (parcel.readInt() == 0) {
                    arrayList3 = null;
                } else {
                    int readInt9 = parcel.readInt();
                    arrayList3 = new ArrayList(readInt9);
                    for (int i4 = 0; i4 != readInt9; i4++) {
                        arrayList3.add(parcel.readParcelable(Clan.class.getClassLoader()));
                    }
                }
                // Unlike the lists above, this list and the achievement list after it have no null
                // flag: a count is always read and zero gives an empty list. Each int is boxed
                // into an Integer.
                int readInt10 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt10);
                for (int i5 = 0; i5 != readInt10; i5++) {
                    arrayList4.add(Integer.valueOf(parcel.readInt()));
                }
                int readInt11 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt11);
                for (int i6 = 0; i6 != readInt11; i6 = FormatUtils.readItem(Achievement.CREATOR, parcel, arrayList5, i6, 1)) {
                }
                // Optional long: a zero flag gives null and consumes only the flag; otherwise a
                // full long follows.
                Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Promotion promotion = (Promotion) (parcel.readInt() == 0 ? null : Promotion.CREATOR.createFromParcel(parcel));
                // Arguments follow read order; the final constant is passed as is and is not read
                // from the parcel.
                return new Clan(readLong, readString, readString2, readString3, readInt, readInt2, readInt3, readInt4, readInt5, z, readInt6, createFromParcel, arrayList, arrayList2, clanMemberRole, arrayList3, arrayList4, arrayList5, l, promotion, 65536);
            case 1:
                parcel.getClass();
                // Java evaluates arguments left to right, so these inline reads happen in the
                // order written and map to the constructor's three ints in turn.
                return new ClanGym(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 2:
                parcel.getClass();
                // Inline reads rely on left-to-right evaluation: two longs, a string, a
                // ChatMessageDirection name, two booleans as ints, then a full ClubModel with no
                // presence flag, so the club is required.
                return new ClanJoinRequest(parcel.readLong(), parcel.readLong(), parcel.readString(), ChatMessageDirection.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, ClubModel.CREATOR.createFromParcel(parcel));
            case 3:
                parcel.getClass();
                // ClubModel and Assets are read through their own creators with no presence flags,
                // so both are required here, and the role name has no flag either, unlike the
                // flagged role in case 0.
                return new ClanMember(ClubModel.CREATOR.createFromParcel(parcel), Assets.CREATOR.createFromParcel(parcel), parcel.readLong(), ClanMemberRole.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0);
            case 4:
                parcel.getClass();
                // Only a name string is stored, and valueOf maps it back to the value.
                return ClubActionType.valueOf(parcel.readString());
            case 5:
                parcel.getClass();
                // After the leading int come two required ClubModel objects, then four optional
                // Integers, each a flag plus an int when present.
                int readInt12 = parcel.readInt();
                ClubModel clubModel = ClubModel.CREATOR.createFromParcel(parcel);
                ClubModel clubModel2 = ClubModel.CREATOR.createFromParcel(parcel);
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                // Flag-guarded name lookup: a zero flag gives null without reading a string.
                ClubMatchType clubMatchType = parcel.readInt() == 0 ? null : ClubMatchType.valueOf(parcel.readString());
                int readInt13 = parcel.readInt();
                ArrayList arrayList6;
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int readInt14 = parcel.readInt();
                    arrayList6 = new ArrayList(readInt14);
                    for (int i7 = 0; i7 != readInt14; i7 = FormatUtils.readItem(MatchEventModel.CREATOR, parcel, arrayList6, i7, 1)) {
                    }
                }
                // The stadium is optional here, while case 7 reads a club's StadiumModel with no
                // flag.
                StadiumModel stadiumModel = (StadiumModel) (parcel.readInt() == 0 ? null : StadiumModel.CREATOR.createFromParcel(parcel));
                int readInt15 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt15);
                for (int i8 = 0; i8 != readInt15; i8++) {
                    // These two lists have no null flag and read items through readParcelable, so
                    // each element carries its own class name; both use ClubMatchModel's class
                    // loader.
                    arrayList7.add(parcel.readParcelable(ClubMatchModel.class.getClassLoader()));
                }
                int readInt16 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt16);
                for (int i9 = 0; i9 != readInt16; i9++) {
                    arrayList8.add(parcel.readParcelable(ClubMatchModel.class.getClassLoader()));
                }
                long readLong2 = parcel.readLong();
                MatchAnalysis matchAnalysis = (MatchAnalysis) (parcel.readInt() == 0 ? null : MatchAnalysis.CREATOR.createFromParcel(parcel));
                Preparation preparation = (Preparation) (parcel.readInt() == 0 ? null : Preparation.CREATOR.createFromParcel(parcel));
                boolean z4 = parcel.readInt() != 0;
                return new ClubMatchModel(readInt12, clubModel, clubModel2, valueOf, valueOf2, valueOf3, valueOf4, z2, z3, clubMatchType, readInt13, arrayList6, stadiumModel, arrayList7, arrayList8, readLong2, matchAnalysis, preparation, z4);
            case 6:
                parcel.getClass();
                // The overall score is required and read first; the match list after it has no
                // null flag, so an empty collection arrives as count 0.
                MatchOverallScoreModel matchOverallScoreModel = MatchOverallScoreModel.CREATOR.createFromParcel(parcel);
                int readInt17 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt17);
                for (int i10 = 0; i10 != readInt17; i10 = FormatUtils.readItem(ClubMatchModel.CREATOR, parcel, arrayList9, i10, 1)) {
                }
                return new ClubMatchesModel(matchOverallScoreModel, arrayList9);
            case 7:
                parcel.getClass();
                // Header of an int, two strings, four ints and a long, then required ShirtModel
                // and StadiumModel; everything from CoachModel through LineupModel is optional and
                // flagged.
                int readInt18 = parcel.readInt();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                int readInt21 = parcel.readInt();
                int readInt22 = parcel.readInt();
                long readLong3 = parcel.readLong();
                ShirtModel shirtModel = ShirtModel.CREATOR.createFromParcel(parcel);
                StadiumModel stadiumModel2 = StadiumModel.CREATOR.createFromParcel(parcel);
                CoachModel coachModel = (CoachModel) (parcel.readInt() == 0 ? null : CoachModel.CREATOR.createFromParcel(parcel));
                Assistant assistant = (Assistant) (parcel.readInt() == 0 ? null : Assistant.CREATOR.createFromParcel(parcel));
                GymModel gymModel = (GymModel) (parcel.readInt() == 0 ? null : GymModel.CREATOR.createFromParcel(parcel));
                LeagueModel leagueModel = (LeagueModel) (parcel.readInt() == 0 ? null : LeagueModel.CREATOR.createFromParcel(parcel));
                LineupModel lineupModel = (LineupModel) (parcel.readInt() == 0 ? null : LineupModel.CREATOR.createFromParcel(parcel));
                // Assets is required between the optional block and the achievements list, so it
                // must be present even when every optional field before it is null.
                Assets assets = Assets.CREATOR.createFromParcel(parcel);
                int readInt23 = parcel.readInt();
                ArrayList arrayList10 = new ArrayList(readInt23);
                for (int i11 = 0; i11 != readInt23; i11 = FormatUtils.readItem(Achievement.CREATOR, parcel, arrayList10, i11, 1)) {
                }
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                FriendlyMatch friendlyMatch = (FriendlyMatch) (parcel.readInt() == 0 ? null : FriendlyMatch.CREATOR.createFromParcel(parcel));
                Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                AcademyStatus academyStatus = (AcademyStatus) (parcel.readInt() == 0 ? null : AcademyStatus.CREATOR.createFromParcel(parcel));
                // The clan is read through its own CREATOR behind a flag, after the optional
                // academy status and before the boolean.
                Clan clan = (Clan) (parcel.readInt() == 0 ? null : Clan.CREATOR.createFromParcel(parcel));
                boolean z5 = parcel.readInt() != 0;
                ArrayList arrayList11;
                // The chat list is optional: flag, count, items, so null and empty stay distinct.
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int readInt24 = parcel.readInt();
                    arrayList11 = new ArrayList(readInt24);
                    for (int i12 = 0; i12 != readInt24; i12 = FormatUtils.readItem(Chat.CREATOR, parcel, arrayList11, i12, 1)) {
                    }
                }
                InboxData inboxData = (InboxData) (parcel.readInt() == 0 ? null : InboxData.CREATOR.createFromParcel(parcel));
                return new ClubModel(readInt18, readString4, readString5, readInt19, readInt20, readInt21, readInt22, readLong3, shirtModel, stadiumModel2, coachModel, assistant, gymModel, leagueModel, lineupModel, assets, arrayList10, valueOf5, friendlyMatch, valueOf6, academyStatus, clan, z5, arrayList11, inboxData);
            case 8:
                parcel.getClass();
                // An int, a long and a string, then an optional list of arbitrary parcelables read
                // with ClupyNotification's class loader.
                int readInt25 = parcel.readInt();
                long readLong4 = parcel.readLong();
                String readString6 = parcel.readString();
                ArrayList arrayList12;
                if (parcel.readInt() == 0) {
                    arrayList12 = null;
                } else {
                    int readInt26 = parcel.readInt();
                    arrayList12 = new ArrayList(readInt26);
                    for (int i13 = 0; i13 != readInt26; i13++) {
                        arrayList12.add(parcel.readParcelable(ClupyNotification.class.getClassLoader()));
                    }
                }
                return new ClupyNotification(readInt25, readLong4, readString6, arrayList12);
            case 9:
                parcel.getClass();
                // All inline in argument order: a string, two ints, required Assets, a string, an
                // optional FormationStrategy name behind a flag, two ints and a boolean.
                return new CoachModel(parcel.readString(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : FormationStrategy.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            // Cases 10 to 12 and the old default, library classes the shrinker merged in (Firebase
            // Performance's Counter, the cropper's ActivityResult and CropImageOptions, the support
            // library's MediaItem), are dropped: each reads itself through its library's own CREATOR,
            // and nothing here creates this creator with those numbers. 28 is now the default.
            case 13:
                parcel.getClass();
                // Two strings only; Parcel.readString returns null where a null string was
                // written, so either field may be null.
                return new DeeplinkAction(parcel.readString(), parcel.readString());
            case 14:
                parcel.getClass();
                // Two ints and a required Assets.
                return new Drink(parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel));
            case 15:
                parcel.getClass();
                // Seven ints then one string, matching the constructor order.
                return new FaceModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            case 16:
                parcel.getClass();
                // Both Assets lists lack a null flag; each starts with its count.
                int readInt29 = parcel.readInt();
                ArrayList arrayList13 = new ArrayList(readInt29);
                for (int i14 = 0; i14 != readInt29; i14 = FormatUtils.readItem(Assets.CREATOR, parcel, arrayList13, i14, 1)) {
                }
                int readInt30 = parcel.readInt();
                ArrayList arrayList14 = new ArrayList(readInt30);
                for (int i15 = 0; i15 != readInt30; i15 = FormatUtils.readItem(Assets.CREATOR, parcel, arrayList14, i15, 1)) {
                }
                // The second list read goes to the first parameter and the first list read to the
                // second, so the parcel holds the lists in the reverse of constructor order.
                return new FriendlyMatch(arrayList14, arrayList13);
            case 17:
                parcel.getClass();
                // Same opening layout as ClanJoinRequest in case 2, followed by two required
                // Assets and two more booleans stored as ints.
                return new FriendlyMatchRequest(parcel.readLong(), parcel.readLong(), parcel.readString(), ChatMessageDirection.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, ClubModel.CREATOR.createFromParcel(parcel), Assets.CREATOR.createFromParcel(parcel), Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0);
            case 18:
                parcel.getClass();
                // Mixes styles in one call: the second Assets is optional behind a flag, while the
                // ClanFacility goes through readParcelable, which stores its own class name and
                // can yield null without a separate flag. The float uses readFloat, so that slot
                // holds a float, not an int.
                return new GymFacility(parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), (ClanFacility) parcel.readParcelable(GymFacility.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 19:
                parcel.getClass();
                // The ClanGym flag is tested as != 0 rather than == 0, which has the same meaning:
                // nonzero means present.
                return new GymModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0 ? ClanGym.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
            case 20:
                parcel.getClass();
                // Name-only encoding, as in case 4.
                return HealingSource.valueOf(parcel.readString());
            case 21:
                parcel.getClass();
                // A single boolean stored as an int; any nonzero value reads as true.
                return new InboxData(parcel.readInt() != 0);
            case 22:
                parcel.getClass();
                long readLong5 = parcel.readLong();
                long readLong6 = parcel.readLong();
                String readString8 = parcel.readString();
                // Starts as null and stays null when the flag is zero, the same flag rule as the
                // other optional lists.
                ArrayList arrayList15 = null;
                if (parcel.readInt() != 0) {
                    int readInt31 = parcel.readInt();
                    arrayList15 = new ArrayList(readInt31);
                    for (int i16 = 0; i16 != readInt31; i16 = FormatUtils.readItem(DeeplinkAction.CREATOR, parcel, arrayList15, i16, 1)) {
                    }
                }
                // The trailing reads sit in the argument list after the deeplink list, so they
                // follow it in the parcel: direction name, two booleans, then a required
                // ClubModel.
                return new InfoMessage(readLong5, readLong6, readString8, arrayList15, ChatMessageDirection.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, ClubModel.CREATOR.createFromParcel(parcel));
            case 23:
                parcel.getClass();
                // readParcelable can return null, and the getClass() call after it throws
                // NullPointerException in that case, so the IntentSender is required while the
                // Intent read next may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                // The two trailing ints are read in argument order after the Intent.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 24:
                parcel.getClass();
                // The string is held in a local before the two ints are read because it comes
                // second in the parcel but last in the constructor; moving it inline would change
                // the read order.
                int readInt32 = parcel.readInt();
                String readString9 = parcel.readString();
                return new LeagueModel(readInt32, parcel.readInt(), parcel.readInt(), readString9);
            case 25:
                parcel.getClass();
                // Optional Integer, then an optional Assets list, then two optional Assets, each
                // behind its own flag; with four zero flags the model gets four nulls after
                // reading just four ints.
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList16;
                if (parcel.readInt() == 0) {
                    arrayList16 = null;
                } else {
                    int readInt33 = parcel.readInt();
                    arrayList16 = new ArrayList(readInt33);
                    for (int i17 = 0; i17 != readInt33; i17 = FormatUtils.readItem(Assets.CREATOR, parcel, arrayList16, i17, 1)) {
                    }
                }
                Assets assets2 = (Assets) (parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel));
                Assets assets3 = (Assets) (parcel.readInt() != 0 ? Assets.CREATOR.createFromParcel(parcel) : null);
                return new LeaguePrizeModel(valueOf7, arrayList16, assets2, assets3);
            case 26:
                parcel.getClass();
                int readInt34 = parcel.readInt();
                // Strategy and tactic are required names with no flag, unlike the optional
                // strategy in case 9.
                FormationStrategy formationStrategy = FormationStrategy.valueOf(parcel.readString());
                FormationTactic formationTactic = FormationTactic.valueOf(parcel.readString());
                int readInt35 = parcel.readInt();
                ArrayList arrayList17 = new ArrayList(readInt35);
                // Two PlayerModel lists and a Drink list follow, none with a null flag.
                for (int i18 = 0; i18 != readInt35; i18 = FormatUtils.readItem(PlayerModel.CREATOR, parcel, arrayList17, i18, 1)) {
                }
                int readInt36 = parcel.readInt();
                ArrayList arrayList18 = new ArrayList(readInt36);
                for (int i19 = 0; i19 != readInt36; i19 = FormatUtils.readItem(PlayerModel.CREATOR, parcel, arrayList18, i19, 1)) {
                }
                int readInt37 = parcel.readInt();
                ArrayList arrayList19 = new ArrayList(readInt37);
                for (int i20 = 0; i20 != readInt37; i20 = FormatUtils.readItem(Drink.CREATOR, parcel, arrayList19, i20, 1)) {
                }
                // An optional Treatment, then a plain int that sits between it and the nested
                // list.
                Treatment treatment = (Treatment) (parcel.readInt() == 0 ? null : Treatment.CREATOR.createFromParcel(parcel));
                int readInt38 = parcel.readInt();
                ArrayList arrayList20 = null;
                // The outer list is nullable by flag, but inner lists are not, so every inner
                // entry is a list, possibly empty. With flag 1 and count 2, then inner counts 0
                // and 1 with one factor, the result is an empty list followed by a one-factor
                // list.
                if (parcel.readInt() != 0) {
                    int readInt39 = parcel.readInt();
                    arrayList20 = new ArrayList(readInt39);
                    // Each entry is itself a list of position factors.
                    for (int i21 = 0; i21 != readInt39; i21++) {
                        int readInt40 = parcel.readInt();
                        ArrayList arrayList21 = new ArrayList(readInt40);
                        for (int i22 = 0; i22 != readInt40; i22 = FormatUtils.readItem(PlayerPostPositionFactor.CREATOR, parcel, arrayList21, i22, 1)) {
                        }
                        arrayList20.add(arrayList21);
                    }
                }
                // One last int after the nested list, passed as the final constructor argument.
                int readInt41 = parcel.readInt();
                return new LineupModel(readInt34, formationStrategy, formationTactic, arrayList17, arrayList18, arrayList19, treatment, readInt38, arrayList20, readInt41);
            case 27:
                parcel.getClass();
                // An optional Long first, then an optional Analysis list and an optional Assets.
                Long valueOf8 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList arrayList22;
                if (parcel.readInt() == 0) {
                    arrayList22 = null;
                } else {
                    int readInt42 = parcel.readInt();
                    arrayList22 = new ArrayList(readInt42);
                    for (int i23 = 0; i23 != readInt42; i23 = FormatUtils.readItem(Analysis.CREATOR, parcel, arrayList22, i23, 1)) {
                    }
                }
                Assets assets4 = (Assets) (parcel.readInt() != 0 ? Assets.CREATOR.createFromParcel(parcel) : null);
                // The two ints are read after the Assets, as the last arguments.
                return new MatchAnalysis(valueOf8, arrayList22, assets4, parcel.readInt(), parcel.readInt());
            default:
                parcel.getClass();
                // Reached by every kind without a dedicated case; it reads three ints in argument
                // order.
                return new MatchOverallScoreModel(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
    }
}
