// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): not a real class: the in-memory account store behind the FirebaseAuth stand-in, for tests and the start to seed and read.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AuthAccounts {
    private AuthAccounts() {}

    /** One Firebase account. */
    public static final class Account {
        public final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        public String email;
        public String password;
        public String displayName;
        public boolean emailVerified;
        public boolean disabled;
        /** Sign-in methods: "password", "google.com", "facebook.com". */
        public final Set<String> providers = new LinkedHashSet<>();
    }

    /** A Google/Facebook identity that a sign-in token stands for. */
    public static final class Identity {
        public final String email;
        public final String displayName;
        public final boolean emailVerified;

        Identity(String email, String displayName, boolean emailVerified) {
            this.email = email;
            this.displayName = displayName;
            this.emailVerified = emailVerified;
        }
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    /** provider + ":" + token -> identity. */
    static final Map<String, Identity> identities = new LinkedHashMap<>();
    static volatile Account signedIn;
    /** E-mails sent by sendPasswordResetEmail / sendEmailVerification, in order. */
    public static final List<String> passwordResetEmails = new ArrayList<>();
    public static final List<String> verificationEmails = new ArrayList<>();

    /** Forgets every account, token and mail, and signs out. */
    public static synchronized void reset() {
        accounts.clear();
        identities.clear();
        passwordResetEmails.clear();
        verificationEmails.clear();
        signedIn = null;
    }

    /** Adds an e-mail/password account (not signed in). */
    public static synchronized Account add(String email, String password, boolean emailVerified) {
        Account a = new Account();
        a.email = email;
        a.password = password;
        a.emailVerified = emailVerified;
        if (password != null) a.providers.add("password");
        accounts.put(key(email), a);
        return a;
    }

    /**
     * Makes a Google ("google.com", the ID token) or Facebook ("facebook.com", the access token)
     * sign-in token stand for this identity.
     */
    public static synchronized void addSocialToken(String provider, String token, String email, String displayName) {
        identities.put(provider + ":" + token, new Identity(email, displayName, true));
    }

    public static synchronized Account find(String email) {
        return email == null ? null : accounts.get(key(email));
    }

    /** The signed-in account, or null. */
    public static Account signedIn() {
        return signedIn;
    }

    /** Signs this account in (as a finished sign-in would). */
    public static void signIn(Account a) {
        signedIn = a;
    }

    /** The user opened the verification link. */
    public static synchronized void verifyEmail(String email) {
        Account a = find(email);
        if (a != null) a.emailVerified = true;
    }

    static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
