/*
 * The layout direction is read from c on each call rather than stored, and the alignment from f.a,
 * so both reflect those objects at call time.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds its arguments and forwards them to e40.b on each invoke, then returns Unit.INSTANCE.
 */
public final class f40 implements Function1 {
    public final v14 a;
    public final hf3 b;
    public final nf3 c;
    public final int d;
    public final int e;
    public final h40 f;

    public f40(v14 a, hf3 b, nf3 c, int d, int e, h40 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object invoke(Object o) {
        u14 scope = (u14) o;
        LayoutDirection layoutDirection = c.getLayoutDirection();
        lb alignment = f.a;
        e40.b(scope, this.a, b, layoutDirection, d, e, alignment);
        return Unit.INSTANCE;
    }
}
