/*
 * Holds the ForegroundProcessor, the TaskExecutor and the WorkSpecDao of a WorkDatabase.
 * Logger.tagWithPrefix is called once when the class loads, and the tag it returns is not stored.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkSpecUpdater {
   /**
    * All three fields are final and are set only in the constructor.
    */
   public final ForegroundProcessor processor;
   public final TaskExecutor taskExecutor;
   public final WorkSpecDao workSpecDao;

   static {
      Logger.tagWithPrefix("WMFgUpdater");
   }

   public WorkSpecUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor taskExecutor) {
      this.processor = processor;
      this.taskExecutor = taskExecutor;
      // The DAO is taken from workDatabase.workSpecDao() once, at construction.
      this.workSpecDao = workDatabase.workSpecDao();
   }
}
