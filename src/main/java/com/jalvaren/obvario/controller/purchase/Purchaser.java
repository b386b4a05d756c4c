/*
 * Picks a payment gate (the market's in-app billing or a direct invoice flow), carries out
 * purchases and consumptions through it, and reports each outcome as a PurchaseState on a
 * throttled LiveData. The constructor reads payment settings, decides the gate, builds the
 * matching invoice manager and, for the market gate, binds a billing helper that calls back into
 * this object. Purchase, finalization and billing-initialized work runs as coroutines on one
 * supervisor scope, and results come back through postSuccess or postFailure, which also log
 * analytics events. A market error listed in the retry codes can switch the gate to Direct and
 * restart the purchase. release cancels the scope, unbinds the billing service and drops the
 * activity.
 */
package com.jalvaren.obvario.controller.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bravito.setting.model.AppSettings;
import com.bravito.setting.model.PaymentSettings;
import com.bravito.setting.repository.SettingRepository;
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.model.enums.FlavorMarket;
import com.jalvaren.obvario.utils.livedata.ThrottleLiveData;

import ir.dorravo.sentry.f_2;
import ir.bravito.billingBazi.Market;
import ir.bravito.billingBazi.PurchaseInfo;
import ir.bravito.billingBazi.TransactionDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.payment.invoiceManager.MarketInvoiceManager;

import unnamed.AnalyticsHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppInfo;
import unnamed.BillingCache;
import unnamed.BillingServiceConnection;
import unnamed.ClubService;
import unnamed.ClubViewModelProvider;
import kotlinx.coroutines.Dispatchers;
import unnamed.DeepLinkHandler;
import unnamed.PaymentDeepLinkResult;
import unnamed.DirectInvoiceManager;
import unnamed.EventLogger;
import unnamed.FlavorAppInfo;
import unnamed.IssueReporter;
import unnamed.LogTree;
import kotlinx.coroutines.SupervisorKt;
import unnamed.MarketBillingHelper;
import unnamed.MarketSwitchMap;
import unnamed.PurchaseRequest;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.SharedUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the gate decision, the current product and the billing helper, all shared by the callbacks
 * and coroutines below.
 */
public final class Purchaser {

    public final AnalyticsHolder analytics;
    public final Set<DeepLinkHandler> deepLinkHandlers;
    public final AppInfo flavorProvider;
    public final ClubViewModelProvider paymentDependencies;
    public final PaymentGate configuredGate;

    public final PaymentSettings paymentSettings;
    /**
     * True only when the settings name a forced gate that matches a PaymentGate constant by exact
     * name.
     */
    public final boolean gateForced;
    /**
     * When true, the market gate always wins and error fallback to Direct is blocked.
     */
    public final boolean marketSafe;
    /**
     * Error codes that may trigger fallback to Direct; an empty set when settings or their list
     * are missing, so no code qualifies.
     */
    public final Set<Integer> retryErrorCodes;
    public final boolean consumeOnInvalidPayload;
    /**
     * The supervisor job keeps one failed child coroutine from cancelling the others; work is
     * dispatched on the main thread unless a launch names another dispatcher.
     */
    public final CoroutineScope scope;
    /**
     * Not final because release sets it to null.
     */
    public Activity context;
    /**
     * Stays null unless the gate is Market and a billing service resolves, and every market call
     * below checks for that.
     */
    public final MarketBillingHelper iabHelper;
    public final Market market = Market.Myket;
    /**
     * Mutable so onPurchaseError can switch to Direct, which also requires rebuilding
     * invoiceManager.
     */
    public PaymentGate paymentGate;
    public MarketInvoiceManager invoiceManager;
    public final ThrottleLiveData<PurchaseState> purchaseState;
    public Product currentProduct;
    public boolean purchaseInProgress;

    /**
     * The same object as purchaseState, not a copy.
     */
    public final ThrottleLiveData<PurchaseState> stateLiveData;

