package androidx.test.runner.intent;

import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public interface IntentStubber {
    ActivityResult getActivityResultForIntent(Intent intent);
}
