/*
 * A task that writes a session log entry with its timestamp and session id through
 * SessionLogWriter, unless the held CrashHandlerState reports that a crash is being handled. call
 * returns null either way.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionFlushCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a crashlyticsCore;
    public final String sessionId;
    public final long timestamp;

    public SessionFlushCallable(com.google.firebase.crashlytics.internal.common.a core, long timestamp, String sessionId) {
        this.crashlyticsCore = core;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrashHandlerState handlerState = this.crashlyticsCore.n;
        // A missing state counts as not handling a crash, so the log is still written.
        if (handlerState == null || !handlerState.handlingCrash.get()) {
            ((SessionLogWriter) this.crashlyticsCore.i.c).writeLog(this.timestamp, this.sessionId);
            return null;
        }
        return null;
    }
}
