/*
 * Bundles several small deferred actions behind one Function0. invoke switches on the kind fixed
 * at construction and casts the payload to the type that action needs. Kinds 0 and 1 build and
 * return a new object from the payload. Kind 2 refreshes a text node and returns TRUE, and kinds 3
 * and 4 set a state or fire a callback and return Unit. Every other kind cancels scheduled system
 * jobs, runs a reset update on the work database and schedules work again.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
    public final Object payload;
    public final int kind;

    /**
     * The payload's runtime type must match what the chosen kind casts it to; a mismatch surfaces
     * as a ClassCastException only when invoke runs.
     */
    public ActionSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // fullEditor is passed as false, so the platform connection is created in its
                // basic, non-full-editor mode.
                return new BaseInputConnection(((androidx.compose.ui.text.input.b) payload).a_3, false);
            }
            case 1: {
                return new PackedSize(((SizeSource) payload).getPackedSize());
            }
            case 2: {
                TextNode state = (TextNode) payload;
                // The substitution is cleared before the dispatch and both invalidations, so the
                // node is remeasured and redrawn without it.
                state.substitution = null;
                WebViewProviderLoader.dispatch(state);
                LayoutModifierNodeKt.invalidateMeasurement(state);
                DrawModifierNodeKt.invalidateDraw(state);
                return Boolean.TRUE;
            }
            case 3: {
                ((MutableValue) ((StateHolder) payload).state).setValue(unit);
                return unit;
            }
            case 4: {
                CallbackInvoker.invoke((CallbackTarget) payload);
                return unit;
            }
            // Any kind outside 0 to 4, negative values included, takes this path.
            default: {
                androidx.work.impl.b workImpl = (androidx.work.impl.b) payload;
                WorkDatabase workDatabase = workImpl.c_2;
                Context context = workImpl.a;
                String tag = SystemJobHelper.TAG;
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.from(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> jobs = SystemJobHelper.getPendingJobs(context, jobScheduler);
                // getPendingJobs may yield null; both null and an empty list skip the per-job
                // cancellation.
                if (jobs != null && !jobs.isEmpty()) {
                    for (JobInfo jobInfo : jobs) {
                        SystemJobHelper.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                vx5 workSpecDao = workDatabase.B();
                androidx.room.RoomDatabase database = workSpecDao.database;
                database.b();
                SharedStatement statement = workSpecDao.resetStatement;
                CompiledStatement compiled = statement.acquire();
                try {
                    database.c();
                    try {
                        compiled.executeUpdate();
                        database.u();
                    } finally {
                        database.h();
                    }
                } finally {
                    // Releasing in the outer finally returns the statement even when the
                    // transaction calls or the update throw.
                    statement.release(compiled);
                }
                // If the update throws, the exception propagates and this scheduling call never
                // runs.
                SchedulerRunner.schedule(workImpl.b, workDatabase, workImpl.e);
                return unit;
            }
        }
    }
}
