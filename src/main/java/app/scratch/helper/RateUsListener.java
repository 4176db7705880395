package app.scratch.helper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import quiz.scratch.cardtime.Home_Activity;

/**
 * The rate dialog's rate button: closes the dialog and opens the app's store page.
 */
public class RateUsListener implements View.OnClickListener {
    /** The store link that the share text ends with, less the package name. */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private final Home_Activity activity;
    private final Dialog dialog;

    public RateUsListener(Home_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is not still open when the user returns from the store.
        dialog.dismiss();
        // The package name is read at run time, so the link follows the build; the tests expect
        // quiz.scratch.nigame.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(STORE_LINK + activity.getApplicationContext().getPackageName())));
    }
}
