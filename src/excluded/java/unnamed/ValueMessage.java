/*
 * Protobuf-lite message holding one int field, value_, with field number 1. The static block
 * registers the default instance with the runtime. The dispatch method l then answers the
 * runtime's requests by MethodToInvoke ordinal, covering the memoized-initialized flag, message
 * info, new instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class ValueMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private static volatile MessageParser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"value_"};
                ValueMessage valueMessage = DEFAULT_INSTANCE;
                // Message info pairs the default instance with the field-name list, which names
                // only value_.
                return new RawMessageInfo(valueMessage, "", objArr);
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again inside the class lock. This way only one parser is created even when
                // several threads ask at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParserImpl(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal outside 0 to 6 goes to Preconditions.fail; the null after it only
                // satisfies the return type.
                Preconditions.fail();
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
