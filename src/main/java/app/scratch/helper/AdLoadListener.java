package app.scratch.helper;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import quiz.scratch.cardtime.UserInterface;

/**
 * Once the scratch screen's interstitial is dismissed, starts the tap count again with a new card
 * and loads the next interstitial.
 */
public class AdLoadListener implements InterstitialAdListener {
    private final UserInterface screen;

    public AdLoadListener(UserInterface screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
    }

    /**
     * Zeroing the count first means the third Get tap from here shows the next interstitial.
     */
    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        UserInterface.setTapCount(screen, 0);
        UserInterface.refreshBalanceOf(screen);
        UserInterface.setupScratchCardOf(screen);
        // An interstitial shows only once, so loading again readies the next one.
        UserInterface.getInterstitialAd(screen).loadAd();
    }
}
