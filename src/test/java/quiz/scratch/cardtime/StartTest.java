/*
 * Asks the package manager which activities in this package answer MAIN with LAUNCHER and expects
 * exactly two. It then fully sets up each one with that same launch intent and walks its window's
 * view tree, printing every TextView's text, or its hint when the text is empty.
 */
package quiz.scratch.cardtime;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens each launcher activity of the manifest as the launcher would, and prints the
 * texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void opensEachLauncherActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(2, found.size());
        for (ResolveInfo info : found) {
            String name = info.activityInfo.name;
            // Copying launch keeps its action, category and package. setClassName pins the one
            // activity, and NEW_TASK matches a start from outside any activity.
            Intent intent = new Intent(launch).setClassName(context, name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Class.forName loads the class by its manifest name, and asSubclass throws
            // ClassCastException if that class is not an Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            System.out.println(name + ":");
            print(activity.getWindow().getDecorView());
        }
    }

    /**
     * Walks depth first. TextView is tested before ViewGroup, so buttons and edit texts print as
     * text, and other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A length of 0 means empty text, so the hint is printed instead. With neither text
            // nor hint, the word null is printed.
            System.out.println("  " + (text.length() > 0 ? text.getText() : text.getHint()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
