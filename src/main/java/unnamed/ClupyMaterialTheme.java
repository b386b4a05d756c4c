package unnamed;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppTheme's content (kind 10 of MultiLambda, whose Kotlin lines stand in MultiLambdaLibraryCopies.kt):
 * Material's theme over the content, with the material colours that AppTheme read from the Clupy
 * theme, or Material's own when there are none; Material's typography and shapes.
 */
public final class ClupyMaterialTheme implements Function2<Composer, Integer, Unit> {
    public final ClupyColors colors;
    public final Function2 content;

    public ClupyMaterialTheme(ClupyColors colors, Function2 content) {
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Bits 2 and 4 take MaterialTheme's default typography and shapes; bit 1 its colours.
            MaterialThemeKt.MaterialTheme(colors.materialColors, null, null, content, composer, 0,
                    colors.materialColors == null ? 7 : 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
