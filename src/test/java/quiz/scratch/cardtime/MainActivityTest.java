/*
 * Checks the name-entry screen. A blank name is refused with a toast and nothing is started, while
 * a padded name is saved trimmed in userMaster and then leads to UserInterface.
 */
package quiz.scratch.cardtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

import app.scratch.helper.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quiz.scratch.nigame.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesTrimmedNameThenOpensScratchScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        EditText name = activity.findViewById(R.id.editText1);
        // A name made only of spaces counts as blank.
        name.setText("   ");
        activity.findViewById(R.id.btnGo).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        name.setText("  Asha ");
        activity.findViewById(R.id.btnGo).performClick();
        // A new DbHelper opens the same scratch.db that the activity wrote to. A count of exactly
        // 1 also shows that the blank attempt stored no row.
        Cursor names = new DbHelper(activity).getReadableDatabase()
                .query("userMaster", new String[]{"_Name"}, null, null, null, null, null);
        assertEquals(1, names.getCount());
        names.moveToFirst();
        assertEquals("Asha", names.getString(0));
        assertEquals(UserInterface.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
