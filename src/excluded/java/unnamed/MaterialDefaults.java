/*
 * Holds shared static defaults: a LocalProvider built from a GrayscaleFilterInitializer, two
 * IndicationSpec instances that differ only in the enabled flag, and three StateAlphas sets.
 * createWithFlags builds an IndicationSpec from a bit mask and reuses the shared instances when it
 * can.
 */
package unnamed;

public abstract class MaterialDefaults {
    public static final LocalProvider defaultSpec;
    public static final IndicationSpec enabledPadding;
    public static final IndicationSpec disabledPadding;

    public static final StateAlphas paddingLarge;
    public static final StateAlphas paddingSmall;
    public static final StateAlphas paddingCompact;

    static {
        GrayscaleFilterInitializer initializer = new GrayscaleFilterInitializer(0x6);
        defaultSpec = new LocalProvider(initializer);
        long color = ColorUtils.UNSPECIFIED;
        enabledPadding = new IndicationSpec(true, Float.NaN, color);
        disabledPadding = new IndicationSpec(false, Float.NaN, color);
        paddingLarge = new StateAlphas(0.16f, 0.24f, 0.08f, 0.24f);
        paddingSmall = new StateAlphas(0.08f, 0.12f, 0.04f, 0.12f);
        paddingCompact = new StateAlphas(0.08f, 0.12f, 0.04f, 0.1f);
    }

    public static IndicationSpec createWithFlags(int flags) {
        // Bit 1 sets enabled; bit 2 set gives density NaN, clear gives 24. So flags 1 builds a new
        // IndicationSpec(true, 24, UNSPECIFIED), while flags 3 can return the shared
        // enabledPadding.
        boolean enabledFlag = (flags & 1) != 0;
        float density = (flags & 2) != 0 ? Float.NaN : 24.0f;
        long j = ColorUtils.UNSPECIFIED;
        if (DpMath.areEqual(density, Float.NaN) && ColorUtils.areEqual(j, j)) {
            return enabledFlag ? enabledPadding : disabledPadding;
        }
        return new IndicationSpec(enabledFlag, density, j);
    }
}
