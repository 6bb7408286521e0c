// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FacebookAuthProvider; the access token names an identity registered with AuthAccounts.addSocialToken.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {}

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new SocialAuthCredential(PROVIDER_ID, accessToken);
    }
}
