/*
 * Supplies one of two lazily computed values for a PurchaseOverlayActivity, chosen by index. Index
 * 0 reads the Product parcelable from the launching intent. Any other index builds a purchase
 * object for the product's service through the provider registered in the activity's extras map
 * and its pendingDialog factory. When the service or its provider cannot be found, it logs and
 * returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.purchase.Product;
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOverlayLazySupplier implements Function0 {
    public final int index;
    public final PurchaseOverlayActivity activity;

    public PurchaseOverlayLazySupplier(PurchaseOverlayActivity purchaseOverlayActivity, int i) {
        this.index = i;
        this.activity = purchaseOverlayActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PurchaseOverlayActivity purchaseOverlayActivity = this.activity;
        // Only 0 is special; every other index takes the default branch.
        switch (i) {
            case 0:
                return (Product) purchaseOverlayActivity.getIntent().getParcelableExtra("product");
            default:
                Product product = purchaseOverlayActivity.getProduct();
                String service;
                // The service comes from the product first, then the intent's "service" extra,
                // then the first key of the extras map.
                if (product == null || (service = product.service) == null) {
                    service = purchaseOverlayActivity.getIntent().getStringExtra("service");
                    if (service == null) {
                        Map map = purchaseOverlayActivity.extras;
                        if (map == null) {
                            // An unset extras map throws Kotlin's uninitialized-property exception
                            // instead of returning null.
                            Intrinsics.throwUninitializedPropertyAccessException("invoiceManagerProviders");
                            throw null;
                        }
                        service = (String) CollectionsKt.first((Iterable) ((ImmutableMap) map).keySet());
                    }
                }
                Object subscribeInvoiceManager = null;
                // With no service, an error is logged and null is returned.
                if (service == null) {
                    ErrorHandler.logError(new Object[0]);
                } else {
                    Map map2 = purchaseOverlayActivity.extras;
                    if (map2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invoiceManagerProviders");
                        throw null;
                    }
                    ClubViewModelProvider clubViewModelProvider = (ClubViewModelProvider) map2.get(service);
                    // If no provider is registered for the service, a warning is logged and the
                    // result stays null.
                    if (clubViewModelProvider == null) {
                        "PurchaserOverlayActivity: No InvoiceManagerProvider found for key: ".concat(service);
                        ErrorHandler.logWarning(new Object[0]);
                    } else {
                        ClubViewModelHolder clubViewModelHolder = purchaseOverlayActivity.pendingDialog;
                        if (clubViewModelHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purchaseFactory");
                            throw null;
                        }
                        Product product2 = purchaseOverlayActivity.getProduct();
                        // The product's preferred gateway is passed on, or null when there is no
                        // product.
                        PaymentGate gate = product2 != null ? product2.preferredGateway : null;
                        subscribeInvoiceManager = clubViewModelHolder.create(clubViewModelProvider, gate);
                    }
                }
                return subscribeInvoiceManager;
        }
    }
}
