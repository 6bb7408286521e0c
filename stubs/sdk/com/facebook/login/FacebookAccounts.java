// Stand-in for Facebook's login (the login page FacebookActivity opens, Facebook's service; not served): not a real class: the Facebook accounts the person can log in with, kept in memory. A login answers FacebookActivity's result with an access token for the account, granted the permissions asked, which the Firebase Auth stand-in accepts (AuthAccounts.addSocialToken).
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.firebase.auth.AuthAccounts;
import com.google.firebase.auth.FacebookAuthProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class FacebookAccounts {
    private FacebookAccounts() {}

    /** {e-mail, name, user id} of each account, in the order they were added. */
    private static final List<String[]> accounts = new ArrayList<>();

    public static synchronized void reset() {
        accounts.clear();
    }

    public static synchronized void add(String email, String name) {
        accounts.add(new String[] {email, name, String.valueOf(100000000000000L + accounts.size())});
    }

    /**
     * FacebookActivity's result for the login this intent (LoginManager's) asks for: the person
     * logs in with the first account; with none they close the page (cancelled).
     */
    public static synchronized Intent logIn(Intent facebookActivityIntent) {
        LoginClient.Request request = facebookActivityIntent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable("request");
        LoginClient.Result result;
        if (accounts.isEmpty()) {
            result = LoginClient.Result.Companion.createCancelResult(request, "User canceled log in.");
        } else {
            String[] a = accounts.get(0);
            String token = UUID.randomUUID().toString();
            AuthAccounts.addSocialToken(FacebookAuthProvider.PROVIDER_ID, token, a[0], a[1]);
            result = LoginClient.Result.Companion.createTokenResult(request, new AccessToken(token, request.getApplicationId(), a[2],
                    request.getPermissions(), Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                    new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000), new Date(), null, null));
        }
        return new Intent().putExtra(LoginFragment.RESULT_KEY, result);
    }
}
