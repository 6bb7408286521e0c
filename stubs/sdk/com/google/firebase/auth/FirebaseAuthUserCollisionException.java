// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseAuthUserCollisionException (ERROR_EMAIL_ALREADY_IN_USE, ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the library class, this has no getUpdatedCredential().
 */
public final class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private final String email;

    public FirebaseAuthUserCollisionException(@NonNull String code, @NonNull String message) {
        this(code, message, null);
    }

    FirebaseAuthUserCollisionException(String code, String message, String email) {
        super(code, message);
        this.email = email;
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}
