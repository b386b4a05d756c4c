/*
 * Assembles a new InAppMessagingImpl on every get() call from objects read out of the holders
 * given to the constructor, plus a fresh ClockImpl and transport made on each call. Which holder
 * yields which object: executorHolder gives the AnalyticsLogger, messageHolder the
 * InstallationStateProvider, clockHolder the ProviderConfig and storageHolder the Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InAppMessagingProvider implements Provider1
{
    public final LazyProvider analyticsHolder;
    public final Holder executorHolder;
    public final Holder storageHolder;
    public final LazyProvider messageHolder;
    public final Holder clockHolder;
    public final ModuleProvider settingsHolder;


    public InAppMessagingProvider(final LazyProvider analyticsHolder, final ModuleProvider settingsHolder, final Holder executorHolder,
                                  final LazyProvider messageHolder, final OptionalProvider optionalProvider, final Holder clockHolder,
                                  final Holder storageHolder)
    {
        this.analyticsHolder = analyticsHolder;
        this.settingsHolder = settingsHolder;
        this.executorHolder = executorHolder;
        this.messageHolder = messageHolder;
        this.clockHolder = clockHolder;
        this.storageHolder = storageHolder;
    }

    @Override
    public final Object get()
    {
        // The app instance is read from the module field inside analyticsHolder, not through a
        // get() call.
        final AppInstance app = (AppInstance)this.analyticsHolder.module.instance;
        final SettingsProvider settingsProvider = (SettingsProvider)this.settingsHolder.instance;
        final AnalyticsLogger analyticsLogger = (AnalyticsLogger)this.executorHolder.get();
        final InstallationStateProvider installationStateProvider = (InstallationStateProvider)this.messageHolder.get();
        final ClockImpl clock = new ClockImpl();
        final ProviderConfig providerConfig = (ProviderConfig)this.clockHolder.get();
        final Executor executor = (Executor)this.storageHolder.get();
        final EventTransformer transformer = new EventTransformer(17);
        // The settings holder must contain a SettingsProviderImpl, or the cast throws
        // ClassCastException. The transport is requested under the FIREBASE_INAPPMESSAGING name
        // with proto encoding and the transformer built above. It is then wrapped in the
        // CallbackHolder passed to the new instance.
        final TransportHandle transport = ((SettingsProviderImpl)settingsProvider).getTransport("FIREBASE_INAPPMESSAGING", new EncodingSpec("proto"), transformer);
        return new InAppMessagingImpl(new CallbackHolder(transport, 28), analyticsLogger, app, installationStateProvider, clock, providerConfig, executor);
    }
}
