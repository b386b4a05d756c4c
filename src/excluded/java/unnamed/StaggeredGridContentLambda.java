/*
 * Replays one StaggeredGridContent composable call. The constructor stores ten values plus two
 * changed-flag words, and invoke passes them back in the same order, adding the Composer it
 * receives at call time. The second invoke argument must be a non-null Integer, but its value is
 * never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of one StaggeredGridContent call, so the same call can be repeated later
 * with a new Composer.
 */
public final class StaggeredGridContentLambda
        implements Function2 {

    public final LazyState state;
    public final Modifier itemProvider;
    public final androidx.compose.foundation.lazy.staggeredgrid.d gridState;
    public final ContentPadding measureScope;
    public final float spacing;
    public final Arrangement arrangement;
    public final OverscrollState overscrollState;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.c overscrollEffect;
    public final Function1 content;
    /**
     * Only changedFlags is altered per call: it is ORed with 1 and passed through
     * UiHelpers.interleaveBits. changedFlags2 is passed as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public StaggeredGridContentLambda(LazyState state,
            Modifier itemProvider, androidx.compose.foundation.lazy.staggeredgrid.d gridState,
            ContentPadding measureScope, float spacing,
            Arrangement arrangement,
            OverscrollState overscrollState, boolean reverseLayout,
            androidx.compose.foundation.c overscrollEffect,
            Function1 content, int changedFlags,
            int changedFlags2) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.gridState = gridState;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.overscrollState = overscrollState;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Composer goes between content and the two flag words, so the argument order must
        // match this method's parameter order.
        StaggeredGridComposables.StaggeredGridContent(this.state, this.itemProvider,
                this.gridState,
                this.measureScope,
                this.spacing,
                this.arrangement,
                this.overscrollState,
                this.reverseLayout,
                this.overscrollEffect,
                this.content,
                composer,
                UiHelpers.interleaveBits(
                        this.changedFlags | 1),
                this.changedFlags2);
        // Every call returns Unit.INSTANCE, whatever the composable did.
        return Unit.INSTANCE;
    }
}
