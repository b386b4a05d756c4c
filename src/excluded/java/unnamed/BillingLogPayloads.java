/*
 * Builds Play Billing logging payloads and a short exception description. Each method is wrapped
 * so that a failure is logged under the BillingLogger tag and returns null instead of throwing.
 * Optional fields are written only when they carry a value: a nonzero sub-response code, a
 * non-null sub-event code or event name, and a broadcast action other than
 * BROADCAST_ACTION_UNSPECIFIED.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzig;
import com.google.android.gms.internal.play_billing.zzil;

public abstract class BillingLogPayloads {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int code = BillingDefaults.CODE;
    }

    /**
     * Returns the simple class name, a colon and zzbj.zzb of the message, cut to at most 40
     * characters. For IllegalStateException the prefix already takes 22 characters, which leaves
     * 18 for the message. A null exception gives null.
     */
    public static String describeException(Exception ex) {
        if (ex == null) {
            return null;
        }
        try {
            String info = ex.getClass().getSimpleName() + ":" + zzbj.zzb(ex.getMessage());
            int logFlag = zzc.zza_3;
            if (info.length() > 40) {
                return info.substring(0, 40);
            }
            return info;
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to get truncated exception info", e);
            return null;
        }
    }

    /**
     * Any failure here yields null after being logged, including a null response or a null
     * broadcast action, because both are dereferenced inside the try.
     */
    public static zzhx buildEventPayload(zzie subEventCode, int type, BillingResponse responseCodeWithOldApi, String eventName, zzil billingConfigChangedBroadcastAction) {
        try {
            zzic codesEvent = zzig.zzc();
            codesEvent.zzo(responseCodeWithOldApi.responseCode);
            codesEvent.zzl(responseCodeWithOldApi.debugCode);
            int subResponseCode = responseCodeWithOldApi.subResponseCode;
            if (subResponseCode != 0) {
                codesEvent.zzm(subResponseCode);
            }
            if (subEventCode != null) {
                codesEvent.zzn(subEventCode);
            }
            if (eventName != null) {
                codesEvent.zza(eventName);
            }
            // The codes event is nested inside an outer event that also carries type.
            zzhv event = zzhx.zzc();
            event.zzl(codesEvent);
            event.zzp(type);
            if (!billingConfigChangedBroadcastAction.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                event.zza(billingConfigChangedBroadcastAction);
            }
            return (zzhx) event.zze();
        } catch (Throwable exception) {
            zzc.zzo("BillingLogger", "Unable to create logging payload", exception);
            return null;
        }
    }

    public static zzib buildCodePayload(int type, zzil billingConfigChangedBroadcastAction) {
        try {
            zzhz codesEvent = zzib.zzc();
            codesEvent.zzo(type);
            if (!billingConfigChangedBroadcastAction.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                codesEvent.zza(billingConfigChangedBroadcastAction);
            }
            return (zzib) codesEvent.zze();
        } catch (Exception e) {
            zzc.zzo("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
