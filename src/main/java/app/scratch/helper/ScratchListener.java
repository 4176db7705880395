package app.scratch.helper;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Random;

import d.a.a.b_2;
import quiz.scratch.cardtime.UserInterface;

/**
 * Acts once, when its card is half scratched clear: awards 1 to 50 coins while coupons are left
 * today, else asks the user to share the app for one more coupon.
 */
public class ScratchListener implements b_2.OnScratchListener {
    private final UserInterface screen;
    private final b_2 card;
    private boolean done;

    public ScratchListener(UserInterface screen, b_2 card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public void onScratch(b_2 view, float clearedShare) {
        // The card reports every move, so done blocks a second award; 0.5 is the half-clear mark.
        if (done || clearedShare < 0.5f) return;
        done = true;
        // Hidden, so that the card the next Get tap adds below it shows.
        card.setVisibility(View.GONE);
        if (UserInterface.getRemainingCouponsOf(screen) > 0) {
            // nextInt(50) gives 0 to 49, so coins run from 1 to 50.
            int coins = new Random().nextInt(50) + 1;
            ContentValues contentValues = new ContentValues();
            contentValues.put("Amount", coins);
            // _Date is left to its default, so this row counts against today's coupons.
            screen.dbHelper.getWritableDatabase().insert("_transaction", null, contentValues);
            Toast.makeText(screen, "You won " + coins + " coins", Toast.LENGTH_LONG).show();
            UserInterface.refreshBalanceOf(screen);
        } else {
            Toast.makeText(screen, "No coupons left today: share the app to get one more",
                    Toast.LENGTH_LONG).show();
            // The shared text is the store link alone.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, RateUsListener.STORE_LINK + screen.getPackageName());
            // UserInterface.onActivityResult turns request 1 into a bonus coupon.
            screen.startActivityForResult(Intent.createChooser(intent, "choose one"), 1);
        }
    }
}
