/*
 * In the animation role, play time is shifted by the start delay and cut into iterations of base
 * duration plus base delay. Each point is mapped back into a single iteration, mirrored on odd
 * iterations when the mode is not Restart, before the base spec computes value or velocity. In the
 * telemetry role, onComplete reads the hub's clients and root configuration, derives a logging
 * flag and result codes from the task, and posts a MethodInvocation inside a message to the hub's
 * handler. Each role's methods cast the shared fields to that role's types, so they fail on an
 * instance built by the other constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.compose.animation.core.RepeatMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.compose.animation.core.AnimationVector;

/**
 * Serves two roles that share the same fields: a repeating animation spec (first constructor)
 * and a task-completion listener that reports call telemetry (second constructor).
 */
public final class RepeatingSpec implements VectorizedSpec, OnCompleteListener {
   /**
    * Repeat count in the animation role; in the telemetry role, the method key recorded in the
    * invocation and matched against allow and deny lists.
    */
   public final int iterations;
   public final Object baseSpec;
   /**
    * RepeatMode in the animation role; in the telemetry role, the client key used to look up the
    * connection entry.
    */
   public final Object repeatMode;
   /**
    * Length of one iteration in nanoseconds for animation. For telemetry it is the start time in
    * milliseconds, and a value above zero is what allows request logging.
    */
   public final long durationNanos;
   /**
    * Start offset in nanoseconds for animation. For telemetry it is the elapsed-realtime reading
    * at start, later subtracted to get elapsed milliseconds.
    */
   public final long delayNanos;

   public RepeatingSpec(int iterations, BaseSpec baseSpec, RepeatMode repeatMode, long delayMillis) {
      this.iterations = iterations;
      this.baseSpec = baseSpec;
      this.repeatMode = repeatMode;
      if (iterations < 1) {
         ErrorReporter.reportError("Iterations count can't be less than 1");
         throw null;
      }

      int baseDelay = baseSpec.getDelayMillis();
      // One iteration spans the base duration plus the base delay. For example, 300 ms and 100 ms
      // give 400,000,000 ns.
      durationNanos = (baseSpec.getDurationMillis() + baseDelay) * 1000000L;
      // This is the repeat-level start offset, separate from the base spec's own delay, which is
      // already counted in durationNanos.
      delayNanos = delayMillis * 1000000L;
   }

   @Override
   public boolean isFinished() {
      return false;
   }

   public long offsetTime(long playTimeNanos) {
      // Times at or before the shifted start, including negative ones, map to the start of the
      // first iteration.
      if (playTimeNanos + delayNanos <= 0L) {
         return 0L;
      } else {
         long totalTime = playTimeNanos + delayNanos;
         long duration = durationNanos;
         // For example, with duration 400 and 3 iterations, a total of 900 gives iteration 2. A
         // total of 1500 gives 3, which is clamped to 2, so time past the end stays in the last
         // iteration.
         long iteration = totalTime / duration;
         long maxIteration = iterations - 1L;
         long currentIteration = Math.min(iteration, maxIteration);
         boolean doesNotRepeat = (RepeatMode) repeatMode != RepeatMode.Restart;
         // Odd iterations run backwards unless the mode is Restart: with duration 400 and a total
         // of 500, iteration 1 gives 2 * 400 - 500 = 300. Otherwise the remainder is used, so a
         // total of 900 in iteration 2 gives 100.
         if (doesNotRepeat && currentIteration % 2L != 0L) {
            long nextIteration = currentIteration + 1;
            long mirroredStart = nextIteration * duration;
            return mirroredStart - totalTime;
         } else {
            Long.signum(currentIteration);
            return totalTime - currentIteration * duration;
         }
      }
   }

   /**
    * Supplies the starting velocity for the base spec: the caller's initial velocity until the
    * shifted time passes one iteration, and after that this spec's velocity at duration minus
    * delay. That nested call shifts back to exactly one duration, which is not greater than
    * duration, so the recursion stops after one level.
    */
   public AnimationVector valueAfterDelay(long playTimeNanos,
                                          AnimationVector initialValue,
                                          AnimationVector initialVelocity,
                                          AnimationVector targetValue) {
      long totalPlayTime = playTimeNanos + delayNanos;
      long duration = durationNanos;
      return totalPlayTime > duration
              ? getVelocityFromNanos(duration - delayNanos,
              initialValue,
              targetValue,
              initialVelocity)
              : initialVelocity;
   }

