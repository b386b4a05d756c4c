/*
 * Handles a view's attach and detach callbacks by an integer kind. Each kind casts the shared
 * target to its own type and does one job: add a lifecycle observer to the owning host, register
 * component callbacks, add or remove a touch-exploration listener, add a draw listener, refresh
 * window insets, remove layout listeners, release a poolable view, or complete a target. Several
 * kinds unregister this listener after their first callback, so they act only once. The target
 * passed to the constructor must have the type its kind's branch casts to, or that branch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import app.bravito.cloopy.R;

import java.util.Iterator;
import java.util.WeakHashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class AttachListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks. A kind with no case of its own does nothing on attach
     * and falls to the default branch on detach.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    public AttachListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ViewLifecycleObserver lifecycleController = (ViewLifecycleObserver) this.target;
                // Case 0: a host whose lifecycle is already DESTROYED is dropped, so the observer
                // is never added to a finished lifecycle.
                BaseHost host = LifecycleOwners.findOwner(view);
                if (host != null) {
                    if (host.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        host = null;
                    }
                    if (host != null) {
                        LifecycleRegistry registry = host.getLifecycle();
                        if (registry != null) {
                            registry.addObserver(lifecycleController);
                        }
                    }
                }
                // Unregisters from the observer's own view after the first attach, whether or not
                // a host was found.
                lifecycleController.view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                CallbacksRegistrar registrar = (CallbacksRegistrar) this.target;
                Context context = view.getContext();
                // The registered flag stops a second registration on repeated attaches; the detach
                // branch clears it again.
                if (!registrar.registered) {
                    context.getApplicationContext().registerComponentCallbacks(registrar.callbacks);
                    registrar.registered = true;
                }
                return;
            case 2:
                return;
            case 3:
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                // Adds a listener only when the callback and the manager both exist and the view
                // reports itself attached; each attach wraps the callback in a new adapter.
                if (accessibleView.touchExplorationCallback != null && accessibilityManager != null) {
                    WeakHashMap registry = ViewCompatTags.registry;
                    if (accessibleView.isAttachedToWindow()) {
                        CallbackHolder callbackHolder = accessibleView.touchExplorationCallback;
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(callbackHolder));
                    }
                }
                return;
            case 4:
                // Adds the target as a draw listener on the first attach, then unregisters, so
                // later attaches add nothing more.
                view.getViewTreeObserver().addOnDrawListener((DrawObserver) this.target);
                view.removeOnAttachStateChangeListener(this);
                return;
            case 5:
                View targetView = (View) this.target;
                // Unregisters first, then asks the insets helper to update the target view once.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap tagRegistry = ViewCompatTags.registry;
                WindowInsetsHelper.update(targetView);
                return;
            default:
                return;
        }
    }

    private final void ignoreAttachedView(View view) {
    }

    private final void ignoreDetachedView(View view) {
    }

    private final void ignorePooledView(View view) {
    }

    private final void ignoreObservedView(View view) {
    }

    private final void ignoreInsetsView(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ViewLifecycleObserver) this.target).view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                CallbacksRegistrar registrar = (CallbacksRegistrar) this.target;
                Context context = view.getContext();
                // Mirrors the attach branch: it unregisters only if registered, then clears the
                // flag so a later attach registers again.
                if (registrar.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(registrar.callbacks);
                    registrar.registered = false;
                }
                return;
            case 2:
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.target;
                ViewTreeObserver viewTreeObserver = layoutWatcher.treeObserver;
                if (viewTreeObserver != null) {
                    // Methods on a ViewTreeObserver that is no longer alive throw
                    // IllegalStateException, so the view's current observer replaces the stored
                    // one before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutWatcher.treeObserver = view.getViewTreeObserver();
                    }
                    layoutWatcher.treeObserver.removeGlobalOnLayoutListener(layoutWatcher.layoutListener);
                }
                // Unregisters in every case; with no stored observer, this is the only step.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                AccessibleView accessibleView = (AccessibleView) this.target;
                CallbackHolder callbackHolder = accessibleView.touchExplorationCallback;
                if (callbackHolder != null) {
                    AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(callbackHolder));
                    }
                }
                return;
            case 4:
                // Also unregisters on detach, for a view that detaches before the attach branch
                // has run.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 5:
                return;
            case 6:
                AnchorLayoutWatcher anchorWatcher = (AnchorLayoutWatcher) this.target;
                ViewTreeObserver anchorObserver = anchorWatcher.treeObserver;
                if (anchorObserver != null) {
                    // Same observer refresh as case 2, applied to the anchor watcher's stored
                    // observer.
                    if (!anchorObserver.isAlive()) {
                        anchorWatcher.treeObserver = view.getViewTreeObserver();
                    }
                    anchorWatcher.treeObserver.removeGlobalOnLayoutListener(anchorWatcher.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 7:
                PoolableView poolableView = (PoolableView) this.target;
                // Release only when no ancestor is marked as a pooling container.
                boolean insidePoolingContainer = false;
                // Elements of the iterated sequence that are not Views are skipped. The tag counts
                // only when it is a Boolean true, so a missing or non-Boolean tag reads as false.
                for (Iterator iterator = androidx.core.view.b.b(poolableView).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) parent).getTag(R.id.is_pooling_container_tag);
                    Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                    if (pooling != null ? pooling.booleanValue() : false) {
                        insidePoolingContainer = true;
                        break;
                    }
                }
                if (!insidePoolingContainer) {
                    poolableView.release();
                }
                return;
            default:
                // Kinds without a case of their own unregister, then complete the target with
                // null.
                view.removeOnAttachStateChangeListener(this);
                ((CompletionTarget) this.target).complete(null);
                return;
        }
    }
}
