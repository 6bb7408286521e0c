package app.analytics2

import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.model.SNSSDKState
import logging.ErrorLogging

class SnsStateLogger
:   SNSStateChangedHandler
{
    override fun onStateChanged(prevState: SNSSDKState, newState: SNSSDKState)
    {
        // Each transition is logged first, and a message for the new state follows.
        ErrorLogging.handler.d("The SDK state was changed: $prevState -> $newState")
        when (newState)
        {
            is SNSSDKState.Ready -> {
                ErrorLogging.handler.d("SDK is ready")
            }
            is SNSSDKState.Failed -> when (newState)
            {
                is SNSSDKState.Failed.Unauthorized -> {
                    // Unauthorized means the access token is invalid or could not be refreshed, so
                    // the token expiration handler is the place to check.
                    ErrorLogging.handler.d(newState.exception.toString(), "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler")
                }
                is SNSSDKState.Failed.Unknown -> {
                    ErrorLogging.handler.d(newState.exception.toString(), "Unknown error")
                }
            }
            is SNSSDKState.Initial -> {
                ErrorLogging.handler.d("No verification steps are passed yet")
            }
            is SNSSDKState.Incomplete -> {
                ErrorLogging.handler.d("Some but not all verification steps are passed over")
            }
            is SNSSDKState.Pending -> {
                ErrorLogging.handler.d("Verification is in pending state")
            }
            is SNSSDKState.FinallyRejected -> {
                ErrorLogging.handler.d("Applicant has been finally rejected")
            }
            is SNSSDKState.TemporarilyDeclined -> {
                ErrorLogging.handler.d("Applicant has been declined temporarily")
            }
            is SNSSDKState.Approved -> {
                ErrorLogging.handler.d("Applicant has been approved")
            }
            is SNSSDKState.ActionCompleted -> {
                ErrorLogging.handler.d("Action is completed")
            }
        }
    }
}
