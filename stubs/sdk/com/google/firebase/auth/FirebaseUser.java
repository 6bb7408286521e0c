// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): FirebaseUser, a signed-in account; isEmailVerified is read at sign-in and refreshed by reload(), as in the real SDK.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final AuthAccounts.Account account;
    private boolean emailVerified;

    FirebaseUser(AuthAccounts.Account account) {
        this.account = account;
        this.emailVerified = account.emailVerified;
    }

    @NonNull
    @Override
    public String getUid() {
        return account.uid;
    }

    @Nullable
    @Override
    public String getEmail() {
        return account.email;
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return account.displayName;
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "firebase";
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** One entry per sign-in method, as the real providerData lists them. */
    @NonNull
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        for (String provider : account.providers) {
            list.add(new UserInfo() {
                public String getProviderId() { return provider; }
                public String getUid() { return provider.equals("password") ? account.email : account.uid; }
                public String getDisplayName() { return account.displayName; }
                public String getEmail() { return account.email; }
            });
        }
        return list;
    }

    @NonNull
    public Task<Void> reload() {
        if (AuthAccounts.find(account.email) != account || account.disabled) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        emailVerified = account.emailVerified;
        return Tasks.forResult(null);
    }

    /** Records the mail in AuthAccounts.verificationEmails; AuthAccounts.verifyEmail stands for the user opening it. */
    @NonNull
    public Task<Void> sendEmailVerification() {
        AuthAccounts.verificationEmails.add(account.email);
        return Tasks.forResult(null);
    }

    /**
     * Never asks for a recent sign-in, which the library may demand by failing with
     * FirebaseAuthRecentLoginRequiredException.
     */
    @NonNull
    public Task<Void> updateEmail(@NonNull String email) {
        synchronized (AuthAccounts.class) {
            if (!AuthAccounts.isEmail(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            AuthAccounts.Account other = AuthAccounts.find(email);
            if (other != null && other != account) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.", email));
            }
            AuthAccounts.accounts.values().remove(account);
            account.email = email;
            account.emailVerified = false;
            emailVerified = false;
            AuthAccounts.accounts.put(email.trim().toLowerCase(java.util.Locale.ROOT), account);
            return Tasks.forResult(null);
        }
    }

    /**
     * forceRefresh is ignored, and the token is a fixed string built from the uid rather than a
     * signed JWT as the library returns.
     */
    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String token = "id-token-" + account.uid;
        return Tasks.forResult(() -> token);
    }
}
