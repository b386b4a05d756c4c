/*
 * Runs one of many unrelated no-argument actions, picked by the integer kind fixed at construction
 * and applied to a single target object. The actions cover fragment lookups, window-size
 * measurement, view-stub binding, database and HTTP helpers, input-method services, layout
 * invalidation and clearing a session. invoke casts the target to whatever type the chosen branch
 * expects, so a kind paired with the wrong target fails with ClassCastException only when invoke
 * runs. Most branches return a value or Unit.INSTANCE; kind 5 breaks out of the switch, and kind
 * 1, like any value above 28, reaches the default branch.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.gestures.Orientation;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import java.io.File;
import java.util.Objects;

import kotlin.Pair;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.cup.detail.CupDetailDialogFragment;
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchPreparationFragment;
import net.obvario.clupy.ui.tops.ClupyTopFollowersFragment;
import net.obvario.clupy.ui.tops.ClupyTopLeaguesFragment;
import net.obvario.clupy.ui.tops.ClupyTopScoreClubsFragment;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

// One class backing many no-argument lambdas; kind$ selects which body runs on target$.
public final class DeferredAction implements Function0 {

    /**
     * Read once per invoke. Values with no case of their own, including 1 and anything above 28,
     * run the default branch on a club target.
     */
    public final int kind$;
    /**
     * Held as Object and cast inside each case, so a single field serves every target type.
     */
    public final Object target$;

    /**
     * Nothing checks here that target matches kind; a mismatch surfaces only as a
     * ClassCastException on the first invoke.
     */
    public DeferredAction(Object target, int kind) {
        kind$ = kind;
        target$ = target;
    }

    @Override
    public final Object invoke() {
        int kind = kind$;
        Object target = target$;
        switch (kind) {
            // Kinds 0, 2, 3 and 4 follow one pattern: each returns b0() from a different fragment
            // class, whose type the kind decides.
            case 0: {
                ClupyMatchPreparationFragment preparationFragment = (ClupyMatchPreparationFragment) target;
                PropertyRef[] propertyArray = ClupyMatchPreparationFragment.$$delegatedProperties;
                return preparationFragment.b0();
            }
            case 2: {
                ClupyTopFollowersFragment followersFragment = (ClupyTopFollowersFragment) target;
                PropertyRef[] propertyArray = ClupyTopFollowersFragment.$$delegatedProperties;
                return followersFragment.b0();
            }
            case 3: {
                ClupyTopLeaguesFragment leaguesFragment = (ClupyTopLeaguesFragment) target;
                PropertyRef[] propertyArray = ClupyTopLeaguesFragment.$$delegatedProperties;
                return leaguesFragment.b0();
            }
            case 4: {
                ClupyTopScoreClubsFragment scoreClubsFragment = (ClupyTopScoreClubsFragment) target;
                PropertyRef[] propertyArray = ClupyTopScoreClubsFragment.$$delegatedProperties;
                return scoreClubsFragment.b0();
            }
            case 5: {
                // Kind 5 reports the activity as fully drawn and then breaks, so invoke returns
                // null rather than Unit.INSTANCE.
                ComponentActivity componentActivity = (ComponentActivity) target;
                int requestCode = ComponentActivity.u;
                componentActivity.reportFullyDrawn();
                break;
            }
            case 6: {
                ViewRef viewRef = (ViewRef) target;
                // When this check holds, the size is measured from the host window or the
                // configuration. Otherwise the else branch returns a zero pixel size.
                if (LayoutCoordinatesSize.m4453equalsimpl0(0L, 0L)) {
                    View view = viewRef.view;
                    Context currentContext = view.getContext();
                    // Walk the wrapper chain up to the hosting Activity, IME service or Application.
                    Context hostContext = null;
                    Context baseContext = currentContext;
                    while (baseContext instanceof ContextWrapper) {
                        if (baseContext instanceof Activity || baseContext instanceof InputMethodService
                                || baseContext instanceof Application) {
                            hostContext = baseContext;
                            break;
                        }
                        ContextWrapper wrapper = (ContextWrapper) baseContext;
                        // A wrapper with no base context ends the walk with hostContext still
                        // null, which sends control to the configuration fallback below.
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                        baseContext = wrapper.getBaseContext();
                    }
                    if (hostContext != null) {
                        PlatformSource platformSource = PlatformSource.INSTANCE;
                        PlatformRegistry registry = PlatformRegistry.INSTANCE;
                        PlatformPolicyHolder policy = PlatformRegistry.policyHolder;
                        int apiLevel = Build.VERSION.SDK_INT;
                        // The bounds resolver is chosen by API level: one policy for 34 and up,
                        // one for 30 to 33, and the legacy one below 30. For example, SDK 31 uses
                        // the API 30 policy.
                        WindowBounds bounds = (apiLevel >= 34 ? Api34Policy.INSTANCE
                                : apiLevel >= 30 ? Api30Policy.INSTANCE : LegacyPolicy.INSTANCE)
                                .resolve(hostContext, policy.platformPolicy);
                        int widthPx = bounds.getBounds().width();
                        int heightPx = bounds.getBounds().height();
                        // Packs width into the high 32 bits and height into the low 32 bits; the
                        // mask stops a negative height from sign-extending over the width. For
                        // example, 1080 by 2400 becomes (1080 << 32) | 2400.
                        long pixelSize = 0xffffffffL & heightPx | (long) widthPx << 32;
                        DensityScope density = PostComposable.density(hostContext);
                        long dpSize = SizeConversions.toDpSize(pixelSize);
                        // The pair holds the packed pixel size first and, second, the value
                        // derived from it through SizeConversions and the host's density.
                        long convertedSize = ViewUtils.toPixelSize(dpSize, density);
                        return new LongPair(pixelSize, convertedSize);
                    } else {
                        // Without a host Activity, IME service or Application, the size comes from
                        // the resource configuration's dp width and height instead of window
                        // bounds.
                        Configuration config = currentContext.getResources().getConfiguration();
                        DensityScope density = PostComposable.density(currentContext);
                        long dpSize = WindowStyler.pack(config.screenWidthDp, config.screenHeightDp);
                        long convertedSize = ViewUtils.toPackedPixels(dpSize, density);
                        // The converted value holds two float bit patterns, width in the high half
                        // and height in the low half. Each is unpacked with intBitsToFloat,
                        // truncated to int and repacked in the same integer layout as the host
                        // branch.
                        int widthPx = (int) Float.intBitsToFloat((int) (convertedSize >> 32));
                        int heightPx = (int) Float.intBitsToFloat((int) (convertedSize & 0xFFFFFFFFL));
                        long pixelSize = 0xffffffffL & heightPx | (long) widthPx << 32;
                        // In this branch the second element is the packed dp value itself rather
                        // than a converted size.
                        return new LongPair(pixelSize, dpSize);
                    }
                } else {
                    // The view's context supplies the density even though the size is zero, so the
                    // second element is still run through the same conversion chain.
                    DensityScope density = PostComposable.density(viewRef.view.getContext());
                    long zeroDp = SizeConversions.toDpSize(0L);
                    long convertedSize = ViewUtils.toPixelSize(zeroDp, density);
                    return new LongPair(0L, convertedSize);
                }
            }
            case 7: {
                // Kind 7 inflates the recycler's state-view stub and binds its three children.
                // ViewStub.inflate works only once per stub, so running this kind again on the
                // same recycler would throw.
                ViewStub viewStub = (ViewStub) ((CompoundRecyclerView) target).stateViews.viewStub;
                View inflatedView = viewStub.inflate();
                LinearLayout rootLayout = (LinearLayout) inflatedView;
                // missingId is advanced before each lookup so that, if a child is absent, it names
                // the first missing one in the order button, image, label.
                int missingId = R.id.state_view_action_button;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.state_view_action_button);
                if (actionButton != null) {
                    missingId = R.id.state_view_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.state_view_image);
                    if (imageView != null) {
                        missingId = R.id.state_view_label;
                        TextView labelView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.state_view_label);
                        if (labelView != null) {
                            StateViewBinding binding = new StateViewBinding(imageView, rootLayout, labelView, actionButton);
                            // Animation of the parent hierarchy is turned off only when the root
                            // layout actually has a LayoutTransition.
                            LayoutTransition transition = rootLayout.getLayoutTransition();
                            if (transition != null) {
                                transition.setAnimateParentHierarchy(false);
                            }
                            return binding;
                        }
                    }
                }
                // Reaching this point means a child view was absent. Its resource name goes into
                // the message passed to ErrorReporter, and if that call returns, invoke returns
                // null instead of a binding.
                String resourceName = inflatedView.getResources().getResourceName(missingId);
                String errorMessage = "Missing required view with ID: ".concat(resourceName);
                ErrorReporter.report(errorMessage);
                return null;
            }
            case 8:
                return ConnectPlan.b((Handshake) target);
            case 9: {
                SavedStateController controller = (SavedStateController) target;
                return controller.openDatabase(":memory:");
            }
            case 10:
                return ((TextFieldSelectionState) target).getSelectionHandlePosition();
            case 11:
                return new OrientationState((Orientation) target, 0.0f);
            case 12: {
                // Kind 12 builds the cup dialog's decoration spec. It has a shadow from the
                // surface elevation and corner dimensions, 16dp horizontal padding, four chained
                // padding entries, and a border and shadow keyed to the last entry's id.
                CupDetailDialogFragment fragment = (CupDetailDialogFragment) target;
                ClanCupNavigator navigator = CupDetailDialogFragment.Companion;
                Context context = fragment.requireContext();
                // getDimensionPixelSize yields ints, which are widened to float for the shadow
                // spec.
                float elevation1 = context.getResources().getDimensionPixelSize(R.dimen.surface_elevation);
                float cornerPadding = context.getResources().getDimensionPixelSize(R.dimen.corner_24);
                ViewModelDelegate delegate = new ViewModelDelegate(2);
                delegate.addShadow(new ShadowSpec(cornerPadding, ShadowStyle.INSTANCE, elevation1));
                int paddingStart = ViewUtils2.dpToPx(16);
                int paddingEnd = ViewUtils2.dpToPx(16);
                delegate.addPadding(new Padding(paddingStart, 0, paddingEnd, 0, 10));
                // Each emitPairAndReturn call takes the id returned by the previous one, starting
                // from 0, so the four calls form a chain. The last result, containerId, keys the
                // border and keyed shadow below, so reordering the calls changes which id they
                // attach to.
                Integer propertyId = MiscUtils2.emitPairAndReturn(0, new Padding(ViewUtils2.dpToPx(16), ViewUtils2.dpToPx(8), ViewUtils2.dpToPx(16), ViewUtils2.dpToPx(4)), delegate, 1);
                Integer spaceId = MiscUtils2.emitPairAndReturn(propertyId, new Padding(0, 0, 0, ViewUtils2.dpToPx(8), 7), delegate, 4);
                Integer categoryId = MiscUtils2.emitPairAndReturn(spaceId, new Padding(ViewUtils2.dpToPx(4), 0, ViewUtils2.dpToPx(16), 0, 10), delegate, 5);
                Integer containerId = MiscUtils2.emitPairAndReturn(categoryId, new Padding(ViewUtils2.dpToPx(16), 0, ViewUtils2.dpToPx(4), 0, 10), delegate, 10);
                delegate.addBorder(new Pair(containerId, new BorderSpec(ViewUtils2.dpToPx(8), ViewUtils2.dpToPx(16), 4, 0)));
                float keyedShadowRadius = ViewUtils2.dpToPx(8);
                delegate.addKeyedShadow(new Pair(containerId, new ShadowSpec(keyedShadowRadius, elevation1, 2)));
                return delegate.build();
            }
            case 13:
                ((BindEvent) target).close();
                return Unit.INSTANCE;
            case 14: {
                Density density = ((DensityProvider) target).getDensity();
                SpecType tabletThreshold = SpecHolder.INSTANCE;
                // Kind 14 returns 400 run through the provider density's convertDp. It makes a
                // fresh conversion on every call, so a density change shows up on the next invoke.
                return density.convertDp(400.0f);
            }
            case 15:
                ((FocusNode) target).releaseFocus();
                return Unit.INSTANCE;
            case 16: {
                DatabaseConfig config = (DatabaseConfig) target;
                SQLiteOpenHelper factory;
                // The no-backup directory is used only when the config has a name and
                // noBackupDirectory is set. A null name or an unset flag passes config.name
                // through unchanged.
                if (config.name == null || !config.noBackupDirectory) {
                    Context context = config.context;
                    String databaseName = config.name;
                    ObjectWrapper factoryHelper = new ObjectWrapper(26);
                    OrientationHelper callback = config.callback;
                    boolean wal = config.allowDataLoss;
                    factory = new androidx.sqlite.db.framework.a(context, databaseName, factoryHelper, callback, wal);
                } else {
                    Context context = config.context;
                    File noBackupDir = context.getNoBackupFilesDir();
                    // requireNonNull makes a null no-backup directory throw here. Without it,
                    // File(parent, child) with a null parent would quietly resolve the bare name.
                    Objects.requireNonNull(noBackupDir);
                    // For example, the name "app.db" becomes the absolute path of app.db inside
                    // the no-backup files directory.
                    String databaseName = new File(noBackupDir, config.name).getAbsolutePath();
                    ObjectWrapper factoryHelper = new ObjectWrapper(26);
                    OrientationHelper callback = config.callback;
                    boolean wal = config.allowDataLoss;
                    factory = new androidx.sqlite.db.framework.a(context, databaseName, factoryHelper, callback, wal);
                }
                // On both paths, write-ahead logging is set after construction from
                // writeAheadLogging. allowDataLoss goes to the constructor separately.
                factory.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return factory;
            }
            case 17:
                return Http2Connection.x((Http2Connection) target);
            case 18: {
                CoroutineScope coroutineScope = (CoroutineScope) target;
                return androidx.compose.animation.core.e.g(coroutineScope.coroutineContext());
            }
            case 19: {
                Context context = ((View) ((FeatureRepository) target).view).getContext();
                // Kinds 19 and 20 both fetch the input method manager from the context of the
                // target's view. The string "input_method" is the value of
                // Context.INPUT_METHOD_SERVICE.
                Object service = context.getSystemService("input_method");
                return (InputMethodManager) service;
            }
            case 20: {
                IndexTable table = (IndexTable) target;
                Context context = ((View) table.view).getContext();
                Object service = context.getSystemService("input_method");
                return (InputMethodManager) service;
            }
            case 21: {
                androidx.room.InvalidationTracker service = (androidx.room.InvalidationTracker) target;
                androidx.room.RoomDatabase database = service.a;
                return !database.p() || database.s();
            }
            case 22: {
                androidx.compose.ui.node.LayoutNode treeNode = (androidx.compose.ui.node.LayoutNode) target;
                NodeLayoutState layoutState = treeNode.G;
                MeasureStarter starter = layoutState.measurePassDelegate;
                // Kind 22 marks the node's measure pass as pending. If a lookahead delegate
                // exists, it also sets that delegate's u field; the null check covers nodes that
                // have none.
                starter.measurePending = true;
                androidx.compose.ui.node.c placementState = layoutState.lookaheadDelegate;
                if (placementState != null) {
                    placementState.u = true;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ExpandableHolder holder = (ExpandableHolder) target;
                // Kind 23 dismisses the controller only when the observed boolean is false. A null
                // controller is ignored.
                if (!((Boolean) ((ObservableState) holder.state).getValue()).booleanValue()) {
                    Controller controller = holder.controller;
                    if (controller != null) {
                        controller.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ObservableState layoutInfo = (ObservableState) ((androidx.compose.foundation.lazy.grid.b) target).e;
                LazyGridLayoutInfo info = (LazyGridLayoutInfo) layoutInfo.getValue();
                // The layout info is read from the observable state on every call, so callers get
                // the current visible items rather than a snapshot from construction time.
                return info.visibleItems;
            }
            case 25: {
                // Kind 25 invalidates layout only when the invalidator field j is set; with no
                // invalidator it just returns Unit.
                LayoutInvalidator invalidator = ((androidx.compose.foundation.lazy.layout.d) target).j;
                if (invalidator != null) {
                    OffsetMappingUtils.invalidateLayout(invalidator);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RegistrationHandle handle = (RegistrationHandle) target;
                View hostView = handle.view;
                // Kind 26 builds a new BaseInputConnection on the handle's view each time. The
                // false argument is BaseInputConnection's fullEditor flag.
                return new BaseInputConnection(hostView, false);
            }
            case 27: {
                ManagedValues values = (ManagedValues) ((ValuesStoreHolder) target).store.values;
                // Kind 27 enters the store only while it is inactive. If it had entered before, a
                // warning is logged first, but the store is still entered again and entered stays
                // true.
                if (!values.active) {
                    if (values.entered) {
                        ComposeLog.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    values.enter();
                    values.entered = true;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.foundation.h scrollNode = (androidx.compose.foundation.h) target;
                ScrollExtent extent = scrollNode.s;
                // Kind 28 yields a value only when the extent's size is larger than that of t. For
                // example, sizes 500 and 300 return G0() + 500 as a float, while equal sizes
                // return null.
                if (extent.getSize() > scrollNode.t.getSize()) {
                    ObservableState scrollState = (ObservableState) scrollNode.y;
                    ScrollModel model = (ScrollModel) scrollState.getValue();
                    int size = extent.getSize();
                    return (float) (scrollNode.G0() + size);
                } else {
                    return null;
                }
            }
            default: {
                // Any kind without its own case, including 1 and values above 28, treats the
                // target as the club and clears its session.
                MyClub club = (MyClub) target;
                club.clearSession();
                return Unit.INSTANCE;
            }
        }
        // Every branch returns directly except kind 5, so kind 5 is the only one that reaches this
        // null return.
        return null;
    }
}
