/*
 * Applies a session switch to the measurement service: it stores the new session, updates the
 * timestamp with the start time, then logs the session with the end time. A session change against
 * the previous session is logged only when both the zzps check and the SESSION_CHANGE_FLAG config
 * flag pass.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzps;

public final class MeasurementUploadRunnable implements Runnable {
    public final AppMeasurementService owner;
    public final MeasurementSession session;
    public final long startTime;
    public final long endTime;
    public final boolean immediate;
    public final MeasurementSession previousSession;

    public MeasurementUploadRunnable(AppMeasurementService appMeasurementService, MeasurementSession measurementSession, long startTime, long endTime, boolean immediate, MeasurementSession previousSession) {
        this.owner = appMeasurementService;
        this.session = measurementSession;
        this.startTime = startTime;
        this.endTime = endTime;
        this.immediate = immediate;
        this.previousSession = previousSession;
    }

    @Override
    public final void run() {
        AppMeasurementService appMeasurementService = this.owner;
        MeasurementSession measurementSession = this.session;
        appMeasurementService.setSession(measurementSession);
        // The false and true literals are passed unchanged to the service; the constructor's
        // immediate flag goes only to logSession.
        appMeasurementService.updateTimestamp(this.startTime, false);
        boolean immediate = this.immediate;
        AppMeasurementService.logSession(appMeasurementService, measurementSession, this.endTime, true, immediate);
        if (zzps.zza() && ((AppConfig) appMeasurementService.host).config.isEnabled(null, FeatureFlags.SESSION_CHANGE_FLAG)) {
            AppMeasurementService.logSessionChange(appMeasurementService, measurementSession, this.previousSession);
        }
    }
}
