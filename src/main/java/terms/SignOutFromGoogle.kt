package terms

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment
import timber.log.Timber

/**
 * Suspends until the credential manager has cleared its state, so callers must run it from a
 * coroutine.
 */
suspend fun signOutFromGoogle (
    fragment : TermAndConditionAndPrivacyPolicyFragment
) {
    // Clear the credential state held by the credential manager.
    val clearRequest = ClearCredentialStateRequest()

    // A failure (e.g. no credential provider on the device) is logged, not thrown: the caller
    // runs this from onDestroy, where nothing would catch it.
    try {
        fragment.credentialManager.clearCredentialState(clearRequest)
    } catch (e: ClearCredentialException) {
        Timber.e(e)
    }

}
