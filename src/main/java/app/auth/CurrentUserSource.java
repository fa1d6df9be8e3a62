package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import k.d_2;
import k.j_2;

public class CurrentUserSource {
    private final FirebaseAuth auth;

    public CurrentUserSource(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    /**
     * When auth already holds a FirebaseUser it is handed over at once; otherwise a listener waits
     * for one, and a failed task from auth is forwarded to the emitter.
     */
    private void emitCurrentUser(j_2<? super FirebaseUser> emitter) {
        if (auth.d() != null) {
            emitter.e(auth.d());
            emitter.b();
        } else {
            // No user yet: wait for the auth state to provide one
            auth.a(firebaseAuth -> {
                if (emitter.c()) {
                    return;
                }
                FirebaseUser firebaseUser = firebaseAuth.d();
                // Auth-state callbacks may arrive with no user; those are ignored and the wait
                // goes on.
                if (firebaseUser != null) {
                    emitter.e(firebaseUser);
                    emitter.b();
                }
            });
            auth.g().b(task -> {
                if (!task.q()) {
                    emitter.a(task.l());
                }
            });
        }
    }

    public d_2<FirebaseUser> currentUser() {
        return d_2.c(this::emitCurrentUser);
    }
}
