/*
 * Sets up one session: a Retrofit ApplicantApi on an OkHttp client, the repositories built on that
 * API, and two anonymous repositories that query the current applicant directly. The base URL
 * defaults to the api.base.url system property, or a local address when the property is unset.
 * Property order matters, because api must be initialized before the properties declared after it
 * use it. The settings repository gets the applicant id by calling the dynamic data repository,
 * which in turn calls the API.
 */
package com.ixrevan.sns.core

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.DocumentsData
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.remote.response.toApplicant
import com.ixrevan.sns.core.data.source.applicant.ApplicantRemoteSourceImpl
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepositoryImpl
import com.ixrevan.sns.core.data.source.applicant.snsCall
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantApi
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataResult
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK session's objects, built from its access token: the applicant API (each call carries
 * the token in X-Access-Token), the repositories over it and the session state. The applicant id
 * "-" stands for the applicant the token belongs to.
 */
class ServiceLocator internal constructor(
    accessToken: String,
    baseUrl: String = System.getProperty("api.base.url", "https://localhost"),
    onStateChanged: (SNSSDKState, SNSSDKState) -> Unit = { _, _ -> },
) {

    internal val api: ApplicantApi = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-Access-Token", accessToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApplicantApi::class.java)

    // The state-change callback is handed to CommonRepository; the default lambda ignores every
    // change.
    internal val commonRepository = CommonRepository(onStateChanged)

    internal val applicantRepository: ApplicantRepository = ApplicantRepositoryImpl(ApplicantRemoteSourceImpl(api))

    // getApplicant lets failures from snsCall propagate to the caller, whereas getDocuments
    // catches them and returns them inside a DataResult.
    internal val dynamicDataRepository: DynamicDataRepository = object : DynamicDataRepository {
        override suspend fun getApplicant(): Applicant = snsCall { api.getApplicant(CURRENT_APPLICANT) }.toApplicant()

        // Read afresh each time (nothing is cached), so forceUpdate changes nothing.
        override suspend fun getDocuments(forceUpdate: Boolean): DataResult<DocumentsData> = try {
            val applicant = snsCall { api.getApplicant(CURRENT_APPLICANT) }
            // Each doc set among the applicant's required documents becomes one Document. A
            // missing requiredIdDocs or docSets gives an empty list, not a failure.
            DataResult.success(DocumentsData(applicant.id, applicant.requiredIdDocs?.docSets.orEmpty().map {
                Document(DocumentType(it.idDocSetType), Document.Result(it.country, it.imageIds))
            }))
        } catch (e: Exception) {
            // Any Exception thrown while fetching or mapping becomes a failure that carries no
            // data.
            DataResult.failure(null, e)
        }
    }

    internal val settingsRepository: SettingsRepository = object : SettingsRepository {
        // Each call makes a full applicant request, because the id is not cached.
        override suspend fun getApplicantId(): String = dynamicDataRepository.getApplicant().id
    }

    companion object {
        const val CURRENT_APPLICANT = "-"
    }
}
