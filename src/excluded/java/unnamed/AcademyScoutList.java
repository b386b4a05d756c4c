/*
 * Renders one slot of a lazy list from an item scope and an index. If a scout exists at that index
 * it shows an AcademyScoutItem with the click and long-click callbacks. If not, it shows an
 * AcademyEmptyScoutItem wired to the empty-click callback. The four captured values are set once
 * in the constructor and read on every invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import net.obvario.clupy.model.AcademyScoutModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class AcademyScoutList implements Function4 {
    public final List $scouts;
    public final Function1 $onScoutClick;
    public final Function1 $onScoutLongClick;
    public final Function0 $onEmptyClick;

    public AcademyScoutList(List scouts, Function1 onScoutClick, Function1 onScoutLongClick, Function0 onEmptyClick) {
        this.$scouts = scouts;
        this.$onScoutClick = onScoutClick;
        this.$onScoutLongClick = onScoutLongClick;
        this.$onEmptyClick = onEmptyClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        by3 scope = (by3) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        int dirty;
        // When the caller's bits under mask 6 are zero, the composer is asked whether scope
        // changed, and dirty records 4 for changed or 2 for unchanged. Bit 8 makes it compare by
        // instance instead.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index uses the bits under mask 48 the same way: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        Unit unit = Unit.INSTANCE;
        // Mask 147 is 128|16|2|1. With dirty 146, both inputs are reported unchanged and
        // shouldExecute gets false. With scope changed, dirty is 148, the masked value is 144, and
        // it gets true.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // getOrNull yields null for any index past the end, so those slots fall through to the
            // empty item instead of throwing.
            AcademyScoutModel academyScoutModel = (AcademyScoutModel) CollectionsKt.getOrNull(this.$scouts, index);
            Unit shown;
            if (academyScoutModel == null) {
                composer.startReplaceGroup(-1087051418);
                composer.endReplaceGroup();
                shown = null;
            } else {
                composer.startReplaceGroup(-1087051417);
                int stability = AcademyScoutModel.$stable;
                AcademyScoutItemKt.AcademyScoutItem(academyScoutModel, this.$onScoutClick, this.$onScoutLongClick, composer, stability, 24);
                composer.endReplaceGroup();
                shown = unit;
            }
            // shown is null only when no scout was found, so each call emits exactly one of the
            // two items, each inside its own replace group.
            if (shown == null) {
                composer.startReplaceGroup(-1086812283);
                AcademyEmptyScoutItemKt.AcademyEmptyScoutItem(this.$onEmptyClick, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1904595819);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
