package net.obvario.clupy.ui.academy.inbox;

import android.net.Uri;

import androidx.navigation.d;

import ir.dorravo.sentry.f_2;

import unnamed.InboxLinkAction;
import unnamed.Measurement;
import unnamed.OpenLinkAction;
import unnamed.PurchaseRequestRejected;
import unnamed.e81;
import unnamed.ip2;
import unnamed.o72;
import unnamed.sm5;
import unnamed.td;

/**
 * Handles a tapped link in one inbox item. What happens depends on the item's action type.
 */
public final class AcademyInboxLinkClickHandler implements o72 {
    public final Measurement purchaseSource;
    public final AcademyInboxFragment fragment;
    public AcademyInboxLinkClickHandler(
            Measurement purchaseSource,
            AcademyInboxFragment fragment
    ) {
        this.purchaseSource = purchaseSource;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        String link = (String) p0;
        Measurement purchaseSource = this.purchaseSource;
        InboxLinkAction action = purchaseSource.getAction();
        boolean isOpenLink = ip2.o(action, OpenLinkAction.INSTANCE);
        AcademyInboxFragment fragment = this.fragment;
        // OpenLinkAction navigates to the tapped string parsed as a Uri.
        if (isOpenLink) {
            d navController = e81.I(fragment);
            Uri uri = Uri.parse(link);
            navController.r(uri);
        } else {
            // Any action that is neither OpenLinkAction nor PurchaseRequestRejected returns null,
            // not sm5.a.
            if (!(action instanceof PurchaseRequestRejected)) {
                f_2.a();
                return null;
            }
            long itemId = purchaseSource.getId();
            // The cast relies on getAction() returning the same PurchaseRequestRejected that was
            // checked above.
            int squadId = ((PurchaseRequestRejected) purchaseSource.getAction()).getSquadId();
            td.E(androidx.lifecycle.a.b(fragment.x()), null, null,
                    new AcademyInboxFragment$handleSquadPurchaseClick$1(fragment, squadId, itemId, null), 3);
        }
        return sm5.a;
    }
}
