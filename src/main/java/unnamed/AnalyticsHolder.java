package unnamed;

/**
 * The purchaser's analytics: its logger hands the purchase events ("purchase",
 * "purchase_failure") to the app's analytics (AnalyticsManager, a BundleListener).
 */
public final class AnalyticsHolder {
    public final Object logger;

    public AnalyticsHolder(BundleListener analytics) {
        this.logger = (EventLogger) analytics::onResult;
    }
}
