// Stand-in for com.google.firebase.FirebaseApp (Firebase core, not served here). It only keeps the
// application context, which FirebaseRemoteConfig needs to read its defaults from res/xml. As in the
// real SDK, the default app is initialised by calling initializeApp(Context) (the application module
// does).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Initialises the default app once; later calls return the app already made.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always made here; the real SDK gives null when resources hold no Firebase options.
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /**
     * The default app; like the real SDK, throws when nothing initialised it in this process.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
