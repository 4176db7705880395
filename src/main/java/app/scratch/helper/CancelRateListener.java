package app.scratch.helper;

import android.view.View;

import quiz.scratch.cardtime.Home_Activity;

/**
 * The rate dialog's cancel button: leaves the app by finishing the start screen.
 */
public class CancelRateListener implements View.OnClickListener {
    private final Home_Activity activity;

    public CancelRateListener(Home_Activity activity) {
        this.activity = activity;
    }

    /**
     * Back opens the rate dialog, and only this tap finishes the start screen.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
