/*
 * Builds the intent for a club payment deep link: it opens PurchaseOverlayActivity with the
 * caller's extras plus a "service" extra set to "club".
 */
package net.obvario.clupy.payment.deeplinkHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;

import net.obvario.clupy.navigation.deeplinks.ClupyPaymentDeepLink;

public final class ClubPaymentDeeplinkHandler$DeeplinkIntents {
    @ClupyPaymentDeepLink
    public static final Intent subscriptionDirectPaymentIntent(Context context, Bundle extras) {
        // The service extra is added after putExtras, so it overrides any "service" key already in
        // the bundle.
        return new Intent(context, PurchaseOverlayActivity.class)
                .putExtras(extras)
                .putExtra("service", "club");
    }
}
