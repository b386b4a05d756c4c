/*
 * Keeps the shop screen's state and drives purchases and reward claims. The constructor creates
 * the live data and one-shot events, loads the stored claimed flag and checks billing support.
 * Callers start work through fetch, purchase and retrieveClaimReward, and billing results come
 * back through onPurchaseStateChanged, which posts them, claims the reward once, logs and
 * refreshes. Several fields share one object under two or three names, so posting through any of
 * them reaches the same observers.
 */
package net.obvario.clupy.ui.shop;

import com.jalvaren.obvario.controller.purchase.Product;
import com.jalvaren.obvario.controller.purchase.ProductInfo;
import com.jalvaren.obvario.controller.purchase.ProductType;
import com.jalvaren.obvario.controller.purchase.PurchaseState;
import com.jalvaren.obvario.model.event.SingleLiveEvent;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ShopItem;

import unnamed.BaseViewModel;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.MutableLiveDataHolder;
import unnamed.ComponentWrapper;
import unnamed.CompositeAdapter;
import unnamed.ErrorReporter;
import unnamed.ImmutableGuard;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.NoOpCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PreferencesStore;
import unnamed.ShopModel;
import unnamed.TaskInvoker;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

public final class ShopViewModel extends BaseViewModel {

    /**
     * Stays null until something outside this class assigns it; purchase then skips the market
     * launch but still logs the request.
     */
    public ActivityResultLauncher billing;
    public ActivityResultLauncher pendingBilling;
    public final PreferencesStore preferences;
    /**
     * Built lazily; its value is first computed by connectBilling at the end of the constructor.
     */
    public final Lazy billingSupport;
    public final MutableLiveData airdropState;
    public final MutableLiveData<ClubEffectState<Object>> airdropStateView;
    public final SingleLiveEvent purchaseResultEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> purchaseResultEventView;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> messageEventView;
    public final SingleLiveEvent redeemEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> redeemEventView;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventView;
    public final MutableLiveData purchaseState;
    public final MutableLiveData<PurchaseState> purchaseStateView;
    public final MutableLiveData purchaseFailure;
    public final MutableLiveData<PurchaseState> purchaseFailureView;
    public final ComponentWrapper analytics;
    public final ClubService dataSource;
    public final CompositeAdapter paymentService;
    public final ComponentWrapper fallbackAnalytics;
    public final MyClub host;
    public final NoOpCallback apiService;
    /**
     * Set back to 0 after a success or a failure that cannot be retried.
     */
    public int retryCount;
    // The states and events the shop's suspend bodies post to, under their names (the same objects
    // as the fields above): the shop, an airdrop claim, a daily gift, an exchange and a package
    // redeemed without the market.
    public final MutableLiveDataHolder<ClubEffectState<Object>> shopData;
    public final SingleLiveEvent<ClubEffectState<Object>> airdropEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> dailyGiftEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> exchangeEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> purchaseEvent;
    /**
     * Starts from the stored preference; once true, onPurchaseStateChanged no longer rewrites the
     * shop model or the preference.
     */
    public boolean rewardClaimed;

    public ShopViewModel(MyClub host, ClubService dataSource, ComponentWrapper analytics,
            PreferencesStore preferences, NoOpCallback apiService,
            CompositeAdapter paymentService, ComponentWrapper fallbackAnalytics) {
        super();
        // These calls serve as null checks, so a null host or preferences object throws during
        // construction; the other arguments are not checked.
        host.getClass();
        preferences.getClass();

        this.host = host;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.preferences = preferences;
        this.apiService = apiService;
        this.paymentService = paymentService;
        this.fallbackAnalytics = fallbackAnalytics;

        billingSupport = LazyKt.lazy(new TaskInvoker(this, 21));
        // dropped: new UiActionDispatcher(this, 3); (the object was made and thrown away; that grab-bag class stays outside the build)
        airdropState = new MutableLiveDataHolder();
        // Each view field is the same object as the field it is assigned from, so observers of
        // either name get the same values.
        airdropStateView = airdropState;
        purchaseResultEvent = new SingleLiveEvent();
        purchaseResultEventView = purchaseResultEvent;
        messageEvent = new SingleLiveEvent();
        messageEventView = messageEvent;
        redeemEvent = new SingleLiveEvent();
        redeemEventView = redeemEvent;
        errorEvent = new SingleLiveEvent();
        errorEventView = errorEvent;
        purchaseState = new MutableLiveData();
        purchaseStateView = purchaseState;
        purchaseFailure = new MutableLiveData();
        purchaseFailureView = purchaseFailure;
        // shopData is airdropState, and the next four lines give the same cross-links:
        // airdropEvent is errorEvent, dailyGiftEvent is redeemEvent, exchangeEvent is
        // purchaseResultEvent and purchaseEvent is messageEvent.
        shopData = (MutableLiveDataHolder) airdropState;
        airdropEvent = errorEvent;
        dailyGiftEvent = redeemEvent;
        exchangeEvent = purchaseResultEvent;
        purchaseEvent = messageEvent;
        // A missing key reads as false, so a fresh install starts with the reward unclaimed.
        rewardClaimed = preferences.prefs.getBoolean("CLUB_PREF_15", false);
        // Must come last, because it reads billingSupport and is the first thing to force its lazy
        // value.
        connectBilling();
    }

    /**
     * Does nothing when the shop has no state, no model or no airdrop id; only a loaded model with
     * an id starts the redeem.
     */
    public static void redeemAirdrop(ShopViewModel viewModel) {
        ClubEffectState state = (ClubEffectState) viewModel.airdropState.getValue();
        ShopModel model = state != null ? (ShopModel) state.data : null;
        Integer airdropId = model != null ? model.getAirdropId() : null;
        viewModel.getClass();
        if (airdropId != null) {
            ShopViewModelLaunchKt.launchRedeemAirdrop(viewModel, airdropId);
        }
    }

