package net.obvario.clupy.ui.shop

import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.controller.purchase.PurchaseState
import kotlinx.coroutines.launch

// What starts ShopViewModel's suspend bodies from Java: loading the shop, claiming an airdrop,
// redeeming a package without the market and sending a payment failure's log. Each call starts its
// own job in the view model's scope.

fun launchFetch(viewModel: ShopViewModel) {
    viewModel.viewModelScope.launch { viewModel.collectShop() }
}

fun launchRedeemAirdrop(viewModel: ShopViewModel, airdropId: Int) {
    viewModel.viewModelScope.launch { viewModel.collectAirdrop(airdropId) }
}

fun launchPurchaseNonSku(viewModel: ShopViewModel, productId: Int) {
    viewModel.viewModelScope.launch { viewModel.collectPurchase(productId) }
}

fun launchLogPaymentError(viewModel: ShopViewModel, failure: PurchaseState.Failure) {
    viewModel.viewModelScope.launch { viewModel.sendPaymentLog(failure) }
}

fun launchDailyGift(viewModel: ShopViewModel, giftId: Int) {
    viewModel.viewModelScope.launch { viewModel.collectDailyGift(giftId) }
}

fun launchExchange(viewModel: ShopViewModel, diamonds: Int) {
    viewModel.viewModelScope.launch { viewModel.collectExchange(diamonds) }
}
