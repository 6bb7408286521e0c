/*
 * Declares the remote calls for an applicant: document upload and image deletion, questionnaires,
 * info and field updates, identifier verification, raw data upload, status and data reads, and a
 * message stream keyed by an access token. Six members have a default body that throws
 * UnsupportedOperationException, while the other ten are abstract, so an implementation has to
 * supply at least those ten.
 */
package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSMessage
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
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * The default observeMessages throws when it is called, not when the flow is collected, because
 * its expression body is evaluated by the call itself.
 */
internal interface ApplicantRemoteSource {

    // The operations with a body below are unsupported unless an implementation overrides them.
    fun observeMessages(accessToken: String): Flow<SNSMessage.ServerMessage> = throw UnsupportedOperationException()

    /**
     * side and idDocSetType may be null, and headers has no default here; the repository's
     * uploadFile supplies an empty map when its callers leave it out.
     */
    suspend fun uploadDocument(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ): DocUploadResult = throw UnsupportedOperationException()

    /**
     * attachDocumentData takes imageId as a String, unlike the Int imageId of this call.
     */
    suspend fun deleteImage(applicantId: String, imageId: Int): Unit = throw UnsupportedOperationException()

    /**
     * Questionnaire reads and submissions are keyed by questionnaireId or carried in the request,
     * not by applicantId.
     */
    suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse

    suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse

    suspend fun updateApplicantInfo(applicantId: String, email: String?, phone: String?, customFields: List<Metavalue>, unsetFields: List<String>?): Applicant = throw UnsupportedOperationException()

    /**
     * Unlike updateApplicantInfo, this returns only the address part of the applicant, and fields
     * is an untyped map.
     */
    suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?): Applicant.ApplicantAddressData = throw UnsupportedOperationException()

    suspend fun isApplicantValid(applicantId: String): Boolean = throw UnsupportedOperationException()

    suspend fun updateApplicantData(applicantId: String, data: ApplicantDataRequest): ApplicantActionResponse

    suspend fun requestVerificationCode(applicantId: String, requestCode: IdentifierConfirmationRequest): IdentifierConfirmationResponse

    /**
     * verificationId and confirmationId are separate string parameters of verifyCode and
     * confirmVerification and are passed as given.
     */
    suspend fun verifyCode(applicantId: String, verificationId: String, code: String): IdentifierConfirmationResponse

    suspend fun confirmVerification(applicantId: String, confirmationId: String, data: ConfirmationRequest): ApplicantActionResponse

    suspend fun attachDocumentData(applicantId: String, imageId: String, country: String, idDocType: String, data: List<String>): DocumentUploadResponse

    /**
     * Raw upload and the data read both return an untyped map, so the caller reads its keys
     * itself.
     */
    suspend fun uploadRawData(applicantId: String, data: ByteArray): Map<String, Any>

    suspend fun getApplicantStatus(applicantId: String): ApplicantStatusResponse

    suspend fun getApplicantData(applicantId: String) : Map<String, Any>

}
