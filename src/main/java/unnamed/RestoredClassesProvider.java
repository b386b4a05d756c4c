/*
 * Supplies saved state in one of two modes fixed by the constructor. Mode 1 registers itself under
 * the key androidx.savedstate.Restarter and saves its set as a string list under
 * classes_to_restore; mode 0, built from an activity, saves an empty Bundle after reading the
 * activity's delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class RestoredClassesProvider implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object owner;

    public RestoredClassesProvider(SavedStateRegistry registry) {
        this.kind = 1;
        // A LinkedHashSet keeps insertion order and drops duplicates, so each entry is saved once
        // in the order it was added.
        this.owner = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                ((AppCompatActivity) owner).getDelegate().getClass();
                return bundle;
            }
            default: {
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                Collection unmodifiableSet = (Collection) CollectionsKt.toList((LinkedHashSet) owner);
                // putStringArrayList needs an ArrayList, so the list from toList is reused if it
                // already is one and copied otherwise.
                bundle.putStringArrayList("classes_to_restore", unmodifiableSet instanceof ArrayList ? (ArrayList) unmodifiableSet : new ArrayList(unmodifiableSet));
                return bundle;
            }
        }
    }

    public RestoredClassesProvider(AppCompatActivity appCompatDelegateImpl) {
        this.kind = 0;
        this.owner = appCompatDelegateImpl;
    }
}
