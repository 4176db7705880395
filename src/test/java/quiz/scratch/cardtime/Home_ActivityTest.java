/*
 * Robolectric tests of the start screen. Each test builds Home_Activity through its full setup,
 * clicks a button or presses back, and then checks the started intents, the dialog state and the
 * finishing flag through Robolectric shadows.
 */
package quiz.scratch.cardtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quiz.scratch.nigame.R;

@RunWith(RobolectricTestRunner.class)
public class Home_ActivityTest {
    /**
     * Both the share text and the rate intent are built from the store link plus the running
     * package name, so these tests pass only when that name is quiz.scratch.nigame.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=quiz.scratch.nigame";

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * freshly set-up activity.
     */
    private final Home_Activity activity = Robolectric.setupActivity(Home_Activity.class);

    @Test
    public void opensWithAdAndAssetFont() {
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(activity.typeface, activity.titleText.getTypeface());
    }

    @Test
    public void shareStartsChooserForTextEndingWithStoreLink() {
        activity.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // trim() lets a trailing newline or spaces after the link still pass the endsWith check.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).trim().endsWith(STORE_PAGE));
    }

    @Test
    public void scratchButtonOpensScratchScreen() {
        // The view with id img_rateus is the one expected to open UserInterface.
        activity.findViewById(R.id.img_rateus).performClick();
        assertEquals(UserInterface.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsRateDialogWhoseButtonsRateOrLeave() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The rate button must dismiss the dialog, start a VIEW intent for the store page and
        // leave the activity running.
        dialog.findViewById(R.id.btn_rateus).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE_PAGE), store.getData());
        assertFalse(activity.isFinishing());

        // A second back press opens a new dialog, and getLatestDialog returns that one; its cancel
        // button finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
