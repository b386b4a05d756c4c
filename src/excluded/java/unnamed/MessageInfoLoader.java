/*
 * Looks up protobuf-lite message metadata by asking a message class's default instance to build
 * its message info. The int type selects a behaviour: only 0 is handled, and DEFAULT_INSTANCE uses
 * it. isSupported accepts only GeneratedMessageLite subclasses. messageInfoFor repeats that check,
 * reports and returns null for other classes, and passes reflection failures to ExceptionThrower
 * with the class name.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class MessageInfoLoader implements MessageInfoProvider {
    public static final MessageInfoLoader DEFAULT_INSTANCE;
    public final int type;

    static {
        DEFAULT_INSTANCE = new MessageInfoLoader(0);
    }

    public MessageInfoLoader(int type) {
        this.type = type;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        // Any type other than 0 throws here, while isSupported returns false for it, so a caller
        // that checks support first never reaches this branch.
        switch (this.type) {
            case 0:
                if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    ErrorReporter.reportError("Unsupported message type: " + messageType.getName());
                    return null;
                }
                try {
                    return (MessageInfo) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO);
                } catch (Exception e) {
                    ExceptionThrower.throwRuntimeWithCause("Unable to get message info for " + messageType.getName(), e);
                }
                // Reached only when throwRuntimeWithCause returns instead of throwing.
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class c) {
        switch (this.type) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(c);
            default:
                return false;
        }
    }
}
