// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here; it needs
// Google's servers). Anonymous sign-in always succeeds offline: it makes a user whose uid is a random
// UUID made on this machine and kept for the life of the process. Auth-state listeners are called on
// the main thread when added and after each sign-in, as in the real SDK.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /**
     * Told of the auth state on registration and whenever a user signs in.
     */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * The signed-in user, or null before the first sign-in.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        postToMain(() -> listener.onAuthStateChanged(this));
    }

    /**
     * Signs in anonymously; a user already signed in is kept. The returned task has succeeded.
     */
    public Task<AuthResult> signInAnonymously() {
        final FirebaseUser user;
        synchronized (this) {
            if (currentUser == null) {
                currentUser = new FirebaseUser(UUID.randomUUID().toString());
            }
            user = currentUser;
        }
        for (AuthStateListener listener : listeners) {
            postToMain(() -> listener.onAuthStateChanged(this));
        }
        AuthResult result = () -> user;
        // Already complete when returned, unlike the real SDK, whose task finishes after a server
        // round trip.
        return Tasks.forResult(result);
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
