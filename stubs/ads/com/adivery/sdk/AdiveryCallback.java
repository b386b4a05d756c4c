package com.adivery.sdk;

/**
 * STAND-IN for the Adivery SDK (com.adivery.sdk), which no registry serves here: the callback the
 * app's ad views take. The stand-in never loads an ad, so it only ever calls onAdLoadFailed.
 */
public abstract class AdiveryCallback {

    public void onAdLoaded() {
    }

    public void onAdLoadFailed(String reason) {
    }
}
