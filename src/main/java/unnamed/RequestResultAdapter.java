package unnamed;

import ir.tapsell.mediation.ad.request.RequestResultListener;

/**
 * Declares no members; every listener behaviour comes from the interface itself.
 */
public final class RequestResultAdapter implements RequestResultListener {
}
