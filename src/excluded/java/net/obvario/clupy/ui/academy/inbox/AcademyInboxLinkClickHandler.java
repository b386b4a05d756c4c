/*
 * Handles a link click from one inbox item, choosing by that item's action. An open-link action
 * navigates to the link parsed as a URI. A rejected purchase request starts a coroutine with the
 * item's squad id and item id. Any other action calls f_2.a() and returns null.
 */
package net.obvario.clupy.ui.academy.inbox;

import android.net.Uri;

import androidx.navigation.NavController;

import ir.dorravo.sentry.f_2;

import unnamed.InboxLinkAction;
import unnamed.Measurement;
import unnamed.OpenLinkAction;
import unnamed.PurchaseRequestRejected;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class AcademyInboxLinkClickHandler implements Function1 {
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
        boolean isOpenLink = Intrinsics.areEqual(action, OpenLinkAction.INSTANCE);
        AcademyInboxFragment fragment = this.fragment;
        if (isOpenLink) {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host.
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            Uri uri = Uri.parse(link);
            navController.navigate(uri);
        } else {
            // Any action that is neither OpenLinkAction nor PurchaseRequestRejected returns null,
            // not Unit.INSTANCE.
            if (!(action instanceof PurchaseRequestRejected)) {
                f_2.a();
                return null;
            }
            long itemId = purchaseSource.getId();
            // The cast relies on the instanceof check above, although getAction is read a second
            // time here.
            int squadId = ((PurchaseRequestRejected) purchaseSource.getAction()).getSquadId();
            // The view lifecycle scope cancels this job when the fragment's view is destroyed;
            // mask 3 leaves the context and start arguments at their defaults.
            BuildersKt.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                    new AcademyInboxFragment$handleSquadPurchaseClick$1(fragment, squadId, itemId, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
