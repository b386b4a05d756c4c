/*
 * Runnable that defers one of two static GaugeManager calls, both given the stored session id and
 * application process state; the kind chosen at construction decides which call runs.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {

  public final int kind;

  public final GaugeManager gaugeManager;

  public final ApplicationProcessState applicationProcessState;

  public final String sessionId;

  /**
   * The constructor takes the session id second and the kind last, not in field order.
   */
  public GaugeRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
    this.kind = i;
    this.gaugeManager = gaugeManager;
    this.sessionId = str;
    this.applicationProcessState = applicationProcessState;
  }

  @Override
  public final void run() {
    // Kind 0 calls GaugeManager.d; every other value, negative ones included, falls to the default
    // and calls GaugeManager.a.
    switch (this.kind) {
      case 0:
        GaugeManager gaugeManager = this.gaugeManager;
        String sessionId = this.sessionId;
        ApplicationProcessState appState = this.applicationProcessState;
        GaugeManager.d(gaugeManager, sessionId, appState);
        return;
      default:
        GaugeManager gaugeManager2 = this.gaugeManager;
        String sessionId2 = this.sessionId;
        ApplicationProcessState appState2 = this.applicationProcessState;
        GaugeManager.a(gaugeManager2, sessionId2, appState2);
        return;
    }
  }
}
