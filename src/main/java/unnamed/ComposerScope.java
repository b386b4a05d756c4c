package unnamed;

import java.util.List;

public final class ComposerScope implements ItemProvider2, p31 {
    /**
     * Shared by all instances, so every ComposerScope reports the same key.
     */
    public static final j46 key = new j46(24);
    public final m82 composer;

    public ComposerScope(m82 composer) {
        this.composer = composer;
    }

    @Override
    public final List getItems(Integer node) {
        return this.composer.D();
    }

    @Override
    public final boolean isEmpty() {
        return this.composer.C;
    }

    @Override
    public final r31 C(q31 contextKey) {
        return d81.I(this, contextKey);
    }

    @Override
    public final r31 V(r31 context) {
        return d81.R(this, context);
    }

    /**
     * obj is passed first and this scope second.
     */
    @Override
    public final Object R(r72 operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public final p31 a0(q31 contextKey) {
        return d81.t(this, contextKey);
    }

    @Override
    public final q31 getKey() {
        return key;
    }
}
