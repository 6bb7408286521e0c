/*
 * Receives Facebook login results for the login portal. A success hands the access token to the
 * fragment's view model, and a cancel takes no action. An authorization error logs the user out of
 * Facebook, but only when a current access token exists.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

internal class FacebookLoginCallback constructor(private val fragment: LoginPortalFragment) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        fragment.mViewModel.handleFacebookAccessToken(loginResult.accessToken)
    }

    override fun onCancel() {
    }

    override fun onError(exception: FacebookException) {
        // Any other kind of FacebookException is ignored.
        if (exception is FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        }
    }
}
