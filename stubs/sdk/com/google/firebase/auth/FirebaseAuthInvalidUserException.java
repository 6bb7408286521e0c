// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseAuthInvalidUserException (ERROR_USER_NOT_FOUND, ERROR_USER_DISABLED).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