   @Override
   public AnimationVector getValueFromNanos(long playTimeNanos,
                                            AnimationVector initialValue,
                                            AnimationVector targetValue,
                                            AnimationVector initialVelocity) {
      // Offset and starting velocity both come from the same raw play time, so the base spec only
      // ever sees a time within one iteration.
      long offsetTime = offsetTime(playTimeNanos);
      AnimationVector valueAfterDelay = valueAfterDelay(playTimeNanos,
              initialValue,
              initialVelocity,
              targetValue);
      return ((BaseSpec) baseSpec).getValueFromNanos(offsetTime, initialValue, targetValue, valueAfterDelay);
   }

   @Override
   public AnimationVector getVelocityFromNanos(long playTimeNanos,
                                               AnimationVector initialValue,
                                               AnimationVector targetValue,
                                               AnimationVector initialVelocity) {
      long offsetTime = offsetTime(playTimeNanos);
      AnimationVector valueAfterDelay = valueAfterDelay(playTimeNanos,
              initialValue,
              initialVelocity,
              targetValue);
      return ((BaseSpec) baseSpec).getVelocityFromNanos(offsetTime, initialValue, targetValue, valueAfterDelay);
   }

   @Override
   public AnimationVector getEndVelocity(AnimationVector initialValue,
                                         AnimationVector targetValue,
                                         AnimationVector initialVelocity) {
      // The end velocity is the velocity at the full repeated duration, so it passes through the
      // same iteration mapping as any other time.
      long duration = getDurationNanos(initialValue, targetValue, initialVelocity);
      return getVelocityFromNanos(duration, initialValue, targetValue, initialVelocity);
   }

   @Override
   public long getDurationNanos(AnimationVector initialValue,
                                AnimationVector targetValue,
                                AnimationVector initialVelocity) {
      // Total length is every iteration minus the start offset. For example, 3 iterations of 400
      // ns with a delay of 100 give 1100.
      return iterations * durationNanos - delayNanos;
   }

   /**
    * Telemetry constructor. It stores the hub, method key, client key, start wall time and start
    * elapsed realtime in the fields the animation role names differently.
    */
   public RepeatingSpec(ClientHub clientHub, int methodKey, ClientKey apiKey, long startTimeMillis, long startElapsedRealtime) {
      this.baseSpec = clientHub;
      this.iterations = methodKey;
      this.repeatMode = apiKey;
      this.durationNanos = startTimeMillis;
      this.delayNanos = startElapsedRealtime;
   }

