// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseAuthInvalidCredentialsException (ERROR_WRONG_PASSWORD, ERROR_INVALID_EMAIL, ERROR_INVALID_CREDENTIAL).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
