/*
 * Implements RequestResultListener with no members of its own, so it overrides nothing.
 */
package unnamed;

import ir.tapsell.mediation.ad.request.RequestResultListener;

public final class NoOpRequestListener implements RequestResultListener {
}
