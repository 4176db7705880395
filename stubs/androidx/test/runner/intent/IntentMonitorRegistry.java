package androidx.test.runner.intent;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public final class IntentMonitorRegistry {
    public static void registerInstance(IntentMonitor monitor) {
    }
}
