// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): GoogleAuthProvider; the ID token names an identity registered with AuthAccounts.addSocialToken.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {}

    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return new SocialAuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken);
    }
}
