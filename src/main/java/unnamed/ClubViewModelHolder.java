package unnamed;

import android.app.Activity;

import com.bravito.setting.repository.SettingRepository;
import com.google.common.collect.ImmutableSet;
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.purchase.Purchaser;

import net.obvario.clupy.payment.deeplinkHandler.ClubPaymentDeeplinkHandler;

/**
 * The activity's purchaser factory (ActivityComponent, one per activity): the purchase overlay and
 * the payment screens make their purchaser from it for a service's payment dependencies
 * (ClubViewModelProvider) and a gateway, with the activity component's objects.
 */
public final class ClubViewModelHolder {
    public final ActivityComponent activityComponent;

    public ClubViewModelHolder(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /** A purchaser for the activity, with the service's payment dependencies and the gateway. */
    public final Purchaser create(ClubViewModelProvider provider, PaymentGate gate) {
        AppComponentImpl appComponent = activityComponent.appComponent;
        return new Purchaser((Activity) activityComponent.activity, (SettingRepository) appComponent.settingRepositoryProvider.get(), new AnalyticsHolder((BundleListener) appComponent.analyticsManagerProvider.get()), ImmutableSet.of(new ClubPaymentDeeplinkHandler()), null, (AppInfo) appComponent.appEnvironmentProvider.get(), provider, gate);
    }
}