    public Purchaser(Activity activity,
                     SettingRepository settingRepository,
                     AnalyticsHolder analytics,
                     Set<DeepLinkHandler> deepLinkHandlers,
                     Object layoutStrategy,
                     AppInfo flavorProvider,
                     ClubViewModelProvider paymentDependencies,
                     PaymentGate configuredGate) {
        this.analytics = analytics;
        this.deepLinkHandlers = deepLinkHandlers;
        this.flavorProvider = flavorProvider;
        this.paymentDependencies = paymentDependencies;
        this.configuredGate = configuredGate;

        AppSettings appSettings = settingRepository.settings;
        MarketBillingHelper billingHelper = null;
        // Missing settings leave every setting-derived flag at its default: nothing forced, not
        // safe, no retry codes, no consume on invalid payload.
        paymentSettings = appSettings != null ? appSettings.getPaymentSettings() : null;

        PaymentGate gateOverride = null;
        if (paymentSettings != null) {
            String overrideGateName = paymentSettings.getForcedPaymentGate();
            if (overrideGateName != null) {
                // An unknown gate name leaves gateOverride null, so the setting is ignored rather
                // than failing.
                for (PaymentGate pgs : PaymentGate.values()) {
                    if (Intrinsics.areEqual(pgs.name(), overrideGateName)) {
                        gateOverride = pgs;
                        break;
                    }
                }
            }
        }
        this.gateForced = gateOverride != null;
        this.marketSafe = paymentSettings != null && paymentSettings.isSafe();
        
        this.retryErrorCodes = paymentSettings != null && paymentSettings.getErrorCodes() != null
                               ? new HashSet<>(paymentSettings.getErrorCodes()) : Collections.emptySet();
        this.consumeOnInvalidPayload = paymentSettings != null ? paymentSettings.getConsumeOnInvalidPayload() : false;


        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.context = activity;

        PaymentGate gate;
        // Order of precedence: the safe flag, then a forced gate, then the configured gate checked
        // against what the device can bind.
        if (marketSafe) {
            gate = PaymentGate.Market;
        } else if (gateForced) {
            gate = gateOverride;
        } else {
            gate = this.configuredGate;
            // A configured Direct gate is kept without probing; any other configured gate is
            // resolved to Market or Direct.
            if (gate != PaymentGate.Direct) {
                boolean marketAvailable = false;
                if (gate == PaymentGate.Market) {
                    Intent intent = SharedUtils.createBindIntent(market);
                    List<ResolveInfo> list = activity.getPackageManager().queryIntentServices(intent, 0);
                    // The market counts as available only if at least one service answers its bind
                    // intent, so an empty result means not installed.
                    marketAvailable = list != null && list.size() > 0;
                }
                if (marketAvailable) {
                    gate = PaymentGate.Market;
                } else {
                    // Store flavors fall back to the market when its billing service is available
                    FlavorMarket flavorMarket = ((FlavorAppInfo) this.flavorProvider).flavorMarket;
                    if (flavorMarket == FlavorMarket.CAFE_BAZAAR || flavorMarket == FlavorMarket.MYKET) {
                        Context hostContext = this.context;
                        Intent intent = SharedUtils.createBindIntent(market);
                        List<ResolveInfo> list = hostContext.getPackageManager().queryIntentServices(intent, 0);
                        if (list != null && list.size() > 0) {
                            gate = PaymentGate.Market;
                        } else {
                            gate = PaymentGate.Direct;
                        }
                    } else {
                        gate = PaymentGate.Direct;
                    }
                }
            }
        }

        // paymentGate must be set before createInvoiceManager, which reads it to choose the
        // manager type.
        this.paymentGate = gate;
        this.invoiceManager = this.createInvoiceManager();
        this.purchaseState = new ThrottleLiveData<>(scope);
        this.stateLiveData = purchaseState;

        // The service is queried again here because a forced or safe Market gate skipped the
        // availability probe above.
        if (paymentGate == PaymentGate.Market) {
            Context context1 = this.context;
            Intent intent = SharedUtils.createBindIntent(market);
            List<ResolveInfo> list = context1.getPackageManager().queryIntentServices(intent, 0);
            if (list != null && list.size() > 0) {
                Context appContext = activity.getApplicationContext();
                // Public key of the market's billing service
                String publicKey = "MARKET_PUBLIC_KEY_PLACEHOLDER_1";
                // Values -1 and 1 keep the first key, 2 selects the second, and any other value
                // throws out of the constructor, so no purchaser is built.
                switch (MarketSwitchMap.$SwitchMap$ir$bravito$billingBazi$Market[1]) {
                    case -1:
                    case 1:
                        break;
                    case 2:
                        publicKey = "MARKET_PUBLIC_KEY_PLACEHOLDER_2";
                        break;
                    default:
                        f_2.a();
                        throw null;
                }
                // The helper is given this object so its callbacks can reach onBillingInitialized
                // and the purchase handlers.
                billingHelper = new MarketBillingHelper(appContext, publicKey, this, SharedUtils.createBindIntent(market));
                billingHelper.bind();
            }
        }
        this.iabHelper = billingHelper;
    }

