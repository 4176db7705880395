package androidx.test.runner.lifecycle;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public final class ApplicationLifecycleMonitorRegistry {
    public static void registerInstance(ApplicationLifecycleMonitor monitor) {
    }
}
