package unnamed;

public abstract class PlayerFieldKeys {
    /**
     * Three keys, kept in the order given.
     */
    public static final TypedHolder KEYS = TypedHolder.of("nm",  "r",  "hd");
}
