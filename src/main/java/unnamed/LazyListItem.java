package unnamed;

/**
 * Only key and type are exposed through LazyItemInfo; contentKey and content are read from the
 * fields directly.
 */
public final class LazyListItem implements LazyItemInfo {
    public final Callback2 key;
    public final Callback2 type;
    public final Callback2 contentKey;
    public final androidx.compose.runtime.internal.a content;

    public LazyListItem(Callback2 key, Callback2 type, Callback2 contentKey, androidx.compose.runtime.internal.a content) {
        this.key = key;
        this.type = type;
        this.contentKey = contentKey;
        this.content = content;
    }

    @Override
    public final Callback2 getKey() {
        return this.key;
    }

    @Override
    public final Callback2 getType() {
        return this.type;
    }
}
