/*
 * Defines the applicant operations that other code calls, matching the remote source's calls
 * except the message stream. uploadFile is the remote document upload under another name, and it
 * is the only member with default arguments: side and idDocSetType default to null and headers to
 * an empty map.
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
 * Every member is abstract, so an implementation must supply all fifteen, including those the
 * remote source leaves throwing by default.
 */
internal interface ApplicantRepository {

    suspend fun getApplicantData(applicantId: String): Map<String, Any>

    /**
     * The return type is Unit, so success shows only as returning without an exception.
     */
    suspend fun deleteImage(applicantId: String, imageId: Int)

    suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse

    suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse

    /**
     * Overrides inherit these defaults and Kotlin forbids redeclaring them, so uploadFile(id,
     * country, file, null) sends side null, headers empty and idDocSetType null.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide? = null,
        headers: Map<String, String> = mapOf(),
        idDocSetType: DocumentType? = null
    ): DocUploadResult

    /**
     * customFields is required while unsetFields may be null; what null means compared with an
     * empty list is left to the implementation.
     */
    suspend fun updateApplicantInfo(applicantId: String, email: String?, phone: String?, customFields: List<Metavalue>, unsetFields: List<String>?): Applicant

    suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?): Applicant.ApplicantAddressData

    suspend fun isApplicantValid(applicantId: String): Boolean

    suspend fun updateApplicantData(applicantId: String, data: ApplicantDataRequest): ApplicantActionResponse

    suspend fun requestVerificationCode(applicantId: String, requestCode: IdentifierConfirmationRequest): IdentifierConfirmationResponse

    suspend fun verifyCode(applicantId: String, verificationId: String, code: String): IdentifierConfirmationResponse

    suspend fun confirmVerification(applicantId: String, confirmationId: String, data: ConfirmationRequest): ApplicantActionResponse

    suspend fun attachDocumentData(applicantId: String, imageId: String, country: String, idDocType: String, data: List<String>): DocumentUploadResponse

    suspend fun uploadRawData(applicantId: String, data: ByteArray): Map<String, Any>

    suspend fun getApplicantStatus(applicantId: String): ApplicantStatusResponse

}
