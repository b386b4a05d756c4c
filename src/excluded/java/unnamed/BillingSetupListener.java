/*
 * Receives two billing notifications: a disconnected service, and a finished setup with its
 * BillingResult.
 */
package unnamed;

public interface BillingSetupListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
