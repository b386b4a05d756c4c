/*
 * Lists four purchase outcomes. ResponseDataCreator decodes them by ordinal, so their order
 * matters.
 */
package ir.bravito.billingBazi;

public enum PurchaseState {
    PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired
}
