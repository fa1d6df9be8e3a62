// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served in a usable form
// here; it needs an initialised FirebaseApp and Google's servers). Recorded exceptions are logged
// and kept in memory instead of being reported.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            // Needs no FirebaseApp here; the real getInstance throws when the default app is not
            // initialised.
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Logs and keeps a non-fatal exception; null is ignored, as in the real SDK.
     */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "Non-fatal exception recorded", throwable);
        synchronized (recorded) {
            recorded.add(throwable);
        }
    }

    /**
     * Stand-in only (no such member in the real SDK): the exceptions recorded so far, for tests.
     */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
