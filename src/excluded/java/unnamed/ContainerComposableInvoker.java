/*
 * Captures the arguments of one ContainerComposable.render call and replays them each time invoke
 * is called with a Composer, so the same content can be rendered again from stored values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ContainerComposable.render again with the captured arguments; the Integer argument is only
 * null-checked.
 */
public final class ContainerComposableInvoker implements Function2 {
    public final Modifier owner;
    public final long keyA;
    public final long keyB;
    public final ComposableSlot content;
    /**
     * changedFlags is adjusted before every render, while defaultsFlags is passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public ContainerComposableInvoker(Modifier owner,
                      long keyA,
                      long keyB,
                      ComposableSlot content,
                      int changedFlags,
                      int defaultsFlags) {
        this.owner = owner;
        this.keyA = keyA;
        this.keyB = keyB;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object prev) {
        Composer composer2 = (Composer) composer;
        ((Integer) prev).getClass();
        // Bit 1 is always forced on in the changed flags before interleaveBits runs.
        int flags =
                UiHelpers.interleaveBits(changedFlags | 1);
        // render gets the composer from the current invoke call, not one stored at construction.
        ContainerComposable.render(owner, keyA, keyB,
                content, composer2, flags,
                defaultsFlags);
        // Function2 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
