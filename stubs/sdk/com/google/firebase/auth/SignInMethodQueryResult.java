// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): SignInMethodQueryResult.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
