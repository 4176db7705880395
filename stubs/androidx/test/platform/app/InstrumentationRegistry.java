package androidx.test.platform.app;

import android.app.Instrumentation;
import android.os.Bundle;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public final class InstrumentationRegistry {
    public static void registerInstance(Instrumentation instrumentation, Bundle arguments) {
    }
}
