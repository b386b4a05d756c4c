/*
 * Passes every SqlStatement call straight to a delegate, except close, which resets the delegate
 * and clears its bindings rather than closing it.
 */
package unnamed;

public final class StatementWrapper implements SqlStatement {
    /**
     * Used by every call; the wrapper holds no state of its own.
     */
    public final SqlStatement delegate;

    public StatementWrapper(SqlStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasRow() {
        return this.delegate.hasRow();
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void close() {
        // The delegate is never closed here, so whoever created it must close it; closing the
        // wrapper twice only repeats reset and clearBindings.
        SqlStatement delegate = this.delegate;
        delegate.reset();
        delegate.clearBindings();
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
