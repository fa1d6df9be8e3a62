/*
 * Supplies the signed-in Firebase user as an Observable and starts an anonymous sign-in when no
 * user is present. On subscription, emitCurrentUser either emits the existing user at once, or it
 * registers an auth-state listener and calls signInAnonymously. The listener then emits the first
 * non-null user. A failed sign-in task is reported through onError.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import rx.Observable;
import rx.Subscriber;

public class CurrentUserSource {
    private final FirebaseAuth auth;

    public CurrentUserSource(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    private void emitCurrentUser(Subscriber<? super FirebaseUser> emitter) {
        if (auth.getCurrentUser() != null) {
            emitter.onNext(auth.getCurrentUser());
            emitter.onCompleted();
        } else {
            // No user yet: wait for the auth state to provide one
            auth.addAuthStateListener(firebaseAuth -> {
                // The listener can still be called on later auth changes, so this check keeps it
                // from emitting to a subscriber that has gone away.
                if (emitter.isUnsubscribed()) {
                    return;
                }
                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                // A null user means no sign-in has happened yet, so the listener waits for the
                // next state change.
                if (firebaseUser != null) {
                    emitter.onNext(firebaseUser);
                    emitter.onCompleted();
                }
            });
            // Only failure is handled here; success reaches the subscriber through the listener
            // above.
            auth.signInAnonymously().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    emitter.onError(task.getException());
                }
            });
        }
    }

    public Observable<FirebaseUser> currentUser() {
        return Observable.<FirebaseUser>create(this::emitCurrentUser);
    }
}
