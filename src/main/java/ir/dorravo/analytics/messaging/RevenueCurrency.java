package ir.dorravo.analytics.messaging;

/**
 * The currencies a revenue is reported in.
 */
public enum RevenueCurrency {
    IRR, USD, EUR
}
