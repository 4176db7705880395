/*
 * Shows the redeem screen: fixed texts in an asset font, a banner ad, a preloaded interstitial and
 * a non-cancelable loading dialog. Tapping the redeem image only shows a long toast. Back takes
 * the interstitial path when an ad is loaded, handing control to RedeemDelayRunnable and
 * RedeemAdListener, and otherwise finishes the screen. Both ads are destroyed in onDestroy.
 */
package quiz.scratch.cardtime;

import android.app.Activity;
import android.app.Dialog;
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

import app.scratch.helper.RedeemAdListener;
import app.scratch.helper.RedeemDelayRunnable;

import quiz.scratch.nigame.R;

public class redeem extends Activity {
    public TextView titleText;
    public ImageView redeemImage;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public TextView kycText;
    public TextView noticeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddem_screen);

        titleText = findViewById(R.id.title_text);
        redeemImage = findViewById(R.id.img_reddem);
        kycText = findViewById(R.id.txt_kyc);
        noticeText = findViewById(R.id.txt_notice);

        // The font is kept in a local because only onCreate uses it here.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "RUBIK-MEDIUM.TTF");
        titleText.setTypeface(typeface);
        kycText.setTypeface(typeface);
        noticeText.setTypeface(typeface);

        redeemImage.setOnClickListener(new TransferClickListener());
        //Banner ad
        bannerAd = new AdView(this,  getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout ll=findViewById(R.id.banner_container);
        ll.addView(bannerAd);
        bannerAd.loadAd();

        // Interstitial ad
        interstitialAd = new InterstitialAd(this, getString(R.string.full));
        // Loading starts in onCreate so that onBackPressed may find the ad ready.
        interstitialAd.loadAd();

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ads_loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // While shown, it cannot be closed by back or by touching outside it.
        loadingDialog.setCancelable(false);
    }

    /**
     * These static accessors give code that holds a redeem instance access to its interstitial and
     * loading dialog.
     */
    public static InterstitialAd getInterstitialAd(redeem screen) {
        return screen.interstitialAd;
    }

    public static Dialog getLoadingDialog(redeem screen) {
        return screen.loadingDialog;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. With an ad loaded, this shows the loading dialog,
        // posts RedeemDelayRunnable for 1500 ms and attaches RedeemAdListener in the same call;
        // finish is not called on this path.
        if (interstitialAd.isAdLoaded()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            new Handler().postDelayed(new RedeemDelayRunnable(this), 1500);
            interstitialAd.setAdListener(new RedeemAdListener(this));
        } else {
            // With no ad ready, the screen closes at once.
            finish();
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each null check covers a destroy that runs before onCreate assigned the ad.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * onResume and onPause only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The click only shows a long toast; no database, network or other work happens here.
     */
    class TransferClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Toast.makeText(redeem.this,
                    "\u092a\u0939\u0932\u0940 \u092c\u093e\u0930 \u0906\u092a\u0915\u093e \u092c\u0945\u0932\u0947\u0928\u094d\u0938 \u096b\u0966\u0966\u0966 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0906\u092a \u0905\u092a\u0928\u0947 \u092c\u0945\u0932\u0947\u0928\u094d\u0938 \u0915\u094b \u091f\u094d\u0930\u093e\u0928\u094d\u0938\u094d\u092b\u0930 \u0915\u0930\u0935\u093e \u0938\u0915\u0924\u0947 \u0939\u0948 ! \u0914\u0930 \u0909\u0938\u0915\u0947 \u092c\u093e\u0926 \u0930\u094b\u091c\u093e\u0928\u093e \u092c\u0945\u0932\u0947\u0928\u094d\u0938 \u091f\u094d\u0930\u093e\u0928\u094d\u0938\u094d\u092b\u0930 \u0915\u0930\u0935\u093e \u0938\u0915\u0924\u0947 \u0939\u0948.",
                    Toast.LENGTH_LONG).show();
        }
    }
}
