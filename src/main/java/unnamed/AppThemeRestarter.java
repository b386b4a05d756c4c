/*
 * Holds the arguments of one AppTheme.ApplyThemeContent call so that Compose can run it again when
 * that call's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts AppTheme.ApplyThemeContent with the same isDark, content and flags when its scope recomposes.
 */
public final class AppThemeRestarter implements Function2<Composer, Integer, Unit> {
    public final boolean isDark;
    public final ComposableLambda content;
    public final int changed;

    public AppThemeRestarter(boolean isDark, ComposableLambda content, int changed) {
        this.isDark = isDark;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed before updateChangedFlags asks for a forced run, so the theme
        // body recomposes even though isDark and content are unchanged.
        AppTheme.ApplyThemeContent(isDark, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
