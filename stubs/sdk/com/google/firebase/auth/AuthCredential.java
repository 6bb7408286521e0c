// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}

    public abstract String getProvider();

    public String getSignInMethod() {
        return getProvider();
    }
}

/** An e-mail/password credential. */
final class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}

/** A Google (ID token) or Facebook (access token) credential. */
final class SocialAuthCredential extends AuthCredential {
    final String provider;
    final String token;

    SocialAuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    @Override
    public String getProvider() {
        return provider;
    }
}
