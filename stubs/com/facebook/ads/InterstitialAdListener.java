package com.facebook.ads;

/** Stand-in for the ad network SDK (an ad service is not rebuilt): the callbacks its InterstitialAd makes. */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(InterstitialAd ad);

    void onInterstitialDismissed(InterstitialAd ad);
}
