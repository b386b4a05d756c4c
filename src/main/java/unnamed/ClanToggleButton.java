package unnamed;

public abstract class ClanToggleButton {
    /**
     * Evaluates to 10.0F.
     */
    public static final float DefaultSpacing = (((float) 20) / ((float) 2));

    public static final void ClanToggleButton(boolean selected, n72 onClick, pj3 modifier, boolean enabled, rc1 colors, m82 composer, int changed) {
        composer.X(1314435585);
        // Each argument adds one bit of a pair (4 or 2, 32 or 16, 256 or 128, 2048 or 1024),
        // chosen by the composer check on it. 0x16000 is always set.
        int dirty = changed | (composer.g(selected) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024) | 0x16000;
        rc1 resolvedColors;
        // When composer.N returns false, nothing is drawn and the passed colors go to the restart
        // lambda unchanged.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.S();
            n46 empty = hw0.a;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                resolvedColors = colors;
            } else {
                // Default colors, remembered while the inputs stay the same
                e45 colorsLocal = jt0.a;
                long activeColor = ((it0) composer.j(colorsLocal)).g();
                // Inactive and disabled colors both derive from the same e() color, with factors
                // 0.6F and 0.38F.
                long inactiveColor = ps0.b(((it0) composer.j(colorsLocal)).e(), 0.6F);
                long baseColor = ((it0) composer.j(colorsLocal)).e();
                long contentColor = ((ps0) composer.j(r11.a)).a;
                if (((it0) composer.j(colorsLocal)).i()) {
                    zy5.v(contentColor);
                } else {
                    zy5.v(contentColor);
                }
                long disabledColor = ps0.b(baseColor, 0.38F);
                boolean colorsChanged = composer.e(activeColor) | composer.e(inactiveColor) | composer.e(disabledColor);
                Object rememberedColors = composer.K();
                // A new rc1 is built only when one of the three colors changed or nothing was
                // remembered yet.
                if (colorsChanged || rememberedColors == empty) {
                    rc1 created = new rc1(activeColor, inactiveColor, disabledColor);
                    composer.f0(created);
                    rememberedColors = created;
                }
                resolvedColors = (rc1) rememberedColors;
            }
            composer.q();
            // Dot radius targets 6 when selected and 0 otherwise.
            q35 dotRadius = androidx.compose.animation.core.b.a(selected ? 6.0F : 0.0F, hp2.B(100, 6, null), composer, 48);
            resolvedColors.getClass();
            composer.V(1243421834);
            long containerColor;
            // Disabled wins over selection: a disabled, selected button still gets color c.
            if (!enabled) {
                containerColor = resolvedColors.c;
            } else if (!selected) {
                containerColor = resolvedColors.b;
            } else {
                containerColor = resolvedColors.a;
            }
            q35 colorState;
            // Only enabled buttons go through the color animation. Disabled ones hold their color
            // through runtime.f.j.
            if (enabled) {
                composer.V(-1312667467);
                colorState = androidx.compose.animation.c.a(containerColor, hp2.B(100, 6, null), composer, 48);
                composer.p(false);
            } else {
                composer.V(-1312564764);
                colorState = androidx.compose.runtime.f.j(new ps0(containerColor), composer);
                composer.p(false);
            }
            composer.p(false);
            pj3 base = mj3.a;
            // Without onClick the modifier stays mj3.a, with no selectable behavior.
            pj3 selectable = onClick != null ? tf3.F(base, selected, xj4.a(4), enabled, new bk4(3), onClick) : base;
            if (onClick != null) {
                e45 local = xn2.a;
                base = ti3.a;
            }
            pj3 finalModifier = iy4.e(td.I(iy4.l(modifier.b(base).b(selectable), an1.f, 2), 2.0F), 20.0F);
            boolean stateChanged = composer.f(colorState) | composer.f(dotRadius);
            Object drawBlock = composer.K();
            // The draw block is rebuilt only when either state object changed or none was stored.
            if (stateChanged || drawBlock == empty) {
                drawBlock = new md2(18, colorState, dotRadius);
                composer.f0(drawBlock);
            }
            ba2.b(0, (o72) drawBlock, composer, finalModifier);
        } else {
            composer.Q();
            resolvedColors = colors;
        }
        ld4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved colors, so a restart reuses them.
            endRestartGroup.d = new tb4(selected, onClick, modifier, enabled, resolvedColors, changed);
        }
    }
}
