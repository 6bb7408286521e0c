package terms

import androidx.credentials.ClearCredentialStateRequest
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment

/**
 * Suspends until the credential manager has cleared its state, so callers must run it from a
 * coroutine.
 */
suspend fun signOutFromGoogle (
    fragment : TermAndConditionAndPrivacyPolicyFragment
) {
    // Clear the credential state held by the credential manager.
    val clearRequest = ClearCredentialStateRequest()

    fragment.credentialManager.clearCredentialState(clearRequest)

}
