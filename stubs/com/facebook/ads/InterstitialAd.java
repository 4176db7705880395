package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network SDK (an ad service is not rebuilt): loads at once without a network,
 * and show() displays nothing, so the ad is dismissed as soon as it is displayed.
 */
public class InterstitialAd {
    private boolean loaded;
    private InterstitialAdListener listener;

    /**
     * Ignores both arguments, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
    }
}