    /**
     * Maps a billing error code to a message, reports it through postFailure and may retry the
     * purchase through Direct.
     */
    public final void onPurchaseError(int errorCode, Throwable t) {
        String errorMessage;
        switch (errorCode) {
            case 1:
                // Code 1 is a user cancellation: the product is cleared and Cancelled is posted
                // without a failure event or fallback.
                currentProduct = null;
                purchaseState.postValue(PurchaseState.Cancelled.INSTANCE);
                return;
            case 101:
                errorMessage = "failed to initialize purchase.";
                break;
            case 100:
                errorMessage = "failed to load purchase.";
                break;
            case 104:
                errorMessage = "invalid merchant id.";
                break;
            case 103:
                errorMessage = "lost context.";
                break;
            case 102:
                if (currentProduct != null && currentProduct.sku != null) {
                    // An invalid signature still consumes the product, with isAutoConsume true, so
                    // the item is not left owned in the market.
                    consumeProduct(currentProduct.sku, true);
                }
                errorMessage = "invalid signature.";
                break;
            case 112:
                errorMessage = "error in SKU detail.";
                break;

            case 117:
                errorMessage = "purchase called when not initialized";
                break;

            case 113:
                errorMessage = "error in binding to cafe bazaar...";
                break;
            case 114:
                errorMessage = "store app not installed on device.";
                break;
            case 115:
                errorMessage = "binding to cafe bazaar return false!";
                break;
            case 116:
                errorMessage = "returned data was null";
                break;

            case 110:
                errorMessage = "other error...";
                break;
            case 111:
                errorMessage = "failed to consume purchase";
                break;

            default:
                errorMessage = "Unknown error";
                break;
        }

        final String publicErrorMessage = "[Market Error] " + errorMessage;

        // 2132017186: string resource id of the failure reason
        postFailure(this, errorCode, publicErrorMessage, null, 2132017186,
                    currentProduct, false, null, false, 100);

        // --- LOGIC FOR RESETTING STATE AND FALLBACK ---
        if (errorCode == 1 || errorCode == 114) {
          // Code 1 already returned in the switch, so only 114 reaches the fallback.
          if(paymentGate != PaymentGate.Direct) {
              // The fallback is allowed only when the gate was neither forced nor safe and the
              // code is listed in retryErrorCodes.
              if (gateForced || marketSafe || !retryErrorCodes.contains(errorCode)) {
                  return;
              }

              this.paymentGate = PaymentGate.Direct;
              // The manager must be rebuilt after the gate changes, or the retry would still use
              // the market manager.
              this.invoiceManager = this.createInvoiceManager();

              if (this.context != null && currentProduct != null) {
                  this.purchase(this.context, currentProduct);
              }
          }
        }
    }

