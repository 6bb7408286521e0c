/*
 * Implements the applicant repository by passing every call straight to the remote source with the
 * same arguments and returning its result unchanged, with no caching, retries or error mapping.
 * Exceptions from the remote source, including UnsupportedOperationException from its default
 * bodies, reach the caller as they are. The only renamed call is uploadFile, which calls
 * uploadDocument.
 */
package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantActionResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantDataRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantStatusResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ConfirmationRequest
import com.ixrevan.sns.core.data.source.applicant.remote.DocumentUploadResponse
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationRequest
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import java.io.File

/**
 * The remote source is the only state, set once at construction; nothing is kept between calls.
 */
internal class ApplicantRepositoryImpl(
        private val remote: ApplicantRemoteSource
) : ApplicantRepository {

    /**
     * If the remote source keeps its defaults, this call and updateApplicantInfo,
     * updateApplicantFields, isApplicantValid and uploadFile throw UnsupportedOperationException
     * every time.
     */
    override suspend fun deleteImage(applicantId: String, imageId: Int) = remote.deleteImage(applicantId, imageId)

    override suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse = remote.getQuestionnaire(questionnaireId)

    override suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse {
        return remote.submitQuestionnaire(questionnaire)
    }

    /**
     * Defaults come from the interface, so uploadFile(id, country, file, null) reaches
     * uploadDocument with side null, headers as an empty map and idDocSetType null.
     */
    override suspend fun uploadFile(
            applicantId: String,
            country: String,
            file: File,
            identityType: String?,
            side: IdentitySide?,
            headers: Map<String, String>,
            idDocSetType: DocumentType?
    ): DocUploadResult = remote.uploadDocument(applicantId, country, file, identityType, side, headers, idDocSetType)

    /**
     * Arguments go through in the same order; a null unsetFields stays null and is not replaced by
     * an empty list.
     */
    override suspend fun updateApplicantInfo(applicantId: String, email: String?, phone: String?, customFields: List<Metavalue>, unsetFields: List<String>?): Applicant = remote.updateApplicantInfo(
            applicantId,
            email,
            phone,
            customFields,
            unsetFields
    )

    override suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?): Applicant.ApplicantAddressData {
        return remote.updateApplicantFields(applicantId, fields, unsetFields)
    }

    override suspend fun isApplicantValid(applicantId: String): Boolean = remote.isApplicantValid(applicantId)

    override suspend fun requestVerificationCode(applicantId: String, requestCode: IdentifierConfirmationRequest): IdentifierConfirmationResponse {
        return remote.requestVerificationCode(applicantId, requestCode)
    }

    override suspend fun updateApplicantData(applicantId: String, data: ApplicantDataRequest): ApplicantActionResponse {
        return remote.updateApplicantData(applicantId, data)
    }

    /**
     * verificationId and code go through without checks, so an empty code reaches the remote
     * source as empty.
     */
    override suspend fun verifyCode(applicantId: String, verificationId: String, code: String): IdentifierConfirmationResponse {
        return remote.verifyCode(applicantId, verificationId, code)
    }


    override suspend fun confirmVerification(applicantId: String, confirmationId: String, data: ConfirmationRequest): ApplicantActionResponse {
        return remote.confirmVerification(applicantId, confirmationId, data)
    }

    /**
     * imageId stays a String here and is not converted to the Int form that deleteImage takes.
     */
    override suspend fun attachDocumentData(applicantId: String, imageId: String, country: String, idDocType: String, data: List<String>): DocumentUploadResponse {
        return remote.attachDocumentData(applicantId, imageId, country, idDocType, data)
    }

    /**
     * The byte array is handed over as it is, and the returned map is whatever the remote source
     * produced.
     */
    override suspend fun uploadRawData(applicantId: String, data: ByteArray): Map<String, Any> {
        return remote.uploadRawData(applicantId, data)
    }

    override suspend fun getApplicantStatus(applicantId: String): ApplicantStatusResponse {
        return remote.getApplicantStatus(applicantId)
    }

    override suspend fun getApplicantData(applicantId: String): Map<String, Any> {
        return remote.getApplicantData(applicantId)
    }

}
