/*
 * Delegates message-info lookups to the providers in factories, in array order. The first provider
 * whose isSupported accepts the class answers messageInfoFor, and isSupported is true if any
 * provider accepts it.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageInfoProvider {
    /**
     * Array order sets precedence: when two providers support a class, the earlier one wins.
     */
    public MessageInfoProvider[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        for (MessageInfoProvider messageInfoProvider : this.factories) {
            if (messageInfoProvider.isSupported(cls)) {
                return messageInfoProvider.messageInfoFor(cls);
            }
        }
        // If fail returns, messageInfoFor returns null.
        ImmutableGuard.fail("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoProvider provider : this.factories) {
            if (provider.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
