// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): AuthResult.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
