package unnamed;

import java.util.List;

import net.obvario.clupy.model.AcademyScoutModel;

/**
 * Item content for a lazily listed set of scout slots. When no model is found for the index, the
 * empty-slot item is drawn instead.
 */
public final class AcademyScoutList implements v72 {
    public final List $scouts;
    public final o72 $onScoutClick;
    public final o72 $onScoutLongClick;
    public final n72 $onEmptyClick;

    public AcademyScoutList(List scouts, o72 onScoutClick, o72 onScoutLongClick, n72 onEmptyClick) {
        this.$scouts = scouts;
        this.$onScoutClick = onScoutClick;
        this.$onScoutLongClick = onScoutLongClick;
        this.$onEmptyClick = onEmptyClick;
    }

    @Override
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        by3 scope = (by3) scopeArg;
        int index = (Integer) indexArg;
        m82 composer = (m82) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        int dirty;
        // When the caller's bits leave them open, the composer is asked whether scope (4 or 2) and
        // index (32 or 16) changed, and the answer is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        sm5 unit = sm5.a;
        // Content is drawn only when N accepts the dirty bits; otherwise Q skips.
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            // The lookup result may be null. That null path, not an exception, leads to the empty
            // item.
            AcademyScoutModel academyScoutModel = (AcademyScoutModel) kotlin.collections.a.x0(index, this.$scouts);
            sm5 shown;
            if (academyScoutModel == null) {
                composer.V(-1087051418);
                composer.p(false);
                shown = null;
            } else {
                composer.V(-1087051417);
                int stability = AcademyScoutModel.$stable;
                AcademyScoutItemKt.AcademyScoutItem(academyScoutModel, this.$onScoutClick, this.$onScoutLongClick, composer, stability, 24);
                composer.p(false);
                shown = unit;
            }
            // shown is null exactly when no scout item was drawn, which selects the empty-slot
            // fallback.
            if (shown == null) {
                composer.V(-1086812283);
                AcademyEmptyScoutItemKt.AcademyEmptyScoutItem(this.$onEmptyClick, composer, 0, 0);
                composer.p(false);
            } else {
                composer.V(1904595819);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return unit;
    }
}
