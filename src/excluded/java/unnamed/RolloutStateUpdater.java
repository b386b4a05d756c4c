/*
 * Turns a rollouts state into a list of gv entries, cutting each parameter value to 256
 * characters. It then hands the list to the controller's store while holding that store's lock.
 * When the store's b reports true, the stored rollouts are read back and a ux0 task carrying them
 * is passed to controller.b.f. A debug log line follows when debug logging is enabled for the tag.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RolloutStateUpdater {
    public final og5 rolloutsController;

    public RolloutStateUpdater(og5 rolloutsController) {
        this.rolloutsController = rolloutsController;
    }

    public final void updateRollouts(hv rolloutsState) {
        og5 controller = this.rolloutsController;
        Iterable assignments = rolloutsState.a;
        // The list is presized to the collection's size, or to 10 when the iterable's size is
        // unknown.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignments, 10));
        for (ck4 assignment : (Iterable<ck4>) assignments) {
            // Each assignment is cast to fv, so any other ck4 type throws ClassCastException here.
            fv entry = (fv) assignment;
            String rolloutId = entry.b;
            String parameterKey = entry.d;
            String parameterValue = entry.e;
            String variantId = entry.c;
            long templateVersion = entry.f;
            kp3 rolloutEncoder = dk4.a;
            // Values are capped at 256 characters
            if (parameterValue.length() > 256) {
                // A value of 300 characters keeps its first 256. Shorter values pass through
                // unchanged.
                parameterValue = parameterValue.substring(0, 256);
            }
            list.add(new gv(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
        }
        ek4 storedRollouts = (ek4) controller.f;
        // Holding the store's lock keeps the update and the read-back together for any code that
        // locks the same object.
        synchronized (storedRollouts) {
            if (((ek4) controller.f).b(list)) {
                List rollouts = ((ek4) controller.f).a();
                ((ox5) controller.b).f(new ux0(5, controller, rollouts));
            }
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
