/*
 * Turns three lifecycle events into named actions, each gated on the logger: ON_STOP to
 * saveStateAndStop, ON_START to restoreStateAndTryToStart and ON_DESTROY to release.
 */
package com.jalvaren.obvario.controller.predictionChallenge.widgets;

import timer.TimerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class TimerView_LifecycleAdapter {
  public TimerView_LifecycleAdapter(TimerView receiver) {}

  // No receiver is kept, so every approved call fails with a NullPointerException.
  public static void callMethods(Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once, and events other than these three fall through doing
    // nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // With no logger the branch always fires; with one, only when logger.a returns true for that
      // action's name.
      if (!hasLogger || logger.a("saveStateAndStop")) {
        throw null;
      }
    } else if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.a("restoreStateAndTryToStart")) {
        throw null;
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.a("release")) {
        throw null;
      }
    }
  }
}
