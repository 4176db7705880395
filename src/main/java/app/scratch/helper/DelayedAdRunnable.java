package app.scratch.helper;

import quiz.scratch.cardtime.UserInterface;

/**
 * Posted after the third Get tap: closes the loading dialog and shows the interstitial.
 */
public class DelayedAdRunnable implements Runnable {
    private final UserInterface screen;

    public DelayedAdRunnable(UserInterface screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The dialog is dismissed before show(), so it is gone when the ad or its dismissal runs.
        UserInterface.getLoadingDialog(screen).dismiss();
        UserInterface.getInterstitialAd(screen).show();
    }
}
