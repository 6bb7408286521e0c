/*
 * Declares the Retrofit endpoints for applicant verification: fetching and patching applicant
 * data, uploading ID documents, MRTD data and location, questionnaires, eKYC submission and
 * confirmation, video identification, identifier confirmation and image deletion. Every call is a
 * suspend function. Those returning a body type throw on a non-2xx status, while uploadIdDoc
 * returns Response, so its caller must check success itself. Paths beginning with a slash resolve
 * from the host root, and the others resolve relative to the base URL's path. Nullable @Query
 * arguments are left out of the URL when they are null.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import com.ixrevan.sns.core.data.model.remote.ApplicantUpdateBody
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.model.remote.MrtdInfoRequest
import com.ixrevan.sns.core.data.model.remote.response.ApplicantModels.Applicant.ApplicantResponseData
import com.ixrevan.sns.core.data.model.remote.response.ApplicantModels.Applicant.FixedInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApplicantApi {

    /**
     *  Get the applicant data in the context of the access
     */
    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicant(
        @Path("applicantId") applicantId: String,
    ): ApplicantResponseData

    /**
     * Only applicantId is sent, as a path segment, and the request carries no body.
     */
    @POST("resources/applicants/{applicantId}/ekyc/skip")
    suspend fun skipEkyc(
        @Path("applicantId") applicantId: String
    ): ApplicantStatusResponse

    /**
     * Upload a document
     */
    @Multipart
    @POST("/resources/applicants/{applicantId}/info/idDoc")
    suspend fun uploadIdDoc(
        @Path("applicantId") applicantId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<DocUploadResult>

    /**
     * Updates the location of the applicant
     */
    @POST("/resources/applicants/{applicantId}/info/location")
    suspend fun updateLocation(
        @Path("applicantId") applicantId: String,
        @Body data: RequestBody
    ): Map<String, Any>

    /**
     * Upload the MRTD data of an applicant's document
     */
    @POST("/resources/applicants/{applicantId}/info/mrtd")
    suspend fun uploadMrtdInfo(
        @Path("applicantId") applicantId: String,
        @Body mrtdInfo: MrtdInfoRequest
    ): DocumentUploadResponse

    @POST("/resources/applicants/{applicantId}/status/pending")
    suspend fun setPendingStatus(@Path("applicantId") applicantId: String): DocumentUploadResponse

    /**
     * The id is placed in a matrix-style segment after "-;id=", and Retrofit percent-encodes it
     * because the Path is not marked as encoded.
     */
    @GET("/resources/questionnaires/-;id={questionnaireId}/one")
    suspend fun getQuestionnaire(
        @Path("questionnaireId") questionnaireId: String
    ): QuestionnaireResponse

    @POST("/resources/sdk/applicant/questionnaires")
    suspend fun submitQuestionnaire(
        @Body data: QuestionnaireRequest
    ): QuestionnaireResponse

    /**
     * Patches information of the current applicant
     */
    @PATCH("/resources/applicants")
    suspend fun updateApplicantData(@Body data: ApplicantPatchRequest): QuestionnaireResponse

    /**
     * Uses the same URL and method as updateApplicantData but sends an ApplicantUpdateBody. A null
     * unsetFields leaves out the query parameter.
     */
    @PATCH("/resources/applicants")
    suspend fun updateApplicant(
        @Body data: ApplicantUpdateBody,
        @Query("unsetFields") unsetFields: String?,
    ): ApplicantResponseData

    @GET("resources/videoIdent/-/availableLanguages")
    suspend fun getVideoIdentLanguages(): VideoIdentLanguagesResponse

    @POST("/resources/videoIdent/applicant/{applicantId}/confirm")
    suspend fun confirmVideoIdent(@Path("applicantId") applicantId: String): DocumentUploadResponse

    @POST("/resources/videoIdent/applicant/{applicantId}/apply")
    suspend fun applyVideoIdent(@Path("applicantId") applicantId: String): VideoIdentApplyResponse

    /**
     * The body is a raw RequestBody, so the caller builds its content and media type. A null
     * unsetFields is left out of the URL.
     */
    @PATCH("/resources/applicants/{applicantId}/fixedInfo")
    suspend fun updateFixedInfo(
        @Path("applicantId") applicantId: String,
        @Body data: RequestBody,
        @Query("unsetFields") unsetFields: String?,
    ): FixedInfoResponse

    @POST("resources/applicants/{applicantId}/ekyc/submit")
    suspend fun submitEkyc(
        @Path("applicantId") applicantId: String,
        @Body data: ApplicantDataRequest
    ): ApplicantActionResponse

    /**
     * Both identifiers go into path segments and the ConfirmationRequest is sent as the body. The
     * result type is the same as submitEkyc's.
     */
    @POST("resources/applicants/{applicantId}/ekyc/confirm/{confirmationId}")
    suspend fun confirmEkyc(
        @Path("applicantId") applicantId: String,
        @Path("confirmationId") confirmationId: String,
        @Body data: ConfirmationRequest
    ): ApplicantActionResponse

    @POST("resources/applicants/{applicantId}/identifierConfirmation/-/request")
    suspend fun requestIdentifierConfirmation(
        @Path("applicantId") applicantId: String,
        @Body options: IdentifierConfirmationRequest
    ): IdentifierConfirmationResponse

    /**
     * The argument named identifier fills the {verificationId} segment, and the code is sent as a
     * query parameter rather than in a body.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyIdentifierConfirmation(
        @Path("applicantId") applicantId: String,
        @Path("verificationId") identifier: String,
        @Query("code") code: String,
    ): IdentifierConfirmationResponse

    /**
     * It declares no return type, so the response body is discarded. imageId is an Int and is
     * formatted into the path as text.
     */
    @DELETE("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteImage(
        @Path("applicantId") applicantId: String,
        @Path("imageId") imageId: Int,
    )
}
