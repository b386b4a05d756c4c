package ir.tapsell.mediation.ad.request;

/**
 * STAND-IN for the Tapsell mediation SDK's request callback (see ir.tapsell.mediation.Tapsell).
 * Both callbacks have empty defaults, as in the SDK; the stand-in only calls onFailure (no fill).
 */
public interface RequestResultListener {

    default void onSuccess(String adId) {
    }

    default void onFailure() {
    }
}
