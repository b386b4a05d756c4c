/*
 * Serves as the CoreComponent graph by handing out each dependency straight from a matching
 * provider's INSTANCE.get(), so the component keeps no fields and builds nothing itself. Every
 * accessor is a one-line delegation, which means the lifetime and sharing of each object (a new
 * one per call or one shared instance) is decided by its provider, not here. The only method that
 * does more than return a value is inject, which writes into a ParcelPosterTask's parcelDispatcher
 * field; until inject runs on a task, that field holds whatever the task set itself. No accessor
 * depends on an earlier call, so callers may ask for these objects in any order.
 */
package ir.dorravo.component;

import android.content.Context;

import ir.dorravo.AppManifest;
import ir.dorravo.AppManifest_Provider;
import ir.dorravo.Authentication;
import ir.dorravo.Authentication_Provider;
import ir.dorravo.UserConfiguration;
import ir.dorravo.UserConfiguration_Provider;
import ir.dorravo.UserIdProvider;
import ir.dorravo.UserIdProvider_Provider;
import ir.dorravo.data.AdvertisingInfoProvider;
import ir.dorravo.data.DeviceInfoHelper;
import ir.dorravo.data.GeoUtils;
import ir.dorravo.data.NetworkInfoHelper;
import ir.dorravo.data.SimInfoHelper;
import ir.dorravo.di.Context_Provider;
import ir.dorravo.di.CoreComponent;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.CoreLifecycle_Provider;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.EngineRegistry_Provider;
import ir.dorravo.internal.MetrixConfig;
import ir.dorravo.internal.MetrixConfig_Provider;
import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.internal.MetrixMoshi_Provider;
import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.MetrixStorage_Provider;
import ir.dorravo.internal.messaging.PostOffice_Provider;
import ir.dorravo.internal.messaging.message.MessageCourier;
import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.internal.messaging.message.MessageRegistry;
import ir.dorravo.internal.messaging.message.MessageRegistry_Provider;
import ir.dorravo.internal.messaging.message.MessageStore;
import ir.dorravo.internal.messaging.message.MessageStore_Provider;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.internal.messaging.stamp.StampRegistry_Provider;
import ir.dorravo.internal.task.TaskScheduler;
import ir.dorravo.internal.task.TaskScheduler_Provider;
import ir.dorravo.messages.MessageRegistrar;
import ir.dorravo.messages.MessageSender;
import ir.dorravo.messages.StampRegistrar;
import ir.dorravo.messaging.MessageRegistrar_Provider;
import ir.dorravo.messaging.MessageSender_Provider;
import ir.dorravo.messaging.StampRegistrar_Provider;
import ir.dorravo.net.NetworkCourier;
import ir.dorravo.network.NetworkCourier_Provider;
import ir.dorravo.tasks.ParcelPosterTask;
import ir.dorravo.utils.AdvertisingInfoProvider_Provider;
import ir.dorravo.utils.DeviceInfoHelper_Provider;
import ir.dorravo.utils.GeoUtils_Provider;
import ir.dorravo.utils.NetworkInfoHelper_Provider;
import ir.dorravo.utils.SimInfoHelper_Provider;
import ir.dorravo.utils.common.ApplicationInfoHelper;
import ir.dorravo.utils.common.ApplicationInfoHelper_Provider;
import ir.dorravo.utils.common.CommonDeviceInfoHelper;
import ir.dorravo.utils.common.CommonDeviceInfoHelper_Provider;
import ir.dorravo.utils.common.DeviceIdHelper;
import ir.dorravo.utils.common.DeviceIdHelper_Provider;
import ir.dorravo.utils.common.ManifestReader;
import ir.dorravo.utils.common.ManifestReader_Provider;

/**
 * Has no instance fields, so separate instances behave the same, and concurrent calls share
 * nothing here beyond what the providers themselves share.
 */
public final class CoreComponentImpl implements CoreComponent {
    /**
     * Companion has no members; this field only exposes an empty holder object next to the class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Every accessor below follows this shape, with no caching and no null check, so a null or an
     * exception coming from a provider reaches the caller unchanged.
     */
    @Override
    public CoreLifecycle coreLifecycle() {
        return CoreLifecycle_Provider.INSTANCE.get();
    }

