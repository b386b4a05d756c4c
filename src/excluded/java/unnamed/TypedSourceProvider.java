/*
 * Each provide() call returns a new TypedHolder that pairs ProviderKeys.SOURCE with the DataSource
 * given at construction.
 */
package unnamed;

public final class TypedSourceProvider extends ValueProvider {
    public final DataSource source;

    public TypedSourceProvider(DataSource dataSource) {
        this.source = dataSource;
    }

    @Override
    public final TypedHolder provide() {
        return new TypedHolder(ProviderKeys.SOURCE, this.source);
    }
}
