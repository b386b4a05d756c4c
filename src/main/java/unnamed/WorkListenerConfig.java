/*
 * Shared constants: a WorkManager-prefixed log tag and an interval in milliseconds.
 */
package unnamed;

public abstract class WorkListenerConfig {
   public static final long INTERVAL_MILLIS;
   public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");

   static {
      // one hour
      INTERVAL_MILLIS = 3600000L;
   }
}