    /**
     * Claims the shop's airdrop (the airdrop result screen's slider and button); the outcome comes
     * on airdropEvent.
     */
    public final void retrieveClaimReward() {
        redeemAirdrop(this);
    }

    public final void fetch() {
        ShopViewModelLaunchKt.launchFetch(this);
    }

    public final void connectBilling() {
        // A null lazy value ends the call; otherwise only ImmutableGuard.check runs.
        if (billingSupport.getValue() == null) return;
        ImmutableGuard.check();
    }

    public final void onPurchaseStateChanged(PurchaseState state) {
        // Every state is posted first, cancellations included; setValue needs the main thread, so
        // this method does too.
        purchaseState.setValue(state);

        boolean isFailed = state instanceof PurchaseState.Failure;
        // True for Failure, PendForDirectPayment or Success, and only while rewardClaimed is
        // false; for example, a first Success claims and a later Success skips this block.
        boolean shouldClaim = (isFailed || Intrinsics.areEqual(state, PurchaseState.PendForDirectPayment.INSTANCE) || state instanceof PurchaseState.Success)
                && !rewardClaimed;

        if (shouldClaim) {
            rewardClaimed = true;
            ClubEffectState rawState = (ClubEffectState) airdropState.getValue();
            ShopModel existing = rawState != null ? (ShopModel) rawState.data : null;
            // With no model loaded nothing is posted, but the flag is still raised and stored, so
            // the claim is not tried again.
            ShopModel updated = existing != null ? ShopModel.copy(existing, null, 15) : null;

            if (updated != null) {
                airdropState.setValue(new ClubEffectState(updated));
            }
            // Storing the flag lets the next view model read it in its constructor and start with
            // rewardClaimed already true.
            preferences.setBoolean("CLUB_PREF_15", true);
        }

        ComponentWrapper logger = analytics;
        if (isFailed) {
            PurchaseState.Failure failure = (PurchaseState.Failure) state;
            ShopViewModelLaunchKt.launchLogPaymentError(this, failure);
            logger.trackPurchaseFailure(failure.code, failure.message);
            // A retryable failure leaves retryCount unchanged; the return keeps failures away from
            // the success and cancel branches below.
            if (!failure.isRetryable) {
                retryCount = 0;
            }
            return;
        }

        if (state instanceof PurchaseState.Success) {
            retryCount = 0;
            // After a success the host's assets are updated and the shop is fetched again, so
            // balances and the model reflect the purchase.
            host.updateAssets();
            fetch();
            logger.logEvent(null, "purchase_success");
            return;
        }

        // A state that is neither Failure, Success nor Cancelled, such as PendForDirectPayment, is
        // only posted and possibly claimed, with nothing logged.
        if (state instanceof PurchaseState.Cancelled) {
            logger.logEvent(null, "purchase_canceled");
        }
    }

    public final void purchase(androidx.fragment.app.Fragment activity, ShopItem item) {
        activity.getClass();
        item.getClass();

        // A purchase goes ahead only with an access token, a club and a session that can execute;
        // otherwise it ends with the Failure posted at the bottom.
        if (host.getAccessToken() != null && host.getClub() != null && host.getSessionHolder().canExecute()) {
            String sku = item.getSku();
            ComponentWrapper logger;

            // Redeemable items skip the market: only the item id goes to the non-SKU launch, and
            // no SKU is needed.
            if (item.isRedeemable()) {
                int productId = item.getId();
                ShopViewModelLaunchKt.launchPurchaseNonSku(this, productId);
                logger = analytics;
                logger.logEvent(null, "request_purchase");
                return;
            }

            if (sku != null) {
                connectBilling();
                ActivityResultLauncher billingHelper = billing;
                // Without a launcher no market flow starts, yet request_purchase is still logged
                // below.
                if (billingHelper != null) {
                    int itemId = item.getId();
                    String actualSku = item.getSku();
                    // The SKU is read a second time; if it is null now, an error is reported and
                    // the method returns without logging.
                    if (actualSku == null) {
                        ErrorReporter.report("Required value was null.");
                        return;
                    }
                    ProductType type = ProductType.InApp;
                    ProductInfo info = new ProductInfo(item.getLabel(), item.getFinalPrice());
                    Product request = new Product(actualSku, type, info, itemId, "club", true, item, item.getPreferredGateway());
                    billingHelper.launch(request);
                }
                logger = analytics;
                logger.logEvent(null, "request_purchase");
                return;
            }

            // An item that is neither redeemable nor has a SKU only produces a message event.
            ClubEffectState errorState = ClubEffectState.fromMessage(activity.getString(2132017732));
            messageEvent.setValue(errorState);
            return;
        }

        int productId = item.getId();
        String baseSku = item.getSku();
        // A null SKU becomes an empty string so that the Product can still be built for the
        // failure state.
        String safeSku = baseSku != null ? baseSku : "";
        Product nonSubProduct = new Product(safeSku, ProductType.InApp, new ProductInfo(item.getLabel(), item.getFinalPrice()), productId, "club", false, item, item.getPreferredGateway());
        PurchaseState.Failure accessError = new PurchaseState.Failure(401, null, nonSubProduct, Integer.valueOf(2132017825), false, 112);
        // Posted straight to purchaseState, not through onPurchaseStateChanged, so no claim,
        // logging or retry reset follows from it.
        purchaseState.setValue(accessError);
    }

    @Override
    public final void onCleared() {
        // Runs the same billing-support check again when the view model is cleared.
        connectBilling();
    }
}
