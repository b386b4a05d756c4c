package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.reel.model.ReelModel;
import com.jalvaren.obvario.controller.transfer.model.TransferPushPayload;
import com.jalvaren.obvario.controller.tv.model.TvProgram;
import com.jalvaren.obvario.controller.tv.model.TvProgramsList;
import com.jalvaren.obvario.controller.wall.model.WallNotification;
import com.jalvaren.obvario.model.Comment;
import com.jalvaren.obvario.model.LiveStream;
import com.jalvaren.obvario.model.Match;

import ir.bravito.billingBazi.TransactionDetails;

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
    public final int typeIndex;

    /**
     * The index is fixed when the instance is built, so one instance serves exactly one type.
     */
    public ParcelCreator2(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        // Each index stands for one type, here and in newArray, and the two switches must keep the
        // same mapping. Any index outside 0 to 28, negatives included, falls to the default branch
        // and builds a MethodInvocation.
        switch (this.typeIndex) {
            case 0: {
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 1:
                // Java evaluates arguments left to right, so the argument order is the read order
                // and must match the write order exactly. Swapping two reads of the same type
                // still compiles but puts values in the wrong fields. The optional long is
                // preceded by an int flag: 0 gives null, otherwise a long follows. The boolean is
                // stored as an int, and any nonzero value is true.
                return new ReelModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readString());
            case 2: {
                // This and the other cases built around rm4.E read a record field by field. Each
                // step reads an int header, and its low 16 bits, taken by the char cast, pick the
                // field. Ids with no case here go to rm4.D, so fields may arrive in any order. A
                // field that never appears keeps its initial value.
                int end = rm4.E(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is kept. If it never appears, the message is built with a null
                    // bundle.
                    if ((char) header != 2) {
                        rm4.D(header, parcel);
                    } else {
                        bundle = rm4.c(header, parcel);
                    }
                }
                rm4.i(end, parcel);
                return new RemoteMessage(bundle);
            }
            case 3: {
                ResultReceiver receiver = new ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                int flags = ParcelConstants.flags;
                ResultReceiverCallback callback;
                // A null binder gives a receiver whose callback is null.
                if (binder == null) {
                    callback = null;
                } else {
                    // Use the local implementation when the binder lives in this process, else wrap it in a proxy.
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverCallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultReceiverCallback) {
                        callback = (ResultReceiverCallback) localInterface;
                    } else {
                        ResultReceiverCallbackProxy proxy = new ResultReceiverCallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                // The callback is set on the receiver after it is built with the no-argument
                // constructor.
                receiver.a = callback;
                return receiver;
            }
            case 4: {
                int id = parcel.readInt();
                int level = parcel.readInt();
                // An int flag comes before the list. A flag of 0 leaves the list null, not empty.
                // Otherwise a count follows, and items are added until the index returned by
                // addFromParcel equals that count. The loop ends only on an exact match.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList rewards = new ArrayList(count);
                    int index = 0;
                    while (index != count) {
                        index = ParcelLists.addFromParcel(MissionReward.CREATOR, parcel, rewards, index, 1);
                    }
                    arrayList = rewards;
                }
                // MilestoneState.valueOf needs the exact constant name. Any other string, or null,
                // throws instead of giving a default.
                return new SeasonMilestone(id, level, arrayList, MilestoneState.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            }
            case 5:
                return new ShirtModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 6:
                // There are sixteen reads in argument order. The Integer, Assets, Float and
                // PaymentGate values each sit behind their own int flag. When a flag is 0, nothing
                // more is read for that field. PaymentGate is guarded, unlike MissionStatus in
                // case 9.
                return new ShopItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString(), parcel.readInt() == 0 ? null : PaymentGate.valueOf(parcel.readString()));
            case 7:
                // The four nested objects are read back to back with no null flags. Each one must
                // have been written in full, in this order.
                return new SpecialOfferItemModel(ShopItem.CREATOR.createFromParcel(parcel), OfferThemeModel.CREATOR.createFromParcel(parcel), OfferConfigModel.CREATOR.createFromParcel(parcel), OfferContentModel.CREATOR.createFromParcel(parcel));
            case 8:
                // Each of the two Assets fields has its own presence flag, read before the object.
                // A 0 leaves that field null and moves straight on to the next read.
                return new StadiumModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Assets.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt());
            case 9:
                // Assets has no flag here and is always read. MissionStatus is read without a
                // guard, so a missing or unknown name throws.
                return new StandardMission(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), Assets.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), MissionStatus.valueOf(parcel.readString()));
            case 10: {
                long firstTime = parcel.readLong();
                long secondTime = parcel.readLong();
                return new Timer(firstTime, secondTime);
            }
            case 11:
                // The Integer and the banner type are optional, each behind a flag. The two
                // strings in between are always read.
                return new TopCupsBanner(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TopCupsBannerType.valueOf(parcel.readString()));
            case 12: {
                int id = parcel.readInt();
                boolean enabled = parcel.readInt() != 0;
                // Unlike cases 4 and 18, there is no presence flag before the count. The list is
                // never null, and a count of 0 gives an empty list.
                int count = parcel.readInt();
                ArrayList prizes = new ArrayList(count);
                for (int index = 0; index != count; index = ParcelLists.addFromParcel(Assets.CREATOR, parcel, prizes, index, 1)) {
                }
                return new TopScorerPrizeModel(id, prizes, enabled);
            }
            case 13:
                return new Trace(parcel, false);
            case 14:
                return new TransactionDetails(parcel);
            case 15:
                return new TransferPushPayload(parcel.readInt());
            case 16:
                return new Treatment(Assets.CREATOR.createFromParcel(parcel));
            case 17:
                // Longs and ints alternate in the middle of this list, so the order of types must
                // be kept exactly. Match and LiveStream are the only nested objects, and each is
                // null when its flag is 0.
                return new TvProgram(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Match.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : LiveStream.CREATOR.createFromParcel(parcel));
            case 18:
                // This uses the same flagged layout as case 4: a 0 flag gives a TvProgramsList
                // holding a null list.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    arrayList = new ArrayList(count);
                    int index = 0;
                    while (index != count) {
                        index = ParcelLists.addFromParcel(TvProgram.CREATOR, parcel, arrayList, index, 1);
                    }
                }
                return new TvProgramsList(arrayList);
            case 19:
                // PlayerModel is always read. ActivationTicketInfo is null when its flag is 0.
                return new UltimateActivatablePlayerModel(PlayerModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : ActivationTicketInfo.CREATOR.createFromParcel(parcel));
            case 20:
                // Both fields are optional, and each has its own flag. A 0 flag leaves that field
                // null.
                return new WallNotification(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Comment.CREATOR.createFromParcel(parcel));
            case 21:
                return new WallPayload(parcel.readString());
            case 22: {
                int end = rm4.E(parcel);
                // If a field is absent, uid stays 0 and packageName stays null.
                int uid = 0;
                String packageName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uid = rm4.y(header, parcel);
                    } else if (fieldId != 2) {
                        rm4.D(header, parcel);
                    } else {
                        packageName = rm4.e(header, parcel);
                    }
                }
                rm4.i(end, parcel);
                return new ClientIdentity(uid, packageName);
            }
            case 23: {
                int end = rm4.E(parcel);
                // An absent field leaves telemetryCode at 0 and the list null.
                int telemetryCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        telemetryCode = rm4.y(header, parcel);
                    } else if (fieldId != 2) {
                        rm4.D(header, parcel);
                    } else {
                        arrayList = rm4.h(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                rm4.i(end, parcel);
                return new TelemetryData(telemetryCode, arrayList);
            }
            case 24: {
                int end = rm4.E(parcel);
                // Without field 3 the intent is null, and the two ints default to 0.
                int version = 0;
                int resultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = rm4.y(header, parcel);
                    } else if (fieldId == 2) {
                        resultCode = rm4.y(header, parcel);
                    } else if (fieldId != 3) {
                        rm4.D(header, parcel);
                    } else {
                        intent = (Intent) rm4.d(parcel, header, Intent.CREATOR);
                    }
                }
                rm4.i(end, parcel);
                return new zaa(version, resultCode, intent);
            }
            case 25: {
                int end = rm4.E(parcel);
                String familyName = null;
                ArrayList scopes = null;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String authCode = null;
                String obfuscatedId = null;
                String givenName = null;
                Uri photoUri = null;
                long expiry = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 8, 9, 10 and 12 are written as the char literals '\b', '\t', '\n' and
                    // '\f', which equal those numbers. Absent string, Uri and list fields stay
                    // null, and an absent expiry stays 0.
                    switch ((char) header) {
                        case 1:
                            version = rm4.y(header, parcel);
                            continue;
                        case 2:
                            id = rm4.e(header, parcel);
                            continue;
                        case 3:
                            idToken = rm4.e(header, parcel);
                            continue;
                        case 4:
                            email = rm4.e(header, parcel);
                            continue;
                        case 5:
                            displayName = rm4.e(header, parcel);
                            continue;
                        case 6:
                            photoUri = (Uri) rm4.d(parcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            authCode = rm4.e(header, parcel);
                            continue;
                        case '\b':
                            expiry = rm4.z(header, parcel);
                            continue;
                        case '\t':
                            obfuscatedId = rm4.e(header, parcel);
                            continue;
                        case '\n':
                            scopes = rm4.h(parcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            givenName = rm4.e(header, parcel);
                            continue;
                        case '\f':
                            familyName = rm4.e(header, parcel);
                            continue;
                        default:
                            rm4.D(header, parcel);
                            continue;
                    }
                }
                rm4.i(end, parcel);
                return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUri, authCode, expiry, obfuscatedId, scopes, givenName, familyName);
            }
            case 26: {
                int end = rm4.E(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 fills the list through rm4.f, and field 2 is the token. If
                        // either is absent, it stays null.
                        arrayList = rm4.f(header, parcel);
                    } else if (fieldId != 2) {
                        rm4.D(header, parcel);
                    } else {
                        token = rm4.e(header, parcel);
                    }
                }
                rm4.i(end, parcel);
                return new zag(token, arrayList);
            }
            case 27: {
                int end = rm4.E(parcel);
                int version = 0;
                zat request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = rm4.y(header, parcel);
                    } else if (fieldId != 2) {
                        rm4.D(header, parcel);
                    } else {
                        request = (zat) rm4.d(parcel, header, zat.CREATOR);
                    }
                }
                rm4.i(end, parcel);
                return new zai(version, request);
            }
            case 28: {
                int end = rm4.E(parcel);
                // An absent field 2 or 3 leaves that value null, and an absent field 1 leaves
                // version at 0.
                ConnectionResult connectionResult = null;
                zav response = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = rm4.y(header, parcel);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) rm4.d(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        rm4.D(header, parcel);
                    } else {
                        response = (zav) rm4.d(parcel, header, zav.CREATOR);
                    }
                }
                rm4.i(end, parcel);
                return new zak(version, connectionResult, response);
            }
            default: {
                int end = rm4.E(parcel);
                String moduleId = null;
                String entryPoint = null;
                int methodKey = 0;
                long startMillis = 0;
                long endMillis = 0;
                int status = 0;
                int serviceId = 0;
                int clientKey = 0;
                // latency starts at -1, not 0. A record without field 9 therefore yields -1, while
                // every other absent int stays 0.
                int latency = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = rm4.y(header, parcel);
                            continue;
                        case 2:
                            status = rm4.y(header, parcel);
                            continue;
                        case 3:
                            serviceId = rm4.y(header, parcel);
                            continue;
                        case 4:
                            startMillis = rm4.z(header, parcel);
                            continue;
                        case 5:
                            endMillis = rm4.z(header, parcel);
                            continue;
                        case 6:
                            moduleId = rm4.e(header, parcel);
                            continue;
                        case 7:
                            entryPoint = rm4.e(header, parcel);
                            continue;
                        case '\b':
                            clientKey = rm4.y(header, parcel);
                            continue;
                        case '\t':
                            latency = rm4.y(header, parcel);
                            continue;
                        default:
                            rm4.D(header, parcel);
                            continue;
                    }
                }
                rm4.i(end, parcel);
                return new MethodInvocation(methodKey, status, serviceId, startMillis, endMillis, moduleId, entryPoint, clientKey, latency);
            }
        }
    }

    /**
     * The array element type must match what createFromParcel builds for the same index, or arrays
     * filled from this creator will fail on store.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new RatingCompat[i];
            case 1:
                return new ReelModel[i];
            case 2:
                return new RemoteMessage[i];
            case 3:
                return new ResultReceiver[i];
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
            case 10:
                return new Timer[i];
            case 11:
                return new TopCupsBanner[i];
            case 12:
                return new TopScorerPrizeModel[i];
            case 13:
                return new Trace[i];
            case 14:
                return new TransactionDetails[i];
            case 15:
                return new TransferPushPayload[i];
            case 16:
                return new Treatment[i];
            case 17:
                return new TvProgram[i];
            case 18:
                return new TvProgramsList[i];
            case 19:
                return new UltimateActivatablePlayerModel[i];
            case 20:
                return new WallNotification[i];
            case 21:
                return new WallPayload[i];
            case 22:
                return new ClientIdentity[i];
            case 23:
                return new TelemetryData[i];
            case 24:
                return new zaa[i];
            case 25:
                return new GoogleSignInAccount[i];
            case 26:
                return new zag[i];
            case 27:
                return new zai[i];
            case 28:
                return new zak[i];
            default:
                return new MethodInvocation[i];
        }
    }
}
