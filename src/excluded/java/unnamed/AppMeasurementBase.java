/*
 * Base for components tied to a measurement host. The constructor hands the host's l to ListBase
 * and keeps the host. Each getter reads one helper field from that host, passes it to b.r and then
 * returns it.
 */
package unnamed;

public abstract class AppMeasurementBase extends ListBase {
    public final com.google.android.gms.measurement.internal.b measurementHost;

    public AppMeasurementBase(com.google.android.gms.measurement.internal.b host) {
        // host.l is read before anything is stored, so a null host throws NullPointerException
        // here.
        super(host.l);
        this.measurementHost = host;
    }

    public final com.google.android.gms.measurement.internal.c getAnalyticsHelper() {
        com.google.android.gms.measurement.internal.c helper = this.measurementHost.g;
        com.google.android.gms.measurement.internal.b.r(helper);
        return helper;
    }

    public final MeasurementDataHelper getDataHelper() {
        MeasurementDataHelper helper = this.measurementHost.c_2;
        com.google.android.gms.measurement.internal.b.r(helper);
        return helper;
    }

    public final MeasurementSessionHelper getSessionHelper() {
        MeasurementSessionHelper helper = this.measurementHost.a_3;
        com.google.android.gms.measurement.internal.b.r(helper);
        return helper;
    }
}
