/*
 * Runs the scratch-card screen. It shows a banner ad, preloads an interstitial, and keeps a coin
 * balance summed from the _transaction table along with a count of coupons left for the day.
 * refreshBalance reads the database and fills three text views, and setupScratchCard adds a new
 * d.a.a.b_2 instance wired to ScratchListener. The Get button calls both on most taps; on the
 * third tap with an interstitial loaded, it hands control to DelayedAdRunnable and AdLoadListener
 * instead. A successful result for request code 1 adds a bonus coupon.
 */
package quiz.scratch.cardtime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.scratch.helper.AdLoadListener;
import app.scratch.helper.DbHelper;
import app.scratch.helper.DelayedAdRunnable;
import app.scratch.helper.ScratchListener;

import quiz.scratch.nigame.R;

public class UserInterface extends Activity {

    public AdView bannerAd;
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;

    /**
     * Bonus coupons from request code 1 results; held only in memory, so each new instance of this
     * screen starts at 0.
     */
    public int bonusCount = 0;
    /**
     * Set by refreshBalance from the coin total through DbHelper.calculateRupees.
     */
    public int rupees = 0;
    public TextView couponsLeftText;
    public TextView balanceText;
    public TextView earnText;
    public LinearLayout scratchContainer;
    /**
     * Counts Get taps toward the interstitial check; besides the listener, it is changed through
     * the static setTapCount and incrementTapCount.
     */
    public int tapCount = 0;
    public Typeface typeface;
    public ImageView getButton;
    public ImageView redeemButton;
    /**
     * Sum of the Amount column, cached by refreshBalance.
     */
    public int totalCoins;
    public DbHelper dbHelper;
    public TextView titleText;
    /**
     * Static and not final, so one value is shared by every instance, and a change made through
     * one affects all of them.
     */
    public static int dailyLimit = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here with no toast, whatever the request code.
        if (resultCode != RESULT_OK) return;
        // Request code 1 adds one bonus and refreshes so the coupon text updates at once. With
        // dailyLimit 10, no bonus and 4 used, the remaining count goes from 6 to 7.
        if (requestCode == 1) {
            bonusCount++;
            Toast.makeText(getApplicationContext(),
                    "\u0905\u092d\u093f\u0928\u0902\u0926\u0928!\n\u0906\u092a\u0915\u0947 \u0916\u093e\u0924\u0947 \u092e\u0947 \u090f\u0915 \u0915\u0941\u092a\u0928 \u092c\u0922\u093e\u092f\u093e \u0917\u092f\u093e \u0939\u0948",
                    Toast.LENGTH_SHORT).show();
            refreshBalance();
        } else {
            // An OK result for any other request code gets a different long toast and no bonus.
            Toast.makeText(this, "प्लिज शेअर किजिए", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scretch_screen);

        // The banner placement id comes from the banner string resource; the full-screen id comes
        // from the full string resource.
        bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout ll = findViewById(R.id.banner_container);
        ll.addView(bannerAd);
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.full));

        // Loading starts here so that the third Get tap, which checks isAdLoaded, may find the ad
        // ready.
        interstitialAd.loadAd();
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ads_loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back and outside touches cannot close it while it is shown.
        loadingDialog.setCancelable(false);

        typeface = Typeface.createFromAsset(getAssets(), "RUBIK-MEDIUM.TTF");

        titleText = findViewById(R.id.txt_title);
        titleText.setTypeface(typeface);
        dbHelper = new DbHelper(this);

        getButton = findViewById(R.id.btnGet);
        redeemButton = findViewById(R.id.btnReedom);

        getButton.setOnClickListener(new GetClickListener());
        redeemButton.setOnClickListener(new RedeemClickListener());

        dbHelper = new DbHelper(this);
        Toast.makeText(this, "Welcome Back ", Toast.LENGTH_LONG).show();
        // The balance is computed before the first card is added, so the texts are filled when the
        // card appears.
        refreshBalance();
        setupScratchCard();
    }

    /**
     * Looks up the three text views and sets their font again on every call, before filling them.
     */
    public final void refreshBalance() {
        earnText = findViewById(R.id.txtearnRs);
        balanceText = findViewById(R.id.txtBalance);
        couponsLeftText = findViewById(R.id.txtDayremaining);
        earnText.setTypeface(typeface);
        balanceText.setTypeface(typeface);
        couponsLeftText.setTypeface(typeface);

        // Reads every row of _transaction, taking only the Amount column, and adds the values. For
        // rows 5, 10 and 0 the total is 15; with no rows it stays 0.
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.query(
                "_transaction",
                new String[]{"Amount"},
                null,
                null,
                null,
                null,
                null
        );
        int totalCoins = 0;

        while (cursor.moveToNext()) {
            totalCoins += cursor.getInt(cursor.getColumnIndex("Amount"));
        }
        cursor.close();
        // The local total shadows the field until it is copied here.
        this.totalCoins = totalCoins;
        this.balanceText.setText("You Have Total :- " + this.totalCoins + " Coins");
        this.rupees = DbHelper.calculateRupees(false, this.totalCoins);
        // A rupee value of 0 shows a fixed message; any other value is shown after the rupee sign.
        if (this.rupees == 0) {
            this.earnText.setText("Better Luck Next time");
        } else {
            this.earnText.setText("\u20b9 " + this.rupees);
        }
        // The label is followed by the result of getRemainingCoupons, which can be zero or
        // negative.
        couponsLeftText.setText("\u0906\u092a\u0915\u0947 \u0916\u093e\u0924\u0947 \u092e\u0947 \u0906\u091c\u0915\u0947 \u0932\u093f\u092f\u0947 \u091f\u094b\u091f\u0932 \u0915\u0941\u092a\u0928\u094d\u0938 \u0939\u0948... " + getRemainingCoupons());
    }

    /**
     * Daily limit plus bonuses minus the used count from DbHelper. With 10, 2 and 5 this gives 7,
     * and it goes negative once the used count passes limit plus bonuses.
     */
    public final int getRemainingCoupons() {
        return dailyLimit + bonusCount - dbHelper.getUsedCount();
    }

    /**
     * Each call creates a new d.a.a.b_2 instance and appends it to the container; instances from
     * earlier calls are not removed here.
     */
    public final void setupScratchCard() {
        scratchContainer = findViewById(R.id.lenTxt);
        d.a.a.b_2 scratchView = new d.a.a.b_2(this);
        scratchContainer.addView(scratchView);
        scratchView.setVisibility(View.VISIBLE);
        // scratch_bg is given to the new instance, and ic_tex becomes the container's background.
        scratchView.setScratchDrawable(getDrawable(R.drawable.scratch_bg));
        scratchContainer.setBackground(getResources().getDrawable(R.drawable.ic_tex));
        // The listener receives both this screen and the newly added instance.
        scratchView.setOnScratchListener(new ScratchListener(this, scratchView));
    }

    /**
     * Used count plus bonuses. This is the same used count that getRemainingCoupons subtracts.
     */
    public static int getCombinedCount(UserInterface ui) {
        return ui.getAwardedCount() + ui.bonusCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ads are destroyed with the screen; each null check covers a destroy that runs
        // before the ad was assigned.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads the used count from DbHelper on each call; this is the value that getRemainingCoupons
     * subtracts.
     */
    public final int getAwardedCount() {
        return dbHelper.getUsedCount();
    }

    public static int getTapCount(UserInterface ui) {
        return ui.tapCount;
    }

    /**
     * Returns the value it set, so the call can be used as an expression.
     */
    public static int setTapCount(UserInterface ui, int count) {
        ui.tapCount = count;
        return count;
    }

    /**
     * Post-increment: returns the value before adding one, so with tapCount 2 it returns 2 and
     * leaves 3.
     */
    public static int incrementTapCount(UserInterface ui) {
        return ui.tapCount++;
    }

    public static InterstitialAd getInterstitialAd(UserInterface ui) {
        return ui.interstitialAd;
    }

    public static Dialog getLoadingDialog(UserInterface ui) {
        return ui.loadingDialog;
    }

    public static void refreshBalanceOf(UserInterface ui) {
        ui.refreshBalance();
    }

    public static void setupScratchCardOf(UserInterface ui) {
        ui.setupScratchCard();
    }

    public static int getRemainingCouponsOf(UserInterface ui) {
        return ui.getRemainingCoupons();
    }

    /**
     * Opens the redeem screen on top of this one without finishing it.
     */
    class RedeemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            startActivity(new Intent(UserInterface.this, redeem.class));
        }
    }

    public class GetClickListener implements View.OnClickListener {

        @Override

        public void onClick(View view) {
            // This method resets tapCount only on the no-ad branch. If the count stays at 3 or
            // above, later taps never match the check again.
            tapCount++;
            // Every third tap shows the interstitial if one is loaded
            if (tapCount == 3) {
                // With an ad ready, the loading dialog is shown and DelayedAdRunnable is posted
                // for 1500 ms. The ad listener is attached in this same click on the main thread,
                // so it is in place before that runnable runs. No refresh or new card happens on
                // this path.
                if (interstitialAd.isAdLoaded()) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    new Handler().postDelayed(new DelayedAdRunnable(UserInterface.this), 1500);
                    interstitialAd.setAdListener(new AdLoadListener(UserInterface.this));
                } else {
                    // Without a loaded ad, the tap acts like an ordinary one and the count returns
                    // to 0, so the check can match again three taps later.
                    refreshBalance();
                    setupScratchCard();
                    tapCount = 0;
                }
            } else {
                // Taps other than the third refresh the balance and add a new card.
                refreshBalance();
                setupScratchCard();
            }
        }
    }
}
