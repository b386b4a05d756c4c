/*
 * Passes analytics events to one of two targets, chosen by mode. Mode 0 casts the target to q46
 * and, for actions in its set, sends a bundle holding the mapped event name. Any other mode casts
 * it to j56 and sends the name, timestamp and original bundle for actions outside x26.a. A target
 * of the wrong type for its mode fails the cast with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventForwarder implements l66 {
   public final int mode;
   public final s16 target;

   public AnalyticsEventForwarder( s16 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void a(Bundle bundle, String category, String action, long timestamp) {
      int mode = this.mode;

      switch (mode) {
         case 0: {
            // forward selected events under their mapped names
            q46 forwarder = (q46) this.target;
            if (forwarder.a.contains(action)) {
               Bundle params = new Bundle();
               ImmutableSet excludedEvents = x26.a;
               String mappedEventName = or4.i(action, au0.i, au0.g);
               params.putString("events", mappedEventName != null ? mappedEventName : action);
               forwarder.b.g(2, params);
            }
            break;
         }
         default:
            // forward every event that is not excluded, with its details
            if (category != null) {
               // Reached only with a non-null category, although the category itself is never put
               // in the bundle.
               if (!x26.a.contains(action)) {
                  Bundle params = new Bundle();
                  params.putString("name", action);
                  params.putLong("timestampInMillis", timestamp);
                  params.putBundle("params", bundle);
                  j56 forwarder = (j56) this.target;
                  forwarder.a.g(3, params);
               }
            }
      }
   }
}
