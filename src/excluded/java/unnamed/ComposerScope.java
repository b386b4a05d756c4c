/*
 * Wraps a Composer so it can act both as an item provider and as a coroutine context element. Item
 * and emptiness queries read straight from the composer, while lookups, merges and key removal
 * defer to Kotlin's CoroutineContext.Element defaults, using the shared key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ComposerScope implements ItemProvider2, p31 {
    /**
     * Shared by all instances, so every ComposerScope reports the same key.
     */
    public static final j46 key = new j46(24);
    public final Composer composer;

    public ComposerScope(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final List getItems(Integer node) {
        // The node argument is ignored, so every call returns composer.D() whatever node is
        // passed.
        return this.composer.D();
    }

    @Override
    public final boolean isEmpty() {
        // Reads the composer's C field on each call, so the result follows that field rather than
        // a value saved at construction.
        return this.composer.C;
    }

    @Override
    public final r31 C(q31 contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final r31 V(r31 context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * obj is passed first and this scope second.
     */
    @Override
    public final Object R(Function2 operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public final p31 a0(q31 contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final q31 getKey() {
        return key;
    }
}
