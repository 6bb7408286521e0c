// Stand-in for Google's sign-in service (Google Play services' Credential Manager provider, which answers a GetGoogleIdOption; not served): not a real class: the Google accounts on the phone, kept in memory. A sign-in issues a Google ID token for the account the user picks, which the Firebase Auth stand-in accepts (AuthAccounts.addSocialToken), and counts the account as authorized for the app from then on.
package com.google.android.libraries.identity.googleid;

import com.google.firebase.auth.AuthAccounts;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class GoogleIdAccounts {
    private GoogleIdAccounts() {}

    /** The phone's Google accounts, in the order the picker lists them: {e-mail, display name}. */
    private static final List<String[]> accounts = new ArrayList<>();
    /** server client id + " " + e-mail of each account that has signed in to that app. */
    private static final Set<String> authorized = new LinkedHashSet<>();

    /** Forgets every account (a new phone). */
    public static synchronized void reset() {
        accounts.clear();
        authorized.clear();
    }

    /** Adds a Google account to the phone. */
    public static synchronized void add(String email, String displayName) {
        accounts.add(new String[] {email, displayName});
    }

    /**
     * The picker for this option: the phone's accounts (only those already authorized for the
     * option's server client id when it filters by them); the user picks the first. Null when it
     * offers none (the service's "no credential").
     */
    public static synchronized GoogleIdTokenCredential signIn(GetGoogleIdOption option) {
        for (String[] a : accounts) {
            String key = option.getServerClientId() + " " + a[0];
            if (option.getFilterByAuthorizedAccounts() && !authorized.contains(key)) continue;
            authorized.add(key);
            String idToken = UUID.randomUUID().toString();
            AuthAccounts.addSocialToken(GoogleAuthProvider.PROVIDER_ID, idToken, a[0], a[1]);
            return new GoogleIdTokenCredential.Builder().setId(a[0]).setIdToken(idToken).setDisplayName(a[1]).build();
        }
        return null;
    }
}
