/*
 * Runnable that applies one of five calls to the stored target, chosen by the kind fixed at
 * construction and cast to the type that kind expects. Kind 3 expects an Object array.
 */
package unnamed;

public final class AppMetricaTask implements Runnable {
    /**
     * Values 0 to 3 select their own calls, and any other value reaches the default call, so no
     * kind is rejected up front.
     */
    public final int kind;
    public final Object target;

    public AppMetricaTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((io.appmetrica.analytics.impl.e) obj).a();
                break;
            case 1:
                io.appmetrica.analytics.impl.e2.a((io.appmetrica.analytics.impl.e2) obj);
                break;
            case 2:
                ((io.appmetrica.analytics.impl.u1) obj).e();
                break;
            case 3:
                io.appmetrica.analytics.impl.u1.a((Object[]) obj);
                break;
            default:
                ((io.appmetrica.analytics.impl.y0) obj).o();
                break;
        }
    }
}
