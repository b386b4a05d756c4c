/*
 * Handles integer callbacks from the shop screen and routes them by a fixed action type. Type 0
 * starts a daily-gift redeem on the fragment's view model and logs it. Every other type logs an
 * exchange request with the current gem balance and then starts the exchange.
 */
package net.obvario.clupy.ui.shop;

import kotlin.Pair;

import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import unnamed.ComponentWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ShopActionHandler implements Function1 {

    public final int actionType;
    public final ShopFragment fragment;

    public ShopActionHandler(ShopFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.actionType;
        Unit unit = Unit.INSTANCE;
        ShopFragment owner = this.fragment;
        // The argument must be a non-null Integer; any other value throws here before either
        // branch runs.
        int result = ((Integer) value).intValue();

        switch (type) {
            case 0: {
                ShopViewModel vm = owner.getViewModel();
                ShopViewModelLaunchKt.launchDailyGift(vm, result);
                ComponentWrapper analytics = vm.analytics;
                // Acts as a null check: a missing analytics object throws before anything is
                // logged.
                analytics.getClass();
                analytics.logEvent(null, "daily_gift_redeem");
                return unit;
            }
            default: {
                ShopViewModel vm = owner.getViewModel();
                ComponentWrapper analytics = vm.analytics;
                // The balance is read before launchExchange is called. For example, with result 50
                // and 200 gems, param1 is 50 and param2 is 200.
                int balance = vm.host.getAssets().getGems();
                analytics.getClass();
                analytics.logEvent(BundleKt.bundleOf(
                        new Pair("param1", Integer.valueOf(result)),
                        new Pair("param2", Integer.valueOf(balance))), "request_exchange");
                ShopViewModelLaunchKt.launchExchange(vm, result);
                return unit;
            }
        }
    }
}
