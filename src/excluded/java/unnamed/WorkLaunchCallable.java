/*
 * Runs one of two checks on a work item as a Callable, chosen by variant. Variant 0 returns TRUE
 * when the work should not run now, either because it is not ENQUEUED or because a periodic or
 * retried item is ahead of its next run time, and FALSE when it may proceed. Any other variant
 * moves an enqueued item to RUNNING, executes a pooled statement bound to its id, calls o(-256,
 * id) on the dao, and returns whether this happened.
 */
package unnamed;

import androidx.work.WorkInfo;

import java.util.concurrent.Callable;

public final class WorkLaunchCallable implements Callable {
   // 0 checks whether the work may run now, any other value marks it as running
   public final int variant;
   public final androidx.work.impl.d worker;

   public WorkLaunchCallable(androidx.work.impl.d worker, int variant) {
      this.variant = variant;
      this.worker = worker;
   }

   @Override
   public final Object call() {
      WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
      androidx.work.impl.d worker = this.worker;
      switch (variant) {
         case 0: {
            WorkEntry entry = worker.a_3;
            WorkInfo.State state = entry.state;
            String workerName = entry.workerName;
            Boolean result;
            if (state != enqueued) {
               String tag = androidx.work.impl.e.a;
               WorkLog.get().debug(tag, workerName + " is not in ENQUEUED state. Nothing more to do");
               result = Boolean.TRUE;
            } else {
               // Only periodic work, or enqueued work with earlier attempts, is held to its
               // schedule; a first attempt runs at once.
               if (entry.isPeriodic() || entry.state == enqueued && entry.attemptCount > 0) {
                  worker.g.getClass();
                  if (System.currentTimeMillis() < entry.nextRunTime()) {
                     WorkLog.get().debug(androidx.work.impl.e.a,
                           "Delaying execution for " + workerName + " because it is being executed before schedule.");
                     return Boolean.TRUE;
                  }
               }
               result = Boolean.FALSE;
            }
            return result;
         }
         default: {
            vx5 dao = worker.j;
            String workSpecId = worker.c;
            boolean started;
            // Only an ENQUEUED item is moved to RUNNING; any other state returns false and changes
            // nothing.
            if (dao.g(workSpecId) == enqueued) {
               dao.n(WorkInfo.State.RUNNING, workSpecId);
               androidx.room.RoomDatabase database = dao.a_3;
               database.b();
               StatementPool statementPool = dao.j;
               SqlStatement statement = statementPool.acquire();
               started = true;
               statement.bindString(1, workSpecId);

               // The statement goes back to the pool even when execution throws.
               try {
                  database.c();

                  try {
                     statement.execute();
                     database.u();
                  } finally {
                     database.h();
                  }
               } finally {
                  statementPool.release(statement);
               }

               dao.o(-256, workSpecId);
            } else {
               started = false;
            }

            return started;
         }
      }
   }
}
