/*
 * Runs one of several small deferred jobs on a thread of the caller's choosing, choosing the job
 * from an integer type set at construction and applying it to a single target object. run()
 * switches on taskType, casts target to the type that case expects and calls into it; a type whose
 * case is absent reaches the default branch, which treats the target as queued work. Both fields
 * are final, so each instance always does the same job. The helper persistJoinedStrings serves
 * type 24.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.bravito.base.fragment.AnalyticsFragment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.mission.components.SeasonProgressView;
import net.obvario.clupy.ui.mission.presentation.MissionsDialogFragment;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into TaskRunnable, split out
// verbatim: the cases of TaskRunnable that the build keeps are left out here.

public final class TaskRunnableLibraryCopies implements Runnable {

    /**
     * Selects the branch of run(); the value must match the runtime type of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int taskType;

    /**
     * The object the job acts on, cast to a case-specific type inside run(); cases 7, 12, 17 and
     * 18 among others expect a view, an Intent, a nullable sink or a stream.
     */
    public final Object target;

    /**
     * Fixes the type at 12 and stores only the intent, so the processor argument is not kept and
     * case 12 runs the static IntentProcessor.process on the intent.
     */
    public TaskRunnableLibraryCopies(IntentProcessor processor, Intent intent) {
        int i = 12;
        this.taskType = i;
        this.target = intent;
    }

    // Stores the queued strings, each followed by the separator, under the queue's key.
    private final void persistJoinedStrings() {
        // Locks the item deque itself, so the items are read and the preferences written as one
        // step with respect to other code holding that lock. With items "a" and "b" and separator
        // "," the stored value is "a,b,"; an empty deque stores the empty string. commit() writes
        // synchronously before the lock is released.
        ViewModelDelegate compositeAdapter = (ViewModelDelegate) this.target;
        synchronized ((ArrayDeque) compositeAdapter.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) compositeAdapter.preferences).edit();
            String queueName = (String) compositeAdapter.queueName;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) compositeAdapter.items) {
                builder.append(item);
                builder.append((String) compositeAdapter.itemSeparator);
            }
            editor.putString(queueName, builder.toString()).commit();
        }

    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((PendingOperation) target).execute();
                return;
            case 1: {
                // Recreates the activity; on API 26 and 27 it is relaunched through the activity thread.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRecreateHelper.mainHandler;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // Takes the reflective path only when a stop method was found and, on API
                        // 26 and 27, a relaunch method as well; otherwise control drops to the
                        // plain recreate below.
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                                && (ActivityRecreateHelper.performStopMethod != null
                                        || ActivityRecreateHelper.performStopCompatMethod != null)) {
                            try {
                                // Reads the activity's token and thread reflectively; if either is
                                // null the branch is skipped and the activity is recreated
                                // normally.
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.activityThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered before any step
                                        // is posted, and the first step is posted to the main
                                        // handler before the relaunch, so it runs only after this
                                        // method returns control to the looper.
                                        RecreationLifecycleCallbacks callbacks = new RecreationLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new RecreationStepRunnable(1, callbacks, token, false));
                                        boolean relaunch = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (relaunch) {
                                                Integer configChanges = 0;
                                                // Nine positional arguments for the reflective
                                                // relaunch: the token first, a zero Integer at index
                                                // 3, Boolean.FALSE at indexes 4, 7 and 8, and null
                                                // elsewhere.
                                                Object[] arguments = new Object[9];
                                                arguments[0] = token;
                                                arguments[1] = null;
                                                arguments[2] = null;
                                                arguments[3] = configChanges;
                                                Boolean no = Boolean.FALSE;
                                                arguments[4] = no;
                                                arguments[5] = null;
                                                arguments[6] = null;
                                                arguments[7] = no;
                                                arguments[8] = no;
                                                relaunchMethod.invoke(activityThread, arguments);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the second step runs even if
                                            // the relaunch or recreate throws; the throw is then
                                            // caught below and a plain recreate follows.
                                            mainHandler.post(new RecreationStepRunnable(2, application, callbacks, false));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached on API 25 and lower without the needed methods, on a null token
                        // or thread, or after any throwable from the reflective path.
                        activity.recreate();
                    }
                }
                return;
            }
            case 3: {
                androidx.compose.ui.platform.b delegate = (androidx.compose.ui.platform.b) target;
                // Each call sits in its own trace section closed in finally, so the sections stay
                // balanced when a call throws; F is set only if both calls return normally.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    delegate.a_3.u(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.e();
                } finally {
                    Trace.endSection();
                }
                delegate.F = false;
                return;
            }
            case 4: {
                ActionMode actionMode = ((androidx.compose.foundation.text.contextmenu.internal.a) target).h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 5:
                ((CarouselLayoutManager) target).C0();
                return;
            case 6:
                ((ToggleTarget) target).setActive(true);
                return;
            case 7: {
                HorizontalScrollView scrollView = (HorizontalScrollView) target;
                PropertyReference[] properties = ClubLineupFragment.delegatedProperties;
                // With no child nothing scrolls; otherwise it scrolls to the first child's right
                // edge plus the start padding, and HorizontalScrollView clamps the value to its
                // scroll range.
                if (scrollView.getChildCount() != 0) {
                    int right = scrollView.getChildAt(0).getRight();
                    scrollView.scrollTo(scrollView.getPaddingStart() + right, 0);
                }
                return;
            }
            case 9: {
                PendingRunnableHolder holder = (PendingRunnableHolder) target;
                Runnable pending = holder.pendingRunnable;
                // Runs the pending runnable once and then clears it; if run() throws, the field is
                // left set.
                if (pending != null) {
                    pending.run();
                    holder.pendingRunnable = null;
                }
                return;
            }
            case 10:
                ViewStateUpdater.update((ViewStateUpdater) target);
                return;
            case 11: {
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
                // The popup's showing state is copied both to the end icon's checked state and to
                // the dirty flag.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(popupShowing);
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }
            case 12:
                IntentProcessor.process((Intent) target);
                return;
            case 13: {
                // Loads the emoji font and reports the metadata or the failure to the callback.
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // The lock is held only to check for a callback; the font fetch and decoding below
                // run without it, and the lock is taken again only to deliver the result.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfoResult fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {}
                    }
                    // Any nonzero result code becomes an exception, which the outer catch turns
                    // into onFailed followed by cleanUp.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepository repository;
                    try {
                        Method traceMethod = TraceReflection.sectionMethod;
                        // The outer section opened here is closed by the finally after the
                        // repository is built; the inner sections for typeface creation and
                        // repository creation each close in their own finally, so the nesting
                        // stays balanced on every exit.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ProviderHelper fontProviderHelper = loader.fontProviderHelper;
                        Context context = loader.context;
                        fontProviderHelper.getClass();
                        FontInfoResult[] fonts = new FontInfoResult[]{fontInfo};
                        TypefaceFactory typefaceFactory = TypefaceCompatHolder.impl;
                        Trace.beginSection(androidx.datastore.preferences.protobuf.m.j("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFileUtils.mmap(loader.context, fontInfo.uri);
                        // A missing mapped buffer or typeface is reported as a failure rather than
                        // building a repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repository = new MetadataRepository(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading ran; if it is null the result is dropped, but cleanUp still
                    // runs on both the success and failure paths.
                    synchronized (loader.lock) {
                        MetadataLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repository);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        MetadataLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 14: {
                ToggleState state = (ToggleState) target;
                boolean active = state.active;
                // The state ends true only when it was active and not locked: active true and
                // locked false gives true, active true and locked true gives false, and inactive
                // gives false.
                state.active = active && state.locked || !active ? false : true;
                return;
            }
            case 15: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                FragmentViewOwner viewOwner = fragment.X;
                Bundle savedState = fragment.d_2;
                // The Bundle read from the fragment is handed to the view owner's saved-state
                // controller, after which the fragment's field is set to null.
                viewOwner.savedStateController.performRestore(savedState);
                fragment.d_2 = null;
                return;
            }
            case 16: {
                ArrayList listeners = ((androidx.fragment.app.FragmentManager) target).o;
                int size = listeners.size();
                int index = 0;
                // The size is read once before the loop, so listeners added during the loop are
                // not visited.
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((FragmentManagerListener) listener).getClass();
                }
                return;
            }
            case 17: {
                ResultSink sink = (ResultSink) target;
                // A null target is allowed here and simply does nothing.
                if (sink != null) {
                    sink.complete(null);
                }
                return;
            }
            case 18:
                StreamProcessor.process((ByteArrayInputStream) target);
                return;
            case 19:
                ((ScheduledOperation) target).perform();
                return;
            case 20: {
                MissionsDialogFragment fragment = (MissionsDialogFragment) target;
                ProviderHelper helper = MissionsDialogFragment.companionHelper;
                fragment.getViewModel().loader.reload();
                return;
            }
            case 21: {
                // Dispatches pause and stop once no activity is resumed or started.
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                LifecycleStateRegistry registry = tracker.registry;
                // The pause flag is set before ON_PAUSE is dispatched, and ON_STOP needs that
                // flag, so stop always follows a pause. With resumedCount 0 and startedCount 0
                // both events fire in order; with resumedCount 0 and startedCount 1 only ON_PAUSE
                // fires.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 22:
                DeferredRefresh.execute((DeferredRefresh) target);
                return;
            case 23: {
                View icon = (ImageView) target;
                int defaultValue = SeasonProgressView.defaultValue;
                // A new animation starts when the icon is at rest or no animator is stored in its
                // tag; storing the animator in the tag afterwards lets this check see that one is
                // already attached.
                if (icon.getRotation() == 0.0F || !(icon.getTag() instanceof ObjectAnimator)) {
                    ViewHelper.resetAnimation(icon);
                    // Keyframes swing the icon between plus and minus 8, then 6, then 3 degrees
                    // and back to 0 over 700 ms, with a linear interpolator so each segment takes
                    // equal time.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(icon, View.ROTATION,
                            new float[]{0.0F, 8.0F, -8.0F, 6.0F, -6.0F, 3.0F, -3.0F, 0.0F});
                    animator.setDuration(700L);
                    // A repeat count of -1 repeats without end, and repeat mode 1 restarts from
                    // the first keyframe each cycle; the 233 ms delay applies before the first
                    // cycle starts.
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(1);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setStartDelay(233L);
                    animator.start();
                    icon.setTag(animator);
                }
                return;
            }
            case 24:
                persistJoinedStrings();
                return;
            case 25: {
                SettleStateTracker tracker = (SettleStateTracker) target;
                // The posted flag is cleared first so that the call below can post a new settle
                // step.
                tracker.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.i;
                // While the drag helper still reports settling, another settle step toward the
                // same target state is scheduled; otherwise the target state is applied only when
                // the behavior's h field equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.x(tracker.targetState);
                }
                return;
            }
            case 26: {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
                int[] layoutAttrs = SwipeRefreshLayout.L;
                layout.l();
                return;
            }
            case 27:
                ((com.google.android.material.textfield.b) target).d_2.requestLayout();
                return;
            case 28: {
                PendingIntentWork work = (PendingIntentWork) target;
                // Logs a warning naming the intent's action, then completes the pending work with
                // a null result; trySetResult does not throw if the task has already completed.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + work.intent.getAction() + " finishing.");
                work.completionSource.trySetResult(null);
                return;
            }
            default: {
                // Every type without its own case, including 2 and 8, arrives here, so the target
                // must be a QueuedWork whose queue is a TaskQueue. It wraps the work in a new
                // runnable of type 5 and enqueues it.
                QueuedWork work = (QueuedWork) target;
                ((TaskQueue) work.queue).enqueue(new QueuedWorkRunnable(work, 5));
                return;
            }
        }
    }

    /**
     * Accepts any type and target without checking that they match; a mismatch shows up only as a
     * ClassCastException when run() executes.
     */
    public TaskRunnableLibraryCopies(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
