/*
 * Holds the purchase state for the special-offer screen. handlePurchaseState publishes each state
 * to a LiveData, exposed as state, which is the same object as mutableState. It then runs the side
 * effects for that kind of result. The click handler reads listener to start store purchases and
 * consults purchaseGuard first; construction and clearing also consult purchaseGuard.
 */
package net.obvario.clupy.ui.specialOffer;

import com.jalvaren.obvario.controller.purchase.PurchaseState;

import net.obvario.clupy.MyClub;

import unnamed.ClubService;
import unnamed.ComponentWrapper;
import unnamed.CompositeAdapter;
import unnamed.ImmutableGuard;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.TaskInvoker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

public final class SpecialOfferViewModel extends ViewModel {
    public final MyClub application;
    public final ClubService repository;
    public final ComponentWrapper analytics;
    public final CompositeAdapter paymentService;
    public final ComponentWrapper apiLogger;
    public final Lazy purchaseGuard;
    public final MutableLiveData mutableState;
    public final MutableLiveData<PurchaseState> state;
    /**
     * Stays null until it is assigned from outside. Store purchases from the click handler are
     * skipped while it is null.
     */
    public ActivityResultLauncher listener;

    public SpecialOfferViewModel(MyClub application, ClubService repository, ComponentWrapper analytics, CompositeAdapter paymentService, ComponentWrapper apiLogger){
        super();
        // Throws NullPointerException when application is null, before any field is set.
        application.getClass();
        this.application = application;
        this.repository = repository;
        this.analytics = analytics;
        this.paymentService = paymentService;
        this.apiLogger = apiLogger;
        this.purchaseGuard = LazyKt.lazy(new TaskInvoker(this, 24));
        this.mutableState = new MutableLiveData();
        this.state = mutableState;
        // the lazily created value must not be set yet at construction
        if (this.purchaseGuard.getValue() != null) {
            ImmutableGuard.check();
            throw null;
        }
    }

    public final void handlePurchaseState(PurchaseState state) {
        // The state is published before the side effects, so observers see it whichever branch
        // follows. Any other PurchaseState subtype is only published, with no side effect.
        this.mutableState.setValue(state);
        if (state instanceof PurchaseState.Success) {
            this.application.updateAssets();
            this.analytics.logEvent(null, "purchase_success");
        } else if (state instanceof PurchaseState.Failure) {
            PurchaseState.Failure value = (PurchaseState.Failure)state;
            LogPaymentErrorToApiKt.logPaymentErrorToApi(this, value);
            this.analytics.trackPurchaseFailure(value.code, value.message);
        } else if (state instanceof PurchaseState.Cancelled) {
            this.analytics.logEvent(null, "purchase_canceled");
        }
    }

    @Override
    public final void onCleared() {
        if (this.purchaseGuard.getValue() == null) {
            return;
        }
        ImmutableGuard.check();
    }
}
