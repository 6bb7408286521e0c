/*
 * Retrofit endpoint that posts a prepared event body under a session header.
 */
package com.ixrevan.sns.core.data.source.analythic

import com.ixrevan.sns.core.data.source.applicant.remote.DocumentUploadResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrackEventsApi {

    /**
     * The leading slash resolves against the base URL's host root, dropping any path in the base
     * URL.
     */
    @POST("/resources/tracking/trackEventsComp")
    suspend fun trackEvents(
        @Header("X-Session-Id") sessionId: String,
        @Body encryptedEventsList: RequestBody
    ): DocumentUploadResponse

}
