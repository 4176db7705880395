/*
 * Keeps the redeem screen it was built with and ends that screen from the dismissed callback, so
 * leaving waits for the ad to close.
 */
package app.scratch.helper;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import quiz.scratch.cardtime.redeem;

/**
 * Leaves the redeem screen once its interstitial is dismissed.
 */
public class RedeemAdListener implements InterstitialAdListener {
    private final redeem screen;

    public RedeemAdListener(redeem screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // The displayed callback above does nothing, so only dismissal leaves.
        screen.finish();
    }
}
