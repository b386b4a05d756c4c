package ir.dorravo.utils.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import ir.dorravo.internal.log.Mlog

/** The Google advertising id and whether the user limits ad tracking. */
class AdvertisingInfo(val advertisingId: String?, val limitAdTrackingEnabled: Boolean?)

/** The Huawei open anonymous device id and whether tracking is limited. */
class OaidInfo(val oaid: String?, val trackingLimited: Boolean?)

/**
 * The device's ids: the advertising id (read off the main thread by [fetchAdvertisingInfo]; null
 * until then or without Google Play services), the OAID, the Facebook attribution id and the
 * Android id.
 */
class DeviceIdHelper(private val context: Context) {
    @Volatile
    var googleAdvertisingInfo: AdvertisingInfo? = null
        private set

    /** No Huawei id service is bound in this app. */
    val oaidInfo = OaidInfo(null, null)

    /** The Facebook app's attribution id, when the Facebook app is installed. */
    val facebookAttributionId: String?
        get() = try {
            context.contentResolver.query(
                android.net.Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
                arrayOf("aid"), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: Exception) {
            null
        }

    @get:SuppressLint("HardwareIds")
    val androidId: String?
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun fetchAdvertisingInfo() {
        googleAdvertisingInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).let { AdvertisingInfo(it.id, it.isLimitAdTrackingEnabled) }
        } catch (e: Exception) {
            Mlog.warn("Utils", "Google advertising id is not available", e)
            null
        }
    }
}
