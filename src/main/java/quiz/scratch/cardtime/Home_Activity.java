/*
 * Runs the home screen, which holds a 250-high rectangle ad in the banner container, a title in a
 * font loaded from assets, and two image buttons handled by this activity's own onClick. One
 * button opens the UserInterface screen; the other sends a plain-text share intent through a
 * chooser. Back never closes this screen; it opens a rate dialog whose buttons are handled by
 * CancelRateListener and RateUsListener. The ad view created in onCreate is released in onDestroy.
 */
package quiz.scratch.cardtime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.scratch.helper.CancelRateListener;
import app.scratch.helper.RateUsListener;

import quiz.scratch.nigame.R;

public class Home_Activity extends Activity implements View.OnClickListener {
    /**
     * Created in onCreate and destroyed in onDestroy; the null check there covers a destroy that
     * runs before this was assigned.
     */
    public AdView adView;
    public ImageView shareButton;
    /**
     * Loaded once in onCreate and reused by showRateDialog, so the dialog relies on onCreate
     * having run first.
     */
    public Typeface typeface;
    public ImageView scratchButton;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        // The placement id is read from the rect string resource, and the view is attached to the
        // banner container before it is asked to load.
        adView = new AdView(this,  getResources().getString(R.string.rect), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout ll=findViewById(R.id.banner_container);
        ll.addView(adView);
        adView.loadAd();


        titleText = findViewById(R.id.txt_title);
        // The font is read from the assets folder by this exact file name; if the asset is
        // missing, createFromAsset throws and onCreate fails.
        typeface = Typeface.createFromAsset(getAssets(), "RUBIK-MEDIUM.TTF");
        titleText.setTypeface(typeface);

        shareButton = findViewById(R.id.img_share);
        // The view with id img_rateus is stored as scratchButton; onClick tells the two views
        // apart by id, not by field.
        scratchButton = findViewById(R.id.img_rateus);
        shareButton.setOnClickListener(this);
        scratchButton.setOnClickListener(this);
    }

    /**
     * Builds and shows a new rate dialog on every call; no reference to it is kept after this
     * method returns.
     */
    public void showRateDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnim;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rateus);
        // The dialog is shown before its views are looked up, which works because findViewById
        // only needs setContentView to have run.
        dialog.show();

        Button mReminder = dialog.findViewById(R.id.btn_cancel);
        Button mYes = dialog.findViewById(R.id.btn_rateus);

        TextView mTitle = dialog.findViewById(R.id.tv_content);
        TextView mText = dialog.findViewById(R.id.tv_content);

        mTitle.setTypeface(typeface);
        mText.setTypeface(typeface);
        mReminder.setTypeface(typeface);
        mYes.setTypeface(typeface);

        // The cancel listener receives only the activity, while the rate listener also receives
        // this dialog instance.
        mReminder.setOnClickListener(new CancelRateListener(this));
        mYes.setOnClickListener(new RateUsListener(this, dialog));
    }

    /**
     * super.onBackPressed is never called, so back leaves the activity open and shows the rate
     * dialog instead.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();

    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreate send clicks here; any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.img_rateus:
                // Starts the scratch screen on top of this one without finishing it, so back from
                // there returns here.
                Intent scratch_screen_intent = new Intent(Home_Activity.this, UserInterface.class);
                startActivity(scratch_screen_intent);
                break;

            case R.id.img_share:
                try {
                    // Sets the subject to the app name. The body is a fixed message followed by a
                    // store listing address built from this app's package name.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "\n\ud83d\udcf1\ud83d\udcf1\ud83d\udcf1 \u0938\u092d\u0940 \u0938\u094d\u092e\u093e\u0930\u094d\u091f\u092b\u094b\u0928 \u092f\u0942\u091c\u0930 \u0927\u094d\u092f\u093e\u0928 \u0926\u0947 \ud83d\udcf1\ud83d\udcf1\ud83d\udcf1\u0911\u0928\u0932\u093e\u0907\u0928 \u092a\u0948\u0938\u0947 \ud83d\udcb0\u0915\u092e\u093e\u0928\u0947 \u0915\u093e \u090f\u0915 \u092c\u0939\u0941\u0924 \u0939\u0940 \u0938\u0941\u0928\u0939\u0930\u093e \u0905\u0935\u0938\u0930 \u0939\u0948\u0902 \u0906\u092a\u0915\u0947 \u092a\u093e\u0938, \"\u0907\u0938\u0947 \u090f\u0915 \u092c\u093e\u0930 \u091c\u0930\u0942\u0930 \u092a\u095d\u0947\"| \ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47 \ud83c\udf81\ud83c\udf81\ud83c\udf81 Scratch Cash  \u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948\u0902\ud83c\udf81\ud83c\udf81\ud83c\udf81ScratchCash \u0926\u0947 \u0930\u0939\u093e \u0939\u0948\u0902 \u092a\u0948\u0938\u0947 \u0915\u092e\u093e\u0928\u0947 \u0915\u093e \u090f\u0915 \u0938\u0941\u0928\u0939\u0930\u093e \u092e\u094c\u0915\u093e | ScratchCash \u0905\u092a\u094d\u092a \u092e\u0947\u0902 \u0906\u092a \u0930\u094b\u091c\u093e\u0928\u093e 400-500 \u0930\u0942\u092a\u090f \u0906\u0938\u093e\u0928\u0940 \u0938\u0947 \u0915\u092e\u093e \u0938\u0915\u0924\u0947 \u0939\u094b | \u092e\u0939\u0940\u0928\u0947 \u0915\u0947 15000 \u0938\u0947 20000 \u0930\u0942\u092a\u090f \u0906\u092a\u0915\u0940 \u0907\u0928\u0915\u092e \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0902 | ScratchCash \u0906\u092a\u0915\u094b \u092b\u094d\u0930\u0940 \u092e\u0947\u0902 Cash \u0928\u0939\u0940\u0902 \u0926\u0947 \u0930\u0939\u093e \u0939\u0948\u0902 \u0906\u092a\u0915\u094b \u0930\u094b\u091c\u093e\u0928\u093e \u0905\u092a\u094d\u092a \u092e\u0947\u0902 10 \u092e\u093f\u0928\u091f \u0915\u093e \u0935\u0930\u094d\u0915 \u0915\u0930\u0928\u093e \u0939\u0948\u0902 \u0909\u0938\u0940 \u0915\u0947 \u092a\u0948\u0938\u0947 \u0906\u092a\u0915\u094b \u0926\u0947 \u0930\u0939\u093e \u0939\u0948\u0902 \u0924\u094b \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u092a\u0948\u0938\u0947 \u0915\u092e\u093e\u0928\u0947 \u0915\u0947 \u0907\u0938 \u0905\u091a\u094d\u091b\u0947 \u092e\u094b\u0915\u0947 \u0915\u094b \u0917\u0935\u093e\u0902\u092f\u0947 \u0928\u0939\u0940\u0902 \u0914\u0930 \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947 \u0914\u0930 \u0935\u0930\u094d\u0915 \u0938\u094d\u091f\u093e\u0930\u094d\u091f \u0915\u0930 \u0926\u0947|. \n\nhttps://play.google.com/store/apps/details?id="
                            + getApplicationContext().getPackageName() + "\n\n");
                    // The chooser lets the user pick the target app each time; any exception while
                    // building or starting the share is printed and swallowed, so the click cannot
                    // crash the screen.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Frees the ad view's resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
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

}
