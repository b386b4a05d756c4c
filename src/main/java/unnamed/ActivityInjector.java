/*
 * Injects dependencies into an activity once its context becomes available, with injectorType
 * choosing which concrete activity class to cast to and which fields to fill. Every case except 0
 * checks and sets the activity's injected flag first, so a repeated callback for the same activity
 * leaves its fields as they are. Values come from providers reached through the activity's
 * generated component, or are created directly. A type code that does not match the activity's
 * real class fails with a ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.bravito.cloopy.ui.host.CloopyHostActivity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.bravito.base.FragmentContainerActivity;
import com.bravito.push.receiver.NotificationResultActivity;
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;
import com.jalvaren.obvario.model.user.UserData;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.navigation.deeplinks.ClupyDeepLinkActivity;
import net.obvario.clupy.ui.host.ClupyHostActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final int injectorType;
    public final ComponentActivity activity;

    public ActivityInjector(final ComponentActivity activity, final int injectorType) {
        this.injectorType = injectorType;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(this.injectorType) {
            case 0: {
                // Code 0 injects nothing: it installs the AppCompat delegate's view factory and
                // hands the delegate's onCreate the state saved under the "androidx:appcompat"
                // key.
                final androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) this.activity;
                final androidx.appcompat.app.AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
            case 1: {
                final CloopyHostActivity cloopyHostActivity = (CloopyHostActivity) this.activity;
                if(cloopyHostActivity.injected != true) {
                    cloopyHostActivity.injected = true;
                    // The generated component is cast to the activity component, whose app
                    // component holds the providers for the usage tracker, user data and club
                    // object read below.
                    final ActivityComponent activityComponent = (ActivityComponent) ((CloopyHostActivityInjector) cloopyHostActivity.generatedComponent());
                    final AppComponentImpl appComponent = activityComponent.appComponent;
                    cloopyHostActivity.usageTracker = (TimedPayload) appComponent.usageTrackerProvider.get();
                    cloopyHostActivity.userData = (UserData) appComponent.userDataProvider.get();
                    cloopyHostActivity.myClub = (MyClub) appComponent.myClubProvider.get();
                }

                return;
            }
            case 2: {
                final ClupyDeepLinkActivity clupyDeepLinkActivity = (ClupyDeepLinkActivity) this.activity;
                if(clupyDeepLinkActivity.injected != true) {
                    clupyDeepLinkActivity.injected = true;
                    ((ClupyDeepLinkActivityInjector) clupyDeepLinkActivity.generatedComponent()).getClass();
                }

                return;
            }
            // Codes 3, 4 and the default fill the same three fields in the same way (3 and 4 under
            // BaseFragmentActivity's names).
            case 3: {
                final ClupyHostActivity clupyHostActivity2 = (ClupyHostActivity) this.activity;
                if(clupyHostActivity2.injected != true) {
                    clupyHostActivity2.injected = true;
                    final ActivityComponent activityComponent2 = (ActivityComponent) ((ClupyHostActivityInjector) clupyHostActivity2.generatedComponent());
                    final AppComponentImpl appComponent = activityComponent2.appComponent;
                    ((ClupyHostActivity) clupyHostActivity2).navigator = new NoOpCallback(18);
                    ((ClupyHostActivity) clupyHostActivity2).themeProvider = new ClanFacilityNavigator(18);
                    ((ClupyHostActivity) clupyHostActivity2).environmentReporter = (AppSettings2) appComponent.provider04.get();
                }

                return;
            }
            case 4: {
                final FragmentContainerActivity fragmentContainerActivity = (FragmentContainerActivity) this.activity;
                if(fragmentContainerActivity.injected != true) {
                    fragmentContainerActivity.injected = true;
                    final ActivityComponent activityComponent3 = (ActivityComponent) ((FragmentContainerActivityInjector) fragmentContainerActivity.generatedComponent());
                    final AppComponentImpl appComponent = activityComponent3.appComponent;
                    ((FragmentContainerActivity) fragmentContainerActivity).navigator = new NoOpCallback(18);
                    ((FragmentContainerActivity) fragmentContainerActivity).themeProvider = new ClanFacilityNavigator(18);
                    ((FragmentContainerActivity) fragmentContainerActivity).environmentReporter = (AppSettings2) appComponent.provider04.get();
                }

                return;
            }
            case 5: {
                final NotificationResultActivity notificationResultActivity = (NotificationResultActivity) this.activity;
                if(notificationResultActivity.injected == true) {
                    return;
                }

                notificationResultActivity.injected = true;
                final ActivityComponent activityComponent4 = (ActivityComponent) ((NotificationResultActivityInjector) notificationResultActivity.generatedComponent());
                final AppComponentImpl appComponent = activityComponent4.appComponent;
                // The listener set is always empty; the crash reporter comes from the same
                // provider04 used by codes 3, 4 and the default.
                notificationResultActivity.notificationListeners = ImmutableSet.of();
                notificationResultActivity.crashReporter = (AppSettings2) appComponent.provider04.get();
                return;
            }
            default: {
                final PurchaseOverlayActivity purchaseOverlayActivity = (PurchaseOverlayActivity) this.activity;
                if(purchaseOverlayActivity.injected == true) {
                    return;
                }

                purchaseOverlayActivity.injected = true;
                final ActivityComponent activityComponent5 = (ActivityComponent) ((PurchaseOverlayActivityInjector) purchaseOverlayActivity.generatedComponent());
                final AppComponentImpl appComponent = activityComponent5.appComponent;
                purchaseOverlayActivity.noOpCallback = new NoOpCallback(18);
                purchaseOverlayActivity.navigator = new ClanFacilityNavigator(18);
                purchaseOverlayActivity.appSettings = (AppSettings2) appComponent.provider04.get();
                // The extras map holds one entry, under "club": a view-model provider built from
                // the repository and the club object. The pending dialog comes from the activity
                // component's own provider, not the app component's.
                purchaseOverlayActivity.extras = ImmutableMap.of("club", new ClubViewModelProvider(appComponent.repository(), (MyClub) appComponent.myClubProvider.get()));
                purchaseOverlayActivity.pendingDialog = (ClubViewModelHolder) activityComponent5.clubViewModelHolderProvider.get();
                return;
            }
        }
    }
}