    /**
     * Called from the billing helper once its service is ready; with no helper it posts failure
     * 114 instead.
     */
    public final void onBillingInitialized() {
        if (iabHelper == null) {
            PurchaseState.Failure failure = new PurchaseState.Failure(
                    114,
                    "Billing not available",
                    null,
                    null,
                    true, 108);
            purchaseState.postValue(failure);
            return;
        }

        Purchaser$onBillingInitialized$1 block = new Purchaser$onBillingInitialized$1(this, null);
        // The follow-up work runs on the IO dispatcher because it may block on the billing
        // service.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public final MarketInvoiceManager createInvoiceManager() {
        PaymentGate gate = this.paymentGate;
        ClubViewModelProvider deps = this.paymentDependencies;
        MyClub myClub = deps.myClub;
        ClubService clubService = deps.clubService;

        // The market manager's numeric type comes from the fixed market's ordinal, 1 for ordinal 0
        // and 2 for ordinal 1; any other ordinal is reported and yields null.
        switch (gate) {
            case Market: {
                int ordinal = market.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return new MarketInvoiceManager(clubService, 2, myClub.getClubId());
                    }
                    IssueReporter.report("market: " + market.name() + " is not handled.");
                    return null;
                }
                return new MarketInvoiceManager(clubService, 1, myClub.getClubId());
            }
            case Direct:
                return new DirectInvoiceManager(clubService, 0, myClub.getClubId());
            default:
                f_2.a();
                return null;
        }
    }

    public final void purchase(Activity topActivity, Product product2Purchase) {
        // The purchase runs in a coroutine on the main-dispatched scope, so this call returns
        // before any state is posted.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Purchaser$purchaseInternal$1(this, product2Purchase, topActivity, null));
    }

    /** Purchases on the activity the purchaser was made for (the purchase overlay). */
    public final void purchase(Product product2Purchase) {
        // After release the context is null, so this overload then passes null to the purchase
        // coroutine.
        purchase(this.context, product2Purchase);
    }

    /**
     * Logs a purchase event only when a product is set, but posts Success in every case, possibly
     * with a null product.
     */
    public final void postSuccess(boolean isCheckPurchase) {
        if (currentProduct != null) {
            String source = market.name() + "-" + paymentGate.name();
            ProductInfo info = currentProduct.info;

            String sku = currentProduct.sku;
            String itemName = info.name;
            // The price is stored in thousandths, so 25000 becomes 25.0 in the event.
            double price = (double) info.price / 1e3d;
            String currency = info.currency;
            float tax = info.tax;
            int ball = info.amount;
            String type = currentProduct.type.toString();

            Bundle bundle = new Bundle();
            bundle.putString("item_id", sku);
            bundle.putString("item_name", itemName);
            bundle.putDouble("price", price);
            bundle.putString("currency", currency);
            bundle.putDouble("value", price);
            bundle.putDouble("tax", tax);
            // The tax value is written under both tax and shipping.
            bundle.putDouble("shipping", tax);
            bundle.putInt("ball_value", ball);
            bundle.putString("source", source);
            bundle.putString("type", type);

            ((EventLogger) analytics.logger).logEvent(bundle, "purchase");
        }
        PurchaseState.Success success = new PurchaseState.Success(currentProduct, isCheckPurchase);
        purchaseState.postValue(success);
    }

    /**
     * Consumes the owned purchase of sku through the bound billing service, then posts Success, or
     * posts failure 1009 if any step fails.
     */
    public final boolean consumeProduct(String sku, boolean isAutoConsume) {
        String purchaseToken = null;
        boolean result = false;
        MarketBillingHelper helper = this.iabHelper;

        if (helper != null) {
            BillingCache cache = helper.cache;
            // Without a bound service, or with no cached transaction or an empty token, result
            // stays false and the failure path runs.
            if (helper.billingService != null) {
                try {
                    TransactionDetails details = MarketBillingHelper.getTransactionDetails(sku, cache);
                    if (details != null) {
                        String token = details.purchaseToken;
                        if (!TextUtils.isEmpty(token)) {
                            // Response 0 means success; any other value is reported through the
                            // helper and logged.
                            int response = helper.billingService.consumePurchase(3, helper.packageName, token);
                            if (response == 0) {
                                // The cache is reloaded before the entry is removed so the flush
                                // writes current contents minus this sku.
                                cache.reload();
                                HashMap entries = cache.entries;
                                if (entries.containsKey(sku)) {
                                    entries.remove(sku);
                                    cache.flush();
                                }
                                Log.d("<iabv3>", "Successfully consumed " + sku + " purchase.");
                                result = true;
                            } else {
                                helper.reportError(response, null);
                                Log.e("<iabv3>",
                                        String.format("Failed to consume %s: error %d", sku,
                                        Integer.valueOf(response)));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("<iabv3>", "Error in consumePurchase", e);
                    // A thrown exception is reported as code 111, the consume-failure code listed
                    // in onPurchaseError.
                    helper.reportError(111, e);
                }
            }
        }

        if (result) {
            postSuccess(isAutoConsume);
        } else {
            String publicErrorMessage = "[Market Error - Consume Failed] bp.consumePurchase returned false for product ID: " + sku;
            // string resource id of the failure reason
            Integer errorReasonResId = 2132018330;
            Product product = this.currentProduct;

            if (helper != null) {
                // The token is looked up again only to attach it to the failure; it stays null
                // without a helper or cached transaction.
                TransactionDetails txDetails = MarketBillingHelper.getTransactionDetails(sku, helper.cache);

                if (txDetails != null) {
                    purchaseToken = txDetails.purchaseToken;
                }
            }

            // Mask 4 resets only debugString, so isAutoConsume and the token reach the failure.
            postFailure(this, 1009, publicErrorMessage, null,
                        errorReasonResId, product, isAutoConsume, purchaseToken, true,
                        4);
        }
        return result;
    }

    /**
     * Turns a completed market transaction into a server-side purchase request, sent by a
     * coroutine.
     */
    public final void finalizeMarketPurchase(TransactionDetails tx, boolean isPending) {

        // Mask 68 is 0x44: debugString and purchaseToken become null, while the resource id and
        // isPending are kept.
        if (tx == null || tx.purchaseInfo == null) {
            // 2132018328: string resource id of the failure reason
            postFailure(this, 1010, "[Client Error] TransactionDetails were malformed or null",
                        null, 2132018328, currentProduct, isPending, null,
                        true, 68);
            return;
        }

        String purchaseData = null;
        try {
            // A payload that cannot be parsed is logged and sent as null, so finalization goes on
            // without it.
            PurchaseInfo.ResponseData purchaseData1 = tx.purchaseInfo.parseResponseData();
            if(purchaseData1 != null) {
                purchaseData = purchaseData1.developerPayload;
            }
        } catch (Exception exception) {
            LogTree.log(new Object[0]);
            purchaseData = null;
        }

        PurchaseRequest request = new PurchaseRequest(
                Objects.requireNonNull(tx.productId),
                tx.purchaseToken,
                purchaseData
        );

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Purchaser$finalizeMarketPurchase$1(this, request, isPending, null));
    }

    // Bits of defaultsMask reset the optional arguments to their defaults
    public static void postFailure(Purchaser purchaser, int errorCode, String message, String debugString,
                                   Integer errorReasonResId, Product product, boolean isPending,
                                   String purchaseToken, boolean hasTransaction, int defaultsMask) {
        // For example, mask 104 (0x68) clears errorReasonResId, isPending and purchaseToken but
        // keeps debugString.
        if ((defaultsMask & 0x4) != 0) debugString = null;
        if ((defaultsMask & 0x8) != 0) errorReasonResId = null;
        if ((defaultsMask & 0x20) != 0) isPending = false;
        if ((defaultsMask & 0x40) != 0) purchaseToken = null;

        AnalyticsHolder analytics = purchaser.analytics;
        // The slug joins code and message, for example "[1009] [Market Error - Consume Failed]
        // ...", and is logged as content_type.
        String slug = "[" + errorCode + "] " + message;
        Bundle params = new Bundle();
        params.putString("content_type", slug);
        if(product != null) {
            params.putString("sku", product.sku);
            params.putString("type", product.type.toString());
        }

        ((EventLogger) analytics.logger).logEvent(params, "purchase_failure");

        // The posted failure carries the purchaser's current product; the product argument only
        // feeds the analytics parameters.
        PurchaseState.Failure failure = new PurchaseState.Failure(errorCode, debugString, purchaser.currentProduct,
                                        errorReasonResId, isPending, purchaser.market, purchaseToken, hasTransaction);
        purchaser.purchaseState.postValue(failure);
    }

    // --- LIFECYCLE AND DEEP LINK HANDLING ---

    public final void handleDeepLink(Intent intent) {
        // Only intents flagged as deep links with a uri extra are handled; anything else returns
        // without posting state.
        if (intent == null || !intent.getBooleanExtra("is_deep_link_flag", false)) return;

        final String uri = intent.getStringExtra("deep_link_uri");
        if (uri == null) return;

        DeepLinkHandler supportedHandler = null;
        for (DeepLinkHandler handler : deepLinkHandlers) {
            // The check uses the uri, not the handler, so a matching uri picks the first handler
            // in iteration order, and an empty set leaves none.
            if (StringsKt.contains(uri, "/club/purchase/result", false)) {
                supportedHandler = handler;
                break;
            }
        }

        if (supportedHandler == null) return;

        Integer successResult = null;
        PaymentDeepLinkResult result = null;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                Object successObj = bundle.get("success");
                // success may arrive as an Integer or as a numeric string, such as "1".
                successResult = (successObj instanceof Integer) ? (Integer) successObj : null;
                if (successResult == null) {
                    String successStr = bundle.getString("success");
                    successResult = (successStr != null) ? Integer.parseInt(successStr) : null;
                }
            } catch (Throwable t) { /* an unreadable value counts as failure */ }

            // A missing or unparsable value, such as "yes" throwing NumberFormatException, becomes
            // 0 and so counts as failure.
            final int successCode = successResult != null ? successResult : 0;
            result = new PaymentDeepLinkResult(successCode == 1);
        }

        // With no extras no result is built and nothing is posted.
        if (result != null) {
            if (result.success) {
                postSuccess(false);
            } else {
                // Mask 104 sets the resource id, isPending and token to null, false and null.
                postFailure(this, 1006, "[Server Error - Deeplink] null", null, null,
                            currentProduct, false, null, false, 104);
            }
        }
    }


    public final void release() {
        // Cancelling the scope first stops pending coroutines from posting state after release.
        CoroutineScopeKt.cancel(this.scope, null);
        MarketBillingHelper helper = this.iabHelper;
        if (helper != null) {
            // Pending handler messages are cleared so no queued callback reaches the released
            // helper.
            helper.handler.removeCallbacksAndMessages(null);
            if (helper.billingService != null) {
                BillingServiceConnection connection = helper.serviceConnection;
                if (connection != null) {
                    try {
                        ((Context) helper.context).unbindService(connection);
                    } catch (Exception e) {
                        Log.e("<iabv3>", "Error in release", e);
                    }
                    // billingService is cleared only after an unbind attempt, even when unbinding
                    // throws.
                    helper.billingService = null;
                }
            }
        }
        // Dropping the activity keeps this object from holding it after its lifecycle ends.
        context = null;
    }
}
