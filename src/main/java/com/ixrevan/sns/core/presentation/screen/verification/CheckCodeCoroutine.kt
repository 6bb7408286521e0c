/*
 * Checks a code entered for a verification step. It clears the old error, shows progress and sends
 * the identifier type and code to the step's repository. A success is handed to the step; a
 * failure is shown as an error. Cancellation is only logged, and any other exception goes to the
 * view model's throwError with the tag.
 */
package com.ixrevan.sns.core.presentation.screen.verification

import com.ixrevan.log.LogManager
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.checkCodeCoroutine(
    viewModel: SNSViewModel<*>,
    tag: String,
    step: SNSVerificationStepViewModel,
    identifierType: String,
    code: String
) {
    try {
        step.setError(null)

        step.showProgress(true)

        val result = step.codeCheckRepository.checkCode(identifierType, code)

        if (result.isSuccess) {
            step.handleCheckCodeResponse(result.getOrThrow())
            step.showProgress(false)
        }

        // Runs only on failure, since a successful result has no exception; the shown message
        // comes from ErrorMapper with the loaded dynamic response.
        result.exceptionOrNull()?.let { throwable ->
            step.logError(throwable)
            val dynamicResponse = step.loadDynamicResponse()
            step.showError(ErrorMapper.map(throwable, dynamicResponse))
            step.showProgress(false)
        }
    } catch (e: CancellationException) {
        LogManager.d(tagOf(this), "CancellationException happened")
    } catch (e: Exception) {
        viewModel.throwError(e, tag)
    }
}
