// Stand-in for the identity-check SDK's own screens (its app activity hosting the document type
// selector, document / selfie / video cameras, liveness, applicant data form, instructions,
// previews, questionnaire, support and applicant status screens): a camera and verification
// service that is not rebuilt here. For an applicant not submitted yet it goes through the steps
// of the applicant's level as those screens would, with the SDK's own use cases: the document's
// sides and the selfie as the camera stand-in (SNSUser) takes them, the applicant data and the
// questionnaire's answers as SNSUser types them, then the submission for review. It then reads the applicant's review
// status as the server holds it, through the SDK's own repositories, and reports it as the SDK's
// screens would: state changes, step events and the completion result.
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
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentImage
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantStatusResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.snsCall
import com.ixrevan.sns.core.domain.base.handleException
import com.ixrevan.sns.core.domain.model.Result
import com.ixrevan.sns.domain.RequestQuestionnaireUseCase
import com.ixrevan.sns.domain.SubmitQuestionnaireUseCase
import com.ixrevan.sns.domain.UploadApplicantDataUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase
import com.ixrevan.sns.domain.UploadDocumentVideoSelfieUseCase
import com.ixrevan.sns.presentation.screen.questionnary.model.QuestionnaireValues
import java.io.File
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
                var status = try {
                    withContext(Dispatchers.IO) { status(locator) }
                } catch (e: SNSException.Api) {
                    // An expired token is renewed once through the host's handler; an empty answer
                    // ends the session as unauthorized.
                    val renewed = if (e.code == 401) tokenExpirationHandler?.onTokenExpired() else null
                    if (renewed.isNullOrEmpty()) throw e
                    locator = locator(renewed, stateHandler)
                    withContext(Dispatchers.IO) { status(locator) }
                }
                if (status.reviewStatus == null || status.reviewStatus == "init") {
                    withContext(Dispatchers.IO) { verify(locator, activity.cacheDir, eventHandler) }
                    status = withContext(Dispatchers.IO) { status(locator) }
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

    /**
     * The steps of the applicant's level, in its order: each doc set's images (the document's
     * two sides; the selfie clip with its phrase) or the questionnaire's answers; then the
     * applicant is submitted for review.
     */
    private suspend fun verify(locator: ServiceLocator, dir: File, eventHandler: SNSEventHandler?) {
        val applicant = locator.dynamicDataRepository.getApplicant()
        for (step in applicant.info.items) {
            val type = step.type
            eventHandler?.onEvent(SNSEvent.SNSEventStepInitiated(type.value))
            when (type.value) {
                "QUESTIONNAIRE" -> {
                    val form = RequestQuestionnaireUseCase(locator)().getOrThrow().questionnaireResponse
                    val answers = QuestionnaireRequest(form.questionnaireId)
                    form.items.orEmpty().forEach { section ->
                        section.fields.orEmpty().forEach { field ->
                            QuestionnaireValues.setValue(answers, section.id, field.id, SNSUser.answers[field.id])
                        }
                    }
                    SubmitQuestionnaireUseCase(locator.applicantRepository)(answers).getOrThrow()
                }
                "SELFIE" -> {
                    val phrase = "I confirm that I am verifying my identity"
                    val params = UploadDocumentVideoSelfieUseCase.VideoSelfieParams(Document(type), SNSUser.recordSelfie(dir, phrase), phrase)
                    UploadDocumentVideoSelfieUseCase(locator)(params).orThrow()
                }
                else -> {
                    val images = IdentitySide.values().map { side ->
                        DocumentImage(SNSUser.takePhoto(dir, "${type.value}-${side.value}"), type, side)
                    }
                    UploadDocumentImagesUseCase(locator)(UploadDocumentImagesUseCase.UploadImagesParams(Document(type), null, images)).orThrow()
                    // The applicant data screen after the document: the fields the person fills in.
                    if (SNSUser.applicantData.isNotEmpty()) {
                        UploadApplicantDataUseCase(locator)(UploadApplicantDataUseCase.Params(SNSUser.applicantData.toMap(), null, emptyList(), null)).orThrow()
                    }
                }
            }
            eventHandler?.onEvent(SNSEvent.SNSEventStepCompleted(type.value, false))
        }
        snsCall { locator.api.setPendingStatus(ServiceLocator.CURRENT_APPLICANT) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Result<Exception, T>.orThrow(): T =
        if (isSuccess()) (this as Result.Success<T>).value else throw (this as Result.Failure<Exception>).value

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
