/*
 * Loads the questionnaire form for the current applicant and the data needed to submit it. It
 * reads the applicant from the dynamic data repository, picks the questionnaire document's form
 * id, fetches that form from the applicant repository, and pairs it with a submit model built from
 * the applicant id and request info. Any exception, including a missing form id, is returned as a
 * failed Result instead of being thrown.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantDataRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository

internal class RequestQuestionnaireUseCase(
    private val applicantRepository: ApplicantRepository,
    private val dataRepository: DynamicDataRepository
) {

    data class QuestionnaireInfo(
        val questionnaireResponse: QuestionnaireResponse,
        val questionnaireSubmitModel: ApplicantDataRequest?
    )

    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.applicantRepository,
        serviceLocator.dynamicDataRepository
    )

    suspend operator fun invoke(): Result<QuestionnaireInfo> {
        return try {
            val applicant = dataRepository.getApplicant()
            val applicantId: String = applicant.id

            val questionnaireType = applicant.getDocumentInfo(DocumentType("QUESTIONNAIRE"))
            // primaryId wins whenever it is non-null, even if empty; secondaryId is used only when
            // primaryId is null, so a primaryId of "" fails the check below.
            val formId = questionnaireType?.primaryId ?: questionnaireType?.secondaryId
            // A null or empty id makes require throw IllegalArgumentException, which the catch
            // below turns into Result.failure.
            require(!formId.isNullOrEmpty())

            val questionnaireResponse = applicantRepository.getQuestionnaire(formId)
            Result.success(QuestionnaireInfo(questionnaireResponse, ApplicantDataRequest(applicantId, applicant.getRequestInfo())))

        } catch (applicantDataException: Exception) {
            Result.failure(applicantDataException)
        }
    }
}
