/*
 * Declares the accessors that the core module's component exposes to other modules. Each
 * no-argument method returns one core service, such as storage, scheduling, messaging, device and
 * network info, configuration or lifecycle, and inject supplies dependencies to a
 * ParcelPosterTask. Other code reaches these services through an instance of this interface, as
 * CoreLifecycle_Provider does through coreLifecycle.
 */
package ir.dorravo.di;

import android.content.Context;

import ir.dorravo.AppManifest;
import ir.dorravo.Authentication;
import ir.dorravo.PrivacyConfig;
import ir.dorravo.UserIdProvider;
import ir.dorravo.data.AdvertisingInfoProvider;
import ir.dorravo.data.DeviceInfoProvider;
import ir.dorravo.data.GeoUtils;
import ir.dorravo.data.NetworkInfoHelper;
import ir.dorravo.data.SimInfoHelper;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.MetrixConfig;
import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.internal.messaging.message.MessageCourier;
import ir.dorravo.internal.messaging.message.MessageRegistry;
import ir.dorravo.internal.messaging.message.MessageStore;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.internal.task.TaskScheduler;
import ir.dorravo.messaging.MessageRegistrar;
import ir.dorravo.messaging.MessageSender;
import ir.dorravo.messaging.StampRegistrar;
import ir.dorravo.http.ConfigApi;
import ir.dorravo.tasks.ParcelPosterTask;
import ir.dorravo.utils.common.ApplicationInfoHelper;
import ir.dorravo.utils.common.CommonDeviceInfoHelper;
import ir.dorravo.utils.common.DeviceIdHelper;
import ir.dorravo.utils.common.ManifestReader;

public interface CoreComponent extends MetrixModuleComponent {
    MetrixMoshi metrixMoshi();

    ConfigApi networkCourier();

    Context context();

    UserIdProvider userIdProvider();

    TaskScheduler taskScheduler();

    NetworkInfoHelper networkInfoHelper();

    DeviceInfoProvider deviceInfoHelper();

    ApplicationInfoHelper applicationInfoHelper();

    MessageStore messageStore();

    AdvertisingInfoProvider advertisingInfoProvider();

    DeviceIdHelper deviceIdHelper();

    MessageCourier messageCourier();

    MessageSender messageSender();

    SimInfoHelper simInfoHelper();

    MessageRegistry messageRegistry();

    MessageRegistrar messageRegistrar();

    /**
     * The registry that keeps the first registered engine; its flavor falls back to the Android
     * engine when none is registered.
     */
    EngineRegistry engineRegistry();

    StampRegistry stampRegistry();

    StampRegistrar stampRegistrar();

    GeoUtils geoUtils();

    CommonDeviceInfoHelper commonDeviceInfoHelper();

    MetrixConfig metrixConfig();

    MetrixStorage metrixStorage();

    ManifestReader manifestReader();

    /**
     * The only member that takes an argument and returns nothing; it supplies dependencies to an
     * existing ParcelPosterTask rather than handing out a service.
     */
    void inject(ParcelPosterTask p0);

    CoreLifecycle coreLifecycle();

    AppManifest appManifest();

    /**
     * Exposes the PrivacyConfig under the accessor name userConfiguration.
     */
    PrivacyConfig userConfiguration();

    Authentication authentication();
}
