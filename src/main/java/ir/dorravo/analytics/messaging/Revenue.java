/*
 * Holds one revenue event as a message whose fields are all set once, in the constructor.
 */
package ir.dorravo.analytics.messaging;

import ir.dorravo.internal.messaging.message.Message;

/**
 * A revenue event: its slug (or custom name), amount and currency.
 */
public final class Revenue extends Message {
    public final String slug;
    public final String customName;
    public final double revenue;
    public final RevenueCurrency currency;

    public Revenue(String slug, String customName, double revenue, RevenueCurrency currency) {
        // The type "revenue" is the key MetrixMoshi uses to map a stored message back to this
        // class when it reads it.
        super("revenue");
        this.slug = slug;
        this.customName = customName;
        this.revenue = revenue;
        this.currency = currency;
    }
}
