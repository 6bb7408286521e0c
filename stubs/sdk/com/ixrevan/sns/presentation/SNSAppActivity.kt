// Stand-in for the identity-check SDK's own screens (its app activity hosting the document type
// selector, document / selfie / video cameras, liveness, applicant data form, instructions,
// previews, questionnaire, support and applicant status screens): a camera and verification
// service that is not rebuilt here. It only reads the applicant's review status as the server
// holds it, through the SDK's own repositories, and reports it as the SDK's screens would: state
// changes, step events and the completion result.
package com.ixrevan.sns.presentation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import com.ixrevan.sns.core.data.listener.SNSStateChangedHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantStatusResponse
import com.ixrevan.sns.core.domain.base.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SNSAppActivity {

    private const val STEP = "APPLICANT_STATUS"

    fun start(
        activity: Activity,
        accessToken: String,
        tokenExpirationHandler: TokenExpirationHandler?,
        stateHandler: SNSStateChangedHandler?,
        eventHandler: SNSEventHandler?,
        completeHandler: SNSCompleteHandler?,
    ) {
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            var locator = locator(accessToken, stateHandler)
            eventHandler?.onEvent(SNSEvent.SNSEventStepInitiated(STEP))
            try {
                val status = try {
                    withContext(Dispatchers.IO) { status(locator) }
                } catch (e: SNSException.Api) {
                    // An expired token is renewed once through the host's handler; an empty answer
                    // ends the session as unauthorized.
                    val renewed = if (e.code == 401) tokenExpirationHandler?.onTokenExpired() else null
                    if (renewed.isNullOrEmpty()) throw e
                    locator = locator(renewed, stateHandler)
                    withContext(Dispatchers.IO) { status(locator) }
                }
                val state = stateOf(status)
                locator.commonRepository.setState(state)
                eventHandler?.onEvent(SNSEvent.SNSEventStepCompleted(STEP, false))
                completeHandler?.onComplete(SNSCompletionResult.SuccessTermination, state)
            } catch (e: Exception) {
                handleException(locator.commonRepository, e)
                completeHandler?.onComplete(SNSCompletionResult.AbnormalTermination(e), locator.commonRepository.state)
            }
        }
    }

    private fun locator(token: String, stateHandler: SNSStateChangedHandler?) =
        ServiceLocator(token, onStateChanged = { prev, new -> stateHandler?.onStateChanged(prev, new) })

    private suspend fun status(locator: ServiceLocator): ApplicantStatusResponse {
        val applicant = locator.dynamicDataRepository.getApplicant()
        return locator.applicantRepository.getApplicantStatus(applicant.id)
    }

    private fun stateOf(status: ApplicantStatusResponse): SNSSDKState = when (status.reviewStatus) {
        "completed" -> when {
            status.reviewAnswer == "GREEN" -> SNSSDKState.Approved
            status.reviewRejectType == "FINAL" -> SNSSDKState.FinallyRejected
            else -> SNSSDKState.TemporarilyDeclined
        }
        "pending", "queued", "onHold" -> SNSSDKState.Pending
        else -> SNSSDKState.Initial
    }
}
