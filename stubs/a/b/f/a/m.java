package a.b.f.a;

import android.app.Activity;

/** Stand-in for the support library's activity base class (not served here): a plain Activity. */
public class m extends Activity {
}
