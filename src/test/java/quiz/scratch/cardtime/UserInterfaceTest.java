/*
 * Robolectric tests of the scratch screen, driven through its database. win() inserts _transaction
 * rows before the screen opens so that its setup reads them, and scratch() drags across a card
 * until ScratchListener acts. The tests check the coin and rupee texts, today's coupons left, the
 * single award per card, the share bonus, and the third Get tap with and without a loaded
 * interstitial.
 */
package quiz.scratch.cardtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.scratch.helper.DbHelper;
import d.a.a.b_2;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import quiz.scratch.nigame.R;

@RunWith(RobolectricTestRunner.class)
public class UserInterfaceTest {

    /**
     * With day null, _Date takes the SQLite default of today's local date, so the row counts
     * against today's coupons. A past day counts only toward the total.
     */
    private static void win(int amount, String day) {
        ContentValues row = new ContentValues();
        row.put("Amount", amount);
        if (day != null) row.put("_Date", day);
        new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert("_transaction", null, row);
    }

    private static UserInterface open() {
        return Robolectric.setupActivity(UserInterface.class);
    }

    /** Drags a finger over the whole card, row by row. */
    private static void scratch(b_2 card) {
        // Moves in 20-pixel steps, and each move clears a circle of radius 24 dp. One pass is
        // enough to take the cleared share past 0.5.
        for (int y = 0; y < card.getHeight(); y += 20) {
            for (int x = 0; x < card.getWidth(); x += 20) {
                long now = SystemClock.uptimeMillis();
                // Only MOVE events are sent, because b_2 treats DOWN and MOVE alike.
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
    }

    private static String couponsLeft(UserInterface ui) {
        String text = ui.couponsLeftText.getText().toString();
        // Keeps the last space-separated word of the text, which is the count.
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    @Test
    public void opensWithTotalRupeesAndCouponsLeft() {
        win(5, null);
        win(10, null);
        win(20, null);
        UserInterface ui = open();
        // 5 + 10 + 20 = 35 coins, all won today.
        assertEquals("You Have Total :- 35 Coins", ui.balanceText.getText().toString());
        assertEquals("Better Luck Next time", ui.earnText.getText().toString());
        // 35 coins is below one rupee, and the expected text for that is Better Luck Next time.
        // Three wins today leave 7, so the daily limit is 10.
        assertEquals("7", couponsLeft(ui));
    }

    @Test
    public void earlierDaysCountInTotalButNotAgainstTodaysCoupons() {
        win(250, "2000-01-01");
        UserInterface ui = open();
        // 250 coins round down to 2 rupees. The 2000-01-01 row is not today, so all 10 coupons
        // remain.
        assertEquals("\u20b9 2", ui.earnText.getText().toString());
        assertEquals("10", couponsLeft(ui));
    }

    @Test
    public void scratchingHalfTheCardAwardsCoinsOnce() {
        UserInterface ui = open();
        b_2 card = (b_2) ui.scratchContainer.getChildAt(0);
        scratch(card);
        // Passing half cleared hides the card and inserts one row; totalCoins then holds the
        // random award of 1 to 50.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(1, ui.dbHelper.getUsedCount());
        assertTrue(ui.totalCoins >= 1 && ui.totalCoins <= 50);
        assertEquals("You Have Total :- " + ui.totalCoins + " Coins", ui.balanceText.getText().toString());
        assertEquals("9", couponsLeft(ui));
        // A second pass adds nothing, because the listener's done flag is already set.
        scratch(card);
        assertEquals(1, ui.dbHelper.getUsedCount());
    }

    @Test
    public void withNoCouponsLeftSharingEarnsOne() {
        // Uses up today's coupons, so scratching takes the share branch instead of awarding coins.
        for (int i = 0; i < UserInterface.dailyLimit; i++) win(1, null);
        UserInterface ui = open();
        scratch((b_2) ui.scratchContainer.getChildAt(0));
        ShadowActivity.IntentForResult share = shadowOf(ui).getNextStartedActivityForResult();
        assertEquals(1, share.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // The share branch inserts no row.
        assertEquals(UserInterface.dailyLimit, ui.dbHelper.getUsedCount());
        // Feeding RESULT_OK back for request 1 grants the bonus coupon.
        shadowOf(ui).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals("1", couponsLeft(ui));
    }

    @Test
    public void thirdGetTapShowsLoadedAdThenDealsNewCard() {
        UserInterface ui = open();
        View get = ui.findViewById(R.id.btnGet);
        get.performClick();
        get.performClick();
        get.performClick();
        assertTrue(ui.loadingDialog.isShowing());
        assertEquals(3, ui.scratchContainer.getChildCount());
        // Letting the main looper run covers the posted DelayedAdRunnable. The ad's show() calls
        // dismissed at once, so AdLoadListener resets tapCount, adds a card and reloads the ad.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(ui.loadingDialog.isShowing());
        assertEquals(0, ui.tapCount);
        assertEquals(4, ui.scratchContainer.getChildCount());
        // The ad is loaded again because AdLoadListener called loadAd after the dismissal.
        assertTrue(ui.interstitialAd.isAdLoaded());
    }

    @Test
    public void thirdGetTapWithNoAdRefreshesAndDealsNewCard() {
        UserInterface ui = open();
        // destroy() clears the loaded flag, so the third tap has no ad to wait for.
        ui.interstitialAd.destroy();
        View get = ui.findViewById(R.id.btnGet);
        get.performClick();
        get.performClick();
        // Inserting between taps shows that the third tap reads the balance again from the
        // database.
        win(7, null);
        get.performClick();
        assertFalse(ui.loadingDialog.isShowing());
        assertEquals("You Have Total :- 7 Coins", ui.balanceText.getText().toString());
        assertEquals(4, ui.scratchContainer.getChildCount());
        assertEquals(0, ui.tapCount);
    }
}
