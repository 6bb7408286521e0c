/*
 * Logs each SDK state change through Timber at debug level. It first logs the previous and new
 * state, then a fixed message chosen by the new state's kind. Failed states are split into
 * Unauthorized and Unknown, and both include their exception text in the log call.
 */
package app.analytics2

import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.model.SNSSDKState
import timber.log.Timber

class SnsStateLogger
:   SNSStateChangedHandler
{
    override fun onStateChanged(prevState: SNSSDKState, newState: SNSSDKState)
    {
        // Runs for every transition, before the state-specific message.
        Timber.d("The SDK state was changed: $prevState -> $newState")
        when (newState)
        {
            is SNSSDKState.Ready -> {
                Timber.d("SDK is ready")
            }
            is SNSSDKState.Failed -> when (newState)
            {
                is SNSSDKState.Failed.Unauthorized -> {
                    // Unauthorized and Unknown pass the exception's toString as the message
                    // argument of Timber.d.
                    Timber.d(newState.exception.toString(), "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler")
                }
                is SNSSDKState.Failed.Unknown -> {
                    Timber.d(newState.exception.toString(), "Unknown error")
                }
            }
            is SNSSDKState.Initial -> {
                Timber.d("No verification steps are passed yet")
            }
            is SNSSDKState.Incomplete -> {
                Timber.d("Some but not all verification steps are passed over")
            }
            is SNSSDKState.Pending -> {
                Timber.d("Verification is in pending state")
            }
            is SNSSDKState.FinallyRejected -> {
                Timber.d("Applicant has been finally rejected")
            }
            is SNSSDKState.TemporarilyDeclined -> {
                Timber.d("Applicant has been declined temporarily")
            }
            is SNSSDKState.Approved -> {
                Timber.d("Applicant has been approved")
            }
            is SNSSDKState.ActionCompleted -> {
                Timber.d("Action is completed")
            }
        }
    }
}
