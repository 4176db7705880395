package androidx.test.runner.intent;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public final class IntentStubberRegistry {
    public static boolean isLoaded() {
        return false;
    }

    public static IntentStubber getInstance() {
        return null;
    }
}
