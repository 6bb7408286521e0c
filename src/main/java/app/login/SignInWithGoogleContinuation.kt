/*
 * Asks the fragment's credential manager for a credential, using the hosting activity as context.
 * It passes a custom credential to the fragment and reports every other outcome as an error.
 */
package app.login

import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import timber.log.Timber

 suspend fun signInWithGoogle(
    fragment: LoginPortalFragment,
    credentialRequest: GetCredentialRequest,
) {
    // This covers failures from getCredential and from handleCustomCredential, and both are routed
    // to handleCredentialException.
    try {
        val response = fragment.credentialManager.getCredential(
            context = fragment.requireActivity(),
            request = credentialRequest,
        )

        val credential = response.credential
        // Any type other than CustomCredential is logged by class name and shown as a general
        // error dialog.
        when (credential) {
            is CustomCredential -> {
                fragment.handleCustomCredential(credential)
            }

            else -> {
                Timber.e("Unexpected credential type: ${credential::class.simpleName}")
                fragment.onShowGeneralErrorDialog()
            }
        }
    } catch (e: Exception) {
        fragment.handleCredentialException(e)
    }
}
