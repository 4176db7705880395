/*
 * Robolectric tests of the redeem screen. A tap on img_reddem shows a toast, and back either waits
 * for the loaded interstitial or, once the ad is destroyed, leaves at once.
 */
package quiz.scratch.cardtime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quiz.scratch.nigame.R;

@RunWith(RobolectricTestRunner.class)
public class redeemTest {
    private final redeem screen = Robolectric.setupActivity(redeem.class);

    @Test
    public void tapShowsMessage() {
        screen.findViewById(R.id.img_reddem).performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backLeavesAfterTheLoadedAd() {
        screen.onBackPressed();
        // Back only opens the loading dialog and posts the delayed runnable, so the screen stays
        // until the looper runs it.
        assertTrue(screen.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        // Running the posted runnable dismisses the dialog and shows the ad, whose immediate
        // dismissal finishes the screen.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(screen.loadingDialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWithNoAdLoadedLeavesAtOnce() {
        // With no ad loaded, the loading dialog is never shown.
        screen.interstitialAd.destroy();
        screen.onBackPressed();
        assertFalse(screen.loadingDialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
