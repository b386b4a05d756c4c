/*
 * Produces growing retry delays. Each call returns the current delay plus uniform random jitter in
 * ±jitter × delay, then multiplies the stored delay for the next call, capped at maxDelay.
 */
package unnamed;

import java.util.Random;

public final class JitteredBackoff {
  public long currentDelay;
  public Random random;
  public long maxDelay;
  public double multiplier;
  public double jitter;

  public final long nextDelay() {
    long currentBackoff = currentDelay;
    currentDelay = Math.min((long) (currentDelay * multiplier), maxDelay);
    double min = -jitter * currentBackoff;
    double max = jitter * currentBackoff;
    // A negative jitter makes max smaller than min and throws.
    if (!(max >= min)) throw new IllegalArgumentException();
    double jitter = random.nextDouble() * (max - min) + min;
    return currentBackoff + (long) jitter;

  }

}
