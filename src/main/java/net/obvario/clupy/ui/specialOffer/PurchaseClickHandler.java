/*
 * Starts the purchase of one special-offer item when its button is clicked. It logs a purchase
 * request, then picks one of three paths from the item's shop data. Redeemable items go through
 * the non-store purchase by product id, and items with a store SKU are wrapped in a Product and
 * handed to the view model's result launcher. Items with neither are reported to the view model as
 * a failed purchase state.
 */
package net.obvario.clupy.ui.specialOffer;

import android.view.View;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.purchase.Product;
import com.jalvaren.obvario.controller.purchase.ProductInfo;
import com.jalvaren.obvario.controller.purchase.ProductType;
import com.jalvaren.obvario.controller.purchase.PurchaseState;

import net.obvario.clupy.R;
import net.obvario.clupy.model.SpecialOfferItemModel;

import kotlin.reflect.KProperty;
import unnamed.ImmutableGuard;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class PurchaseClickHandler implements Function1 {

    public final SpecialOfferDialogFragment fragment;
    public final SpecialOfferItemModel item;

    public PurchaseClickHandler(SpecialOfferDialogFragment specialOfferDialogFragment, SpecialOfferItemModel specialOfferItemModel) {
        this.fragment = specialOfferDialogFragment;
        this.item = specialOfferItemModel;
    }

    /**
     * @param view the View that was clicked.
     */
    @Override
    public final Object invoke(Object view) {
        View view1 = (View)view;

        SpecialOfferViewModel viewModel = this.fragment.getViewModel();
        viewModel.analytics.logEvent(null, "request_purchase");
        SpecialOfferItemModel item = this.item;
        // Redeemable is tested first, so a redeemable item that also has a SKU never reaches the
        // store path.
        if (item.getShopItem().isRedeemable()) {
            int productId = item.getShopItem().getId();
            PurchaseNonSkuProductKt.purchaseNonSkuProduct(viewModel, productId);
        } else if (item.getShopItem().getSku() != null) {
            String sku = item.getShopItem().getSku();
            // A non-null value from the view model's purchase guard stops the click before any
            // Product is built.
            if (viewModel.purchaseGuard.getValue() != null) {
                ImmutableGuard.check();
                return null;
            } else {
                int productId = item.getShopItem().getId();
                ProductType productType = ProductType.InApp;
                ProductInfo productInfo = new ProductInfo(item.getContent().getTile(), item.getContent().getPrice().getDiscountPrice());
                PaymentGate gate = item.getShopItem().getPreferredGateway();
                Product product = new Product(sku, productType, productInfo, productId, "club", true, item, gate);
                ActivityResultLauncher listener = viewModel.listener;
                // The launcher is attached to the view model from outside. While it is null, the
                // Product is built but no purchase starts.
                if (listener != null) {
                    listener.launch(product);
                }
            }
        } else {
            // The failure carries code -1 and the unknown-error string. handlePurchaseState
            // publishes it and then logs it as a failed purchase.
            viewModel.handlePurchaseState(new PurchaseState.Failure(-1, null, null, Integer.valueOf(R.string.purchase_result_unknown_error_message), false, 244));
        }
        return Unit.INSTANCE;
    }
}
