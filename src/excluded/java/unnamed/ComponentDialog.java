/*
 * Dialog that acts as its own lifecycle owner, back-press dispatcher owner and saved-state owner,
 * so views inside it find them through tags on the decor view. Every setContentView and
 * addContentView call tags the decor view before passing the view to Dialog. Dialog callbacks
 * drive the lifecycle: onCreate restores saved state and moves to CREATED, onStart moves to
 * RESUMED and onStop moves to DESTROYED. After onStop a new registry is built on next use. Back
 * presses go through the dispatcher instead of straight to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import app.bravito.cloopy.R;

import java.util.Objects;
import androidx.lifecycle.Lifecycle;

public class ComponentDialog extends Dialog implements BaseHost, HasPubSub {
    /**
     * Null until first use and again after onStop, so a dialog shown again after being stopped
     * starts on a fresh registry rather than a destroyed one.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher;
    public final SavedStateController savedStateRegistryController;

    public ComponentDialog(Context context, int theme) {
        super(Objects.requireNonNull(context), theme);
        SavedStateStore savedStateStore = new SavedStateStore(this, new TaskInvoker(this, 14));
        this.savedStateRegistryController = new SavedStateController(savedStateStore);
        this.onBackPressedDispatcher = new androidx.activity.OnBackPressedDispatcher(new IndexedRunnable(this, 10));
    }

    // Lets the back-press fallback reach the plain Dialog handling.
    public static void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    /**
     * Tags the decor view under the three owner ids, so code walking up from any content view
     * reaches this dialog. A dialog whose window is null throws here.
     */
    public final void installViewTreeOwners() {
        Window window = getWindow();
        Objects.requireNonNull(window);
        View decorView = window.getDecorView();
        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        Objects.requireNonNull(window2);
        View decorView2 = window2.getDecorView();
        Objects.requireNonNull(decorView2);
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        Objects.requireNonNull(window3);
        View decorView3 = window3.getDecorView();
        Objects.requireNonNull(decorView3);
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override // android.app.Dialog
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        installViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override // unnamed.HasPubSub
    public final TypedHolder getPubSub() {
        return (TypedHolder) this.savedStateRegistryController.registry;
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            LifecycleRegistry registry2 = new LifecycleRegistry(this, true);
            this.lifecycleRegistry = registry2;
            return registry2;
        }
        return registry;
    }

    @Override // unnamed.BaseHost
    public final LifecycleRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // Back presses are handed to the dispatcher rather than to Dialog's default handling.
        this.onBackPressedDispatcher.b();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only from API 33 does the platform supply a back-invocation dispatcher. It is passed to
        // the back-press dispatcher before saved state is restored.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            Objects.requireNonNull(onBackInvokedDispatcher);
            this.onBackPressedDispatcher.getClass();
            this.onBackPressedDispatcher.e_2 = onBackInvokedDispatcher;
            this.onBackPressedDispatcher.c(this.onBackPressedDispatcher.g);
        }
        // Restore runs while the lifecycle has not yet reached CREATED, so the state is in place
        // before ON_CREATE reaches observers.
        this.savedStateRegistryController.performRestore(savedInstanceState);
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Dialog
    public final Bundle onSaveInstanceState() {
        // Dialog writes its own state first, then the saved-state registry adds its entries to the
        // same bundle.
        Bundle bundle = super.onSaveInstanceState();
        Objects.requireNonNull(bundle);
        this.savedStateRegistryController.performSave(bundle);
        return bundle;
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override // android.app.Dialog
    public void onStop() {
        // ON_DESTROY is sent before the registry is dropped, so its observers still receive it.
        // The next getLifecycle call then builds a fresh registry.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        Objects.requireNonNull(view);
        installViewTreeOwners();
        super.setContentView(view);
    }

    @Override // android.app.Dialog
    public void setContentView(int layoutResID) {
        // The layout-id form has no view to null-check, but it still tags the decor view before
        // inflating.
        installViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        installViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