   /**
    * Builds a method invocation record from the finished task and posts it to the client hub's handler.
    */
   @Override
   public void onComplete(Task task) {
      ClientHub clientHub = (ClientHub) baseSpec;
      // Nothing is reported unless four things hold: the hub is ready, the root configuration is
      // absent or has b set, the client key maps to a connection entry, and that entry's callbacks
      // are a TelemetrySource.
      boolean ready = clientHub.isReady();
      if (ready) {
         RootTelemetryConfiguration rootTelemetryConfig = (RootTelemetryConfiguration) ComponentWrapper.getInstance().payload;
         if (rootTelemetryConfig == null || rootTelemetryConfig.b) {
            ClientKey apiKey = (ClientKey) repeatMode;
            ConnectionEntry entry = (ConnectionEntry) clientHub.clients.get(apiKey);
            if (entry != null) {
               ServiceCallbacks client = entry.callbacks;
               if (client instanceof TelemetrySource) {
                  TelemetrySource client2 = (TelemetrySource) client;
                  long durationNanos = this.durationNanos;
                  boolean shouldLogRequests = false;
                  // Logging starts enabled only for a positive start time; the root
                  // configuration's c flag can then turn it off.
                  if (durationNanos > 0L) {
                     shouldLogRequests = true;
                  }

                  int gCoreServiceId = client2.getGCoreServiceId();
                  int configVersion;
                  int requestTimesThreshold;
                  int batchMinRequestNum;
                  if (rootTelemetryConfig != null) {
                     shouldLogRequests &= rootTelemetryConfig.c;
                     requestTimesThreshold = rootTelemetryConfig.d;
                     batchMinRequestNum = rootTelemetryConfig.e;
                     configVersion = rootTelemetryConfig.a;
                     // For a client that has connection info and is not connecting, a
                     // per-connection configuration replaces the logging flag and batch minimum.
                     // If none applies, the report is dropped entirely.
                     if (client2.hasConnectionInfo() && !client2.isConnecting()) {
                        ConnectionTelemetryConfiguration connectionTelemetryConfig = findTelemetryConfig(entry,
                                client2,
                                this.iterations);
                        if (connectionTelemetryConfig == null) {
                           return;
                        }

                        shouldLogRequests = connectionTelemetryConfig.c && durationNanos > 0L;
                        batchMinRequestNum = connectionTelemetryConfig.e;
                     }
                  } else {
                     // Without a root configuration, the defaults are version 0, a batch minimum
                     // of 100 and a threshold of 5000.
                     configVersion = 0;
                     batchMinRequestNum = 100;
                     requestTimesThreshold = 5000;
                  }

                  int elapsedMillis = -1;
                  int resultCode;
                  int connectionErrorCode;
                  // Success gives codes 0 and 0, and cancellation gives 100 with connection code
                  // -1. An ApiException supplies its status code and its connection result code,
                  // or -1 when it has none, and any other failure gives 101 with -1.
                  if (task.isSuccessful()) {
                     resultCode = 0;
                     connectionErrorCode = 0;
                  } else if (task.isCanceled()) {
                     connectionErrorCode = -1;
                     resultCode = 100;
                  } else {
                     Exception exception = task.getException();
                     if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).getStatus();
                        resultCode = status.a;
                        ConnectionResult connectionResult = status.d;
                        if (connectionResult != null) {
                           connectionErrorCode = connectionResult.b;
                        } else {
                           connectionErrorCode = -1;
                        }
                     } else {
                        resultCode = 101;
                        connectionErrorCode = -1;
                     }
                  }

                  long endTimeMillis;
                  // With logging off, the start and end times are zeroed and elapsed stays -1, so
                  // the invocation carries no timing.
                  if (shouldLogRequests) {
                     endTimeMillis = System.currentTimeMillis();
                     // Elapsed milliseconds are the current elapsed realtime minus the stored
                     // start reading, narrowed to int.
                     elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.delayNanos);
                  } else {
                     durationNanos = 0L;
                     endTimeMillis = 0L;
                  }

                  MethodInvocation methodInvocation = new MethodInvocation(this.iterations,
                          resultCode, connectionErrorCode, durationNanos,
                          endTimeMillis, null, null, gCoreServiceId,
                          elapsedMillis);
                  TelemetryMessage message = new TelemetryMessage(methodInvocation,
                          configVersion, requestTimesThreshold, batchMinRequestNum);
                  Handler handler = clientHub.handler;
                  // The record is handed to the hub's handler as a message, so it is processed on
                  // that handler's looper rather than inside the completion callback.
                  handler.sendMessage(handler.obtainMessage(18, message));
               }
            }
         }
      }
   }

   /**
    * Returns the connection's configuration only when all of these hold: it exists and has b set;
    * the method key is on the allow list, or, when there is no allow list, is not on the deny
    * list; and the connection's priority is below e. Otherwise it returns null. For example, an
    * allow list of 3 and 7 with key 5 returns null.
    */
   public static ConnectionTelemetryConfiguration findTelemetryConfig(ConnectionEntry connection, TelemetrySource client, int methodKey) {
      ConnectionTelemetryConfiguration config = client.getTelemetryConfiguration();
      ConnectionTelemetryConfiguration result = null;
      if (config != null && config.b) {
         int[] allowList = config.d;

         if (allowList != null) {
            int ix = 0;

            while (true) {
               if (ix >= allowList.length) {
                  return null;
               }
               if (allowList[ix] == methodKey) {
                  break;
               }
               ++ix;
            }
         } else {
            int[] denyList = config.f;
            if (denyList != null) {

               for (int ix = 0; ix < denyList.length; ix++) {
                  if (denyList[ix] == methodKey) {
                     return null;
                  }
               }
            }
         }

         // The comparison is strict, so a priority equal to e also yields null.
         int count = connection.priority;

         if (count < config.e) {
            result = config;
         }

         return result;
      } else {
         return null;
      }
   }
}
