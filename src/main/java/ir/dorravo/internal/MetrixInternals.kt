package ir.dorravo.internal

import android.content.Context
import android.content.pm.PackageManager
import ir.dorravo.DeviceStoreSourceType
import ir.dorravo.PrivacyConfig
import ir.dorravo.SdkSettings
import ir.dorravo.UserIdProvider
import ir.dorravo.analytics.events.EventSender
import ir.dorravo.data.DeviceInfoProvider
import ir.dorravo.http.ConfigApi
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.messaging.message.MessageCourier
import ir.dorravo.internal.messaging.message.MessageStore
import ir.dorravo.internal.messaging.stamp.StampRegistry
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.messaging.parcel.ParcelDispatcher
import ir.dorravo.utils.common.DeviceIdHelper

/**
 * The SDK's state: the app's id and API key (the manifest's meta-data "metrix_appId" and
 * "metrix_apiKey") and, once initialized, its parts.
 */
object MetrixInternals {
    const val SDK_VERSION = "2.7.0"

    lateinit var appId: String
        private set
    var apiKey: String? = null
        private set

    @Volatile
    private var core: Core? = null

    /** The application the SDK was last started (or found no app id) for. */
    private var application: Context? = null

    internal fun core(): Core = core ?: throw IllegalStateException("Metrix is not initialized")

    /**
     * Starts the SDK for the application of [context] with the app's id from the manifest, once;
     * without an id it stays off.
     */
    @Synchronized
    fun initialize(context: Context): Boolean {
        if (application === context.applicationContext) return core != null
        application = context.applicationContext
        core = null
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val id = metaData?.getString("metrix_appId")
        if (id.isNullOrBlank()) {
            Mlog.warn("Initialization", "Unable to initialize Metrix, the app id is not provided in the manifest")
            return false
        }
        appId = id
        apiKey = metaData.getString("metrix_apiKey")
        core = Core(context.applicationContext).also { it.start() }
        return true
    }

    internal class Core(context: Context) {
        val moshi = MetrixMoshi()
        val storage = MetrixStorage(context, moshi)
        val taskScheduler = TaskScheduler()
        val configApi = ConfigApi(moshi)
        val coreLifecycle = CoreLifecycle()
        val metrixConfig = MetrixConfig(taskScheduler, configApi, moshi, storage)
        val deviceIdHelper = DeviceIdHelper(context)
        val userIdProvider = UserIdProvider(
            deviceIdHelper, DeviceInfoProvider(), taskScheduler, configApi, PrivacyConfig(), coreLifecycle, metrixConfig, storage
        )
        val messageStore = MessageStore(context, moshi)
        val parcelDispatcher = ParcelDispatcher(
            messageStore, StampRegistry(), configApi, userIdProvider, SdkSettings(metrixConfig), coreLifecycle, taskScheduler, metrixConfig, moshi
        )
        val eventSender = EventSender(MessageCourier(messageStore, parcelDispatcher), metrixConfig)

        fun start() {
            // Restores the messages a previous run left unsent.
            coreLifecycle.preInitComplete()
            // The app has no store referrer client: no source has referrer data to wait for.
            DeviceStoreSourceType.values().forEach { coreLifecycle.referrerDataRetrieved(it) }
            metrixConfig.initializeReporting()
            ioExecutor().execute {
                deviceIdHelper.fetchAdvertisingInfo()
                uiExecutor { userIdProvider.checkUserIdStatus() }
            }
            coreLifecycle.postInitComplete()
        }
    }
}
