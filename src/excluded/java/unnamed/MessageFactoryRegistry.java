package unnamed;

/**
 * Providers are tried in array order and the first match wins. factories must be set before either
 * method is called.
 */
public final class MessageFactoryRegistry implements MessageInfoProvider {
    public MessageInfoProvider[] factories;

    @Override
    public final MessageInfo getFactory(Class cls) {
        for (MessageInfoProvider messageInfoProvider : this.factories) {
            if (messageInfoProvider.hasFactory(cls)) {
                return messageInfoProvider.getFactory(cls);
            }
        }
        // If fail returns, getFactory returns null.
        ImmutableGuard.fail("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override
    public final boolean hasFactory(Class cls) {
        for (MessageInfoProvider provider : this.factories) {
            if (provider.hasFactory(cls)) {
                return true;
            }
        }
        return false;
    }
}
