/*
 * Clears the credential state held by the fragment's credential manager. Nothing is caught, so
 * exceptions reach the caller.
 */
package app.login

import androidx.credentials.ClearCredentialStateRequest
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

 suspend fun signOutFromGoogle(
    fragment: LoginPortalFragment
) {
        fragment.credentialManager.clearCredentialState(
            request = ClearCredentialStateRequest(),
        )
}
