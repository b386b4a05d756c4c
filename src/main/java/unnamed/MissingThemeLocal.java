package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of AppTheme's composition locals (kinds 23 colours, 24 shapes, 25 icons, 26 elevation, 27 the
 * unprovided elevationLocal): AppTheme.ApplyThemeContent provides them, so a read outside it fails.
 */
public final class MissingThemeLocal implements Function0<Object> {
    public final int kind;

    public MissingThemeLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("AppTheme local " + kind + " read outside AppTheme");
    }
}
