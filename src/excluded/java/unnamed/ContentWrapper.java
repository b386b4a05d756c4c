/*
 * Composable content function. When the composer says this group must run, it remembers an inner
 * lambda built from the six captured values and passes it as the content of a text-field render
 * call; otherwise it skips to the end of the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public ContentWrapper(Hook state, Function0 body, androidx.compose.runtime.internal.ComposableLambdaImpl composer, Function2 inner,
                          ComposableSlot scope, boolean enabled) {
        this.state = state;
        this.body = body;
        this.composer = composer;
        this.inner = inner;
        this.scope = scope;
        this.enabled = enabled;
    }

    public final Hook state;
    public final Function0 body;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl composer;
    public final Function2 inner;
    public final ComposableSlot scope;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer currentComposer = (Composer) p1;
        int flags = (Integer) p2;
        // The first argument is true unless the low two bits of flags equal 2. For example, flags
        // 3 gives true and flags 2 gives false, which lets the composer skip when nothing changed.
        if (currentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The fixed integer keys the remembered lambda in this composer, so recompositions
            // reuse it. The lambda captures the same six fields so the field content sees them.
            androidx.compose.runtime.internal.ComposableLambdaImpl contentComposable = AppUtils.rememberComposableLambda(1003292921, new ContentWrapperLambda(this.state, this.body, this.composer, this.inner, this.scope, this.enabled), currentComposer);
            // Only the modifier and the content lambda carry values here. Every other argument is
            // null, zero or false, and the trailing ints go unchanged to the callee.
            TextFieldComposables.renderField(Modifier.Companion, null, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, contentComposable,
                    currentComposer, 0, 131070);
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
