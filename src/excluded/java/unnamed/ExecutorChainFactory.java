/*
 * Shares one instance whose two methods append an AlignmentElement to a modifier: one uses
 * Alignments.DEFAULT with true, the other uses the given alignment with false.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ExecutorChainFactory implements AlignScope {
    public static final ExecutorChainFactory instance = new ExecutorChainFactory();

    public final Modifier wrapWithDefaults(Modifier modifier2) {
        return modifier2.then(new AlignmentElement(Alignments.DEFAULT, true));
    }

    public final Modifier wrapWithLimit(Modifier modifier2, ChildAlignment childAlignment) {
        return modifier2.then(new AlignmentElement(childAlignment, false));
    }
}
