/*
 * Composable lambda that renders a Function0 content block in one of three ways chosen by the mode
 * fixed at construction. The single-argument constructor always picks mode 2, the only mode that
 * looks at the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final Function0 content;

    public ContentLambda(Function0 content) {
        this.mode = 2;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                au0.composeBlock(UiHelpers.interleaveBits(1), content, composer);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ContentRenderer.render(UiHelpers.interleaveBits(1), content, composer);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping. When skipped, skipToGroupEnd keeps the earlier output instead of
                // emitting the content again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentUtils.showContent(this.content, null, false, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The first int is ignored and only the second selects the mode. Any value other than 0 or 1
     * behaves as mode 2.
     */
    public ContentLambda(int i, int i2, Function0 content) {
        this.mode = i2;
        this.content = content;
    }
}
