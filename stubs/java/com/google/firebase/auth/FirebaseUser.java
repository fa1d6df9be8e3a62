// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here): the signed-in
// user, of which the app only reads the uid.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
