/*
 * Builds one shared ReviewStore configuration once, at class load, by copying ReviewStore.DEFAULT
 * with zeroed numeric fields, the default shape and style parameters using the standard colour.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final ReviewStore DEFAULT_CONFIG;

    static {
        DefaultColor color = DefaultColor.STANDARD;
        StyleParams styleParams = new StyleParams(0, color, 0);
        ReviewStore reviewStore = ReviewStore.DEFAULT;
        DefaultShape defaultShape = DefaultShape.INSTANCE;
        DEFAULT_CONFIG = ReviewStore.copyWith(reviewStore, 0L, 0L, null, null, 0L, 0, 0L, defaultShape, styleParams, 15204351);
    }
}
