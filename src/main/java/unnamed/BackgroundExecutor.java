/*
 * One shared single-thread executor, created at class load; submitted tasks run one at a time.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {
   public static final ExecutorService executor;

   static {
      ExecutorService executorService = Executors.newSingleThreadExecutor();
      executor = executorService;
   }
}
