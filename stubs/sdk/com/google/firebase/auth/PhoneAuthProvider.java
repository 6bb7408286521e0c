// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): PhoneAuthProvider: its resend token and verification callbacks (the app sends its OTPs through its own backend).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private PhoneAuthProvider() {}

    public static class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {}

        public void onCodeAutoRetrievalTimeOut(@NonNull String verificationId) {}
    }
}
