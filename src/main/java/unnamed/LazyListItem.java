/*
 * Immutable bundle of the four per-item functions a lazy layout interval uses, each set once in
 * the constructor.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;

/**
 * Only key and type are exposed through Interval; contentKey and content are read from the
 * fields directly.
 */
public final class LazyListItem implements LazyLayoutIntervalContent.Interval {
    public final Function1 key;
    public final Function1 type;
    public final Function1 contentKey;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    /**
     * Stores all four references as given with no null checks, so a null key or type reaches the
     * lazy layout through the getters.
     */
    public LazyListItem(Function1 key, Function1 type, Function1 contentKey, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.key = key;
        this.type = type;
        this.contentKey = contentKey;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
