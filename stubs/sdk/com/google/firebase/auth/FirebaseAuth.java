// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseAuth, the e-mail/password and social sign-in. Accounts live in memory (AuthAccounts) with their passwords; wrong passwords and unknown e-mails fail with the exceptions and error codes the real SDK uses.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseAuth() {}

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        // The app is ignored: every call gets the one shared instance, while the library keeps a
        // separate FirebaseAuth for each FirebaseApp.
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        AuthAccounts.Account a = AuthAccounts.signedIn;
        return a == null ? null : new FirebaseUser(a);
    }

    /**
     * Each task here is already complete when it is returned, decided under the AuthAccounts lock
     * with no network call, while the library's tasks finish later on a server reply.
     */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        synchronized (AuthAccounts.class) {
            if (!AuthAccounts.isEmail(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            if (password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid.", "Password should be at least 6 characters"));
            }
            if (AuthAccounts.find(email) != null) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.", email));
            }
            AuthAccounts.Account a = AuthAccounts.add(email, password, false);
            return signIn(a);
        }
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        synchronized (AuthAccounts.class) {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential c = (EmailAuthCredential) credential;
                AuthAccounts.Account a = AuthAccounts.find(c.email);
                if (a == null) {
                    return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                            "There is no user record corresponding to this identifier. The user may have been deleted."));
                }
                if (a.disabled) {
                    return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED",
                            "The user account has been disabled by an administrator."));
                }
                if (a.password == null || !a.password.equals(c.password)) {
                    return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                            "The password is invalid or the user does not have a password."));
                }
                return signIn(a);
            }
            if (credential instanceof SocialAuthCredential) {
                SocialAuthCredential c = (SocialAuthCredential) credential;
                AuthAccounts.Identity id = AuthAccounts.identities.get(c.provider + ":" + c.token);
                if (id == null) {
                    return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                            "The supplied auth credential is malformed or has expired."));
                }
                AuthAccounts.Account a = AuthAccounts.find(id.email);
                if (a == null) {
                    a = AuthAccounts.add(id.email, null, id.emailVerified);
                    a.providers.clear();
                    a.providers.add(c.provider);
                    a.displayName = id.displayName;
                } else if (!a.providers.contains(c.provider)) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                            "An account already exists with the same email address but different sign-in credentials.", a.email));
                }
                if (a.disabled) {
                    return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED",
                            "The user account has been disabled by an administrator."));
                }
                return signIn(a);
            }
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
    }

    /** The sign-in methods ("password", "google.com", "facebook.com") of the account with this e-mail; empty when none. */
    @NonNull
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(@NonNull String email) {
        AuthAccounts.Account a = AuthAccounts.find(email);
        List<String> methods = a == null ? new ArrayList<>() : new ArrayList<>(a.providers);
        return Tasks.forResult(() -> methods);
    }

    /** Records the reset mail in AuthAccounts.passwordResetEmails; an unknown e-mail fails. */
    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        if (!AuthAccounts.isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (AuthAccounts.find(email) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        AuthAccounts.passwordResetEmails.add(email);
        return Tasks.forResult(null);
    }

    public void signOut() {
        // Only clears the signed-in account; no AuthStateListener or IdTokenListener is told, as
        // this stub keeps none.
        AuthAccounts.signedIn = null;
    }

    private static Task<AuthResult> signIn(AuthAccounts.Account a) {
        AuthAccounts.signedIn = a;
        FirebaseUser user = new FirebaseUser(a);
        return Tasks.forResult(() -> user);
    }
}
