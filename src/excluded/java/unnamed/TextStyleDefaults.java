/*
 * Builds two shared defaults once, at class load: a text style copied from ReviewStore.DEFAULT
 * with a fresh ConnectionPool, and a paragraph Scheduler. withDefaultFontFamily returns its input
 * unchanged when a font family is already set, and otherwise returns a copy carrying colorTokens.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final ReviewStore defaultTextStyle;
    public static final Scheduler defaultParagraphStyle;

    static {
        ConnectionPool connectionPool = new ConnectionPool(0, PoolDefaults.MODE, 0);
        defaultTextStyle = ReviewStore.copy$default(ReviewStore.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, StoreOption.DEFAULT, connectionPool, 15204351);
        SchedulerConfig schedulerConfig = new SchedulerConfig(0);
        defaultParagraphStyle = new Scheduler(schedulerConfig);
    }

    public static final ReviewStore withDefaultFontFamily(ReviewStore reviewStore, ColorTokens colorTokens) {
        if (reviewStore.style.fontFamily != null) {
            return reviewStore;
        }
        return ReviewStore.copy$default(reviewStore, 0L, 0L, null, colorTokens, 0L, 0, 0L, null, null, 16777183);
    }
}
