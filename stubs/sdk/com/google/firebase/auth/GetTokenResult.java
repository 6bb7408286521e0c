// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): GetTokenResult (the result of FirebaseUser.getIdToken).
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}
