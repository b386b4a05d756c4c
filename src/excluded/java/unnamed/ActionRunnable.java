/*
 * Holds three untyped arguments and an integer kind, and when run executes one self-contained
 * action chosen by that kind, casting each argument to the type its branch expects. Most branches
 * hand their arguments straight to a single call. A few carry real logic: showing a popup and
 * working out its position, placing its arrow, cancelling named work found by a database query,
 * logging personalization choices only once per choice, and finishing a future-driven work run.
 * Kinds 1 and 2 work together: kind 1 shows the popup and posts a kind 2 instance that places the
 * arrow afterwards. Kinds 6 and 9 use private helpers, and any kind outside 0–17 takes the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.work.impl.WorkDatabase;

import app.bravito.cloopy.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.PlacementType;
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.dorravo.attribution.AttributionData;
import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Pair;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import androidx.work.impl.ExecutionListener;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on three captured arguments.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; the constructor accepts any int, and every value not handled by
     * cases 0–17 runs the default branch.
     */
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * The argument order is firstArg, secondArg, thirdArg, then kind, which differs from the field
     * order. Nothing is checked here, so a wrong argument type only shows up as a
     * ClassCastException when run reaches the cast.
     */
    public  ActionRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
       this.kind = kind;
       this.firstArg = firstArg;
       this.secondArg = secondArg;
       this.thirdArg = thirdArg;
    }

    /**
     * Kind 6: if MapUtils.findProvider returns a provider for config.context, the executor is
     * handed to its layout manager and an event is sent to it. Otherwise the failure is reported
     * to typedCallback and the executor is shut down.
     */
    private final void initEmojiCompat() {
        FontRequestConfig config = (FontRequestConfig) this.firstArg;
        TypedCallback typedCallback = (TypedCallback) this.secondArg;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.thirdArg;
        try {
            OrientationHelper2 requestFactory = MapUtils.findProvider(config.context);
            if (requestFactory != null) {
                EmojiCompatImpl instance = (EmojiCompatImpl) (EventListener) requestFactory.layoutManager;
                // The executor is stored under instance.lock before onEvent is called, so it is
                // already set when the event is handled.
                synchronized (instance.lock) {
                    instance.executor = executor;
                }
                ((EventListener) requestFactory.layoutManager).onEvent(new ShutdownAfterDelegate(typedCallback, executor));
                return;
            }
            // This throw sits inside the try, so the catch below handles it. A missing provider
            // therefore gets the same onError call and executor shutdown as any failure thrown by
            // onEvent.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable throwable) {
            typedCallback.onError(throwable);
            executor.shutdown();
        }
    }

    /**
     * Waits on the future, then notifies every execution listener with the outcome.
     */
    private final void rescheduleWork() {
        androidx.work.impl.a processor = (androidx.work.impl.a) this.firstArg;
        Future future = (Future) this.secondArg;
        androidx.work.impl.d wrapper = (androidx.work.impl.d) this.thirdArg;
        // An interrupted or failed future is counted as needing a reschedule, so an error is never
        // reported to listeners as a clean finish.
        boolean shouldReschedule = true;
        boolean needsReschedule;
        try {
            needsReschedule = (Boolean) future.get();
        } catch (InterruptedException | ExecutionException ex) {
            needsReschedule = shouldReschedule;
        }
        // Everything below runs under processor.k, including the listener callbacks, so a listener
        // that blocks holds this lock the whole time.
        synchronized (processor.k) {
            WorkIdentity permanentIdentity = WorkIdentityFactory.create(wrapper.a_3);
            String identifier = permanentIdentity.id;
            Object info = processor.d(identifier);
            // This is a reference comparison: processor.b is called only when processor.d returns
            // this exact wrapper object, not just any entry stored under the same id.
            if (info == wrapper) {
                processor.b(identifier);
            }
            Logs.get().debug(androidx.work.impl.a.l, androidx.work.impl.a.class.getSimpleName() + " " + identifier + " executed; reschedule = " + needsReschedule);
            ArrayList listeners = processor.j;
            int size = listeners.size();
            int index = 0;
            // The loop reads the size once and walks by index, so it notifies exactly the
            // listeners present when the loop began.
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((ExecutionListener) listener).onExecuted(permanentIdentity, needsReschedule);
            }
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0: {
                androidx.compose.foundation.text.contextmenu.internal.a contextMenu = (androidx.compose.foundation.text.contextmenu.internal.a) this.firstArg;
                ActionModeCallback actionModeCallback = (ActionModeCallback) this.secondArg;
                ActionModeCloser actionModeCloser = (ActionModeCloser) this.thirdArg;
                // Type 1 is ActionMode.TYPE_FLOATING. The result is kept in contextMenu.h, and a
                // null result means no mode was started, so the closer is called right away.
                contextMenu.h = contextMenu.a.startActionMode(new ActionModeWrapper2(actionModeCallback), 1);
                if (contextMenu.h == null) {
                    actionModeCloser.close();
                }
                break;
            }
            case 1: {
                com.skydoves.balloon.b balloon = (com.skydoves.balloon.b) this.firstArg;
                View view = (View) this.secondArg;
                BalloonPlacement placement = (BalloonPlacement) this.thirdArg;
                PopupWindow bodyWindow = balloon.f;
                final PopupWindow popupWindow = balloon.e;
                final BalloonState state = balloon.c;
                final BalloonConfig config = balloon.b;
                // The whole branch below runs only when balloon.d(view) returns true. Otherwise
                // nothing is shown and run simply ends.
                boolean isAnchorLayOutedProperly = balloon.d(view);
                Boolean isAnchorLayOutedValue = isAnchorLayOutedProperly ? true : null;
                if (isAnchorLayOutedValue != null) {
                    int animStyle = config.animStyle;
                    int direction = config.direction;
                    balloon.g = true;
                    // A value of -1 turns auto-dismiss off. Any other value is the delay in
                    // milliseconds before the runnable from balloon.k is posted.
                    if (config.autoDismissMillis != -1) {
                        balloon.i().postDelayed((AutoDismissRunnable) balloon.k.getValue(), config.autoDismissMillis);
                    }
                    if (config.customView != null) {
                        balloon.q((RadiusLayout) state.container);
                    } else {
                        balloon.m((VectorTextView) state.text, (RadiusLayout) state.container);
                    }
                    // measure(0, 0) measures with an UNSPECIFIED spec. This happens before
                    // balloon.k() and balloon.j() are read, and their results become the popup
                    // width and height unless wrapWidth is set.
                    state.root.measure(0, 0);
                    if (!config.wrapWidth) {
                        popupWindow.setWidth(balloon.k());
                        popupWindow.setHeight(balloon.j());
                    }
                    ((VectorTextView) state.text).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ImageView arrowView = state.arrow;
                    arrowView.setLayoutParams(new FrameLayout.LayoutParams(config.arrowSize, config.arrowSize));
                    arrowView.setAlpha(config.arrowAlpha);
                    arrowView.setPadding(0, 0, 0, 0);
                    // Integer.MIN_VALUE marks an unset tint. In that case the arrow is tinted with
                    // arrowColor.
                    if (config.arrowTintColor != Integer.MIN_VALUE) {
                        arrowView.setImageTintList(ColorStateList.valueOf(config.arrowTintColor));
                    } else {
                        arrowView.setImageTintList(ColorStateList.valueOf(config.arrowColor));
                    }
                    arrowView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    ((RadiusLayout) state.container).post(new ActionRunnable(balloon, view, arrowView, 2));
                    balloon.l();
                    // A custom style, when set (not Integer.MIN_VALUE), overrides the style chosen
                    // from overlayAnimation for bodyWindow. Only FADE gets the fade style; every
                    // other value gets the normal one.
                    if (config.customAnimStyle != Integer.MIN_VALUE) {
                        bodyWindow.setAnimationStyle(config.customAnimStyle);
                    } else {
                        BalloonOverlayAnimation overlayAnimation = config.overlayAnimation;
                        switch (overlayAnimation) {
                            case FADE:
                                bodyWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            default:
                                bodyWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                        }
                    }
                    List views = placement.subAnchors;
                    // bodyWindow is shown only when showOverlay is set. It happens here, before
                    // the popup itself is shown at the end of the branch.
                    if (config.showOverlay) {
                        // With no sub-anchors the overlay tracks only the anchor. Otherwise it
                        // tracks the sub-anchors followed by the anchor itself.
                        if (views.isEmpty()) {
                            ((BalloonAnchorOverlayView) balloon.d_2.overlayView).setAnchorView(view);
                        } else {
                            ((BalloonAnchorOverlayView) balloon.d_2.overlayView).setAnchorViewList(CollectionsKt.plus((Collection) views, view));
                        }
                        bodyWindow.showAtLocation(view, config.gravity, 0, 0);
                    }
                    // animStyle was read from config at the start of the branch. When it is unset,
                    // the dismissAnimation ordinal picks a style, and ordinals outside 0–4 leave
                    // the popup's style unchanged.
                    if (animStyle != Integer.MIN_VALUE) {
                        popupWindow.setAnimationStyle(animStyle);
                    } else {
                        switch (config.dismissAnimation.ordinal()) {
                            case 0:
                                popupWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                break;
                            case 1:
                                popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                                break;
                            case 2:
                                popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            // For ordinal 3 the content view starts hidden (4 is INVISIBLE).
                            // ContentViewRunnable is posted with disposeDuration, and the dispose
                            // style is applied.
                            case 3: {
                                View contentView2 = popupWindow.getContentView();
                                final long value = config.disposeDuration;
                                contentView2.setVisibility(4);
                                contentView2.post(new ContentViewRunnable(contentView2, value, 0));
                                popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                                break;
                            }
                            case 4:
                                popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                                break;
                        }
                    }
                    state.body.post(new BalloonRunnable(balloon, 0));
                    PlacementType placeType = placement.type;
                    BalloonAlign balloonAlign = placement.align;
                    final View targetAnchor = placement.anchor;
                    // customHeightPxRes holds placement.xOffset and is always added to the x
                    // value. customWidthPxRes holds placement.yOffset and is always added to the y
                    // value.
                    final int customWidthPxRes = placement.yOffset;
                    final int customHeightPxRes = placement.xOffset;
                    // Offsets of the popup relative to the anchor, by placement type and alignment
                    Pair position;
                    // These values are offsets for showAsDropDown below. Placement types 0 and 2
                    // scale x by config.direction, while type 1 does not. An unknown type or
                    // alignment returns without showing the popup, although the kind 2 runnable
                    // and any overlay were already started above.
                    switch (placeType.ordinal()) {
                        case 0: {
                            int halfAnchorWidth = MathRounding.roundToInt(targetAnchor.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = MathRounding.roundToInt(targetAnchor.getMeasuredHeight() * 0.5F);
                            int halfBalloonWidth = MathRounding.roundToInt(balloon.k() * 0.5F);
                            int halfBalloonHeight = MathRounding.roundToInt(balloon.j() * 0.5F);
                            // Alignment 0 puts the balloon left of the anchor (x = -width) and
                            // alignment 1 puts it right (x = anchor width). Both centre it
                            // vertically, since the anchor's centre is halfAnchorHeight above its
                            // bottom.
                            switch (balloonAlign.ordinal()) {
                                case 0:
                                    position = new Pair<>((-balloon.k() + customHeightPxRes) * direction, -(halfBalloonHeight + halfAnchorHeight) + customWidthPxRes);
                                    break;
                                case 1:
                                    position = new Pair<>((targetAnchor.getMeasuredWidth() + customHeightPxRes) * direction, -(halfBalloonHeight + halfAnchorHeight) + customWidthPxRes);
                                    break;
                                // Example with anchor 100×40, balloon 60×30, zero offsets and
                                // direction 1: x = 50 - 30 = 20 and y = -(40 + 30) = -70. The
                                // balloon is horizontally centred and its bottom touches the
                                // anchor's top.
                                case 2: {
                                    int posX = (halfAnchorWidth - halfBalloonWidth + customHeightPxRes) * direction;
                                    int balloonHeight = balloon.j();
                                    position = new Pair<>(posX, -(targetAnchor.getMeasuredHeight() + balloonHeight) + customWidthPxRes);
                                    break;
                                }
                                case 3:
                                    // Alignment 3 keeps the dropdown's natural y, so the balloon's
                                    // top sits at the anchor's bottom, shifted only by the y
                                    // offset.
                                    position = new Pair<>((halfAnchorWidth - halfBalloonWidth + customHeightPxRes) * direction, customWidthPxRes);
                                    break;
                                default:
                                    // For an alignment ordinal outside 0–3, f_2.a() is called and
                                    // run returns here.
                                    f_2.a();
                                    return;
                            }
                            break;
                        }
                        case 1:
                            // Placement type 1 uses the raw offsets as given, with no centring and
                            // no direction factor.
                            position = new Pair<>(customHeightPxRes, customWidthPxRes);
                            break;
                        // Placement type 2 measures from the anchor's centre instead of its edges.
                        // For example, alignment 1 gives x = halfAnchorWidth, so the balloon's
                        // left edge starts at the anchor's horizontal middle.
                        case 2: {
                            int halfAnchorWidth = MathRounding.roundToInt(targetAnchor.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = MathRounding.roundToInt(targetAnchor.getMeasuredHeight() * 0.5F);
                            int halfBalloonWidth = MathRounding.roundToInt(balloon.k() * 0.5F);
                            int halfBalloonHeight = MathRounding.roundToInt(balloon.j() * 0.5F);
                            switch (balloonAlign.ordinal()) {
                                case 0:
                                    position = new Pair<>((halfAnchorWidth - balloon.k() + customHeightPxRes) * direction, -halfBalloonHeight - halfAnchorHeight + customWidthPxRes);
                                    break;
                                case 1:
                                    position = new Pair<>((halfAnchorWidth + customHeightPxRes) * direction, -halfBalloonHeight - halfAnchorHeight + customWidthPxRes);
                                    break;
                                case 2:
                                    position = new Pair<>((halfAnchorWidth - halfBalloonWidth + customHeightPxRes) * direction, -(balloon.j() + halfAnchorHeight) + customWidthPxRes);
                                    break;
                                case 3:
                                    // Example with anchor height 40 and zero offsets: y = -20, so
                                    // the balloon's top sits at the anchor's vertical centre.
                                    position = new Pair<>((halfAnchorWidth - halfBalloonWidth + customHeightPxRes) * direction, -halfAnchorHeight + customWidthPxRes);
                                    break;
                                default:
                                    f_2.a();
                                    return;
                            }
                            break;
                        }
                        default:
                            f_2.a();
                            return;
                    }
                    // showAsDropDown measures x and y from the anchor's bottom-left corner, which
                    // is why the vertical offsets above subtract anchor and balloon heights.
                    popupWindow.showAsDropDown(view, ((Number) position.a).intValue(), ((Number) position.b).intValue());
                }
                break;
            }
            case 2: {
                com.skydoves.balloon.b balloon = (com.skydoves.balloon.b) this.firstArg;
                View view = (View) this.secondArg;
                View imageView = (ImageView) this.thirdArg;
                final BalloonConfig config = balloon.b;
                final BalloonState state = balloon.c;
                ContainerListener containerListener = balloon.i;
                // If a container listener is set, it gets the container before any arrow work.
                if (containerListener != null) {
                    final RadiusLayout layer = (RadiusLayout) state.container;
                    ((ContainerCallback) containerListener).action.invoke(layer);
                }
                ArrowOrientationRules arrowRules = config.arrowRules;
                final int arrowSize = config.arrowSize;
                // Unless the rules are ALIGN_FIXED, the arrow flips to the opposite side when the
                // popup lies on the wrong side of the anchor's visible bounds. A flip also sets
                // ALIGN_FIXED, so later runs keep the flipped side.
                if (arrowRules != ArrowOrientationRules.ALIGN_FIXED) {
                    Rect anchorConstraints = new Rect();
                    view.getGlobalVisibleRect(anchorConstraints);
                    int[] horizontalOffset = new int[2];
                    balloon.e.getContentView().getLocationOnScreen(horizontalOffset);
                    ArrowOrientation arrowOrientation = config.arrowOrientation;
                    // Example: with orientation TOP, a popup top at y 300 and an anchor bottom at
                    // 350, 300 < 350 is true, so the arrow becomes BOTTOM.
                    if (arrowOrientation == ArrowOrientation.TOP && horizontalOffset[1] < anchorConstraints.bottom) {
                        config.arrowOrientation = ArrowOrientation.BOTTOM;
                        config.arrowRules = ArrowOrientationRules.ALIGN_FIXED;
                    } else if (arrowOrientation == ArrowOrientation.BOTTOM && horizontalOffset[1] > anchorConstraints.top) {
                        config.arrowOrientation = ArrowOrientation.TOP;
                        config.arrowRules = ArrowOrientationRules.ALIGN_FIXED;
                    }
                    arrowOrientation = config.arrowOrientation;
                    if (arrowOrientation == ArrowOrientation.START && horizontalOffset[0] < anchorConstraints.right) {
                        config.arrowOrientation = ArrowOrientation.END;
                        config.arrowRules = ArrowOrientationRules.ALIGN_FIXED;
                    } else if (arrowOrientation == ArrowOrientation.END && horizontalOffset[0] > anchorConstraints.left) {
                        config.arrowOrientation = ArrowOrientation.START;
                        config.arrowRules = ArrowOrientationRules.ALIGN_FIXED;
                    }
                    // balloon.l() is called again only when this auto-alignment block ran.
                    balloon.l();
                }
                ArrowOrientation arrowOrientation3 = config.arrowOrientation;
                boolean flipOnRtl = config.flipOnRtl;
                // The swap of ordinals 2 and 3 changes only this local copy;
                // config.arrowOrientation keeps its value. It happens whenever flipOnRtl is true,
                // without reading any layout direction.
                if (flipOnRtl) {
                    switch (arrowOrientation3.ordinal()) {
                        case 2:
                            arrowOrientation3 = ArrowOrientation.END;
                            break;
                        case 3:
                            arrowOrientation3 = ArrowOrientation.START;
                            break;
                    }
                }
                int ordinal = arrowOrientation3.ordinal();
                switch (ordinal) {
                    // Ordinal 0 rotates the arrow 180° and places it just below the container. The
                    // -1.0F overlaps the container by one pixel, so no gap shows between arrow and
                    // body.
                    case 0: {
                        imageView.setRotation(180.0F);
                        imageView.setX(balloon.f(view));
                        View container = (RadiusLayout) state.container;
                        imageView.setY(container.getY() + container.getHeight() - 1.0F);
                        WeakHashMap viewMap = ViewMaps.viewMap;
                        ViewCompatUtil.setElevation(imageView, 0.0F);
                        imageView.getX();
                        container.getHeight();
                        imageView.setForeground(null);
                        break;
                    }
                    // Ordinal 1 places the arrow above the container: its top is arrowSize above
                    // the container's top, plus one pixel of overlap.
                    case 1:
                        imageView.setRotation(0.0F);
                        imageView.setX(balloon.f(view));
                        imageView.setY(((RadiusLayout) state.container).getY() - arrowSize + 1.0F);
                        imageView.getX();
                        imageView.setForeground(null);
                        break;
                    // Ordinals 2 and 3 place the arrow left or right of the container, rotated
                    // -90° or 90°. The vertical position comes from balloon.g(view), again with a
                    // one-pixel overlap.
                    case 2:
                        imageView.setRotation(-90.0F);
                        imageView.setX(((RadiusLayout) state.container).getX() - arrowSize + 1.0F);
                        imageView.setY(balloon.g(view));
                        imageView.getY();
                        imageView.setForeground(null);
                        break;
                    case 3: {
                        imageView.setRotation(90.0F);
                        View container = (RadiusLayout) state.container;
                        imageView.setX(container.getX() + container.getWidth() - 1.0F);
                        imageView.setY(balloon.g(view));
                        container.getWidth();
                        imageView.getY();
                        imageView.setForeground(null);
                        break;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden arrow takes no layout space.
                imageView.setVisibility(config.visible ? 0 : 8);
                break;
            }
            case 3: {
                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                String workName = (String) this.secondArg;
                androidx.work.impl.b workManager = (androidx.work.impl.b) this.thirdArg;
                WorkSpecDao workSpecDao = workDatabase.B();
                // One parameter is bound: the work name. The query returns ids of specs linked to
                // that name whose state is not one of the listed codes.
                final RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                acquire.bindString(1, workName);
                androidx.room.RoomDatabase database = workSpecDao.database;
                database.b();
                final Cursor cursor = androidx.room.util.a.e(database, acquire);
                ArrayList strings;
                try {
                    strings = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        strings.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    acquire.release();
                }
                // All ids are collected and the cursor is closed before any id is handed on. An
                // empty result makes no calls.
                int size = strings.size();
                int index = 0;
                while (index < size) {
                    Object workSpecId = strings.get(index);
                    index++;
                    androidx.work.impl.utils.a.a(workManager, (String) workSpecId);
                }
                break;
            }
            case 4: {
                ValueHolder2 holder2 = (ValueHolder2) this.firstArg;
                String name = (String) this.secondArg;
                CacheData cacheData = (CacheData) this.thirdArg;
                TypedHolder typedHolder = holder2.handle;
                AnalyticsProvider analyticsProvider = (AnalyticsProvider) typedHolder.first;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsProvider.get();
                if (analyticsLogger != null) {
                    JSONObject armChoices = cacheData.armChoices;
                    // Logging happens only when a logger exists, both JSON objects are non-empty,
                    // name has an entry, and that entry has a non-empty choiceId.
                    if (armChoices.length() >= 1) {
                        JSONObject values2 = cacheData.armValues;
                        if (values2.length() >= 1) {
                            JSONObject armChoice = armChoices.optJSONObject(name);
                            if (armChoice != null) {
                                String choiceId = armChoice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map assignments = (Map) typedHolder.second;
                                    synchronized (assignments) {
                                        // This check makes each choice log only once. If the map
                                        // already holds "c1" for name and choiceId is "c1", the
                                        // break leaves the switch (releasing the lock) and nothing
                                        // is logged. A new value "c2" replaces it and both events
                                        // are logged.
                                        if (choiceId.equals(((Map) typedHolder.second).get(name))) {
                                            break;
                                        }
                                        ((Map) typedHolder.second).put(name, choiceId);
                                    }
                                    // The events are built and logged after the lock is released.
                                    // A missing armIndex is sent as -1, and missing strings as
                                    // empty strings.
                                    String optString = armChoice.optString("personalizationId");
                                    int optInt = armChoice.optInt("armIndex", -1);
                                    String optString2 = armChoice.optString("group");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", name);
                                    bundle.putString("arm_value", values2.optString(name));
                                    bundle.putString("personalization_id", optString);
                                    bundle.putInt("arm_index", optInt);
                                    bundle.putString("group", optString2);
                                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("_fpid", choiceId);
                                    analyticsLogger.logEvent("fp", "_fpc", bundle2);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                ViewGroup viewGroup = (ViewGroup) this.firstArg;
                View view = (View) this.secondArg;
                TransitionTask task = (TransitionTask) this.thirdArg;
                // The transition on the view is ended first, and only then is the task removed
                // from the registry held by task.holder.wrapper.
                viewGroup.endViewTransition(view);
                ((TaskRegistry) task.holder.wrapper).removeTask(task);
                break;
            }
            case 6:
                initEmojiCompat();
                break;
            case 7: {
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.thirdArg;
                try {
                    firebaseMessagingService.b(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            }
            case 8:
                L0.a((L0) this.firstArg, (PluginErrorDetails) this.secondArg, (String) this.thirdArg);
                break;
            case 9:
                rescheduleWork();
                break;
            case 10:
                SessionManager.b((SessionManager) this.firstArg, (Context) this.secondArg, (PerfSession) this.thirdArg);
                break;
            case 11: {
                MetricsRecorder recorder4 = (MetricsRecorder) this.firstArg;
                PaintValue paintValue = (PaintValue) this.secondArg;
                ApplicationProcessState applicationState2 = (ApplicationProcessState) this.thirdArg;
                // Kinds 11–13 follow one pattern: a fresh MetricMessage builder is made mutable,
                // exactly one value (paint, colour or counter) is set, and the builder is recorded
                // with the given process state.
                Builder metricMessage2Builder = MetricMessage.newBuilder();
                metricMessage2Builder.ensureMutable();
                MetricMessage.setPaintValue((MetricMessage) metricMessage2Builder.message, paintValue);
                recorder4.record(metricMessage2Builder, applicationState2);
                break;
            }
            case 12: {
                MetricsRecorder recorder3 = (MetricsRecorder) this.firstArg;
                ColorValue colorValue = (ColorValue) this.secondArg;
                ApplicationProcessState applicationState = (ApplicationProcessState) this.thirdArg;
                Builder metricMessageBuilder = MetricMessage.newBuilder();
                metricMessageBuilder.ensureMutable();
                MetricMessage.setColorValue((MetricMessage) metricMessageBuilder.message, colorValue);
                recorder3.record(metricMessageBuilder, applicationState);
                break;
            }
            case 13: {
                MetricsRecorder recorder2 = (MetricsRecorder) this.firstArg;
                CounterInfo counterInfo = (CounterInfo) this.secondArg;
                ApplicationProcessState applicationState3 = (ApplicationProcessState) this.thirdArg;
                Builder metricMessage3Builder = MetricMessage.newBuilder();
                metricMessage3Builder.ensureMutable();
                MetricMessage.setCounterInfo((MetricMessage) metricMessage3Builder.message, counterInfo);
                recorder2.record(metricMessage3Builder, applicationState3);
                break;
            }
            case 14: {
                TaskCallable taskCallable = (TaskCallable) this.firstArg;
                Executor executor = (Executor) this.secondArg;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.thirdArg;
                // If call() or continueWith throws, the exception is put on the completion source
                // instead of escaping run. Later failures reach it only through the continuation.
                try {
                    ((Task) taskCallable.call()).continueWith(executor, new TaskContinuation(taskCompletionSource2, 4));
                } catch (Exception exception) {
                    taskCompletionSource2.setException(exception);
                }
                break;
            }
            case 15: {
                WorkStarter workStarter = (WorkStarter) this.firstArg;
                WorkRequestKey taskId = (WorkRequestKey) this.secondArg;
                LifecycleHelper lifecycleHelper = (LifecycleHelper) this.thirdArg;
                ((androidx.work.impl.a) workStarter.processor).i(taskId, lifecycleHelper);
                break;
            }
            case 16:
                ir.dorravo.attribution.d0.a.a((AttributionData) this.firstArg, (String) this.secondArg, (WebView) this.thirdArg);
                break;
            case 17:
                io.appmetrica.analytics.impl.b0.a((io.appmetrica.analytics.impl.b0) this.firstArg, (Context) this.secondArg, (AppMetricaLibraryAdapterConfig) this.thirdArg);
                break;
            // Every kind outside 0–17 lands here, so kind 18 and above all run this call.
            default:
                ((io.appmetrica.analytics.impl.u1) this.firstArg).b((Context) this.secondArg, (AppMetricaConfig) this.thirdArg);
                break;
        }
    }
}
