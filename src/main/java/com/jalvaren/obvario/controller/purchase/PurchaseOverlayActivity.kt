/*
 * Runs one market purchase on a transparent screen and returns the outcome to the caller as a
 * PurchaseState in the "purchase_state" extra. onCreate takes one of three paths: it buys the
 * supplied product, hands a deep-link intent to the purchaser, or checks that the market's billing
 * service can be bound for a sync. From then on, every purchaser state arrives in handleStatus,
 * which shows progress, shows a market-unavailable dialog or finishes the screen. onActivityResult
 * checks the market's own purchase result before it is finalized, and onRestart and onResume
 * together catch a return from direct payment that brought no result.
 */
package com.jalvaren.obvario.controller.purchase

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.TextViewFont
import ir.bravito.billingBazi.Market
import ir.bravito.billingBazi.PurchaseInfo
import ir.bravito.billingBazi.TransactionDetails
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import unnamed.AppTasks
import unnamed.BaseActivity
import unnamed.ClanChatAction
import unnamed.ClubViewModelHolder
import unnamed.DialogClickListener
import unnamed.DismissAction
import unnamed.ErrorReporter2
import unnamed.SharedUtils
import unnamed.OnDismissHandler
import unnamed.PurchaseOverlayBinding
import unnamed.PurchaseOverlayLazySupplier
import unnamed.PurchaseVerifier
import unnamed.WorkerResultHandler

class PurchaseOverlayActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be read on the
     * main thread, as onCreate and handleStatus do.
     */
    private val binding: PurchaseOverlayBinding by lazy(LazyThreadSafetyMode.NONE) {
        PurchaseOverlayBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Resolved once, on first access; when it is null, onCreate takes the deep-link or sync path
     * instead of buying.
     */
    val product: Product? by lazy {
        PurchaseOverlayLazySupplier(this, 0).invoke() as Product?
    }

    /**
     * When this is null, onCreate finishes with failure 1005, and the other callbacks reach it
     * through safe calls and do nothing.
     */
    private val viewModel: Purchaser? by lazy {
        PurchaseOverlayLazySupplier(this, 1).invoke() as Purchaser?
    }
    @JvmField var pendingDialog: ClubViewModelHolder? = null
    /**
     * Set by onCreate or onNewIntent and read only by onResume, so that a return through a deep
     * link is not treated as a cancellation.
     */
    private var fromDeepLink = false
    private var restarted = false
    @JvmField var extras: Map<*, *>? = null

    override fun getThemeResId(): Int =
        R.style.PaymentTheme_Transparent

    /**
     * The result code is always RESULT_OK, even for a cancellation, so callers must read the
     * "purchase_state" extra to learn the outcome.
     */
    private fun finishWithState(state: PurchaseState) {
        val result = Intent().putExtra("purchase_state", state)
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a purchaser there is nowhere to post a state, so the result is dropped.
        val purchaser = viewModel ?: return
        val iabHelper = purchaser.iabHelper
        // Result of the market's purchase flow
        if (iabHelper != null && requestCode == 32459) {
            if (data == null) {
                Log.e("<iabv3>", "handleActivityResult: data is null!")
                if (resultCode == -1) {
                    iabHelper.reportError(116, null)
                }
            } else {
                val responseCode = data.getIntExtra("RESPONSE_CODE", 0)
                Log.d("<iabv3>", String.format("resultCode = %d, responseCode = %d", resultCode, responseCode))
                // The payload saved under this key when the flow began must equal the
                // developerPayload the market sends back.
                val payloadKey = iabHelper.prefsKey() + ".purchase.last.v2_6"
                val prefs = PreferenceManager.getDefaultSharedPreferences(iabHelper.context)
                val purchasePayload = prefs?.getString(payloadKey, null)
                // A failed step here goes to reportError(responseCode) below; for example,
                // resultCode -1 with responseCode 3 reports 3.
                if (resultCode == -1 && responseCode == 0 && !TextUtils.isEmpty(purchasePayload)) {
                    val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                    val sign = data.getStringExtra("INAPP_DATA_SIGNATURE")
                    try {
                        val purchaseJson = JSONObject(purchaseData)
                        val skuId = purchaseJson.getString("productId")
                        val payload = purchaseJson.getString("developerPayload") ?: ""
                        // The saved payload's prefix decides whether the purchase is stored with
                        // the subscriptions or with the one-time purchases.
                        val isSubs = purchasePayload!!.startsWith("subs")
                        if (purchasePayload == payload) {
                            val publicKey = iabHelper.publicKey
                            // Without a public key the purchase cannot be verified and is rejected
                            val signatureValid = try {
                                !TextUtils.isEmpty(publicKey) && PurchaseVerifier.verify(publicKey, purchaseData, sign)
                            } catch (e: Exception) {
                                false
                            }
                            if (signatureValid) {
                                val billingCache = if (isSubs) iabHelper.subscriptions else iabHelper.inAppPurchases
                                // The cache is loaded before it is read, so a purchase that is
                                // already stored is found and kept as it is instead of being
                                // overwritten.
                                billingCache.ensureLoaded()
                                val purchases = billingCache.purchases
                                if (!purchases.containsKey(skuId)) {
                                    purchases.put(skuId, PurchaseInfo(purchaseData, sign))
                                    billingCache.save()
                                }
                                // Finalizing runs whether or not the SKU was already cached, so a
                                // purchase that was seen before still completes.
                                iabHelper.purchaser?.finalizeMarketPurchase(TransactionDetails(PurchaseInfo(purchaseData, sign)), false)
                                return
                            }
                            Log.e("<iabv3>", "Public key signature doesn't match!")
                            iabHelper.reportError(102, null)
                            return
                        }
                        Log.e("<iabv3>", "Payload mismatch: $purchasePayload != $payload")
                        iabHelper.reportError(102, null)
                        return
                    } catch (e: Exception) {
                        Log.e("<iabv3>", "Error in handleActivityResult", e)
                        iabHelper.reportError(110, e)
                        return
                    }
                }
                iabHelper.reportError(responseCode, null)
                return
            }
        }
        // Reached when there is no helper, when the request code is a different one, or when data
        // was null, so in each of these cases the flow reports a cancellation.
        purchaser.purchaseState.postValue(PurchaseState.Cancelled.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val purchaser = viewModel
        if (purchaser == null) {
            ErrorReporter2.instance.logError()
            finishWithState(PurchaseState.Failure(1005, getString(R.string.publish_error_token), product, null, product == null, 0))
            return
        }
        // Observing starts before the purchase is launched, so no state from the purchase is
        // missed.
        purchaser.stateLiveData.observe(this, ::handleStatus)
        if (product != null) {
            // The purchase runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                purchaser.purchase(product!!)
            }
            return
        }
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            fromDeepLink = true
            purchaser.handleDeepLink(intent)
            return
        }
        // Sync path: if any service answers the market's bind intent, the screen stays open and
        // waits for states; otherwise it finishes at once with the silent failure 114.
        ErrorReporter2.instance.logInfo()
        val context = purchaser.context
        val marketIntent = SharedUtils.createBindIntent(purchaser.market)
        val services = context.packageManager.queryIntentServices(marketIntent, 0)
        if (services != null && services.size > 0) {
            return
        }
        finishWithState(PurchaseState.Failure(114, "Market not avaialabe for sync.", null, null, true, 0))
    }

    private fun handleStatus(status: PurchaseState?) {
        // A null state is shown as progress.
        val state = status ?: PurchaseState.Progress.INSTANCE
        when (state) {
            is PurchaseState.Cancelled -> finishWithState(state)
            is PurchaseState.Success, is PurchaseState.Failure -> {
                // Results reported without a product get the one this screen was opened for
                val (finalState, isSilent) = when (state) {
                    is PurchaseState.Success -> {
                        var success: PurchaseState.Success = state
                        if (success.product == null && product != null) {
                            success = PurchaseState.Success(product, success.isSilent)
                        }
                        Pair(success, success.isSilent)
                    }
                    is PurchaseState.Failure -> {
                        var failure: PurchaseState.Failure = state
                        if (failure.product == null && product != null) {
                            failure = PurchaseState.Failure(failure.code, failure.message, product, failure.messageResId, failure.isSilent, failure.market, failure.purchaseToken, failure.isRetryable)
                        }
                        Pair(failure, failure.isSilent)
                    }
                    else -> Pair(state, false)
                }
                // A result that is not silent and has no product of this screen came from a deep
                // link or a sync, so the app's launcher activity is started first when the app has
                // no running task, which keeps the user inside the app.
                if (!isSilent && product == null) {
                    if (!AppTasks.hasRunningTask(this)) {
                        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                        if (launchIntent != null) {
                            startActivity(launchIntent.addFlags(268435456))
                        }
                    }
                    finishWithState(finalState)
                } else {
                    finishWithState(finalState)
                }
            }
            is PurchaseState.MarketNotAvailable -> {
                // The progress view is hidden so that only the dialog is left on screen.
                binding.progressView.hide()
                // Cafe Bazaar shows bazaar, and every other market shows myket.
                val marketName = if (state.market != Market.CafeBazaar) {
                    getString(R.string.myket)
                } else {
                    getString(R.string.bazaar)
                }
                val dialogBuilder = WorkerResultHandler(this, 3)
                val dialog = dialogBuilder.dialog
                val message = getString(R.string.publish_market_error_message, marketName)
                (dialogBuilder.messageView as TextView).setText(message)
                (dialogBuilder.messageView as TextView).setVisibility(0)
                val detail = getString(R.string.publish_market_error_detail, marketName)
                // The detail view is created and added to the scroll view only once, and every
                // later update just sets its text.
                if (dialogBuilder.detailView == null) {
                    val detailView = TextViewFont(dialogBuilder.context)
                    dialogBuilder.detailView = detailView
                    detailView.setTextSize(2, 14f)
                    (dialogBuilder.scrollView as ScrollView).addView(dialogBuilder.detailView)
                }
                (dialogBuilder.detailView as TextViewFont).setText(detail)
                // Retry and decline are both wrapped in ClanChatAction with the same dialog, and
                // the two differ only in their action and selector.
                val retryAction = DismissAction(1)
                (dialogBuilder.positiveButton as Button).setText(R.string.publish_market_error_button_retry)
                (dialogBuilder.positiveButton as Button).setVisibility(0)
                (dialogBuilder.positiveButton as Button).setOnClickListener(ClanChatAction(3, dialogBuilder, retryAction))
                val declineAction = DialogClickListener(1, this, state)
                (dialogBuilder.negativeButton as Button).setText(R.string.decline)
                (dialogBuilder.negativeButton as Button).setVisibility(0)
                (dialogBuilder.negativeButton as Button).setOnClickListener(ClanChatAction(2, dialogBuilder, declineAction))
                // The dismiss handler gets the current state, so dismissing the dialog can still
                // lead to a result.
                dialog.setOnDismissListener(OnDismissHandler(this, state))
                dialog.show()
            }
            is PurchaseState.Progress -> binding.progressView.show()
            // Handled in onResume
            is PurchaseState.PendForDirectPayment -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The purchaser is released each time the activity is destroyed, and the later callbacks'
        // safe calls do not guard against that.
        viewModel?.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a flagged intent sets fromDeepLink, but every new intent is still passed to
        // handleDeepLink.
        if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
            fromDeepLink = true
        }
        viewModel?.handleDeepLink(intent)
    }

    override fun onRestart() {
        super.onRestart()
        // Android calls onRestart only after the activity was stopped, so the first onResume after
        // onCreate leaves restarted false.
        restarted = true
    }

    override fun onResume() {
        super.onResume()
        // Example: the user leaves for direct payment and returns with Back, so onRestart sets
        // restarted and the state is still PendForDirectPayment, and the screen finishes as
        // Cancelled. When the return comes through a deep link, onNewIntent runs before onResume
        // and sets fromDeepLink, so the deep link decides the result instead.
        if (!restarted || fromDeepLink) return
        // Coming back from the direct payment page without a result
        if (viewModel?.stateLiveData?.value == PurchaseState.PendForDirectPayment.INSTANCE) {
            finishWithState(PurchaseState.Cancelled.INSTANCE)
        }
    }
}
