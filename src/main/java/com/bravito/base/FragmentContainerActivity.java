/*
 * Hosts a single fragment whose class is named by the "fragment" intent extra. fragmentIntent
 * builds the launching intent; onCreate instantiates that class through the FragmentManager's
 * factory, places it in R.id.fragmentContainer, and then sets up Hilt's saved-state holder.
 * Activity results go first to the result registry, then to super and to the last visible fragment
 * in the manager's list. A back press finishes the activity when at most one back stack entry
 * remains and no enabled callback would handle it.
 */
package com.bravito.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bravito.cloopy.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.ActivityInjector;
import unnamed.BaseFragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HashHelper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentContainerActivity extends BaseFragmentActivity implements GeneratedComponentManager {
    public static final int DEFAULT_ID_UNUSED = 0;

    /**
     * Created lazily by componentManager() under double-checked locking. It is volatile so a
     * thread that reads it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public FragmentContainerActivity() {
        super(0);
        // The listener fires when the activity's context becomes available, which happens inside
        // super.onCreate.
        ActivityInjector injector = new ActivityInjector(this, 4);
        addOnContextAvailableListener(injector);
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Called from onCreate and itself calls super.onCreate, so it must run exactly once per
     * creation, before anything that needs a created activity.
     */
    public final void showInitialFragment(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only do the transaction the first time we're created.
        if (savedInstanceState == null) {
            // Create a new Fragment to be placed in the activity layout
            View content = findViewById(android.R.id.content);
            // getClass() throws NullPointerException when the content view is missing, so it acts
            // as a null check.
            content.getClass();
            ViewGroup fragmentContainer = (ViewGroup) content;
            String fragmentName = getIntent().getStringExtra("fragment");
            // A missing "fragment" extra fails here with NullPointerException; fragmentIntent
            // always sets it.
            Objects.requireNonNull(fragmentName);
            Bundle extras = getIntent().getExtras();
            FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
            // The default factory loads the named class with the activity's class loader, so the
            // name must be a Fragment subclass with a public no-argument constructor.
            Fragment fragment = fragmentFactory.instantiate(getClassLoader(), fragmentName);
            // Every intent extra, including the "fragment" name itself, becomes part of the
            // fragment's arguments.
            fragment.setArguments(extras);
            // The fully qualified class name is used both as the fragment tag and as the back
            // stack name looked up next.
            String fragmentTag = fragment.getClass().getName();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // With flags 0, this pops back to the most recent entry named fragmentTag if one
            // exists, and reports whether anything was popped.
            boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
            // A new transaction is committed only when nothing was popped.
            if (!fragmentPopped) {
                FragmentTransaction transactionBuilder = getSupportFragmentManager().beginTransaction();
                // Enter/exit and pop-enter/pop-exit use the same pair of animators.
                transactionBuilder.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_close_exit,
                        R.animator.fragment_open_enter, R.animator.fragment_close_exit);
                transactionBuilder.replace(R.id.fragmentContainer, fragment, fragmentTag);
                // The transaction is kept off the back stack.
                transactionBuilder.disallowAddToBackStack();
                transactionBuilder.commit();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity can receive Hilt
        // bindings.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        // Uses the same lazily created manager that initSavedStateHandleHolders reads.
        return componentManager().generatedComponent();
    }

    @Override
    public final String getScreenName() {
        String fragmentName = getIntent().getStringExtra("fragment");
        Objects.requireNonNull(fragmentName);
        String contextName = super.getScreenName();
        // Example: "com.example.ui.HomeFragment" gives "HomeFragment", the text after the last
        // dot; a name without a dot is used whole.
        int lastDot = fragmentName.lastIndexOf(".");
        String shortName = lastDot != -1 ? fragmentName.substring(lastDot + 1, fragmentName.length()) : fragmentName;
        // For a base name X the result is "X [HomeFragment]".
        return HashHelper.concat(contextName, " [", shortName, "]");
    }

    @Override
    public final void onActivityResult (int requestCode, int resultCode, Intent data) {
        // When the activity's result registry takes the result, it is consumed here, and neither
        // super nor any fragment receives it.
        if (getActivityResultRegistry().dispatchResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the last fragment in the list for which D() holds.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        List fragments = fragmentManager.getFragments();
        Objects.requireNonNull(fragments);
        // Starting at size() walks the list from its end. The first visible fragment found gets
        // the result and the walk stops; if none is visible, only super has seen the result.
        ListIterator iterator = fragments.listIterator(fragments.size());
        Object previous = null;
        while (iterator.hasPrevious()) {
            previous = iterator.previous();
            if (((Fragment) previous).isVisible()) {
                Fragment fragment = (Fragment) previous;
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
    }

    @Override
    public final void onBackPressed () {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentStackSize = 0;
        // Only back stack entries are counted. The initial fragment is committed without one, so
        // the count is 0 right after start.
        fragmentStackSize += fragmentManager.getBackStackEntryCount();
        // Example: with 1 entry and no enabled OnBackPressedCallback the activity finishes; with 2
        // entries super handles the press, which pops the top entry.
        if (fragmentStackSize <= 1 && !getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        // super.onCreate runs inside showInitialFragment, so the saved-state holder is set up
        // after the activity and the first fragment exist.
        showInitialFragment(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Does nothing when onCreate never reached initSavedStateHandleHolders.
        clearSavedStateHandleHolders();
    }

    /**
     * The activity's saved-state holder (Hilt's activity part): given the activity's creation
     * extras once, for the view models it makes.
     */
    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid; a valid holder is left as
        // it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void clearSavedStateHandleHolders() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The intent that opens the given fragment here (with the bundle as its arguments).
     */
    public static Intent fragmentIntent(Context context, Class fragmentClass, Bundle bundle) {
        // A null bundle becomes an empty one. "fragment" is put after putExtras, so it replaces
        // any "fragment" key already in the bundle.
        Intent intent = new Intent(context, FragmentContainerActivity.class)
                .putExtras(bundle == null ? new Bundle() : bundle).putExtra("fragment", fragmentClass.getName());
        return intent;
    }

}
