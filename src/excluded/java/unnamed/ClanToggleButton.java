/*
 * A Compose toggle button that draws a dot whose radius animates to 6 when selected, on a
 * container colored by its enabled and selected state. It follows the Compose restart-group
 * protocol: it marks which arguments changed and skips its body when none did. Otherwise it
 * resolves default colors, builds animated states and a remembered draw block, then draws through
 * ba2.b. At the end it registers a tb4 lambda that calls it again with the same arguments and the
 * resolved colors.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public abstract class ClanToggleButton {
    /**
     * Evaluates to 10.
     */
    public static final float DefaultSpacing = (((float) 20) / ((float) 2));

    public static final void ClanToggleButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, rc1 colors, Composer composer, int changed) {
        composer.startRestartGroup(1314435585);
        // Each argument uses its own pair of bits, holding the higher bit when composer reports it
        // changed and the lower one otherwise. For example, selected adds 4 if changed and 2 if
        // not.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | 0x16000;
        rc1 resolvedColors;
        // When composer.shouldExecute returns false, nothing is drawn and the passed colors go to the restart
        // lambda unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Defaults are skipped only when bit 0 of changed is set and composer still holds
            // valid defaults. In every other case the colors are rebuilt from the theme locals.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
            } else {
                // Default colors, remembered while the inputs stay the same
                e45 colorsLocal = jt0.a;
                long activeColor = ((it0) composer.consume(colorsLocal)).g();
                // Inactive is the theme's e() color at 60% alpha, and disabled below is the same
                // base at 38%.
                long inactiveColor = ComposeBridges.withAlpha(((it0) composer.consume(colorsLocal)).e(), 0.6F);
                long baseColor = ((it0) composer.consume(colorsLocal)).e();
                long contentColor = ((ps0) composer.consume(r11.a)).a;
                if (((it0) composer.consume(colorsLocal)).i()) {
                    zy5.v(contentColor);
                } else {
                    zy5.v(contentColor);
                }
                long disabledColor = ComposeBridges.withAlpha(baseColor, 0.38F);
                boolean colorsChanged = composer.changed(activeColor) | composer.changed(inactiveColor) | composer.changed(disabledColor);
                Object rememberedColors = composer.rememberedValue();
                // A new rc1 is built only when one of the three colors changed or nothing has been
                // remembered yet.
                if (colorsChanged || rememberedColors == empty) {
                    rc1 created = new rc1(activeColor, inactiveColor, disabledColor);
                    composer.updateRememberedValue(created);
                    rememberedColors = created;
                }
                resolvedColors = (rc1) rememberedColors;
            }
            composer.endDefaults();
            // 100 ms fast-out-slow-in tween between radius 0 and 6.
            q35 dotRadius = androidx.compose.animation.core.b.a(selected ? 6.0F : 0.0F, AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), composer, 48);
            resolvedColors.getClass();
            composer.startReplaceGroup(1243421834);
            long containerColor;
            // Disabled takes precedence: enabled=false with selected=true still picks c. Otherwise
            // b is used when unselected and a when selected.
            if (!enabled) {
                containerColor = resolvedColors.c;
            } else if (!selected) {
                containerColor = resolvedColors.b;
            } else {
                containerColor = resolvedColors.a;
            }
            q35 colorState;
            // Only enabled buttons go through the color animation. Disabled ones hold their color
            // through SnapshotStateKt.rememberUpdatedState.
            if (enabled) {
                composer.startReplaceGroup(-1312667467);
                colorState = androidx.compose.animation.c.a(containerColor, AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1312564764);
                colorState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ps0(containerColor), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Modifier base = Modifier.Companion;
            // Without onClick the modifier stays Modifier.Companion, with no selectable behavior.
            Modifier selectable = onClick != null ? tf3.F(base, selected, xj4.a(4), enabled, new bk4(3), onClick) : base;
            if (onClick != null) {
                e45 local = xn2.a;
                base = ti3.a;
            }
            // The caller's modifier comes first, then base and selectable, centered wrap-content,
            // 2 padding, and finally iy4.e with 20.
            Modifier finalModifier = iy4.e(ComposeBridges.padding(SizeKt.wrapContentSize(modifier.then(base).then(selectable), Alignment.Companion.getCenter(), false), 2.0F), 20.0F);
            boolean stateChanged = composer.changed(colorState) | composer.changed(dotRadius);
            Object drawBlock = composer.rememberedValue();
            // The draw block is recreated only when the color or radius state object changes.
            if (stateChanged || drawBlock == empty) {
                drawBlock = new md2(18, colorState, dotRadius);
                composer.updateRememberedValue(drawBlock);
            }
            ba2.b(0, (Function1) drawBlock, composer, finalModifier);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets resolvedColors rather than the original colors argument,
            // together with the original changed flags.
            endRestartGroup.updateScope(new tb4(selected, onClick, modifier, enabled, resolvedColors, changed));
        }
    }
}
