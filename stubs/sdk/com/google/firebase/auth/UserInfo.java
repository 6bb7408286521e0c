// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): UserInfo (an entry of FirebaseUser.providerData).
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();
}
