/*
 * Implements the native, banner and interstitial ad state listeners but declares no members.
 */
package unnamed;

import ir.tapsell.mediation.ad.AdStateListener;

public final class AdListenerAdapter implements
    AdStateListener.Native,
    AdStateListener.Banner,
    AdStateListener.Interstitial {

}
