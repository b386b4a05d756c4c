/*
 * Serves several unrelated roles through four untyped fields, whose meaning depends on which
 * constructor or caller filled them. The roles are a reCAPTCHA token retry continuation,
 * per-component float animation math, a serial task queue, delayed callbacks on a Handler, a
 * work-database delete, a dependency sort, a cached view binding, and ViewPager2 accessibility
 * actions. Most methods cast these fields to the types they expect, so calling a method on an
 * instance set up for another role fails with a ClassCastException. The animation methods each
 * cache their output vector in one field and overwrite it on every call.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.firebase_auth_api.zzacf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

public final class RecaptchaCallWrapper implements VectorAnimationSpec, Continuation {

    /**
     * Holds the tenant id, the animation list, the Handler wrapper, the work database, the
     * fragment, the next-page command or the Executor, depending on role.
     */
    public Object executor;

    /**
     * Holds the reCAPTCHA client, the node map, the binding factory, the current tail Task, the
     * previous-page command or the cached value vector.
     */
    public Object tasks;

    /**
     * Holds the reCAPTCHA action, the delete statement holder, the monitor object used for
     * locking, or the cached velocity vector.
     */
    public Object lock;

    /**
     * Holds the retry continuation, the key-to-runnable map, the cached binding, the ViewPager2 or
     * the cached end-velocity vector.
     */
    public Object callback;

    public RecaptchaCallWrapper(String tenantId, ViewModelDelegate recaptchaClient, RecaptchaAction recaptchaAction, ContinuationCommand callable) {
        this.executor = tenantId;
        this.tasks = recaptchaClient;
        this.lock = recaptchaAction;
        this.callback = callable;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public RecaptchaCallWrapper(FloatAnimationList animations) {
        this.executor = animations;
    }

    public RecaptchaCallWrapper(FloatAnimationSource source) {
        // Wraps the single source as a FloatAnimationList and delegates to the list constructor.
        this(new WrappedAnimationList(source, 19));
    }

    /**
     * Leaves every field null, so the caller must fill the fields a method casts before calling
     * it.
     */
    public RecaptchaCallWrapper() {
    }

    public final void cancel(WorkRequestKey key) {
        key.getClass();
        Runnable remove;
        // Only the map removal runs under the lock; the Handler call happens after the lock is
        // released.
        synchronized (this.lock) {
            remove = (Runnable) ((LinkedHashMap) this.callback).remove(key);
        }
        // A key that was never scheduled, or was already cancelled, has no runnable to remove.
        if (remove != null) {
            ((Handler) ((ObjectWrapper) this.executor).target).removeCallbacks(remove);
        }
    }

    public void deleteByName(String id) {
        // Binds id to the first placeholder of the shared statement and runs the update between
        // c() and h(). The u() call is reached only when the update does not throw.
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.executor;
        database.b();
        StatementHolder statementHolder = (DeleteByNameStatement) this.lock;
        BoundStatement statement = statementHolder.acquire();
        statement.bindString(1, id);
        try {
            database.c();
            try {
                statement.executeUpdateDelete();
                database.u();
            } finally {
                database.h();
            }
        } finally {
            // The statement goes back to its holder even if the update or the surrounding calls
            // throw.
            statementHolder.release(statement);
        }
    }

    // Depth-first ordering: a node met again while still on the current path means a cycle.
    public void visit(Object node, ArrayList sorted, HashSet visiting) {
        // Nodes already sorted are skipped, so a dependency shared by several nodes appears only
        // once.
        if (sorted.contains(node)) {
            return;
        }
        if (!visiting.contains(node)) {
            visiting.add(node);
            // Dependencies are visited before the node is appended, so each node lands after
            // everything it depends on. For example, a→b and b→c yield [c, b, a].
            ArrayList dependencies = (ArrayList) ((NodeMap) this.tasks).get(node);
            if (dependencies != null) {
                for (int i = 0; i < dependencies.size(); i++) {
                    visit(dependencies.get(i), sorted, visiting);
                }
            }
            // Removing the node from visiting before returning keeps that set limited to the
            // current path, so reaching a node through a second, non-cyclic route is not reported
            // as a cycle.
            visiting.remove(node);
            sorted.add(node);
            return;
        }
        // Reached only when node is still on the current path, as in a→b→a.
        ExceptionThrower.throwRuntime("This graph contains cyclic dependencies");
    }

    public ViewBinding getOrCreateBinding(androidx.fragment.app.Fragment fragment, PropertyReference property) {
        fragment.getClass();
        property.getClass();
        ViewBinding viewBinding = (ViewBinding) this.callback;
        // Once a binding is cached, later calls return it without checking the lifecycle again.
        if (viewBinding != null) {
            return viewBinding;
        }
        FragmentViewOwner viewOwner = ((androidx.fragment.app.Fragment) this.executor).x();
        viewOwner.initialize();
        // isAtLeast(INITIALIZED) fails only for DESTROYED, so a binding is built for any view
        // lifecycle that has not been destroyed.
        if (viewOwner.lifecycleRegistry.state.isAtLeast(Lifecycle.State.INITIALIZED)) {
            ViewBinding viewBinding2 = (ViewBinding) ((Function1) this.tasks).invoke(fragment.c0());
            this.callback = viewBinding2;
            return viewBinding2;
        }
        ErrorReporter.throwIllegalState("Should not attempt to get bindings when Fragment views are destroyed.");
        return null;
    }

    // Runs the call after the previous one; the stored tail task only keeps the chain going.
    public Task enqueue(Callable callable) {
        // Holding the lock means two concurrent calls cannot chain onto the same tail.
        // continueWith runs once the previous tail completes, whether that tail succeeded or
        // failed.
        synchronized (this.lock) {
            Task task = ((Task) this.tasks).continueWith((Executor) this.executor, new CallableContinuation(callable, 16));
            this.tasks = task.continueWith((Executor) this.executor, new LayoutStrategy(27));
            return task;
        }
    }

    /**
     * Uses continueWithTask, so the chain waits for the Task returned by the callable before the
     * next queued call runs.
     */
    public Task enqueueTask(Callable callable) {
        synchronized (this.lock) {
            Task task = ((Task) this.tasks).continueWithTask((Executor) this.executor, new CallableContinuation(callable, 16));
            this.tasks = task.continueWith((Executor) this.executor, new LayoutStrategy(27));
            return task;
        }
    }

    @Override
    public final FloatVector interpolateVelocity(long time, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        FloatVector result;
        if (((FloatVector) this.lock) == null) {
            this.lock = initialVelocity.newInstance();
        }
        FloatVector vector = (FloatVector) this.lock;
        if (vector == null) {
            OffsetMappingUtils.throwUninitialized("velocityVector");
            throw null;
        }
        // The loop length comes from the cached vector, not from the input vectors.
        int size = vector.size();
        int i = 0;
        while (true) {
            result = (FloatVector) this.lock;
            if (i >= size) {
                break;
            }
            if (result == null) {
                OffsetMappingUtils.throwUninitialized("velocityVector");
                throw null;
            }
            result.set(i, ((FloatAnimationList) this.executor).get(i).velocityAt(time, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
            i++;
        }
        if (result != null) {
            return result;
        }
        OffsetMappingUtils.throwUninitialized("velocityVector");
        throw null;
    }

    public final void scheduleDelayed(WorkRequestKey key) {
        key.getClass();
        // The runnable is put in the map before it is posted, so cancel can find it by key.
        ScheduledRunnable runnable = new ScheduledRunnable(24, this, key);
        synchronized (this.lock) {
            ((LinkedHashMap) this.callback).put(key, runnable);
        }
        // 5,400,000 ms is 90 minutes.
        ((Handler) ((ObjectWrapper) this.executor).target).postDelayed(runnable, 5400000L);
    }

    public final void updateAccessibilityActions() {
        boolean rtl = true;
        AccessibilityCommand previousCommand = (AccessibilityCommand) this.tasks;
        ContinuationCommand nextCommand = (ContinuationCommand) this.executor;
        ViewPager2 viewPager2 = (ViewPager2) this.callback;
        // 16908360..16908361: page left/right, 16908358..16908359: page up/down.
        int previousActionId = 16908360;
        // All four page actions are cleared first, so only the actions valid for the current
        // position remain afterwards.
        ViewCompatTags.removeAccessibilityAction(viewPager2, 16908360);
        ViewCompatTags.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompatTags.removeAccessibilityAction(viewPager2, 16908361);
        ViewCompatTags.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompatTags.removeAccessibilityAction(viewPager2, 16908358);
        ViewCompatTags.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompatTags.removeAccessibilityAction(viewPager2, 16908359);
        ViewCompatTags.notifyAccessibilityChanged(viewPager2, 0);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            // No actions are added when the adapter is empty or when r is false.
            if (itemCount == 0 || !viewPager2.r) {
                return;
            }
            // A non-zero orientation uses page down for next and page up for previous. With 3
            // items and d_2 at 2, only page up is added.
            if (viewPager2.getOrientation() != 0) {
                if (viewPager2.d_2 < itemCount - 1) {
                    ViewCompatTags.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(16908359, (String) null), nextCommand);
                }
                if (viewPager2.d_2 > 0) {
                    ViewCompatTags.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(16908358, (String) null), previousCommand);
                    return;
                }
                return;
            }
            // Layout direction 1 is right-to-left.
            if (viewPager2.g.b_3.getLayoutDirection() != 1) {
                rtl = false;
            }
            // In right-to-left layouts next becomes page left and previous becomes page right;
            // left-to-right layouts use the opposite.
            int nextActionId = rtl ? 16908360 : 16908361;
            if (rtl) {
                previousActionId = 16908361;
            }
            if (viewPager2.d_2 < itemCount - 1) {
                ViewCompatTags.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(nextActionId, (String) null), nextCommand);
            }
            if (viewPager2.d_2 > 0) {
                ViewCompatTags.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(previousActionId, (String) null), previousCommand);
            }
        }
    }

    @Override
    public final FloatVector interpolateValue(long time, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        FloatVector result;
        if (((FloatVector) this.tasks) == null) {
            this.tasks = initialValue.newInstance();
        }
        FloatVector vector = (FloatVector) this.tasks;
        if (vector == null) {
            OffsetMappingUtils.throwUninitialized("valueVector");
            throw null;
        }
        int size = vector.size();
        int i = 0;
        while (true) {
            result = (FloatVector) this.tasks;
            if (i >= size) {
                break;
            }
            if (result == null) {
                OffsetMappingUtils.throwUninitialized("valueVector");
                throw null;
            }
            result.set(i, ((FloatAnimationList) this.executor).get(i).valueAt(time, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
            i++;
        }
        if (result != null) {
            return result;
        }
        OffsetMappingUtils.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public final FloatVector interpolateEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        FloatVector result;
        if (((FloatVector) this.callback) == null) {
            this.callback = initialVelocity.newInstance();
        }
        FloatVector vector = (FloatVector) this.callback;
        if (vector == null) {
            OffsetMappingUtils.throwUninitialized("endVelocityVector");
            throw null;
        }
        int size = vector.size();
        int i = 0;
        while (true) {
            result = (FloatVector) this.callback;
            if (i < size) {
                if (result == null) {
                    OffsetMappingUtils.throwUninitialized("endVelocityVector");
                    throw null;
                }
                result.set(i, ((FloatAnimationList) this.executor).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
                i++;
            } else {
                if (result != null) {
                    return result;
                }
                OffsetMappingUtils.throwUninitialized("endVelocityVector");
                throw null;
            }
        }
    }

    @Override
    public final long getDuration(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        // Returns the longest per-component duration, so components taking 300 and 500 give 500.
        // Zero components give 0.
        int size = initialValue.size();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((FloatAnimationList) this.executor).get(i).durationOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    @Override
    public final Object then(Task task) {
        String tenantId = (String) this.executor;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            WindowStyler.checkNotNull(exception);
            if (zzacf.zzb(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + tenantId);
                }
                return ((ViewModelDelegate) this.tasks).requestToken(tenantId, Boolean.TRUE, (RecaptchaAction) this.lock).continueWithTask((ContinuationCommand) this.callback);
            }
        }
        // Successes and all other failures are passed through unchanged.
        return task;
    }
}
