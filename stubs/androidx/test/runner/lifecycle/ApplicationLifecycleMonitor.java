package androidx.test.runner.lifecycle;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public interface ApplicationLifecycleMonitor {
}
