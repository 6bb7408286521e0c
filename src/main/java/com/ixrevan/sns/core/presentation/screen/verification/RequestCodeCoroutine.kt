/*
 * Requests a verification code for the step's identifier. After clearing the error and showing
 * progress, it rejects an invalid email locally; otherwise it calls the use case and applies the
 * next step the step derives from the response. Failures show a mapped error and return the step
 * to INIT. Cancellation is only logged, and other exceptions go to throwError.
 */
package com.ixrevan.sns.core.presentation.screen.verification

import com.ixrevan.log.LogManager
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.screen.base.Validators
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestCodeCoroutine(
    viewModel: SNSViewModel<*>,
    tag: String,
    step: SNSVerificationStepViewModel,
    identifier: String?
) {
    try {
        step.setError(null)

        step.showProgress(true)

        // Only EMAIL identifiers are checked here, so PHONE and UNKNOWN go straight to the
        // request, and a bad email never reaches the use case.
        if (step.identifierType == ValidationIdentifierType.EMAIL && !Validators.isValidEmail(identifier)) {
            val error = step.getLocalizedMessage("sns_confirmation_contact_email_isNotValid")
            step.setError(error)
            step.setStep(SNSVerificationStepViewModel.Step.INIT)
            step.showProgress(false)
            return
        }

        // Sends the enum's string, such as "email" for EMAIL, with the raw identifier, which may
        // be null.
        val result = step.requestCodeUseCase.requestCode(step.identifierType.type, identifier)

        if (result.isSuccess) {
            val nextStep = step.handleRequestCodeResponse(result.getOrThrow())
            step.applyOutcome(nextStep)
            step.showProgress(false)
        }

        result.exceptionOrNull()?.let { throwable ->
            step.logError(throwable)
            val dynamicResponse = step.loadDynamicResponse()
            step.showError(ErrorMapper.map(throwable, dynamicResponse))
            // As with an invalid email, a failed request sends the flow back to INIT.
            step.setStep(SNSVerificationStepViewModel.Step.INIT)
            step.showProgress(false)
        }
    } catch (e: CancellationException) {
        LogManager.d(tagOf(this), "CancellationException happened")
    } catch (e: Exception) {
        viewModel.throwError(e, tag)
    }
}
