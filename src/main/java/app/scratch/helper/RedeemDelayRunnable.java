package app.scratch.helper;

import quiz.scratch.cardtime.redeem;

/**
 * Posted when back is pressed on the redeem screen: closes the loading dialog and shows the
 * interstitial.
 */
public class RedeemDelayRunnable implements Runnable {
    private final redeem screen;

    public RedeemDelayRunnable(redeem screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Dismissing comes first; show() then leads through RedeemAdListener to finishing the
        // screen.
        redeem.getLoadingDialog(screen).dismiss();
        redeem.getInterstitialAd(screen).show();
    }
}
