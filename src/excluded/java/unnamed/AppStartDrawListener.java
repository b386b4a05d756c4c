/*
 * Draw listener bound to one trace. Each onDraw call that the view tree makes adds one to that
 * trace's s field.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public AppStartDrawListener(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override
    public final void onDraw() {
        AppStartTrace appStartTrace = this.trace;
        appStartTrace.s++;
    }
}
