/*
 * Handles one kind of host-fragment event per instance, chosen by the kind passed at construction
 * and dispatched in invoke, which returns Unit or throws. Kinds 0, 3, 4 and 5 update the clan
 * header or handle the toolbar shop click, kind 1 navigates to a deep-link URI that the graph
 * matches, kind 2 reacts to host state effects, and any other kind reads an incoming Intent. Kind
 * 2 and the Intent branch share state in the host view model. URIs that arrive before a ready
 * state are held in deepLinkUri; the ready state then sets up the nav graph, marks deepLinkHandled
 * and posts the held URI to serverHealthEvent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.bravito.cloopy.R;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Result;

import net.obvario.clupy.model.Assets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClupyHostEventHandler implements Function1 {
    /**
     * Values 0 to 5 select the matching case of invoke; any other value reaches the default Intent
     * branch.
     */
    public final int kind;
    public final net.obvario.clupy.ui.host.ClupyHostFragment fragment;

    /**
     * Each branch reaches the binding, nav controller or view model through this fragment.
     */
    public ClupyHostEventHandler(net.obvario.clupy.ui.host.ClupyHostFragment clupyHostFragment, int i) {
        this.kind = i;
        this.fragment = clupyHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        net.obvario.clupy.ui.host.ClupyHostFragment clupyHostFragment = this.fragment;
        Uri uri = null;
        net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment clupyMaintenanceDialogFragment = null;
        Drawable drawable = null;
        switch (i) {
            case 0:
                // Shows or hides the clan header's name text according to the posted flag.
                Boolean visible = (Boolean) obj;
                KProperty[] delegatedPropertyArr = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                View nameTextView = clupyHostFragment.getBinding().clanHeader.nameTextView;
                ViewHelperExtensionsKt.setVisible(nameTextView, visible);
                return unit;
            case 1:
                Uri it = (Uri) obj;
                KProperty[] delegatedPropertyArr2 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                // Skip the deep link while the navigation graph is not available yet
                Object graphResult;
                try {
                    // getGraph throws while no graph is set, so its failure is captured as a
                    // Result.Failure instead of propagating; only after a success is the graph
                    // read again for matching.
                    graphResult = clupyHostFragment.getNavController().getGraph();
                } catch (Throwable th) {
                    graphResult = new Result.Failure(th);
                }
                if (!(graphResult instanceof Result.Failure)) {
                    androidx.navigation.NavGraph navController = clupyHostFragment.getNavController().getGraph();
                    // A URI that no destination in the graph matches is dropped without
                    // navigation.
                    if (navController.matchDeepLink(new NavDeepLinkRequest(it, null, null)) != null) {
                        NavDeepLinkRequest data = new NavDeepLinkRequest(it, null, null);
                        // Checks whether the "home" destination itself matches the link. z becomes
                        // true on the first match and is passed as the first NavOptions argument,
                        // singleTop; the remaining false and -1 values leave pop-up and animations
                        // unset.
                        Iterable iterable = (Iterable) CollectionsKt.listOf("home");
                        boolean z = false;
                        // With this one-element list the test is always true, so the loop runs
                        // once.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                String route = (String) it2.next();
                                androidx.navigation.NavGraph controller = clupyHostFragment.getNavController().getGraph();
                                androidx.navigation.NavDestination destination = controller.findNode(route);
                                if (destination == null) {
                                    // A route missing from the graph is reported through
                                    // an IllegalArgumentException rather than skipped.
                                    throw new IllegalArgumentException("No destination for " + route + " was found in " + controller);
                                } else if (destination.matchDeepLink(data) != null) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        // Navigation happens for every matched URI; the home check only changes
                        // the options.
                        clupyHostFragment.getNavController().navigate(data, new NavOptions(z, false, -1, false, false, -1, -1, -1, -1));
                    }
                }
                return unit;
            case 2:
                ClubEffectState state = (ClubEffectState) obj;
                KProperty[] delegatedPropertyArr3 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                // Ordinal 0 carries HostState data, 1 makes the view model post its start
                // destination, 2 is ignored, and any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = state.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        clupyHostFragment.getHostViewModel().postStartDestination();
                        return unit;
                    }
                    if (ordinal == 2) {
                        return unit;
                    }
                    throw new NoWhenBranchMatchedException();
                } else {
                    // state.data may be null, which is ignored below; any HostState other than
                    // maintenance or ready throws.
                    HostState action = (HostState) state.data;
                    if (action instanceof MaintenanceHostState) {
                        String message = ((MaintenanceHostState) action).message;
                        net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment.Companion defaultTimeout = net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment.Companion;
                        androidx.fragment.app.FragmentManager fragmentManager = clupyHostFragment.getChildFragmentManager();
                        // Once the server is up again the host checks it again (ClupyThunk kind 26
                        // before; the host's own lambda now).
                        kotlin.jvm.functions.Function0 clupyThunk = () -> {
                            KProperty[] hostProperties = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                            clupyHostFragment.getHostViewModel().refresh();
                            return unit;
                        };
                        // The tag lookup keeps a single maintenance dialog. When one already
                        // exists, only its callback is replaced, so its message stays the one it
                        // was created with.
                        androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag("ClupyMaintenanceDialogFragment");
                        if (existing instanceof net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment) {
                            clupyMaintenanceDialogFragment = (net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment) existing;
                        }
                        if (clupyMaintenanceDialogFragment != null) {
                            clupyMaintenanceDialogFragment.viewModelFactory = clupyThunk;
                            return unit;
                        }
                        net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment newDialog = new net.obvario.clupy.ui.maintenance.ClupyMaintenanceDialogFragment();
                        // The message reaches the dialog through its arguments under
                        // arg_maintenance_message, which are set before show.
                        newDialog.setArguments(BundleKt.bundleOf(new Pair<>("arg_maintenance_message", message)));
                        newDialog.viewModelFactory = clupyThunk;
                        newDialog.show(fragmentManager, "ClupyMaintenanceDialogFragment");
                        return unit;
                    }
                    if (action instanceof ReadyHostState) {
                        // The nav graph is set up before the held URI is posted to
                        // serverHealthEvent. deepLinkHandled is set before that post, so intents
                        // arriving later bypass deepLinkUri.
                        clupyHostFragment.setupNavGraph(((ReadyHostState) action).navigationData);
                        net.obvario.clupy.ui.host.ClupyHostViewModel hostViewModel = clupyHostFragment.getHostViewModel();
                        hostViewModel.deepLinkHandled = true;
                        Uri deepLinkUri = hostViewModel.deepLinkUri;
                        if (deepLinkUri != null) {
                            hostViewModel.serverHealthEvent.setValue(deepLinkUri);
                            // Clearing deepLinkUri makes the held URI post only once.
                            hostViewModel.deepLinkUri = null;
                        }
                        return unit;
                    }
                    if (action == null) {
                        return unit;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 3:
                Assets assets = (Assets) obj;
                KProperty[] delegatedPropertyArr4 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                ClanHeaderBinding clanHeaderBinding = clupyHostFragment.getBinding().clanHeader;
                // Coins animate in establishmentTextView and gems in minScoreTextView.
                CountAnimation.animateCountTo(clanHeaderBinding.establishmentTextView, assets.getCoins());
                CountAnimation.animateCountTo(clanHeaderBinding.minScoreTextView, assets.getGems());
                return unit;
            case 4:
                Boolean showLottie = (Boolean) obj;
                KProperty[] delegatedPropertyArr5 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                ImageView coverImageView = clupyHostFragment.getBinding().clanHeader.coverImageView;
                // true selects the looping Lottie gift box and false the static shopping-bag
                // drawable. With no context attached, drawable stays null and setImageDrawable
                // clears the image.
                if (showLottie.booleanValue()) {
                    Context context = clupyHostFragment.getContext();
                    if (context != null) {
                        // The Lottie drawable is set on the view at once, while the composition
                        // loads asynchronously and is applied by the listener, which plays it in a
                        // loop (LottieCallback 25 and LottieResultListener kind 2, not in the tree).
                        com.airbnb.lottie.LottieDrawable lottieDrawable = new com.airbnb.lottie.LottieDrawable();
                        drawable = lottieDrawable;
                        LottieCompositionFactory.fromRawRes(context, R.raw.lottie_club_gift_box)
                                .addListener(composition -> {
                                    lottieDrawable.setComposition(composition);
                                    lottieDrawable.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
                                    lottieDrawable.playAnimation();
                                });
                    }
                } else {
                    Context context2 = clupyHostFragment.getContext();
                    if (context2 != null) {
                        drawable = ContextCompat.getDrawable(context2, R.drawable.ic_club_shopping_bag);
                    }
                }
                coverImageView.setImageDrawable(drawable);
                return unit;
            case 5:
                View view = (View) obj;
                KProperty[] delegatedPropertyArr6 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                // When clupyHelper is null, the branch throws UninitializedPropertyAccessException
                // naming analytics, without logging or navigating.
                ComponentWrapper componentWrapper = clupyHostFragment.clupyHelper;
                if (componentWrapper != null) {
                    // The shop_from_toolbar event is logged before navigating to the shop.
                    componentWrapper.logEvent(null, "shop_from_toolbar");
                    RouteNavigation.navigateToShop(clupyHostFragment.getNavController());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            default:
                // A null intent, or one without data, leaves uri null and changes nothing.
                Intent intent = (Intent) obj;
                KProperty[] delegatedPropertyArr7 = net.obvario.clupy.ui.host.ClupyHostFragment.bindingProperties;
                if (intent != null) {
                    uri = intent.getData();
                }
                // Ignore intents that were relaunched from the recents history
                if (uri != null && (intent.getFlags() & 1048576) == 0) {
                    net.obvario.clupy.ui.host.ClupyHostViewModel hostViewModel2 = clupyHostFragment.getHostViewModel();
                    // A URI equal to pendingUri is ignored, so the same link delivered twice is
                    // handled once. A different URI replaces pendingUri before it is routed.
                    if (!uri.equals(hostViewModel2.pendingUri)) {
                        hostViewModel2.pendingUri = uri;
                        // Before a ready state, only the latest URI is held, because a second new
                        // one overwrites deepLinkUri. After the ready state, each new URI goes
                        // straight to serverHealthEvent.
                        if (hostViewModel2.deepLinkHandled) {
                            hostViewModel2.serverHealthEvent.setValue(uri);
                        } else {
                            hostViewModel2.deepLinkUri = uri;
                        }
                    }
                }
                return unit;
        }
    }
}
