/*
 * Holds one shared Scheduler that the static initializer builds from a JsonCodecFactory.
 */
package unnamed;

public abstract class SerializationConfig {
    public static final Scheduler defaultJsonCodec;

    static {
        JsonCodecFactory jsonCodecFactory = new JsonCodecFactory(7);
        defaultJsonCodec = new Scheduler(jsonCodecFactory);
    }
}