    @Override
    public UserIdProvider userIdProvider() {
        return UserIdProvider_Provider.INSTANCE.get();
    }

    @Override
    public AppManifest appManifest() {
        return AppManifest_Provider.INSTANCE.get();
    }

    @Override
    public DeviceIdHelper deviceIdHelper() {
        return DeviceIdHelper_Provider.INSTANCE.get();
    }

    @Override
    public Authentication authentication() {
        return Authentication_Provider.INSTANCE.get();
    }

    @Override
    public UserConfiguration userConfiguration() {
        return UserConfiguration_Provider.INSTANCE.get();
    }

    /**
     * The helper types from ir.dorravo.data are served by providers in ir.dorravo.utils, so a
     * type's provider is not always in the type's own package.
     */
    @Override
    public AdvertisingInfoProvider advertisingInfoProvider() {
        return AdvertisingInfoProvider_Provider.INSTANCE.get();
    }

    @Override
    public DeviceInfoHelper deviceInfoHelper() {
        return DeviceInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    public NetworkInfoHelper networkInfoHelper() {
        return NetworkInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    public SimInfoHelper simInfoHelper() {
        return SimInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    public GeoUtils geoUtils() {
        return GeoUtils_Provider.INSTANCE.get();
    }

    @Override
    public MetrixMoshi metrixMoshi() {
        return MetrixMoshi_Provider.INSTANCE.get();
    }

    @Override
    public MetrixConfig metrixConfig() {
        return MetrixConfig_Provider.INSTANCE.get();
    }

    @Override
    public MessageRegistry messageRegistry() {
        return MessageRegistry_Provider.INSTANCE.get();
    }

    @Override
    public StampRegistry stampRegistry() {
        return StampRegistry_Provider.INSTANCE.get();
    }

    @Override
    public EngineRegistry engineRegistry() {
        return EngineRegistry_Provider.INSTANCE.get();
    }

    /**
     * MessageSender, MessageRegistrar and StampRegistrar are declared in ir.dorravo.messages but
     * take providers from ir.dorravo.messaging; NetworkCourier from ir.dorravo.net likewise uses a
     * provider from ir.dorravo.network.
     */
    @Override
    public MessageSender messageSender() {
        return MessageSender_Provider.INSTANCE.get();
    }

    @Override
    public MessageCourier messageCourier() {
        return MessageCourier_Provider.INSTANCE.get();
    }

    @Override
    public MessageRegistrar messageRegistrar() {
        return MessageRegistrar_Provider.INSTANCE.get();
    }

    @Override
    public StampRegistrar stampRegistrar() {
        return StampRegistrar_Provider.INSTANCE.get();
    }

    @Override
    public NetworkCourier networkCourier() {
        return NetworkCourier_Provider.INSTANCE.get();
    }

    @Override
    public MessageStore messageStore() {
        return MessageStore_Provider.INSTANCE.get();
    }

    @Override
    public MetrixStorage metrixStorage() {
        return MetrixStorage_Provider.INSTANCE.get();
    }

    @Override
    public ManifestReader manifestReader() {
        return ManifestReader_Provider.INSTANCE.get();
    }

    @Override
    public ApplicationInfoHelper applicationInfoHelper() {
        return ApplicationInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    public CommonDeviceInfoHelper commonDeviceInfoHelper() {
        return CommonDeviceInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    public TaskScheduler taskScheduler() {
        return TaskScheduler_Provider.INSTANCE.get();
    }

    /**
     * The Android Context comes from a provider like everything else, so this class does not
     * decide which kind of Context callers receive.
     */
    @Override
    public Context context() {
        return Context_Provider.INSTANCE.get();
    }

    /**
     * Fills a field instead of returning a value: each call overwrites parcelDispatcher with what
     * PostOffice_Provider yields, so injecting twice replaces the earlier value, and a null task
     * throws NullPointerException.
     */
    @Override
    public void inject(ParcelPosterTask task) {
        task.parcelDispatcher = PostOffice_Provider.INSTANCE.get();
    }

    public static final class Companion {}
}
