package ir.tapsell.mediation.ad;

/**
 * STAND-IN for the Tapsell mediation SDK's ad state listeners (see ir.tapsell.mediation.Tapsell).
 * The stand-in only ever reports a failure.
 */
public interface AdStateListener {

    default void onAdFailed(String message) {
    }

    interface Native extends AdStateListener {
    }

    interface Banner extends AdStateListener {
    }

    interface Interstitial extends AdStateListener {
    }
}
