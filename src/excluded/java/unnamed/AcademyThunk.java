/*
 * Recomposes one of two academy composables: as a Compose Function2 it receives a Composer and an
 * Integer, and mode picks AcademyContent (0) or AcademySection (any other value). Both receive the
 * same stored model, callback and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import net.obvario.clupy.model.AcademyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AcademyThunk implements Function2 {
    public final int mode;
    public final AcademyModel model;
    public final Function0 callback;
    public final int changed;

    public AcademyThunk(AcademyModel academyModel, Function0 action2, int i, int i2) {
        this.mode = i2;
        this.model = academyModel;
        this.callback = action2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches dereference the Integer argument, so a null second argument throws
        // NullPointerException before any composable runs.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Function0 action2 = this.callback;
        AcademyModel academyModel = this.model;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // The stored flags get their lowest bit set before passing through
                // UiHelpers.interleaveBits; for example, changed = 6 goes in as 7.
                ComposeHelpers.AcademyContent(
                        academyModel, action2, composer, UiHelpers.interleaveBits(i2 | 1));
                return unit;
            default:
                num.intValue();
                NavigationExtensions.AcademySection(
                        academyModel, action2, composer, UiHelpers.interleaveBits(i2 | 1));
                return unit;
        }
    }
}
