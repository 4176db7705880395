package androidx.test.runner.lifecycle;

/** Stand-in for androidx.test:monitor (not served here): only what Robolectric calls. */
public enum Stage { PRE_ON_CREATE, CREATED, STARTED, RESUMED, PAUSED, STOPPED, RESTARTED, DESTROYED }
