// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseAuthWeakPasswordException (ERROR_WEAK_PASSWORD).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    private final String reason;

    public FirebaseAuthWeakPasswordException(@NonNull String code, @NonNull String message, @Nullable String reason) {
        super(code, message);
        this.reason = reason;
    }

    @Nullable
    public String getReason() {
        return reason;
    }
}
