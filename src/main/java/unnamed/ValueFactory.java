package unnamed;

public interface ValueFactory {
    /**
     * Both bounds are boxed, so an implementation may receive null for either.
     */
    Object create(FactoryScope scope, Float from, Float to, Callback2 callback, Continuation2 continuation);
}
