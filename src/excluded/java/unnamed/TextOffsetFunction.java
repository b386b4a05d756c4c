/*
 * Turns a nullable v14 into an x/y pair, with x from U() and y from T(), packs the pair into a
 * PackedOffset and returns Unit. The handlers are only null-checked through getClass():
 * startHandler on every call, endHandler only when the source is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both variants do identical work, so the variant value has no effect on the result.
 */
public final class TextOffsetFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; 0 takes the first case and any other value the default.
     */
    public final int variant;
    public final StartHandler startHandler;
    public final EndHandler endHandler;

    public TextOffsetFunction(StartHandler startHandler, EndHandler endHandler, int variant) {
        this.variant = variant;
        this.startHandler = startHandler;
        this.endHandler = endHandler;
    }

    @Override
    public final Object invoke(Object value) {
        // The function always returns Unit.INSTANCE, whatever the input.
        Unit result = Unit.INSTANCE;
        // A null source gives the offset (0, 0).
        int x = 0;
        // A non-null value that is not a v14 throws ClassCastException here.
        v14 source = (v14) value;
        switch (variant) {
            case 0: {
                int y;
                if (source != null) {
                    this.endHandler.getClass();
                    x = source.U();
                    y = source.T();
                } else {
                    y = 0;
                }
                long packed = PackedOffset.pack(x, y);
                new PackedOffset(packed);
                // Runs after packing, so a null startHandler throws NullPointerException only once
                // x and y have been read.
                this.startHandler.getClass();
                return result;
            }
            default: {
                int y;
                if (source != null) {
                    this.endHandler.getClass();
                    x = source.U();
                    y = source.T();
                } else {
                    y = 0;
                }
                long packed = PackedOffset.pack(x, y);
                new PackedOffset(packed);
                this.startHandler.getClass();
                return result;
            }
        }
    }
}
