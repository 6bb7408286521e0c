/*
 * Carries every ApplicantApi call through snsCall, so HTTP and I/O failures reach callers as
 * SNSException. Free-form payloads become JSON request bodies built with the shared Gson and json
 * media type: document metadata, fixed-info fields and raw location bytes. The server's applicant
 * is either mapped with toApplicant or picked apart for review status, addresses or a plain map.
 * The class holds no state between calls beyond its api, gson and media type.
 */
package com.ixrevan.sns.core.data.source.applicant

import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.ApplicantUpdateBody
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.model.remote.MrtdInfoRequest
import com.ixrevan.sns.core.data.model.remote.response.toApplicant
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantActionResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantApi
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantDataRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantStatusResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ConfirmationRequest
import com.ixrevan.sns.core.data.source.applicant.remote.DocumentUploadResponse
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationRequest
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException

/**
 * The applicant calls over the SDK's ApplicantApi. An HTTP error answer becomes
 * SNSException.Api with its code, a failed connection SNSException.Network.
 */
internal class ApplicantRemoteSourceImpl(
    private val api: ApplicantApi,
    private val gson: Gson = Gson(),
) : ApplicantRemoteSource {

    /**
     * Media type of every JSON body built here: upload metadata, fixed-info fields and the raw
     * location bytes.
     */
    private val json = "application/json".toMediaType()

    /**
     * Short local name for snsCall, so each override reads as call { ... }.
     */
    private suspend fun <T> call(block: suspend () -> T): T = snsCall(block)

    override suspend fun uploadDocument(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ): DocUploadResult = call {
        // A Gson that does not serialize nulls, as the default one does not, drops null entries.
        // So a missing type or side sends no key for it.
        val meta = mapOf("idDocType" to identityType, "country" to country, "idDocSubType" to side?.value)
        // The image goes in the multipart field "content" under the file's own name. It is always
        // typed image/jpeg, whatever the file holds.
        val image = MultipartBody.Part.createFormData("content", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        // The caller's headers are handed to the API call unchanged.
        val response = api.uploadIdDoc(applicantId, image, gson.toJson(meta).toRequestBody(json), headers, idDocSetType?.value)
        // This call returns a Retrofit Response instead of throwing, so a non-2xx code is turned
        // into SNSException.Api here, as snsCall does for the other calls.
        if (!response.isSuccessful) throw SNSException.Api(response.code(), response.message())
        // A successful answer with no body still yields a result, built from the type and country
        // that were sent.
        response.body() ?: DocUploadResult(identityType, country)
    }

    override suspend fun deleteImage(applicantId: String, imageId: Int) = call { api.deleteImage(applicantId, imageId) }

    override suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse = call { api.getQuestionnaire(questionnaireId) }

    override suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse = call { api.submitQuestionnaire(questionnaire) }

    override suspend fun updateApplicantInfo(applicantId: String, email: String?, phone: String?, customFields: List<Metavalue>, unsetFields: List<String>?): Applicant = call {
        // unsetFields go as one comma-joined string, for example [email, phone] becomes
        // "email,phone". A null list is passed as null.
        api.updateApplicant(ApplicantUpdateBody(applicantId, email, phone, customFields), unsetFields?.joinToString(",")).toApplicant()
    }

    override suspend fun updateApplicantFields(applicantId: String, fields: Map<String, Any>, unsetFields: List<String>?): Applicant.ApplicantAddressData = call {
        // The fields map is sent as a JSON body, and only the addresses of the returned info are
        // kept.
        val info = api.updateFixedInfo(applicantId, gson.toJson(fields).toRequestBody(json), unsetFields?.joinToString(","))
        Applicant.ApplicantAddressData(info.addresses)
    }

    /**
     * Any API error answer counts as invalid, whatever its code. Network failures and other
     * exceptions still propagate to the caller.
     */
    override suspend fun isApplicantValid(applicantId: String): Boolean = try {
        call { api.getApplicant(applicantId) }
        true
    } catch (e: SNSException.Api) {
        false
    }

    override suspend fun updateApplicantData(applicantId: String, data: ApplicantDataRequest): ApplicantActionResponse = call { api.submitEkyc(applicantId, data) }

    override suspend fun requestVerificationCode(applicantId: String, requestCode: IdentifierConfirmationRequest): IdentifierConfirmationResponse =
        call { api.requestIdentifierConfirmation(applicantId, requestCode) }

    override suspend fun verifyCode(applicantId: String, verificationId: String, code: String): IdentifierConfirmationResponse =
        call { api.verifyIdentifierConfirmation(applicantId, verificationId, code) }

    override suspend fun confirmVerification(applicantId: String, confirmationId: String, data: ConfirmationRequest): ApplicantActionResponse =
        call { api.confirmEkyc(applicantId, confirmationId, data) }

    /**
     * The chip data is wrapped with the image id, country and document type into one
     * MrtdInfoRequest.
     */
    override suspend fun attachDocumentData(applicantId: String, imageId: String, country: String, idDocType: String, data: List<String>): DocumentUploadResponse =
        call { api.uploadMrtdInfo(applicantId, MrtdInfoRequest(imageId, country, idDocType, data)) }

    /**
     * The bytes are sent as they are under the JSON media type. Nothing checks that they hold
     * JSON.
     */
    override suspend fun uploadRawData(applicantId: String, data: ByteArray): Map<String, Any> =
        call { api.updateLocation(applicantId, data.toRequestBody(json)) }

    override suspend fun getApplicantStatus(applicantId: String): ApplicantStatusResponse = call {
        // Only the review part of the full applicant is used. A missing review gives a response
        // whose fields are all null.
        val review = api.getApplicant(applicantId).review
        ApplicantStatusResponse(
            review?.reviewStatus,
            review?.reviewResult?.reviewAnswer,
            review?.reviewResult?.reviewRejectType,
            review?.reviewResult?.moderationComment,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getApplicantData(applicantId: String): Map<String, Any> = call {
        // Round-trips the response through JSON to get a plain map. With Gson's untyped parsing,
        // JSON numbers come back as Double and nested objects as maps.
        gson.fromJson(gson.toJson(api.getApplicant(applicantId)), Map::class.java) as Map<String, Any>
    }
}

/**
 * Runs an API call, turning an HTTP error answer into SNSException.Api with its code and a failed
 * connection into SNSException.Network.
 */
internal suspend fun <T> snsCall(block: suspend () -> T): T = try {
    block()
} catch (e: HttpException) {
    // Retrofit throws HttpException for a non-2xx answer on calls that return the body directly.
    // Its code and message are kept.
    throw SNSException.Api(e.code(), e.message())
} catch (e: IOException) {
    // Any I/O failure, such as no connection, a timeout or a broken stream, becomes a network
    // error wrapping the original cause.
    throw SNSException.Network(e)
}
