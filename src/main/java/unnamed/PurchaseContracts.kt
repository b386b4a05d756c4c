// The shop's activity-result contracts with the purchase overlay (PurchaseOverlayActivity): buy a product, or sync the market's pending purchases.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jalvaren.obvario.controller.purchase.Product
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity
import com.jalvaren.obvario.controller.purchase.PurchaseState

/**
 * Buys [Product] through the purchase overlay (market billing or direct payment, as its purchaser
 * picks); the result is the overlay's final state, its "purchase_state" extra.
 */
class PurchaseCoin(private val activity: () -> Activity) : ActivityResultContract<Product, PurchaseState?>() {
    override fun createIntent(context: Context, input: Product): Intent =
        Intent(activity(), PurchaseOverlayActivity::class.java).putExtra("product", input)

    override fun parseResult(resultCode: Int, intent: Intent?): PurchaseState? = purchaseStateOf(intent)
}

/**
 * Opens the purchase overlay without a product, for the club service: the market's purchases that
 * were paid but not yet finalized are finished there.
 */
class PendingPurchaseSync(private val fragment: Fragment) : ActivityResultContract<Unit?, PurchaseState?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(fragment.requireContext(), PurchaseOverlayActivity::class.java).putExtra("service", "club")

    override fun parseResult(resultCode: Int, intent: Intent?): PurchaseState? = purchaseStateOf(intent)
}

@Suppress("DEPRECATION")
private fun purchaseStateOf(intent: Intent?): PurchaseState? = intent?.getParcelableExtra("purchase_state")
