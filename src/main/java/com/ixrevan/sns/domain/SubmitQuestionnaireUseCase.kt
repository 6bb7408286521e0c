/*
 * Sends a filled questionnaire through the applicant repository and wraps the returned response in
 * a Kotlin Result, so any Exception from the call reaches the caller as Result.failure instead of
 * being thrown.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse

internal class SubmitQuestionnaireUseCase(
    private val applicantRepository: ApplicantRepository
) {

    suspend operator fun invoke(questionnaire: QuestionnaireRequest): Result<QuestionnaireResponse> {
        return try {
            val questionnaireResponse = applicantRepository.submitQuestionnaire(questionnaire)
            Result.success(questionnaireResponse)
        } catch (updateDataException: Exception) {
            Result.failure(updateDataException)
        }
    }
}
