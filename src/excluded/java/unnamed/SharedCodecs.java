/*
 * Holds two codec objects shared process-wide, each built once when the class first loads.
 */
package unnamed;

public abstract class SharedCodecs {
    public static final CodecSlot primaryCodec = new CodecSlot(
            new CodecDefaultFactory(29)
    );
    public static final CodecProvider secondaryCodec = new CodecProvider(
            new CodecFallbackFactory(0)
    );
}
