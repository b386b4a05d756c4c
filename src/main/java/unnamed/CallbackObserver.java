/*
 * Draw modifier node that calls onAction with the draw scope before drawing the node's content, so
 * anything onAction draws lies beneath that content. onAction must be set before the first draw.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver extends Modifier.Node implements DrawModifierNode {
    public Function1 onAction;

    @Override
    public final void onReset() {
    }

    @Override
    public final void draw(ContentDrawScope sinkAction) {
        this.onAction.invoke(sinkAction);
        sinkAction.drawContent();
    }
}
