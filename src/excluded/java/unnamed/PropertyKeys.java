package unnamed;

public final class PropertyKeys {
    /**
     * Static key tables, built once from the given names and shared by all instances.
     */
    public static final TypedHolder EF_KEY = TypedHolder.quoteJsonStrings("ef");
    public static final TypedHolder NM_KEY = TypedHolder.quoteJsonStrings("nm", "v");
    public ListStrategyFactory primary;
    public AnimatableProperty secondary;
    public AnimatableProperty tertiary;
    public AnimatableProperty quaternary;
    public AnimatableProperty quinary;
}
