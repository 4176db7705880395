package a.b.e.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's drawable lookup (not served here). */
public class a_2 {
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
