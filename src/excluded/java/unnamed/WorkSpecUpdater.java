package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;

public final class WorkSpecUpdater {
   public final androidx.work.impl.a processor;
   public final kx5 workSpec;
   public final vx5 workSpecDao;

   static {
      Logger.tagWithPrefix("WMFgUpdater");
   }

   public WorkSpecUpdater(WorkDatabase workDatabase, androidx.work.impl.a processor, kx5 workSpec) {
      this.processor = processor;
      this.workSpec = workSpec;
      // The DAO is taken from workDatabase.B() once, at construction.
      this.workSpecDao = workDatabase.B();
   }
}
